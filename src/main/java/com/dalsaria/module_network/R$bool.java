/*
 * Ids for boolean resources under the 0x7f05 prefix; the true or false value itself is read
 * through the resource system.
 */
package com.dalsaria.module_network;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs= 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps= 0x7f050001;
    public static final int mtrl_btn_textappearance_all_caps= 0x7f050002;
    private  R$bool() {
        // no instance
    }
}
