/*
 * Keeps one process-wide stack of pushed activities, which the base screens remove on destroy, and
 * finishes those whose class matches one of the given classes; the synchronized getInstance
 * creates the single instance lazily.
 */
package win.regin.base;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    private static ActivityStack instance;
    private final Stack<Activity> activities = new Stack<>();

    private ActivityStack() {
    }

    /**
     * Finishes and drops an activity only if it is non-null and not already finishing; one that is
     * already finishing stays on the stack until its onDestroy removes it.
     */
    private void finishActivity(Activity ac) {
        if (null != ac && !ac.isFinishing()) {
            ac.finish();
            activities.remove(ac);
        }
    }

    public static ActivityStack getInstance() {
        synchronized (ActivityStack.class) {
            if (null == instance) {
                instance = new ActivityStack();
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        activities.push(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivities(Class<? extends Activity>... ignoreActivities) {
        int i = activities.size() - 1;
        // Walking from the top index down means a remove at i shifts only entries already visited.
        while (i >= 0) {
            Activity activity = activities.get(i);
            {
                for (Class ac : ignoreActivities) {
                    if (ac.getName().equals(activity.getClass().getName())) {
                        finishActivity(activity);
                    }
                }
            }
            i--;
        }
    }
}
