/*
 * Click callback giving the clicked child view and its position.
 */
package com.talletra.goddess.listener;

import android.view.View;

public interface OnItemChildClickListener {
  void onItemClick(View view, int position);
}
