/*
 * Holds one static method, a, whose body is empty, so calling it does nothing.
 */
package com.cmic.gen.sdk.e;

public final class z {
    public static void a() {
    }
}
