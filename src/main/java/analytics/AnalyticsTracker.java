/*
 * The app's analytics tracker, one per process: flush sends the events queued so far through the
 * Sensors Analytics SDK, which the app's other events go through too; pause sends them when a
 * screen is left.
 */
package analytics;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public final class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void flush() {
        SensorsDataAPI.sharedInstance().flush();
    }

    /** A screen is left (paused or hidden): the events queued so far are sent, as by flush. */
    public void pause() {
        flush();
    }
}
