/*
 * Holds a single named int identifier in a final class that cannot be instantiated.
 */
package com.mivizo.project.mvvm.core;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755010;

    private R$plurals() {
    }
}
