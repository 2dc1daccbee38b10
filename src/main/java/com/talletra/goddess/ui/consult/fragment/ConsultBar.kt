/*
 * The consult tab's screen: the followed and message entries (with the unread count) over the
 * astrologer list under pull-to-refresh and load-more, and the server's pop-up window over it
 * while the view model's popShown is set.
 */
package com.talletra.goddess.ui.consult.fragment

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.ui.consult.activity.ConsultMessageActivity
import com.talletra.goddess.ui.consult.activity.FocusOnActivity
import com.talletra.goddess.ui.consult.vm.ConsultMode
import kotlinx.coroutines.launch

/**
 * The fragment's own ConsultMode (the composition's view-model owner is the fragment), so the
 * loads of ConsultFragment.onResume fill this list.
 */
@Composable
fun consultBar() {
    val model = viewModel<ConsultMode>()
    // The refresh state is remembered, so the pull and load-more progress survive recomposition.
    val state = rememberRefreshLayoutState()
    // The scope belongs to this composition, so a running refresh or load-more is cancelled when
    // consultBar leaves the screen.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().background(Color.White)) {
        consultTopRow(model)
        // weight(1f) gives the list all the height below the top row.
        RefreshLayout(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = state,
            enableLoadMore = model.hasMore,
            onRefresh = { scope.launch { ConsultRefreshAction(model, state)() } },
            onLoadMore = { scope.launch { ConsultLoadMoreAction(model, state)() } }
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The list rows are added to this LazyColumn with 16dp horizontal padding.
                ConsultListContent(model, Modifier.padding(horizontal = 16.dp))
            }
        }
    }
    // Copying popWindows into a local lets Kotlin smart-cast it to non-null inside the if, which a
    // property read from another class would not allow.
    val pop = model.popWindows
    if (model.popShown && pop != null) {
        // One handler serves both the dialog's dismiss request (back press or an outside tap) and
        // the × label.
        val close = ConsultPopCloseAction(model)
        Dialog(onDismissRequest = close) {
            Box(contentAlignment = Alignment.TopEnd) {
                // A tap on the pop-up image goes to ConsultPopRouteAction with the model and the
                // context.
                ImageForUrl(
                    modifier = Modifier.width(300.dp).height(400.dp).clip(RoundedCornerShape(12.dp))
                        .noEffectClick(onClick = ConsultPopRouteAction(model, context)),
                    url = pop.img
                )
                // The Box's TopEnd alignment places the × over the image's top-right corner.
                Text(
                    "×", color = Color.White, fontSize = 20.sp,
                    modifier = Modifier.size(32.dp).noEffectClick(onClick = close)
                )
            }
        }
    }
}

/** The followed astrologers (FocusOnActivity) and the consult messages (ConsultMessageActivity), the latter with the unread count. */
@Composable
fun consultTopRow(model: ConsultMode) {
    val context = LocalContext.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("关注", fontSize = 15.sp, color = Color(0xFF24252A),
            modifier = Modifier.noEffectClick { context.startActivity(Intent(context, FocusOnActivity::class.java)) })
        Spacer(Modifier.weight(1f))
        Text("消息", fontSize = 15.sp, color = Color(0xFF24252A),
            modifier = Modifier.noEffectClick { context.startActivity(Intent(context, ConsultMessageActivity::class.java)) })
        // The badge appears only while hasNewMessage is set, and it shows newMessageNum as given,
        // so 3 reads "3".
        if (model.hasNewMessage) {
            Text("${model.newMessageNum}", fontSize = 10.sp, color = Color.White,
                modifier = Modifier.padding(start = 4.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFFE53935)).padding(horizontal = 5.dp))
        }
    }
}

/** The title above the astrologer list. */
@Composable
fun consultFooter(modifier: Modifier) {
    // The top padding is added after the caller's modifier.
    Text(
        "咨询师", fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF24252A),
        modifier = modifier.padding(top = 16.dp)
    )
}

/** A grey row standing for one astrologer while the list is still empty. */
@Composable
fun DataLoadingInForListLayout() {
    // The fixed 64dp height keeps the placeholder close to the height of a loaded row.
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(64.dp)
            .clip(RoundedCornerShape(8.dp)).background(Color(0xFFF2F3F7))
    )
}
