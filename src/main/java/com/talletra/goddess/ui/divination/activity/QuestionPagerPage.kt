/*
 * Renders one page of a question-draw pager: a title row with the item's name and an optional
 * icon, then a row with a fixed-size image beside a scrollable intro text. The item comes from the
 * tab's list at the page index the caller passes, so that index must lie within the list.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.beans.QuestionDrawIntro
import com.talletra.goddess.libbase.utils.LogUtils

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PagerScope.QuestionPagerPage(
    pageInfo: QuestionDrawIntro.QuestionDrawTab,
    modifier: Modifier,
    currentPage: Int
) {
    // Runs on every recomposition, so the index is logged each time this page recomposes.
    LogUtils.e("currentPage:$currentPage")
    // Throws IndexOutOfBoundsException when currentPage is negative or not below
    // pageInfo.list.size; QuestionPageCount reports that same size.
    val pageItem = pageInfo.list[currentPage]
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = pageItem.name,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                color = colorResource(id = R.color.white)
            )
            // A null or empty icon skips the image, and this check is what makes the non-null
            // assertion below hold.
            if (!pageItem.icon.isNullOrEmpty()) {
                ImageForUrl(
                    url = pageItem.icon!!, modifier = Modifier.padding(start = 4.dp), size = 15.dp
                )
            }
        }
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 13.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image is fixed at 76 by 147 dp, so the intro text gets whatever width the row
            // has left.
            ImageForUrl(
                modifier = Modifier.size(DpSize(width = 76.dp, height = 147.dp)), url = pageItem.img
            )
            // The intro is capped at 152 dp and scrolls past that; at the default font scale, 23
            // sp lines fit about six and a half lines before scrolling. The remembered scroll
            // state keeps its position across recompositions.
            Text(buildAnnotatedString { append(pageItem.intro) },
                lineHeight = 23.sp,
                fontSize = 13.sp,
                color = colorResource(id = R.color.c_c0ccda),
                modifier = modifier
                    .padding(start = 10.dp, end = 12.dp)
                    .heightIn(max = 152.dp)
                    .verticalScroll(rememberScrollState()))
        }
    }
}
