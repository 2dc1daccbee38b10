/*
 * Holds ids under the 0x7f03 prefix for array resources, and its private constructor keeps the
 * class a plain holder for these constants.
 */
package com.dalsaria.module_network;

public final class R$array {
    /**
     * The values start at 0x7f030009 and skip entries, so an id cannot be worked out from its
     * position.
     */
    public static final int branch_integer_array= 0x7f030009;
    public static final int branch_string_array= 0x7f03000a;
    public static final int lunar_first_of_month= 0x7f030013;
    public static final int lunar_str= 0x7f030014;
    public static final int month_string_array= 0x7f030016;
    public static final int solar_festival= 0x7f030020;
    public static final int solar_term= 0x7f030021;
    public static final int special_festivals= 0x7f030022;
    public static final int tradition_festival= 0x7f030023;
    public static final int trunk_integer_array= 0x7f030024;
    public static final int trunk_string_array= 0x7f030025;
    public static final int week_string_array= 0x7f030029;
    public static final int year_view_week_string_array= 0x7f03002a;
    private  R$array() {
        // no instance
    }
}
