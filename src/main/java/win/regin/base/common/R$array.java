/*
 * Gives integer identifiers for array resources, including lunar calendar, festival and week name
 * arrays, for lookup through the Android resource system.
 */
package win.regin.base.common;

public final class R$array {
  /**
   * Every value here has type byte 0x03, and the entry indexes are sparse, running from 0x09 to
   * 0x2a.
   */
  public static final int branch_integer_array=0x7f030009;

  public static final int branch_string_array=0x7f03000a;

  public static final int lunar_first_of_month=0x7f030013;

  public static final int lunar_str=0x7f030014;

  public static final int month_string_array=0x7f030016;

  public static final int solar_festival=0x7f030020;

  public static final int solar_term=0x7f030021;

  public static final int special_festivals=0x7f030022;

  public static final int tradition_festival=0x7f030023;

  public static final int trunk_integer_array=0x7f030024;

  public static final int trunk_string_array=0x7f030025;

  public static final int week_string_array=0x7f030029;

  public static final int year_view_week_string_array=0x7f03002a;

  private R$array() {}
}
