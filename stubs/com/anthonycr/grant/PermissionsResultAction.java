// Stand-in for Grant (com.anthonycr.grant), which no registry serves: what a permission request
// tells its caller once Android has answered.
package com.anthonycr.grant;

public abstract class PermissionsResultAction {
    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
