/*
 * Shows a pull-to-refresh list of cards for the current archive and lets the user switch archives.
 * In onCreate the activity seeds the view model's archivesFlow from UserInstance.archivesInfo.
 * When the archive chooser opened from the name row returns under request code 2012,
 * onActivityResult replaces that value. The composable collects the flow to draw the avatar and
 * name, reads model.cardList to build the cards, and reloads cards with loadCardIndex for the
 * current archive id on refresh. Tapping a card passes its target and link to RouteUtils.openLink.
 */
package com.talletra.goddess.ui.astrolable.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.onClick
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.ui.astrolable.vm.AstroCardViewModel
import com.talletra.goddess.ui.live.video.bean.CardList
import com.talletra.goddess.util.RouteUtils
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The title, page background and toolbar share one hex colour, and RefreshLayout below paints the
 * same colour, so the toolbar and content read as one surface.
 */
class AstroCardActivity :
    BaseComposeActivity(
        mutableStateOf("星座卡片"),
        contentColor = mutableStateOf("#70EBE8".toColor()),
        toolbarBgColor = mutableStateOf("#70EBE8".toColor())
    ) {

    /**
     * The composable gets its model with viewModel() and the default key for the same class. When
     * the composition's ViewModelStoreOwner is this activity, that is the same instance, so values
     * written here reach the UI.
     */
    val viewModel by viewModels<AstroCardViewModel>()

    /**
     * Acts only when the result is RESULT_OK, the request code is the 2012 used by the name row's
     * click, and an Intent came back. Any other result leaves the current archive untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 2012 && data != null) {
            // getStringExtra gives null when the chooser did not put archives_id in the result,
            // and that null is passed to getArchivesInfo as it is.
            val archivesId = data.getStringExtra("archives_id")
            // The lookup runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before it finishes. Assigning the result to archivesFlow recomposes the avatar and
            // name header.
            lifecycleScope.launch {
                val archivesInfo =
                    KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesInfo(archivesId)
                viewModel.archivesFlow.value = archivesInfo
            }
        }
    }

    /**
     * Seeds the archive before the first composition. If UserInstance has no archive, archivesFlow
     * keeps its initial value, so the header is not drawn and refresh has no id to load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserInstance.archivesInfo?.let {
            viewModel.archivesFlow.value = it
        }
    }

    @Composable
    override fun setContentView() {
        val model: AstroCardViewModel = viewModel()
        val ctx = LocalContext.current
        val archivesInfo by model.archivesFlow.collectAsStateWithLifecycle()
        val state = rememberRefreshLayoutState()
        val scope = rememberCoroutineScope()
        // The refresh callback reads archivesFlow.value at the moment the user pulls, not the
        // collected state, so it always uses the latest archive even between recompositions.
        RefreshLayout(
            modifier = Modifier
                .fillMaxSize()
                .background("#70EBE8".toColor()),
            state = state,
            onRefresh = {
                scope.launch {
                    val archive = model.archivesFlow.value
                    // Cards are requested only when both the archive and its id are non-null.
                    // loadCardIndex is called before finishRefresh(true) in the same coroutine, so
                    // the indicator is released after that call returns.
                    archive?.id?.let { id ->
                        model.loadCardIndex(id)
                        state.finishRefresh(true)
                    }
                }
            },
        ) {
            Box(Modifier) {
                // Drawn first in the Box, so the Column declared after it paints on top. It is
                // pinned to the bottom-start corner and cropped to the full width.
                Image(
                    painterResource(id = R.drawable.astro_card_air),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart),
                    contentScale = ContentScale.Crop
                )
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The avatar and the name row appear only once an archive is known. A missing
                    // avatar URL is passed on as an empty string.
                    archivesInfo?.let {
                        AvatarImageForUrl(
                            modifier = Modifier.padding(top = 22.dp),
                            url = it.avatar ?: "",
                            size = 64.dp
                        )
                        // The click modifier comes before the top padding, so the padding area
                        // also opens the chooser. The LocalContext is cast to Activity because
                        // startActivityForResult needs one. The code 2012 must match the check in
                        // onActivityResult.
                        Row(
                            modifier = Modifier
                                .noEffectClick {
                                    // Pick another archive; the result arrives in onActivityResult
                                    val activity = ctx as Activity
                                    activity.startActivityForResult(
                                        Intent(activity, ArchivesChoiceAndPackageActivity::class.java),
                                        2012
                                    )
                                }
                                .padding(top = 5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = it.name,
                                color = colorResource(id = R.color.color_222222),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Image(
                                painterResource(id = com.talletra.goddess.model_bean.R.drawable.icon_change_archives),
                                "",
                                Modifier.padding(start = 4.dp)
                            )
                        }
                    }

                    // The list is read straight from the model on each composition instead of
                    // being collected, so the LazyColumn shows whatever cardList holds when this
                    // block runs.
                    val list: List<CardList> = model.cardList
                    LazyColumn(
                        modifier = Modifier.padding(top = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Items are keyed by index, so each row takes its data from list[it] by
                        // position.
                        items(list.size) {
                            val cardList = list[it]
                            // onClick is applied before the horizontal padding and the white
                            // rounded background. The tappable area therefore spans the full
                            // width, including the 16dp margins outside the visible card.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onClick {
                                        RouteUtils.openLink(ctx, cardList.target, cardList.link)
                                    }
                                    .padding(horizontal = 16.dp)
                                    .background(Color.White, RoundedCornerShape(10.dp))
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(24.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Without an img the 60dp picture is skipped, and the text
                                    // column moves to the card's left edge apart from its 10dp
                                    // start padding.
                                    cardList.img?.let { img ->
                                        ImageForUrl(url = img, size = 60.dp)
                                    }
                                    // spacedBy(8dp) only adds gaps between children that are
                                    // actually emitted. Hidden tip, title or desc lines therefore
                                    // leave no empty space.
                                    Column(
                                        modifier = Modifier.padding(start = 10.dp),
                                        verticalArrangement = Arrangement.spacedBy(8.dp)
                                    ) {
                                        // The tip, the title and the desc each show only when they
                                        // are non-null and non-empty. A card with all three empty
                                        // keeps just its image in the top row.
                                        cardList.tip?.let { tip ->
                                            if (tip.isNotEmpty()) {
                                                Text(
                                                    text = tip,
                                                    color = colorResource(id = R.color.color_999999),
                                                    fontSize = 12.sp,
                                                )
                                            }
                                        }
                                        cardList.title?.let { title ->
                                            if (title.isNotEmpty()) {
                                                Text(
                                                    text = title,
                                                    color = colorResource(id = R.color.color_222222),
                                                    fontSize = 20.sp,
                                                    fontWeight = FontWeight.SemiBold
                                                )
                                            }
                                        }
                                        cardList.desc?.let { desc ->
                                            if (desc.isNotEmpty()) {
                                                Text(
                                                    text = desc,
                                                    color = colorResource(id = R.color.color_666666),
                                                    fontSize = 12.sp,
                                                )
                                            }
                                        }
                                    }
                                }
                                // A fixed 40dp footer strip with only its bottom corners rounded,
                                // matching the card's 10dp corners so it sits flush as the card's
                                // base.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(40.dp)
                                        .background(
                                            colorResource(id = R.color.color_F7F8FB),
                                            RoundedCornerShape(
                                                bottomEnd = 10.dp,
                                                bottomStart = 10.dp
                                            )
                                        ),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The label, spacer and arrow appear only when btn_name is
                                    // non-null. An empty string still draws the arrow, and a null
                                    // leaves a blank 40dp strip.
                                    cardList.btn_name?.let {
                                        Text(
                                            text = it,
                                            modifier = Modifier.padding(start = 20.dp),
                                            color = colorResource(id = R.color.color_1A50E8AE),
                                            fontSize = 13.sp,
                                            fontWeight = FontWeight.SemiBold
                                        )
                                        // The weighted spacer takes all the leftover width, which
                                        // pushes the arrow to the trailing edge whatever the
                                        // label's length.
                                        Spacer(modifier = Modifier.weight(1f))
                                        // The arrow is tinted with the same colour resource as the
                                        // label, so the two always match.
                                        Image(
                                            painterResource(id = R.drawable.arrow_right_green_icon),
                                            "",
                                            modifier = Modifier
                                                .padding(end = 14.dp)
                                                .size(11.dp),
                                            colorFilter = ColorFilter.tint(colorResource(id = R.color.color_1A50E8AE))
                                        )
                                    }
                                }
                            }
                        }

                    }
                }
            }

        }
    }
}
