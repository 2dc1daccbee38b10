/*
 * Declares an empty final class that holds no members or behavior.
 */
package com.talletra.goddess.view;

public final class ViewPlaceholder {
}
