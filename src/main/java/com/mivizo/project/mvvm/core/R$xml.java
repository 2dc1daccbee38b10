/*
 * Holds five consecutive named int identifiers, 2132148236 to 2132148240, as compile-time
 * constants in a final class that cannot be instantiated.
 */
package com.mivizo.project.mvvm.core;

public final class R$xml {
    public static final int standalone_badge = 2132148236;
    public static final int standalone_badge_gravity_bottom_end = 2132148237;
    public static final int standalone_badge_gravity_bottom_start = 2132148238;
    public static final int standalone_badge_gravity_top_start = 2132148239;
    public static final int standalone_badge_offset = 2132148240;

    private R$xml() {
    }
}
