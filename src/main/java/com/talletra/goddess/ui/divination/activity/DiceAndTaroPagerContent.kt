/*
 * Lays out one page of a tab's pager: the item's name with an optional icon on top, then its image
 * beside a scrollable intro text. Content is an extension on PagerScope, so it can only be called
 * inside a pager's page lambda, and it looks up pageInfo.list at the page index each time it
 * composes. The caller's modifier is stored once and chained onto both the image row and the intro
 * text.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.beans.QuestionDrawIntro
import com.talletra.goddess.libbase.utils.LogUtils

class DiceAndTaroPagerContent(
    private val pageInfo: QuestionDrawIntro.QuestionDrawTab,
    private val modifier: Modifier,
) {
    @Composable
    fun PagerScope.Content(page: Int) {
        // Runs on every composition of this page, not only when the page changes.
        LogUtils.e("currentPage:$page")
        // page must lie in 0 until pageInfo.list.size or the lookup throws; PageCountProvider
        // reports that same size for a tab.
        val currentPageItem = pageInfo.list[page]
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = currentPageItem.name,
                    fontSize = 18.sp,
                    color = colorResource(id = R.color.color_9EADDA),
                    fontWeight = FontWeight.SemiBold
                )
                // The !! below relies on this check; a null or empty icon leaves the name alone in
                // the row.
                if (!currentPageItem.icon.isNullOrEmpty()) {
                    ImageForUrl(
                        modifier = Modifier.padding(start = 4.dp),
                        url = currentPageItem.icon!!,
                        size = 15.dp
                    )
                }
            }
            // The caller's modifier comes first, then full width and a 13dp gap below the title
            // row.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 13.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ImageForUrl(
                    modifier = Modifier.size(DpSize(width = 129.dp, height = 152.dp)),
                    url = currentPageItem.img
                )
                // The 152dp height cap equals the image height, so the text never outgrows the
                // picture and longer intros scroll instead; at font scale 1 and 23sp line height
                // that shows about six lines before scrolling.
                Text(
                    text = buildAnnotatedString {
                        // Only the label span gets the heading colour; the appended intro falls
                        // back to the Text's own color_F7F7F7.
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = R.color.color_9EADDA)
                            )
                        ) {
                            append("使用场景:")
                        }
                        append(currentPageItem.intro)
                    },
                    modifier = modifier
                        .padding(start = 10.dp, end = 12.dp)
                        .heightIn(max = 152.dp)
                        .verticalScroll(rememberScrollState()),
                    fontSize = 13.sp,
                    color = colorResource(id = R.color.color_F7F7F7),
                    lineHeight = 23.sp,
                )
            }
        }
    }
}
