// Stand-in for OnPermissionCallback of XXPermissions (com.github.getActivity:XXPermissions), which no
// registry here serves: the outcome of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions that are granted; all is true when every requested one is. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions that are denied; never is true when one of them may not be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
