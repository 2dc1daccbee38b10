/*
 * Builds the top row of the composite-chart archive picker. Two archive slots sit on either side
 * of a centre column that shows the current composite type. Each slot and the type come from the
 * view model, and each tap is passed back to it through method references. A local flag, set by
 * tapping the lower centre image, decides whether the type dialog is shown.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

/**
 * 选择合盘档案界面
 */
class NewCompositeAstroChoiceActivity : BaseComposeActivity() {

    /**
     * 合盘类型,所选档案信息显示
     */
    @Composable
    private fun SelectedTopLayout(
        modifier: Modifier,
        model: NewCompositeAstroChoiceViewModel
    ) {
        // Remembered local state, so it survives recomposition but is owned only by this
        // composable; it is set true by the change image and false by the dialog's dismiss
        // callback.
        var shown by remember {
            mutableStateOf(false)
        }
        Row(
            modifier = modifier
                .padding(top = 42.dp)
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // A null slot shows the add layout and a filled one shows its info; each has its own
            // callback, so the model can tell an empty pick from a re-pick. Both sides take
            // weight(1f), so they split the width left over after the centre column equally.
            if (model.firstArchive == null) {
                AddArchivesLayout(
                    modifier = Modifier.weight(1f),
                    onChoose = model::onFirstArchiveEmptyChoose
                )
            } else {
                // The non-null assertion is needed because a property read from another object
                // cannot be smart-cast after the null check above.
                ArchivesInfoLayout(
                    modifier = Modifier.weight(1f),
                    archivesInfo = model.firstArchive!!,
                    onChoose = model::onFirstArchiveChoose
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(
                        when (model.compositeType) {
                            CompositeType.PUBLIC -> R.drawable.ic_composite_public
                            CompositeType.LOVE -> R.drawable.ic_composite_love
                            CompositeType.MARRIAGE -> R.drawable.ic_composite_marrage
                            CompositeType.CAUSE -> R.drawable.ic_composite_cause
                            CompositeType.FRIEND -> R.drawable.ic_composite_friend
                        }
                    ),
                    contentDescription = null,
                    modifier = modifier.padding(top = 16.dp),
                )
                Image(
                    painter = painterResource(
                        when (model.compositeType) {
                            CompositeType.LOVE -> R.drawable.ic_composite_love_change2
                            CompositeType.MARRIAGE -> R.drawable.ic_composite_marrage_change2
                            CompositeType.CAUSE -> R.drawable.ic_composite_cause_change2
                            CompositeType.FRIEND -> R.drawable.ic_composite_friend_change2
                            else -> R.drawable.ic_composite_public_publish2
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .size(width = 90.dp, height = 37.dp)
                        .noEffectClick {
                            shown = true
                        },
                )
            }
            // The right-hand slot follows the same empty-or-filled rule as the left one.
            if (model.secondArchive == null) {
                AddArchivesLayout(
                    modifier = Modifier.weight(1f),
                    onChoose = model::onSecondArchiveEmptyChoose
                )
            } else {
                ArchivesInfoLayout(
                    modifier = Modifier.weight(1f),
                    archivesInfo = model.secondArchive!!,
                    onChoose = model::onSecondArchiveChoose
                )
            }
        }
        // The dialog is composed only while shown is true; its callback clears the flag, so the
        // next recomposition removes it.
        if (shown) {
            typeDialogLayout {
                shown = false
            }
        }
    }
}
