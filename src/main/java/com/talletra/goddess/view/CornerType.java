/*
 * Lists source-only int constants for corner styles: NONE 0, ALL 1, TOP 2.
 */
package com.talletra.goddess.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CornerType {
  int NONE = 0;
  int ALL = 1;
  int TOP = 2;
}
