/*
 * Builds the Jetpack Compose pieces of the community post composer: a top bar with cancel and
 * publish actions, a length-limited text input, an info card, a picker for up to two local images,
 * chip pickers for sign and relation, and a bottom tab row. Every piece reads and writes one
 * CommunityPlazaViewModel, either obtained with viewModel() or passed in, so the typed text, the
 * chosen tab, the images and the chip choices all live in that shared object. Publishing passes
 * only the tab index to publishContent, so the content, tags, zodiacSign and relationType must
 * already be set by the other pieces.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import com.talletra.goddess.ui.main.kotlin.fragment.ConstellationDiscussionSendFragment
import com.talletra.goddess.ui.main.kotlin.fragment.MakeWishSendFragment
import com.talletra.goddess.ui.main.kotlin.fragment.WhatWillYouDoSendFragment
import eventbus.MessageBus
import kotlinx.coroutines.launch
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.CustomTextField
import com.talletra.goddess.base.compose.ImageForLocal
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.base.compose.tablayout.Tab
import com.talletra.goddess.beans.PublishIntroEntity
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.main.kotlin.vm.CommunityPlazaViewModel
import com.dalsaria.rtc.base.TabRow

/**
 * The post composer screen: the composer of the selected tab (what will you do, sign discussion,
 * wish) above bottomLayout's tab row. The "tab_index" extra picks the first tab; the publish intro
 * is fetched once and handed to each composer. Back is posted on the "onBackPressed" bus key with
 * the current tab, and that tab's composer closes the screen, offering to keep a draft first.
 */
class CommunityPlazaSendActivity : FragmentActivity() {
    private val viewModel: CommunityPlazaViewModel by viewModels()
    private val fragments = ArrayList<Fragment>()
    private var containerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let { containerId = it.getInt("container_id", containerId) }
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(FragmentContainerView(context).apply { id = containerId },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(ComposeView(context).apply { setContent { bottomLayout(Modifier) } })
        })
        viewModel.tabIndex = intent.getIntExtra("tab_index", 0)
        viewModel.getPublishIntro { intro ->
            fragments.clear()
            fragments.add(WhatWillYouDoSendFragment().newInstance(intro))
            fragments.add(ConstellationDiscussionSendFragment().newInstance(intro))
            fragments.add(MakeWishSendFragment().newInstance(intro))
            showTab(viewModel.tabIndex)
        }
        lifecycleScope.launch { snapshotFlow { viewModel.tabIndex }.collect { showTab(it) } }
    }

    private fun showTab(index: Int) {
        fragments.getOrNull(index)?.let {
            supportFragmentManager.beginTransaction().replace(containerId, it).commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("container_id", containerId)
    }

    override fun onBackPressed() {
        MessageBus.get<Int>("onBackPressed").post(viewModel.tabIndex)
    }
}

/**
 * Draws a divider and then a tab row built from viewModel.tabNames. Tapping a tab writes its index
 * to viewModel.tabIndex, which also sets the input's minimum height in inputLayout.
 */
@Composable
fun bottomLayout(modifier: Modifier){
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so this is the
    // same object the other pieces here read and write.
    val viewModel: CommunityPlazaViewModel = viewModel()
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        CommonLine()

        TabRow(selectedTabIndex = viewModel.tabIndex,
            modifier = Modifier
                .padding(16.dp)
                .navigationBarsPadding(),
            edgePadding = 6.dp,
        ) {
            // Each tab is compared with tabIndex on every recomposition, so exactly one label is
            // drawn as selected when tabIndex is inside the list's range.
            viewModel.tabNames.forEachIndexed { index, title ->
                val isSelected = viewModel.tabIndex == index
                Tab(
                    selected = isSelected,
                    onClick = SelectTabAction(viewModel, index),
                    content = {
                        bottomTabLabel(
                            isSelected = isSelected,
                            title = title
                        )
                    }
                )
            }
        }

    }
}

/** One tab label of bottomLayout: the selected tab's title is larger, bold and dark. */
@Composable
fun bottomTabLabel(isSelected: Boolean, title: String) {
    Text(text = title,
        fontSize = if (isSelected) 16.sp else 14.sp,
        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
        color = if (isSelected) "#333333".toColor() else "#999999".toColor())
}

/**
 * Text input bound to model.content, with a hard cap of contentMaxLen characters and a counter
 * shown below it.
 */
@Composable
fun inputLayout(model: CommunityPlazaViewModel,contentMaxLen: Int, contentPlaceholder: String){
    CustomTextField(value = model.content,
        onValueChange = {
            if (it.length > contentMaxLen) {
                // Input past the limit is cut rather than rejected. For example, with
                // contentMaxLen 5, a pasted 7-character string shows the toast and keeps only the
                // first 5 characters.
                ToastUtils.showShortSafe("最多${contentMaxLen}个字！")
                model.content = it.substring(0, contentMaxLen)
            } else {
                model.content = it
            }
                         },
        modifier = Modifier
            .padding(16.dp)
            .heightIn(min = if(model.tabIndex == 0) 188.dp else 102.dp),
        fontSize = 16.sp,
        lineHeight = 24.sp,
        placeholder = {
            Text(text = contentPlaceholder,
                color = colorResource(id = R.color.color_999999),
                fontSize = 16.sp,
                lineHeight = 24.sp)
        }
    )
    // Counts String length, meaning UTF-16 code units, the same unit the cap above uses, so the
    // counter never shows more than contentMaxLen.
    Text(text = "${model.content.length}/$contentMaxLen",
        modifier = Modifier.padding(start = 16.dp),
        color = colorResource(id = R.color.color_999999),
        fontSize = 12.sp)
}

/**
 * Info card: a small remote icon with a local placeholder, next to a title and a lighter
 * description, on a rounded tinted background.
 */
@Composable
fun introDataLayout(img: String, title: String, desc: String){
    // The outer padding sits before background, so it acts as a margin outside the card. The
    // bottom padding after it adds space inside the card, below the text.
    Row(modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth()
        .background("#EEF9FF".toColor(), shape = RoundedCornerShape(8.dp))
        .padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {

        ImageForUrl(url = img, modifier = Modifier.padding(start = 12.dp, top = 13.dp), size = 18.dp, placeholder = R.mipmap.post_info_small_btn)
        Column(modifier = Modifier.padding(start = 6.dp, top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Text(text = title,
                color = colorResource(id = R.color.color_333333),
                fontSize = 14.sp)

            Text(text = desc,
                modifier = Modifier.padding(top = 3.dp),
                color = colorResource(R.color.color_999999),
                fontSize = 12.sp,
                lineHeight = 19.sp)

        }
    }
}

/**
 * Emits a label and a FlowRow of relation chips as two siblings, so the caller's layout decides
 * how they line up. signRelationChoiceLayout wraps them in a Row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun relationDataLayout(modifier: Modifier, it: List<PublishIntroEntity.RelationData>, model: CommunityPlazaViewModel){
    Text(text = "关系:",
        modifier = Modifier.padding(top = 1.dp),
        color = colorResource(R.color.color_999999),
        fontSize = 14.sp)

    FlowRow(modifier = modifier.padding(start = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)){
        it.forEach {
            // Removes every occurrence of that character from the name, for display only. The
            // stored id is what gets selected.
            val text = it.name.replace("座","")
            // Single choice: a chip is highlighted only when its id equals model.relationType, so
            // no chip is highlighted until one is tapped.
            val isSelect = model.relationType.equals(it.id)
            Text(text = text, modifier = Modifier
                .noEffectClick {
                    model.relationType = it.id
                }
                .background(if (isSelect) "#00D8D3".toColor() else "#FBFBFC".toColor(), shape = RoundedCornerShape(12.dp))
                .border(1.dp, if (isSelect) "#00D8D3".toColor() else "#E6E6E6".toColor(), shape = RoundedCornerShape(12.dp))
                .padding(horizontal = 13.dp, vertical = 4.dp),
                color = colorResource(if (isSelect) R.color.white else R.color.color_999999),
                fontSize = 12.sp)
        }
    }
}

/**
 * Shows the entries in model.tags as 90.dp thumbnails, each with a close button, followed by an
 * add tile. Picking the image is left to onImageClick.
 */
@Composable
fun selectedImageLayout(modifier: Modifier = Modifier,model: CommunityPlazaViewModel, onImageClick: () -> Unit){
    Row(modifier = modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top) {
        model.tags.forEach {
            Box(contentAlignment = Alignment.TopStart){
                // The 4.dp top padding pushes the thumbnail down, so the close icon aligned TopEnd
                // overlaps its corner.
                ImageForLocal(Modifier
                    .padding(top = 4.dp)
                    .clip(shape = RoundedCornerShape(8.dp)), it, 90.dp)
                Image(painter = painterResource(id = R.mipmap.over_publish_pic_close),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .noEffectClick {
                        // Removes by equality, so if the list holds duplicate entries, one tap
                        // removes only the first match.
                        model.tags.remove(it)
                    },
                    contentDescription = null)
            }
        }
        // The add tile is hidden once two images are present, which limits what this UI can add to
        // two. Removing one makes the tile show again.
        if(model.tags.size < 2){
            Image(painter = painterResource(id = R.mipmap.over_publish_pic_add),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(90.dp)
                    .noEffectClick {
                        onImageClick()
                    },
                contentDescription = null)
        }
    }
}

/**
 * 选择星座
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun signDataLayout(modifier: Modifier, it: List<PublishIntroEntity.SignData>,model: CommunityPlazaViewModel){
    // Same chip pattern as relationDataLayout, but it writes model.zodiacSign and keeps the label
    // in its own Row, with a divider under the chips.
    Row(verticalAlignment = Alignment.Top){
        Text(text = "星座:",
            modifier = Modifier.padding(top = 1.dp),
            color = colorResource(R.color.color_999999),
            fontSize = 14.sp)

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            FlowRow(modifier = modifier.padding(start = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)){
                it.forEach {
                    val text = it.name.replace("座","")
                    val isSelect = model.zodiacSign.equals(it.id)
                    Text(text = text,
                        modifier = Modifier
                            .noEffectClick {
                                // Tapping the chip that is already selected sets the same id
                                // again, so a choice can be changed but never cleared here.
                                model.zodiacSign = it.id
                            }
                            .background(if (isSelect) "#00D8D3".toColor() else "#FBFBFC".toColor(), shape = RoundedCornerShape(12.dp))
                            .border(1.dp, if (isSelect) "#00D8D3".toColor() else "#E6E6E6".toColor(), shape = RoundedCornerShape(12.dp))
                            .padding(horizontal = 13.dp, vertical = 4.dp),
                        color = colorResource(if (isSelect) R.color.white else R.color.color_999999),
                        fontSize = 12.sp)
                }
            }
            CommonLine(modifier = Modifier.padding(vertical = 12.dp))
        }
    }
}

/**
 * Panel that shows the sign and relation pickers from the loaded publishIntro data.
 */
@Composable
fun signRelationChoiceLayout(modifier: Modifier = Modifier) {
    val viewModel: CommunityPlazaViewModel = viewModel()
    Column(modifier = modifier
        .fillMaxWidth()
        .background (color = "#FBFBFC".toColor())
        .padding(vertical = 12.dp, horizontal = 16.dp)
        ,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // While publishIntro or its data2 is null, the panel draws only its empty background. Each
        // picker is also skipped on its own when its list is null.
        viewModel.publishIntro?.data2?.run {
            sign_data?.run {
               signDataLayout(modifier,this,viewModel)
            }

            Row(modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top){
                relation_data?.run {
                    relationDataLayout(modifier,this,viewModel)
                }
            }
        }
    }

}

/**
 * Header with cancel and publish actions. selectedIndex picks both the publish label and the
 * argument passed to publishContent.
 */
@Composable
fun topViewLayout(selectedIndex: Int){
    // The cancel action casts this context to Activity, so the composable must be hosted directly
    // in an Activity context.
    val mContext = LocalContext.current
    val viewModel: CommunityPlazaViewModel = viewModel()
    Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){
        Text(text = "取消",
            modifier = Modifier
                .noEffectClick {
                    (mContext as Activity).onBackPressed()
                }
                .padding(16.dp),
            fontSize = 16.sp,
            color = colorResource(id = R.color.color_FF3880))
        Spacer(modifier = Modifier.weight(1f))
        // Index 0 shows the anonymous-publish label and every other index shows the plain publish
        // label. The same index is then sent to publishContent.
        Text(text = if(selectedIndex == 0) "匿名发布" else "发布",
            modifier = Modifier
                .noEffectClick {
                    viewModel.publishContent(selectedIndex)
                }
                .padding(16.dp),
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            color = colorResource(id = R.color.color_333333))
    }
}
