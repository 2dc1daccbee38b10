/*
 * Singleton function object that accepts a CompositeDetailEntity.Btn and returns Unit, usable
 * wherever such a button handler is expected.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.beans.CompositeDetailEntity

object ContentPreviewBtnAction : (CompositeDetailEntity.Btn)->Unit{

    override fun invoke(entity: CompositeDetailEntity.Btn) {

    }
}
