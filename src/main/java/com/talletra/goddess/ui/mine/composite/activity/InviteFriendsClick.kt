/*
 * Opens the invite-friends dialog with a numeric code chosen from the view model's composite type
 * as it stands at click time.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Context
import com.talletra.goddess.ui.mine.composite.view.InviteFriendsDialog
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel
import com.talletra.goddess.util.showPopupDefault

internal class InviteFriendsClick(
    private val context: Context,
    private val model: NewCompositeAstroChoiceViewModel
) : () -> Unit {
    override fun invoke() {
        // This when is an expression with no else branch. Any new CompositeType constant therefore
        // needs its own code here before the file compiles.
        val type = when (model.compositeType) {
            CompositeType.PUBLIC -> 7
            CompositeType.LOVE -> 8
            CompositeType.MARRIAGE -> 9
            CompositeType.CAUSE -> 10
            CompositeType.FRIEND -> 11
        }
        InviteFriendsDialog(context, type).showPopupDefault()
    }
}
