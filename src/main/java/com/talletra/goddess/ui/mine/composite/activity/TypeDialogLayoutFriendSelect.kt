/*
 * Chooses FRIEND as the view model's composite type, then calls onDismissRequest; the assignment
 * comes first so the type is stored when dismissal happens.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class TypeDialogLayoutFriendSelect(
    private val model: NewCompositeAstroChoiceViewModel,
    private val onDismissRequest: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        model.compositeType = CompositeType.FRIEND
        onDismissRequest()
    }
}
