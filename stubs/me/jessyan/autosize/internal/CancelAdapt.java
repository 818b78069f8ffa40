// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CancelAdapt (not served): marks an activity that opts out of scaling; without the library nothing is scaled anyway.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
