/*
 * Shows a logo image chosen by type, and switches the launcher icon between two activity aliases.
 * The active choice is stored in preferences under "logo_index", so repeated calls with the same
 * type do nothing.
 */
package com.talletra.goddess.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import com.talletra.goddess.libbase.utils.PreferenceUtils;

public class LogoIconUtils {

    /**
     * Type 1 or 2 sets an image. A type above 2 makes the view visible without changing its image,
     * and zero or a negative type hides it.
     */
    public static void setLogoImage(ImageView imgView, int type) {
        if (type > 0) {
            imgView.setVisibility(View.VISIBLE);
            if (type == 1) {
                imgView.setImageResource(2131231552);
            } else if (type == 2) {
                imgView.setImageResource(2131231554);
            }
        } else {
            imgView.setVisibility(View.GONE);
        }
    }

    /** 切换启动器图标别名：type 为 2 时启用 ".newyear"，否则启用 ".default"。 */
    public static void switchLogoIcon(Context context, int type) {
        // Returns early when the stored index already equals type; when nothing is stored the
        // default of 1 applies, so type 1 returns at once.
        if (type == PreferenceUtils.getIntValue(context, "logo_index", 1)) {
            return;
        }
        try {
            PackageManager pm = context.getPackageManager();

            ComponentName defaultAlias = new ComponentName(context, context.getPackageName() + ".default");
            // Type 2 disables the default alias and enables the newyear one, and every other type
            // does the reverse, so exactly one alias ends up enabled.
            int newDefaultState = type == 2 ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED : PackageManager.COMPONENT_ENABLED_STATE_ENABLED;

            if (pm.getComponentEnabledSetting(defaultAlias) != newDefaultState) {
                // DONT_KILL_APP keeps the running process alive after the component state change.
                pm.setComponentEnabledSetting(defaultAlias, newDefaultState, PackageManager.DONT_KILL_APP);
            }

            ComponentName newYearAlias = new ComponentName(context, context.getPackageName() + ".newyear");
            int newYearNewState = type == 2 ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

            if (pm.getComponentEnabledSetting(newYearAlias) != newYearNewState) {
                pm.setComponentEnabledSetting(newYearAlias, newYearNewState, PackageManager.DONT_KILL_APP);
            }

            // The index is saved only after both aliases are set; if either call throws, the old
            // index stays, so the next call tries again.
            PreferenceUtils.putIntValue(context, "logo_index", type);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
