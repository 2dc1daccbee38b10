// Stand-in for the permission callback of the XXPermissions runtime-permission library
// (com.github.getActivity:XXPermissions), which no registry serves. onGranted gets the
// permissions granted (allGranted when that is every one asked for), onDenied the refused ones.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
