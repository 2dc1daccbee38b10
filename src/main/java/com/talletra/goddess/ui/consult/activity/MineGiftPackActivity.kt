/*
 * Shows the signed-in user's gift packs in a Compose screen with a back button, two tabs and a
 * list that can be refreshed and paged. The composables in this activity each call viewModel() for
 * MineGiftPackViewModel, and all of them get the same activity-scoped instance. The tab row reads
 * and writes the model's loadedPages state. The list reads giftPacks and isHasMore and asks the
 * model for more data through loadGiftPacks. Tapping a pack starts GiftPackDetailActivity with the
 * pack's id in the extras.
 */
package com.talletra.goddess.ui.consult.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.EmptyLayout
import com.talletra.goddess.base.compose.LoadMoreEndLayout
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.base.compose.tablayout.Tab
import com.talletra.goddess.base.compose.theme.Dalsaria_Mediation_Theme
import com.talletra.goddess.beans.GiftPackEntity
import com.talletra.goddess.ui.consult.vm.MineGiftPackViewModel
import com.dalsaria.rtc.base.TabRow
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * Extends FragmentActivity, so it can serve as the ViewModelStoreOwner that the composables
 * resolve the shared view model from.
 */
class MineGiftPackActivity: FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Uses transparent system bars, so the header row adds statusBarsPadding itself to
            // keep the back button below the status bar.
            Dalsaria_Mediation_Theme(isLIGHT = false, statusBarColor = Color.Transparent.toArgb(), navigationBarColor = Color.Transparent.toArgb()) {
                setContentView()
            }
        }
    }

    /**
     * Builds the page top to bottom: a header row with the back button and tabs, then a divider,
     * then the gift pack list filling the rest.
     */
    @Composable
    fun setContentView(){
        val context = LocalContext.current
        val model = viewModel<MineGiftPackViewModel>()
        Column(modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                //返回按钮
                IconButton(
                    onClick = {
                        (context as Activity).finish()
                    },
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(26.dp)
                ) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
                TitleLayout()
            }
            //分割线
            CommonLine()
            // Passes the model's current giftPacks as a plain list, so the list is redrawn only
            // when the model exposes a new list to the composition.
            MineGiftPackItems(list=model.giftPacks)
        }
    }

    /**
     * Draws the two tabs and keeps the selected index in the model rather than in local state, so
     * a tap updates any other reader of loadedPages as well.
     */
    @Composable
    fun TitleLayout(){
        val model = viewModel<MineGiftPackViewModel>()
        // Collects loadedPages only while the lifecycle is at least started, and uses the value
        // directly as the selected tab index.
        val loadedPages = model.loadedPages.collectAsStateWithLifecycle()
        val tabList = arrayListOf("可用", "不可用")
        // The 50dp end padding narrows the centred box on the right.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(end = 50.dp),
            contentAlignment = Alignment.Center
        ) {
            TabRow(selectedTabIndex = loadedPages.value, modifier = Modifier.padding(top = 10.dp), scrollArrowRadius = 8.dp) {
                // The tab index is the position in tabList, so index 0 is the first title and
                // index 1 the second.
                tabList.forEachIndexed { index, title ->
                    val selected = loadedPages.value ==  index
                    Tab(selected = selected,
                        onClick = {
                            model.loadedPages.value = index
                        }){
                        Text(text = title,
                            color = colorResource(id = if (selected) R.color.purple else R.color.grayText),
                            fontSize = 16.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
        }
    }

    /**
     * Wraps the list in a pull-to-refresh layout with paging. It shows EmptyLayout when the list
     * is empty, and otherwise one card per pack plus an end footer.
     */
    @Composable
    private fun MineGiftPackItems(modifier: Modifier = Modifier, list: List<GiftPackEntity.GiftPackList>){
        val model = viewModel<MineGiftPackViewModel>()
        val context = LocalContext.current
        val stateRefresh = rememberRefreshLayoutState()
        val scope = rememberCoroutineScope()
        RefreshLayout(
            state = stateRefresh,
            enableLoadMore = model.isHasMore,
            onRefresh = {
                scope.launch {
                    // A refresh calls loadGiftPacks with isLoadMore = true, which restarts at page 1.
                    // finishRefresh runs only after that call returns, so the spinner stays up for
                    // the whole load.
                    model.loadGiftPacks(isLoadMore = true)
                    stateRefresh.finishRefresh()
                }
            },
            onLoadMore = {
                scope.launch {
                    model.loadGiftPacks()
                    // isHasMore is read after the load, so the layout gets the state from the page
                    // just fetched. When it is false, further load-more is turned off.
                    stateRefresh.finishLoadMore(hasMore = model.isHasMore)
                }
            }
        ) {
            if (list.isEmpty()){
                EmptyLayout()
            }
            else{
                LazyColumn(modifier = modifier.fillMaxHeight()) {
                    //礼包
                    items(list){
                        Column {
                            Spacer(modifier = modifier.height(16.dp))
                            // Every card is drawn as a card of the user's own packs, whatever tab is selected.
                            giftPackDetail(giftPack = it, isMineGiftPackActivity = true, onClick = {
                                //跳转
                                val bundle = Bundle()
                                val key = "gift_pack_id"
                                // puts the id into the extras according to its runtime type
                                when (val value: Any? = it.gift_id) {
                                    is Int -> bundle.putInt(key, value)
                                    is Float -> bundle.putFloat(key, value)
                                    is Double -> bundle.putDouble(key, value)
                                    is Long -> bundle.putLong(key, value)
                                    is Boolean -> bundle.putBoolean(key, value)
                                    is String -> bundle.putString(key, value)
                                    is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                                    is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                                    is Serializable -> bundle.putSerializable(key, value)
                                    is Parcelable -> bundle.putParcelable(key, value)
                                }
                                val intent = Intent(context, GiftPackDetailActivity::class.java).apply {
                                    putExtras(bundle)
                                    // FLAG_ACTIVITY_NEW_TASK is set on the intent before the
                                    // context starts it.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                context.startActivity(intent)
                            })
                        }
                    }
                    //底部已全部加载完毕
                    item {
                        // This trailing item is always in the list, but it draws the end-of-list
                        // footer only when the model reports no more pages. Otherwise the item is
                        // empty.
                        if (model.isHasMore == false){
                            Column {
                                Spacer(modifier = modifier.weight(1f))
                                LoadMoreEndLayout(modifier = Modifier.padding(top = 20.dp))
                            }
                        }
                    }
                }
            }
        }
    }

    @Preview(showBackground = true)
    @Composable
    private fun ContentPrev(){
        // The preview takes the first group of sampleGiftPack, and the !! throws if that group's
        // list is null.
        val list = sampleGiftPack.gift_pack_data[0].list!!
        MineGiftPackItems(list = list)
    }
}
