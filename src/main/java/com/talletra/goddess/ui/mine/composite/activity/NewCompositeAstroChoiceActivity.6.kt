/*
 * Draws one option card for a type-selection dialog inside an activity built on
 * BaseComposeActivity. Two flags set the card's look: isUnlock chooses the fill and isSelect
 * chooses the border and label colour. Every tap on the card goes to typeDialogItemClick along
 * with isUnlock, context and the caller's onClick, so the lock state travels with each tap.
 * Whether the invite row appears depends on both viewModel.isAllUnlocked() and isShare.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.mine.composite.vm.CompositeType

class NewCompositeAstroChoiceActivity: BaseComposeActivity() {

    /**
     * context is never used for drawing; it is only passed on to typeDialogItemClick and
     * shareClick.
     */
    @Composable
    private fun TypeDialogItemLayout(
        context: Context,
        modifier: Modifier = Modifier,
        @DrawableRes icon: Int,
        text: String,
        isSelect: Boolean,
        isUnlock: Boolean,
        isShare: Boolean = true,
        shareType: CompositeType = CompositeType.PUBLIC,
        onClick: () -> Unit
    ) {
        // A locked card gets a grey fill parsed from a hex string with toColor, and an unlocked
        // one is plain white. The background and border use the same 10dp rounded shape, so the
        // outline follows the corners.
        val backColor = if (isUnlock) Color.White else "#ECEFF1".toColor()
        // An unselected card still draws its 1dp border, only in a transparent colour, so
        // selecting a card changes just the border colour.
        val borderColor = if (isSelect) colorResource(id = R.color.base_color) else Color.Transparent
        Column(
            modifier = modifier
                .background(backColor, RoundedCornerShape(10.dp))
                .border(1.dp, borderColor, RoundedCornerShape(10.dp))
                .noEffectClick(onClick = { typeDialogItemClick(isUnlock, context, onClick) }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has no contentDescription, so the text label below is the only readable
            // name for the option.
            Image(
                painter = painterResource(id = icon), contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(28.dp)
            )
            // The label uses base_color when selected, the same as the border, so a selected card
            // shows both in one colour.
            Text(
                text = text,
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                color = colorResource(
                    id = if (isSelect) R.color.base_color else R.color.color_333
                ), fontSize = 14.sp, fontWeight = FontWeight.SemiBold
            )

            // Invite entry, only shown while not everything is unlocked
            if (!viewModel.isAllUnlocked() && isShare) {
                // The invite row has its own click handler, which calls shareClick with shareType.
                // When a caller leaves shareType out, it falls back to CompositeType.PUBLIC.
                Row(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .noEffectClick(onClick = { shareClick(context, shareType) }),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start

                ) {
                    Image(
                        painter = painterResource(
                            id = R.drawable.svg_bright_paper_airplane
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                    // The leading space in the text separates it from the plane icon, because the
                    // Row sets no spacing between its children.
                    Text(
                        text = " 邀请免费",
                        color = colorResource(id = R.color.color_FF8550),
                        fontSize = 14.sp, fontWeight = FontWeight.SemiBold
                    )
                }
            }

            // The trailing 8dp spacer pads the bottom of the card whether or not the invite row is
            // shown.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

}
