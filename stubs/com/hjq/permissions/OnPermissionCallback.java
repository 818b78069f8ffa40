// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions, not served): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission was granted */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one was denied for good (Android shows no more rationale) */
    void onDenied(List<String> permissions, boolean never);
}
