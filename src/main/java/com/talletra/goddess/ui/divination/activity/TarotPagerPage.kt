/*
 * Renders one tarot page inside a pager. It shows a header row with the entry's name and an
 * optional icon, then a row pairing a fixed-size image with a scrollable description. The tab is
 * held by the instance, and the pager calls invoke with the page index, which picks one entry from
 * the tab's list.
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.beans.TaroIntro
import com.talletra.goddess.libbase.utils.LogUtils

/**
 * Both fields are fixed at construction, and the modifier is applied to the image-and-text row and
 * again to the text.
 */
@OptIn(ExperimentalFoundationApi::class)
class TarotPagerPage(
    private val pageInfo: TaroIntro.TaroTab,
    private val modifier: Modifier
) {
    /**
     * Called once per visible page, so currentPage must lie within the tab's list or the lookup
     * below throws.
     */
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        currentPage: Int
    ) {
        // Runs on every recomposition, so this log repeats for the same page.
        LogUtils.e("currentPage:$currentPage")
        // Shadows the tab field with the single entry for this page, and everything below reads
        // this entry.
        val pageInfo = pageInfo.list[currentPage]
        val primaryColor = colorResource(id = R.color.primaryColor)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //第一个子view 名称 图标
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = pageInfo.name,
                    color = primaryColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The icon is skipped when null or empty, which also makes the !! below non-null.
                if (!pageInfo.icon.isNullOrEmpty()) {
                    ImageForUrl(
                        url = pageInfo.icon!!,
                        modifier = Modifier.padding(start = 4.dp),
                        size = 15.dp,
                    )
                }
            }

            //中间占一行 图片 描述
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 13.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The image is 129 by 152 dp, and the description beside it is capped at the same
                // 152 dp height.
                ImageForUrl(
                    modifier = Modifier.size(DpSize(129.dp, 152.dp)),
                    url = pageInfo.img
                )
                //每段颜色不同
                val primary = colorResource(id = R.color.primaryColor)
                val textSuccess = colorResource(id = R.color.text_success)
                // Only the label prefix carries the primary color span, and the appended intro
                // falls back to the Text's textSuccess color.
                val body = buildAnnotatedString {
                    //第一段 使用场景的颜色
                    withStyle(style = SpanStyle(color = primary)) {
                        append("使用场景:")
                    }
                    //第二段其他的字
                    append(pageInfo.intro)
                }
                // Text taller than 152 dp scrolls inside its own box, and the remembered scroll
                // state keeps the offset across recompositions of this page.
                Text(
                    text = body,
                    modifier = modifier
                        .padding(start = 10.dp, end = 12.dp)
                        .heightIn(max = 152.dp)
                        .verticalScroll(rememberScrollState()),
                    fontSize = 13.sp,
                    lineHeight = 23.sp,
                    color = textSuccess
                )
            }
        }
    }
}
