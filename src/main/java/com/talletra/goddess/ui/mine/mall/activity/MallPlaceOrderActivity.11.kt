/*
 * Draws the remark section of an order screen in Compose: a label, then a white rounded box
 * holding a borderless text field with a character counter under it. The field's value is the view
 * model's year2, and every edit goes to the handler built by remarkChangeListener(model). The
 * counter is recomputed from year2 on each recomposition, so it tracks whatever that handler
 * stores.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CustomTextField
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.MallPlaceOrderInfo
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

class MallPlaceOrderActivity : BaseComposeActivity() {

    // Remark input block of the order page, with a character counter.
    @Composable
    private fun RemarkLayout(
        modifier: Modifier,
        info: MallPlaceOrderInfo.GoodInfo,
        model: MallPlaceOrderViewModel
    ) {
        // Stacks the label above the input box, both left-aligned; the caller's modifier sets the
        // section's outer size and spacing.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "备注",
                color = colorResource(id = R.color.color_233044),
                fontSize = 14.sp
            )
            // padding(top) comes before background, so the 10dp gap under the label stays
            // uncoloured and only the box below it is white. heightIn(min = 80.dp) keeps an empty
            // box 80dp tall and lets it grow as text wraps.
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .background(
                        colorResource(id = R.color.white),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .fillMaxWidth()
                    .heightIn(min = 80.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The background and all three indicator colours are transparent, which removes
                // the underline and lets the white rounded box behind show through; only the text
                // and cursor get their own colours.
                CustomTextField(
                    value = model.year2,
                    onValueChange = remarkChangeListener(model),
                    modifier = Modifier.padding(10.dp),
                    placeholder = remarkHint,
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = colorResource(id = R.color.color_233044),
                        backgroundColor = Color.Transparent,
                        cursorColor = colorResource(id = R.color.color_1161EE),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    )
                )
                // Shows year2.length over 50, e.g. twelve characters gives "12/50". Kotlin's
                // length counts UTF-16 units, so one emoji adds 2. This Text only displays the
                // count and does not cut the input.
                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.End)
                        .padding(8.dp),
                    text = "${model.year2.length}/50",
                    color = toColor("#C6C6C9"),
                    fontSize = 12.sp
                )
            }
        }

    }
}
