/*
 * Declares an empty final class with no members or behaviour.
 */
package com.talletra.goddess.ui.home.view;

public final class PlaceholderHolder {}
