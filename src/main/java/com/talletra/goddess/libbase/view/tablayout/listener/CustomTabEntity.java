/*
 * One tab of a tab layout: its title (selected and unselected) and its two icons.
 */
package com.talletra.goddess.libbase.view.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    String getUnSelectTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
