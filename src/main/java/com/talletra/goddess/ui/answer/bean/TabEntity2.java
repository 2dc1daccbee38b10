/*
 * Same tab data as TabEntity without an unselected title, exposed through CustomTabEntity; each icon getter
 * swaps a zero id for the same fixed fallback id and stores it.
 */
package com.talletra.goddess.ui.answer.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity2 implements CustomTabEntity {

    public String title;

    public int selectedIcon;

    public int unSelectedIcon;

    public TabEntity2(String title, int selectedIcon, int unSelectedIcon) {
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
        if (selectedIcon == 0) selectedIcon = 2131233694;

        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        // Stored back, so the zero check only changes the field once.
        if (unSelectedIcon == 0) unSelectedIcon = 2131233694;

        return unSelectedIcon;
    }

}
