// Stand-in for the permission callback of the XXPermissions-style runtime-permission library the
// app bundles under the package "permissions", which no registry serves. onGranted gets the
// permissions granted (allGranted when that is every one asked for), onDenied the refused ones.
package permissions;

import java.util.List;

public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
