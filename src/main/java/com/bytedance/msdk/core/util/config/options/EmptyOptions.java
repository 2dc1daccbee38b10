/*
 * Declares an empty final class with no fields or methods.
 */
package com.bytedance.msdk.core.util.config.options;

/**
 * Final, so it cannot be subclassed.
 */
public final class EmptyOptions {}
