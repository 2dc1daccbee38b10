/*
 * Ids of the bindable properties, which the Android build generates for a data-binding module.
 * The binding classes compare a changed field id with _all only: 0 means every property changed.
 */
package com.talletra.goddess;

public class BR {
  public static final int _all = 0;
}
