/*
 * Renders a titled vertical list of community plaza entries, drawing each item with
 * CommunityPlazaLayout and separating items with thin rule lines; the caller's modifier styles the
 * heading and every divider rather than the outer Column.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.beans.CommunityPlazaEntity

// Draws a heading and one community plaza entry per item, each followed by a divider.
@Composable
fun ArticleListLayout(modifier: Modifier = Modifier, items: List<CommunityPlazaEntity.DataItem>) {
    Column {
        // The caller's modifier is applied here and again on each divider, with padding added on
        // top of it.
        Text(
            text = "星文",
            modifier = modifier.padding(16.dp),
            color = colorResource(id = R.color.common_text_primary),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        // An empty list shows only the heading, and a divider also follows the last item.
        items.forEach {
            CommunityPlazaLayout(item = it)
            // Padding comes before height and background, so the colored line is 1dp tall, inset
            // 16dp on each side, with 24dp of space above and below it.
            Spacer(
                modifier = modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(id = R.color.common_line)))
        }
    }
}
