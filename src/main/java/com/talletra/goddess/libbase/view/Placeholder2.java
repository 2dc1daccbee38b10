/*
 * Empty final class with no members; it only declares the type.
 */
package com.talletra.goddess.libbase.view;

public final class Placeholder2 { }
