// Stand-in for Grant (com.anthonycr.grant), which no registry serves. Asks Android for the
// permissions not yet granted and, when the activity hands the answer back through
// notifyPermissionsChange, tells each waiting action: onGranted when all its permissions are
// granted, else onDenied with the first refused one.
package com.anthonycr.grant;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PermissionsManager {
    private static final PermissionsManager INSTANCE = new PermissionsManager();
    private static final int REQUEST_CODE = 1;
    private final List<Pending> pending = new ArrayList<>();

    private static final class Pending {
        final Set<String> waiting;
        final PermissionsResultAction action;

        Pending(Set<String> waiting, PermissionsResultAction action) {
            this.waiting = waiting;
            this.action = action;
        }
    }

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
            PermissionsResultAction action) {
        Set<String> missing = new HashSet<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (action != null) action.onGranted();
            return;
        }
        pending.add(new Pending(missing, action));
        // Asks again even for permissions that an earlier call is still waiting on, where Grant
        // asks only for those not already pending.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        for (Iterator<Pending> it = pending.iterator(); it.hasNext(); ) {
            Pending request = it.next();
            String denied = null;
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                if (!request.waiting.contains(permissions[i])) continue;
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    request.waiting.remove(permissions[i]);
                } else if (denied == null) {
                    denied = permissions[i];
                }
            }
            if (denied != null) {
                it.remove();
                if (request.action != null) request.action.onDenied(denied);
            } else if (request.waiting.isEmpty()) {
                it.remove();
                if (request.action != null) request.action.onGranted();
            }
        }
    }
}
