// Stand-in for XPopup's FullScreenDialog (com.lxj.xpopup), which no registry serves. XPopup shows
// each popup in a dialog of its own; the stand-in lays popups over the activity's window, so the
// popup's dialog gives that window.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.view.Window;

public class FullScreenDialog {
    private final BasePopupView popup;

    FullScreenDialog(BasePopupView popup) {
        this.popup = popup;
    }

    /** The window the popup is shown in, or null when its context holds no activity. */
    public Window getWindow() {
        Activity activity = BasePopupView.activityOf(popup.getContext());
        return activity == null ? null : activity.getWindow();
    }
}
