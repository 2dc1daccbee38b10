/*
 * Picks the connectivity monitor for a context: a NetworkConnectivityMonitor wired to the given
 * listener when ACCESS_NETWORK_STATE is granted, or a NoOpConnectivityMonitor otherwise, deciding
 * afresh on each build call.
 */
package manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Default {@link ConnectivityMonitorFactory} implementation.
 */
public class DefaultConnectivityMonitorFactory implements ConnectivityMonitorFactory {

    /**
     * {@inheritDoc}
     *
     * @param context  The context used to check the network-state permission.
     * @param listener The listener handed to the created monitor.
     */
    @NonNull
    @Override
    public ConnectivityMonitor build(
            @NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener) {
        // Use NetworkConnectivityMonitor only when the network-state permission is granted;
        // otherwise return NoOpConnectivityMonitor.
        boolean isConnectivityPermitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                == PackageManager.PERMISSION_GRANTED;
        Log.isLoggable("ConnectivityMonitor", Log.DEBUG);
        // The permission is checked every time build runs, so a later grant only affects monitors
        // built afterwards; the no-op branch is created without the listener.
        return isConnectivityPermitted
                ? new NetworkConnectivityMonitor(context, listener)
                : new NoOpConnectivityMonitor();
    }
}
