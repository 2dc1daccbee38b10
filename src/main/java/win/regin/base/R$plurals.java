/*
 * Holds one plurals resource identifier, read through Resources.getQuantityString.
 */
package win.regin.base;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131755010;

  private R$plurals() {}
}
