// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the animations a popup shows with.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation, ScaleAlphaFromCenter, TranslateFromBottom, TranslateFromTop, TranslateFromRight
}
