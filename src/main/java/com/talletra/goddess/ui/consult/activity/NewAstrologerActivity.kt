/*
 * An astrologer's profile page, opened with the astrologer id under the extra "id". It loads the
 * page and the first page of comments through NewAstrologerViewmodel and draws them in a refresh
 * layout: the consult button, the profile, the follow action and tabs, then the selected tab
 * (service cases, introduction or feedback). A service case's audio plays in aliPlayer; the
 * model's caseDataFlow picks the case that plays.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.source.VidSts
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.LoadMoreEndLayout
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.beans.HomePageEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.consult.adapter.FeedbackItem
import com.talletra.goddess.ui.consult.vm.NewAstrologerViewmodel
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.meditation.MeditatePlay
import kotlinx.coroutines.launch
import win.regin.user.UserInfoUtils

/**
 * The base class's hooks drive this page: requestNetwork starts both loads, createObserver
 * connects caseDataFlow to the player, and setContentView draws everything; pull-to-refresh calls
 * requestNetwork again.
 */
class NewAstrologerActivity : BaseComposeActivity() {

    /**
     * viewModels() scopes the model to this activity, so loaded data survives a configuration
     * change.
     */
    val viewModel: NewAstrologerViewmodel by viewModels()
    /**
     * The player is built on first access. The listeners connect it to the model: a finished
     * prepare marks playState PLAY before start(), so the current case shows the pause icon, and
     * completion clears the case.
     */
    val aliPlayer: AliPlayer by lazy {
        AliPlayerFactory.createAliPlayer(this).apply {
            setOnPreparedListener {
                viewModel.playState = MeditatePlay.PLAY
                start()
            }
            // Setting the value to null also sends null to the collector that createObserver
            // launched, and no case row then counts as playing.
            setOnCompletionListener { viewModel.caseDataFlow.value = null }
        }
    }
    /**
     * If the extra is missing, the id is 0, and that 0 goes to both loads, to load-more and to the
     * consult intent.
     */
    private val astrologerId by lazy { intent.getIntExtra("id", 0) }

    /**
     * Both requests use the same id, and refresh calls this again, so a refresh reloads the
     * profile and the first comment page together.
     */
    override fun requestNetwork() {
        viewModel.loadHomePage(astrologerId)
        viewModel.loadComments(astrologerId)
    }

    override fun createObserver() {
        // The collection runs in lifecycleScope, so it ends with the activity. Each value
        // caseDataFlow takes, null included, is passed to AudioUrlCollector.
        lifecycleScope.launch { viewModel.caseDataFlow.collect(AudioUrlCollector(this@NewAstrologerActivity)) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the base teardown, and no use of aliPlayer may follow this
        // call.
        aliPlayer.release()
    }

    @Composable
    override fun setContentView() {
        // This runs on every recomposition, so the title follows viewModel.name once the page
        // loads.
        titleText.value = viewModel.name
        val state = rememberRefreshLayoutState()
        // finishRefresh(true) is launched as soon as requestNetwork returns, without waiting for
        // data the loads publish later. Load-more is enabled only while canLoadMore holds.
        RefreshLayout(state = state, enableLoadMore = viewModel.canLoadMore, onRefresh = { requestNetwork(); lifecycleScope.launch { state.finishRefresh(true) } },
            onLoadMore = LoadMoreAction(lifecycleScope, viewModel, astrologerId, state)) {
            // The content gets this activity and the same refresh state that the load-more action
            // receives.
            AstrologerRefreshContent(viewModel, Modifier, this@NewAstrologerActivity, astrologerId).invoke(this, state)
        }
    }

    /** The consult button: a logged-in user opens the consultation with this astrologer. */
    @Composable
    fun invokeButtonLayout() {
        val context = LocalContext.current
        // No button is drawn until homePage has loaded with a non-null btn_name.
        val name = viewModel.homePage?.btn_name ?: return
        Button(
            onClick = {
                val target = if (UserInfoUtils.isLoggedIn()) AudioChatDetailsActivity::class.java else LoginActivity::class.java
                context.startActivity(Intent(context, target).putExtra("showDialog", true).putExtra("id", astrologerId))
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.purple_mid))
        ) { Text(text = name, color = Color.White, fontSize = 15.sp) }
    }

    /** The profile: avatar, name, tags, counts and description, with the follow button. */
    @Composable
    fun invokeEntityLayout(entity: HomePageEntity, astrologerId: Int) {
        val context = LocalContext.current
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AvatarImageForUrl(url = entity.avatar, size = 60.dp)
            Column(Modifier.weight(1f).padding(start = 12.dp)) {
                Text(text = entity.name, color = colorResource(R.color.tv_title), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                Text(text = entity.tags.orEmpty().joinToString(" "), color = colorResource(R.color.tv_title), fontSize = 12.sp)
                // Missing counts show as 0, so serviceTimes null and recommendedNums 5 read "服务 0
                // 推荐 5".
                Text(text = "服务 ${entity.serviceTimes ?: 0}  推荐 ${entity.recommendedNums ?: 0}", color = colorResource(R.color.tv_title), fontSize = 12.sp)
            }
            // The label and colour are read from viewModel.followed on each recomposition. The tap
            // goes through UserInfoFollowClick with this astrologer's id.
            Text(
                text = if (viewModel.followed) "已关注" else "关注",
                color = if (viewModel.followed) colorResource(R.color.tv_title) else colorResource(R.color.purple_mid),
                fontSize = 14.sp,
                modifier = Modifier.noEffectClick(onClick = UserInfoFollowClick(viewModel, context, astrologerId))
            )
        }
        entity.des?.let { Text(text = it, color = colorResource(R.color.tv_title), fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
    }

    /** The tabs; the service cases tab is there only when the page has cases. */
    @Composable
    fun invokeActionLayout() {
        // With no cases there are two titles and the introduction comes first; with cases there
        // are three. The feedback label embeds total, so a total of 12 reads "评价(12)".
        val titles = if (viewModel.homePage?.case_data?.list.isNullOrEmpty()) arrayOf("介绍", "评价(${viewModel.total})")
        else arrayOf("服务案例", "介绍", "评价(${viewModel.total})")
        Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            TabLayoutContent(titles, viewModel).Content()
        }
    }

    @Composable
    fun introductionLayout() {
        // Nothing is drawn while introInfo is null.
        val intro = viewModel.homePage?.introInfo ?: return
        Column(Modifier.padding(16.dp)) {
            Text(text = intro.title, color = colorResource(R.color.tv_title), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            intro.des?.let { Text(text = it, color = colorResource(R.color.tv_title), fontSize = 13.sp, modifier = Modifier.padding(top = 8.dp)) }
            intro.imgList.forEach { ImageForUrl(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), url = it) }
        }
    }

    /** The service cases; a tap plays a case's audio, or pauses and resumes the one playing. */
    @Composable
    fun serviceCaseLayout() {
        val cases = viewModel.homePage?.case_data ?: return
        // Collecting as state makes each change of caseDataFlow recompose this list, which updates
        // the play and pause icons.
        val current = viewModel.caseDataFlow.collectAsState()
        Column(Modifier.padding(16.dp)) {
            Text(text = cases.tip, color = colorResource(R.color.tv_title), fontSize = 12.sp)
            cases.list.forEach { item ->
                val playing = viewModel.caseDataFlow.value?.audio == item.audio && viewModel.playState == MeditatePlay.PLAY
                // PlayAction gets the row's item, the model, this activity and the collected
                // current case, which it needs to decide between playing, pausing and resuming.
                Row(Modifier.fillMaxWidth().padding(top = 12.dp).noEffectClick(onClick = PlayAction(item, viewModel, this@NewAstrologerActivity, current)), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = if (playing) "❚❚" else "▶", color = colorResource(R.color.purple_mid), modifier = Modifier.size(24.dp))
                    Text(text = item.title, color = colorResource(R.color.tv_title), fontSize = 14.sp, modifier = Modifier.weight(1f))
                    // The duration is shown as given with a trailing double quote, so 90 reads
                    // 90".
                    Text(text = "${item.duration}\"", color = colorResource(R.color.tv_title), fontSize = 12.sp)
                }
            }
        }
    }

    @Composable
    fun feedbackLayout() {
        Column(Modifier.padding(16.dp)) {
            viewModel.comments.forEach {
                FeedbackItem(it)
                CommonLine(modifier = Modifier.padding(top = 24.dp, bottom = 18.dp))
            }
            // The end marker appears only after at least one comment has loaded and canLoadMore
            // has turned false.
            if (!viewModel.canLoadMore && viewModel.comments.isNotEmpty()) LoadMoreEndLayout()
        }
    }

    companion object {
        /**
         * Gives code outside the activity access to the lazily built player, creating it on first
         * call.
         */
        fun getPlayer(activity: NewAstrologerActivity): AliPlayer = activity.aliPlayer

        /** Plays the audio of video id [id] with the player token the page's sts_sign gave. */
        fun playVideoById(activity: NewAstrologerActivity, id: String) {
            // Without a player token this returns at once, and whatever is already playing keeps
            // playing.
            val token = UserInstance.playerToken ?: return
            // Stopping first lets setDataSource replace the current source. Playback then starts
            // from the prepared listener once prepare() completes, not on this line.
            activity.aliPlayer.stop()
            activity.aliPlayer.setDataSource(VidSts().apply {
                vid = id
                accessKeyId = token.accessKeyId
                accessKeySecret = token.accessKeySecret
                securityToken = token.securityToken
            })
            activity.aliPlayer.prepare()
        }
    }
}
