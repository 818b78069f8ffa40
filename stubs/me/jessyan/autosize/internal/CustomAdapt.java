// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (not served): an activity's own scaling base; without the library nothing is scaled.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
