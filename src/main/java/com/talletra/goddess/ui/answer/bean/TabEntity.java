/*
 * Holds one tab's titles and icon resource ids for a CustomTabEntity tab layout. The icon getters
 * replace a zero id with one fixed fallback id. The unselected title falls back to the selected
 * title when none was given.
 */
package com.talletra.goddess.ui.answer.bean;

import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

    public String title;

    public int selectedIcon;

    public int unSelectedIcon;

    public String unTitle;

    public TabEntity(String title, String unTitle, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.unTitle = unTitle;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    /**
     * Leaves unTitle null, so getUnSelectTabTitle returns title for tabs built with this
     * constructor.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // A zero id means no icon was given; the fallback is written back into the field, so later
        // calls return it directly.
        if (selectedIcon == 0) selectedIcon = 2131233694;

        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        if (unSelectedIcon == 0) unSelectedIcon = 2131233694;

        return unSelectedIcon;
    }

    @Override
    public String getUnSelectTabTitle() {
        return unTitle == null ? title : unTitle;
    }
}
