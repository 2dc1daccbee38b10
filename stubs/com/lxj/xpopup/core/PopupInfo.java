// Stand-in for XPopup (com.lxj.xpopup): the settings an XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * This stub carries only these settings. XPopup's PopupInfo holds many more.
 */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss;
    public boolean autoOpenSoftInput;
    public boolean enableDrag = true;
    public int maxWidth;
    public int offsetX;
    public float borderRadius;
    public PopupAnimation popupAnimation;
    public View atView;
    public XPopupCallback xPopupCallback;
}
