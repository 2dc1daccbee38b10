/*
 * Opens an InviteFriendsDialog through showPopupDefault, passing the dialog a number chosen from
 * the composite type held by this callback.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Context
import com.talletra.goddess.ui.mine.composite.view.InviteFriendsDialog
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.util.showPopupDefault

internal class TypeDialogItemLayoutInviteShare(
    private val context: Context,
    private val shareType: CompositeType,
) : Function0<Unit> {
    override fun invoke() {
        showPopupDefault(
            InviteFriendsDialog(
                context,
                when (shareType) {
                    // Each CompositeType maps to its own code from 7 to 11, for example LOVE
                    // passes 8; the when is exhaustive, so a new enum value forces a new branch
                    // here.
                    CompositeType.PUBLIC -> 7
                    CompositeType.LOVE -> 8
                    CompositeType.MARRIAGE -> 9
                    CompositeType.CAUSE -> 10
                    CompositeType.FRIEND -> 11
                }
            )
        )
    }
}
