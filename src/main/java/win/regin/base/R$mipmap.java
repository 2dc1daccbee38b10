/*
 * Holds int identifiers for mipmap image resources, passed to Android lookups such as
 * ImageView.setImageResource or Resources.getDrawable.
 */
package win.regin.base;

public final class R$mipmap {
  public static final int dialog_close_icon = 2131689472;

  public static final int diamond2x = 2131689473;

  public static final int ic_launcher = 2131689475;

  public static final int icon_error_header = 2131689515;

  public static final int loading = 2131689576;

  private R$mipmap() {}
}
