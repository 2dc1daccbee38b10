/*
 * Builds a fresh SelectImageAdapter with no arguments each time it is invoked.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.ui.answer.adapter.SelectImageAdapter

internal object SelectImageAdapterFactory : () -> SelectImageAdapter {
    override fun invoke(): SelectImageAdapter = SelectImageAdapter()
}
