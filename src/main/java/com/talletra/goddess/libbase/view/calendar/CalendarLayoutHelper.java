/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.talletra.goddess.libbase.view.calendar;

public final class CalendarLayoutHelper {
}
