/*
 * Holds identifiers for three boolean resources, all with type byte 0x05 and entries 0 to 2.
 */
package win.regin.base.common;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs=0x7f050000;

  public static final int abc_config_actionMenuItemAllCaps=0x7f050001;

  public static final int mtrl_btn_textappearance_all_caps=0x7f050002;

  private R$bool() {}
}
