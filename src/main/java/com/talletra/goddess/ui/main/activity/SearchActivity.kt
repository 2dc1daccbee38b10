/*
 * Search screen that renders a Compose search header and feeds SearchViewModel. onCreate seeds the
 * view model from intent extras and stored user data: query text, first selected tab, search
 * history, login state and archive id. Two event-bus observers then resend the current input as a
 * question. One fires when archives are refreshed and the other after a VIP payment succeeds. Back
 * presses first cancel any loading in progress.
 */
package com.talletra.goddess.ui.main.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.databinding.ActivitySearchLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.main.vm.SearchViewModel
import eventbus.MessageBus
import win.regin.base.common.JsonUtils
import win.regin.user.UserInfoUtils
import androidx.compose.runtime.State
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.beans.Astr
import com.talletra.goddess.beans.SearchRecommendEntity
import com.talletra.goddess.beans.Tool
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.beans.SearchResultEntity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.consult.activity.NewAstrologerActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.VerticalGrid
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.rememberCoroutineScope
import com.talletra.goddess.base.compose.EmptyLayout
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import kotlinx.coroutines.launch

/**
 * 搜索
 */
class SearchActivity : BaseComposeActivity() {

    private val binding by viewBinding(ActivitySearchLayoutBinding::bind, R.id.root)

    private val viewModel by viewModels<SearchViewModel>()


    @Composable
    override fun setContentView() {
        SearchScreen()
    }


    /**
     * Both observers are bound to this activity's lifecycle, so events only reach it while it is
     * active.
     */
    override fun createObserver() {
        MessageBus.get("refreshRelationHome")
            .observe(this, Observer<Any> {
                // chatId2 is always refreshed, but the question is resent only when an AI result
                // exists and an archive id is now present.
                viewModel.chatId2.value = UserInfoUtils.getArchivesIdOrNull()
                if (viewModel.aiData != null) {
                    if (!UserInfoUtils.getArchivesIdOrNull().isNullOrEmpty()) {
                        viewModel.sendQuestion(
                            viewModel.inputText.value,
                            UserInfoUtils.getArchivesIdOrNull() ?: "0", viewModel.aiData!!.aichat_type
                        )
                    }
                }

            })

        MessageBus.get("PERSON_VIP_PAY_SUCCESS")
            .observe(this, Observer<Any?> {
                // Forces the AI data to aichat_type 1 and status 3, then resends the input with
                // that type when AI data exists; the archive id falls back to "0" when none is stored.
                viewModel.aiData = viewModel.aiData?.copy(aichat_type = 1, status = 3)
                viewModel.aiData?.let { aiData ->
                    viewModel.sendQuestion(
                        viewModel.inputText.value,
                        UserInfoUtils.getArchivesIdOrNull() ?: "0", aiData.aichat_type
                    )
                }
            })
    }

    /**
     * A press during loading only clears both loading flags and keeps the screen; the next press
     * leaves normally.
     */
    override fun onBackPressed() {
        if (viewModel.loading.value) {
            viewModel.showLoading = false
            viewModel.loading.value = false
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no "search" extra the input starts empty, and with no tab extra the first tab
        // defaults to 0.
        viewModel.inputText.value = intent.getStringExtra("search") ?: ""

        LogUtils.e("mark: pre viewModel.selected.value=${viewModel.firstSearchSelectedTab.value}")
        viewModel.firstSearchSelectedTab.value =
            intent.getIntExtra("first_search_selected_tab", 0)
        LogUtils.e("mark: after viewModel.selected.value=${viewModel.firstSearchSelectedTab.value}")

        // Stored history JSON is appended to the list; nothing is added when no string is stored
        // or parsing yields null.
        UserInfoUtils.getHistoryList()?.let {
            JsonUtils.toList(it)?.let { history ->
                viewModel.history.addAll(history)
            }
        }

        // Login state and archive id are read once here; afterwards only the archive-refresh event
        // updates chatId2.
        viewModel.isLogin.value = UserInfoUtils.isLoggedIn()
        viewModel.chatId2.value = UserInfoUtils.getArchivesIdOrNull()

    }

}

/*
 * Renders the search screen in the Android Studio preview with a fixed, hand-built recommendation
 * payload in place of server data. The preview builds one SearchRecommendEntity, gets the
 * SearchViewModel for the current ViewModelStoreOwner, writes the payload into its recommend
 * holder, and only then calls SearchScreen(). SearchScreen() takes no arguments, so the view model
 * is the only channel between the data built here and the screen. The order matters: the write
 * comes before the screen is composed, so its first frame reads the payload and not whatever
 * recommend held before. A small private extension at the end reads a Boolean State's current
 * value.
 */
/**
 * heightDp = 2000 gives the preview canvas a tall fixed height so the long lists in the payload
 * can lay out without being clipped at a phone-sized height. showBackground = true paints an
 * opaque background behind the composable, so content drawn without its own background stays
 * readable in the preview pane. The function is private and takes no parameters, which is what the
 * preview tooling needs to render it on its own.
 */
@Preview(heightDp = 2000, showBackground = true)
@Composable
private fun SearchScreenPreview() {
    // The entity is built with positional arguments, so their order must match the
    // SearchRecommendEntity constructor exactly. The order is: a list of three Astr records, each
    // an Int id, a relative avatar path, a display name and a short label; a list of seven query
    // phrases; three section titles as plain strings; and a long list of Tool records. Each Tool
    // takes an icon path, a route or address, a title and a kind. Every entry is "local" with a
    // route plus query string, except one marked "link", which carries a full web address in the
    // route slot. All icon and avatar paths are relative and include no host. Several titles, such
    // as 星盘, 合盘解读 and 吉日吉时, appear twice with different icons and routes. Nothing here removes
    // those repeats, so both copies reach the screen.
    val bean = SearchRecommendEntity(listOf(
        Astr(179,"/upload/avatar/20240312/b938969d4c6ab7053bab85dc92ad6d84.jpg","小雨","推荐60"),
        Astr(154, "/dalsaria_astrologer/avatar/5.png", "陈先生", "推荐12"),
        Astr(153, "/dalsaria_astrologer/avatar/5.png", "阿月", "推荐2")

    ), listOf(
            "我今天适合穿衣服？",
            "我和ta是否可以复合",
            "最深情的星座是什么？",
            "巨蟹座的特质","什么星座最深情","水逆什么时候结束","天蝎座有多好运"
        ),"大家都在搜","咨询师推举","功能推荐",listOf(
            Tool(
                "/uploads/20250408/3c3aec253eb03b648b645415471f33b0.png",
                "astrolable?need_auth=1",
                "年运",
                "local"
            ),
            Tool(
                "/uploads/20250408/09a7e560f45e75036981fa58f5b16fdf.png",
                "astrolable?need_auth=1",
                "周运",
                "local"
            ),
            Tool(
                "/uploads/20250408/c00be6ac56b1c3b7c3301b5e39597ec2.png",
                "astrolable?need_auth=1",
                "星盘",
                "local"
            ),
            Tool(
                "/uploads/20250408/db6e2eb735dc9073cfa6a7849dfa8925.png",
                "astrolable?need_auth=1",
                "八字排盘",
                "local"
            ),
            Tool(
                "/uploads/20250408/4586f788d790e2c1da29d066f37cf460.png",
                "astrolable?need_auth=1",
                "紫微排盘",
                "local"
            ),
            Tool(
                "/uploads/20250408/cf8fcf9f57d3e29c43baefe324ae067a.png",
                "astrolable?need_auth=1",
                "星座解读",
                "local"
            ),
            Tool(
                "/uploads/20250408/a2e1c4177d74f5a9984e872dcf17b5f4.png",
                "astrolable?need_auth=1",
                "天象日历",
                "local"
            ),
            Tool(
                "/uploads/20250408/2c10fd35a5db43d2c38e36a9f5ad1072.png",
                "astrolable?need_auth=1",
                "合盘解读",
                "local"
            ),
            Tool(
                "/uploads/20250408/e7a982e2486541ece11953d7a8c64cf8.png",
                "astrolable?need_auth=1",
                "关系研究所",
                "local"
            ),
            Tool(
                "/uploads/20250408/584aa8a29f79f0365f5ecb67a8239919.png",
                "astrolable?need_auth=1",
                "八字解读",
                "local"
            ),
            Tool(
                "/uploads/20250408/c5da8aeed45d7d13e68722c69f1f8151.png",
                "astrolable?need_auth=1",
                "吉日吉时",
                "local"
            ),
            Tool(
                "/uploads/20250408/b38a4f81e89a1eb5bc7717e12bdbadae.png",
                "astrolable?need_auth=1",
                "12星座快查",
                "local"
            ),
            Tool(
                "/uploads/20250408/4ab6a38c2b9d6ac0af355d7354271b7b.png",
                "divination_question_start?default_select_type=1&need_auth=0",
                "解问题",
                "local"
            ),
            Tool(
                "/uploads/20250408/292a199f78ef25496421bcbcd9645070.png",
                "acg_map?need_auth=1",
                "幸运之城",
                "local"
            ),
            Tool(
                "/uploads/20250408/43191103a2fcfc8c5979641d62fbecdd.png",
                "community_plaza?tab_index=0&need_auth=0",
                "广场",
                "local"
            ),
            Tool(
                "/uploads/20250408/60f7f8fae7d12473d9e7b7d7d81f4e60.png",
                "community_plaza?tab_index=3&amp;need_auth=0",
                "视频星文",
                "local"
            ),
            Tool(
                "/uploads/20250408/bc6be938845a9d4441e60ab39e1d5be8.png",
                "aichat?type=0&aichat_type=0&need_auth=0",
                "AI 提问",
                "local"
            ),
            Tool(
                "/uploads/20250408/3df7141739a9734943678f381b2236c2.png",
                "custom_report_index?need_auth=0",
                "定制报告",
                "local"
            ),
            Tool(
                "/uploads/20250408/40095dbdd13920938c7c7ba996bd6691.png",
                "meditate_list?type=0&need_auth=0",
                "冥想疗愈",
                "local"
            ),
            Tool(
                "/uploads/20250408/21c28dfe5781161a392c498c42472e87.png",
                "mall_store_goods_list?need_auth=0",
                "万幸商城",
                "local"
            ),
            Tool(
                "/uploads/20250411/f5d05463ac4943cd91deab904701eddc.png",
                "astrolable?need_auth=1",
                "日运",
                "local"
            ),
            Tool(
                "/uploads/20250411/cb832a6549fa3e14af2bcc06c13813cd.png",
                "astrolable?need_auth=1",
                "月运",
                "local"
            ),
            Tool(
                "/uploads/20250411/b7f357de19d7d4e93ce6e90ce2fe312e.png",
                "astrolable?need_auth=1",
                "星座周运",
                "local"
            ),
            Tool(
                "/uploads/20250411/564cdf6d07c6ebb450e90f74ea1c4adb.png",
                "astrolable?need_auth=1",
                "星座年运",
                "local"
            ),
            Tool(
                "/uploads/20250411/d4f4358aa0d103554d6418eaea3dd37b.png",
                "astrolable?need_auth=1",
                "星座月运",
                "local"
            ),
            Tool(
                "/uploads/20250411/4cb4d678ce618e3129f13818a31d1ec3.png",
                "astrolable?need_auth=1",
                "一生起伏",
                "local"
            ),
            Tool(
                "/uploads/20250411/fea324f33393cc57e500ab5e7a8bebaf.png",
                "astrolable?need_auth=1",
                "人生阶段",
                "local"
            ),
            Tool(
                "/uploads/20250411/55f3bfeaa0c9ca427720386d359c5156.png",
                "astrolable?need_auth=1",
                "年度筛查",
                "local"
            ),
            Tool(
                "/uploads/20250411/f5e12764bac9f4ee5ba64c938588c9b1.png",
                "astrolable?need_auth=1",
                "一生报告",
                "local"
            ),
            Tool(
                "/uploads/20250411/e235f214281f912a811815eb7d5c3483.png",
                "astrolable?need_auth=1",
                "星盘",
                "local"
            ),
            Tool(
                "/uploads/20250411/5904043c7ece08b375011789db7f477e.png",
                "astrolable?need_auth=1",
                "个人解读",
                "local"
            ),
            Tool(
                "/uploads/20250411/2140c86f58b4175b86d247eb921506e4.png",
                "astrolable?need_auth=1",
                "星座解读",
                "local"
            ),
            Tool(
                "/uploads/20250411/136c7e40cc881d867c44d937f2f6174a.png",
                "astrolable?need_auth=1",
                "八字解读",
                "local"
            ),
            Tool(
                "/uploads/20250411/691c5f9b204f412fb6a4c01862c48adc.png",
                "astrolable?need_auth=1",
                "紫微解读",
                "local"
            ),
            Tool(
                "/uploads/20250411/564022834200723d29e43a196c33f34c.png",
                "astrolable?need_auth=1",
                "天象日历",
                "local"
            ),
            Tool(
                "/uploads/20250411/710454440d24f21ebd19d43f38578134.png",
                "astrolable?need_auth=1",
                "星运变动",
                "local"
            ),
            Tool(
                "/uploads/20250411/91d0edcaad7be98628cd36b771db1608.png",
                "astrolable?need_auth=1",
                "合盘解读",
                "local"
            ),
            Tool(
                "/uploads/20250411/3f543ba822d5703de856a5c73e329f0f.png",
                "astrolable?need_auth=1",
                "星宿解读",
                "local"
            ),
            Tool(
                "/uploads/20250411/73d25f16af3302b043f890d0c3bc7deb.png",
                "astrolable?need_auth=1",
                "恋爱报告",
                "local"
            ),
            Tool(
                "/uploads/20250411/c6c28aa40b384c5e1bb1b6691456e024.png",
                "astrolable?need_auth=1",
                "财富报告",
                "local"
            ),
            Tool(
                "/uploads/20250411/8ee5c6eeda5a238c2bd7ed8f0f9638a3.png",
                "astrolable?need_auth=1",
                "事业报告",
                "local"
            ),
            Tool(
                "/uploads/20250411/aa565045dcc50632b193698a9ac8c6bf.png",
                "astrolable?need_auth=1",
                "学业报告",
                "local"
            ),
            Tool(
                "/uploads/20250411/2ab073446c42c6e7dc400992a2f1412c.png",
                "astrolable?need_auth=1",
                "婚姻报告",
                "local"
            ),
            Tool(
                "/uploads/20250411/977a2c85374a51022f95ef45647a4d31.png",
                "astrolable?need_auth=1",
                "合盘报告",
                "local"
            ),
            Tool(
                "/uploads/20250411/7d0250bf04f419a8db28cd550e463f77.png",
                "astrolable?need_auth=1",
                "关系研究所",
                "local"
            ),
            Tool(
                "/uploads/20250411/c762f8b3231ccee8ea75628f8f98a067.png",
                "astrolable?need_auth=1",
                "鉴“渣”指南",
                "local"
            ),
            Tool(
                "/uploads/20250411/603f10b8be2507a9fcf180204d215248.png",
                "astrolable?need_auth=1",
                "怎么追求 TA",
                "local"
            ),
            Tool(
                "/uploads/20250411/1c4469a7f07dff756b3cc87f11145494.png",
                "astrolable?need_auth=1",
                "适合你的 TA",
                "local"
            ),
            Tool(
                "/uploads/20250411/719eafe8569e9bf9ba1493ffb0ce3e4c.png",
                "astrolable?need_auth=1",
                "你的理想型",
                "local"
            ),
            Tool(
                "/uploads/20250411/4a107cfbb1e3cc35620d07987a751c34.png",
                "astrolable?need_auth=1",
                "72 格局",
                "local"
            ),
            Tool(
                "/uploads/20250411/0444a51bb7bb7c8faef765094532b704.png",
                "astrolable?need_auth=1",
                "用神详解",
                "local"
            ),
            Tool(
                "/uploads/20250411/b279198cd62d22892892153570a0ab27.png",
                "astrolable?need_auth=1",
                "评分起名",
                "local"
            ),
            Tool(
                "/uploads/20250411/e0bb0053457c745d6f9113068c950a42.png",
                "astrolable?need_auth=1",
                "吉日吉时",
                "local"
            ),
            Tool(
                "/uploads/20250411/b47a46413ccc313acb7662d11805c318.png",
                "astrolable?need_auth=1",
                "后天星座",
                "local"
            ),
            Tool(
                "/uploads/20250411/73b9c21747fcd120ba0e7e77913a764e.png",
                "astrolable?need_auth=1",
                "解问题",
                "local"
            ),
            Tool(
                "/uploads/20250411/6841e3d9cdcf78abeda49da2524014c9.png",
                "astrolable?need_auth=1",
                "骰子解答",
                "local"
            ),
            Tool(
                "/uploads/20250411/bbd7265a328603cbe09687b18c70e660.png",
                "astrolable?need_auth=1",
                "塔罗",
                "local"
            ),
            Tool(
                "/uploads/20250411/9baf450adaf1cb0e3ea620a327c0dcb8.png",
                "astrolable?need_auth=1",
                "问事签",
                "local"
            ),
            Tool(
                "/uploads/20250411/f65f608a955624275bfabe8324b81431.png",
                "astrolable?need_auth=1",
                "幸运之城",
                "local"
            ),
            Tool(
                "/uploads/20250411/078621d94d431eb72bdae313186bb8d5.png",
                "astrolable?need_auth=1",
                "广场",
                "local"
            ),
            Tool(
                "/uploads/20250411/3ee56121d531dde8fb900c24fa0e5dba.png",
                "astrolable?need_auth=1",
                "你会怎么做",
                "local"
            ),
            Tool(
                "/uploads/20250411/dc75a32e43d76aeb182f600b95327419.png",
                "astrolable?need_auth=1",
                "星座讨论",
                "local"
            ),
            Tool(
                "/uploads/20250411/aa960307ec5617df989f119e48e10377.png",
                "astrolable?need_auth=1",
                "连线咨询",
                "local"
            ),
            Tool(
                "/uploads/20250411/f2dea9cc15594a5c53d12e7a6fbc66f3.png",
                "astrolable?need_auth=1",
                "悬赏问答",
                "local"
            ),
            Tool(
                "/uploads/20250411/ef07df7f252f884570a6396bff779406.png",
                "astrolable?need_auth=1",
                "定制报告",
                "local"
            ),
            Tool(
                "/uploads/20250411/92d0288f1a4da62ca3492cfe50b7bb1c.png",
                "astrolable?need_auth=1",
                "会员中心",
                "local"
            ),

            Tool(
                "/uploads/20250411/0f0b9a61913a7a6ddad0b0973392c1aa.png",
                "astrolable?need_auth=1",
                "个人信息",
                "local"
            ),
            Tool(
                "/uploads/20250411/0f426497d76be062846f72ce3c15a619.png",
                "astrolable?need_auth=1",
                "档案",
                "local"
            ),
            Tool(
                "/uploads/20250411/a61aea7a01f21184600fc4cc3fc6bf71.png",
                "astrolable?need_auth=1",
                "档案袋",
                "local"
            ),
            Tool(
                "/uploads/20250411/509aee77482ada337cc9476a7f32e7ed.png",
                "astrolable?need_auth=1",
                "课程",
                "local"
            ),
            Tool(
                "/uploads/20250411/aa874c25abb0421b22e99b6122b699b5.png",
                "astrolable?need_auth=1",
                "校准生辰",
                "local"
            ),
            Tool(
                "/uploads/20250411/addf98ae57bbde5b0b210ba52b2ccb50.png",
                "identify_love?need_auth=1",
                "关系鉴定",
                "local"
            ),
            Tool(
                "/uploads/20250411/dae1787c9b0ae2f8d4d6224694e87190.png",
                "astrolable?need_auth=1",
                "心情日记",
                "local"
            ),
            Tool(
                "/uploads/20250411/550074edcf133e29b93e2bf5af4f2167.png",
                "lucky_star_home?tab_index=0&need_auth=1",
                "幸运星",
                "local"
            ),
            Tool(
                "/uploads/20250411/05f2e0f76e65708e350c8232676bf85a.png",
                "day?is_share=1&need_auth=1",
                "每日海报",
                "local"
            ),
           Tool(
                "/uploads/20250411/542cd65c25a1f1e9ad82ae059e6a50c4.png",
                "message_center?need_auth=2",
                "消息中心",
                "local"
            ),
            Tool(
                "/uploads/20250411/c15e04a3d91f5db03ef64c4586bd96ec.png",
                "empty",
                "我的收藏",
                "local"
            ),
          Tool(
                "/uploads/20250411/1c97e12c9ee7d5d55a992451084d4040.png",
                "https://app.example/web/component_help/ios.html",
                "小组件",
                "link"
            ),
          Tool(
                "/uploads/20250411/d459dfa9395762cdcfb2cf5d92fc3596.png",
                "discount_coupon_center?need_auth=2",
                "卡券中心",
                "local"
            ),
          Tool(
                "/uploads/20250411/2db998e071a268fa1c3a2531f6d329df.png",
                "consult_gift_pack_index?need_auth=0",
                "咨询礼包",
                "local"
            ),
           Tool(
                "/uploads/20250411/f91b277d4eb5e53ef5a231ec70f16678.png",
                "my_course?need_auth=2",
                "我的课程",
                "local"
            ),
           Tool(
                "/uploads/20250411/0cba92a2feeabb89871e99025100f7fb.png",
                "empty",
                "设置",
                "local"
            ),
           Tool(
                "/uploads/20250411/05020e68ac97640f3fc63b336615e7de.png",
                "empty",
                "地址管理",
                "local"
            ),
           Tool(
                "/uploads/20250411/2311cf821a27c89e84320208335298c8.png",
                "my_order_page?need_auth=2",
                "我的订单",
                "local"
            ),
            Tool(
                "/uploads/20250411/e9cfbdfef6ad86e35e73cdca9befeee6.png",
                "coin_info?need_auth=2",
                "钱包",
                "local"
            ),
            Tool(
                "/uploads/20250411/352e93e6313b2426b9929ee7c3345f92.png",
                "heal_chat_room_create?need_auth=0",
                "星愈聊天室",
                "local"
            ),
            Tool(
                "/uploads/20250411/3f25dca70f44763e7e6d8aaabe00dd94.png",
                "live_list_page?need_auth=0",
                "直播",
                "local"
            ),
    ))
    // viewModel() looks up the ViewModelStoreOwner supplied through LocalViewModelStoreOwner. It
    // returns the existing SearchViewModel for that owner if one exists, and otherwise creates it
    // with the default factory. Because the same owner and class always give back the same
    // instance, this call gets the very object a plain viewModel<SearchViewModel>() call elsewhere
    // in the same composition would get. That shared instance is how the payload reaches
    // SearchScreen(). If SearchViewModel ever needs constructor arguments, the default factory can
    // no longer build it here, and the preview will fail to render.
    val searchVm = viewModel<SearchViewModel>()
    // The assignment runs as part of the composable body, so it repeats on every recomposition of
    // the preview. Since bean is rebuilt from the same literals each time, every pass writes an
    // equal payload, and what the screen shows stays the same across recompositions. It must run
    // before SearchScreen() below; if the two lines were swapped, the first composition of the
    // screen would read the previous contents of recommend.
    searchVm.recommend.value = bean
    // The screen reads its recommendation data from SearchViewModel and not from a parameter, so
    // calling it with no arguments still shows the payload written on the line above.
    SearchScreen()
}

/**
 * This extension returns the State's current value. Reading value inside a composable registers
 * that read with the Compose snapshot system, so the calling composable recomposes when the State
 * changes. Calling readState() therefore subscribes the caller exactly as reading .value directly
 * would. It adds no caching, default value or null handling: the result is whatever Boolean the
 * State holds at the moment of the read. Because it is private, only code in this file can call
 * it.
 */
private fun State<Boolean>.readState() = value

/*
 * Compose building blocks for search results: one stacks tool rows with 10dp gaps, and the other
 * renders a titled feed of community posts separated by thin dividers. Both loop over the list
 * they receive and emit one child per entry, so the lists can be re-rendered from new data.
 */
/**
 * Preview fills only the third Tool field so a single labelled row renders without real data.
 */
@Preview(showBackground = true)
@Composable
private fun SearchToolItemPreview() {
    Column {
        SearchToolItem(
            item = SearchResultEntity.Tool(
                "",
                "",
                "占星术",
                "",
            )
        )
    }
}

@Composable
fun SearchToolList(modifier: Modifier = Modifier, tools: List<SearchResultEntity.Tool>) {
    val viewModel = viewModel<SearchViewModel>()
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The caller's modifier goes to every row, not to the surrounding Column.
        for (item in tools) {
            SearchToolItem(
                modifier = modifier,
                item = item,
            )
        }

    }
}

@Composable
fun StateListLayout(modifier: Modifier = Modifier, items: List<CommunityPlazaEntity.DataItem>) {
    Column {
        Text(
            text = "动态",
            modifier = modifier.padding(16.dp),
            color = colorResource(id = R.color.text_title_color),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // An empty list still shows the heading with nothing below it.
        for (item in items) {
            CommunityPlazaLayout(
                item = item,
            )
            // A divider follows every entry, including the last. Padding comes before background,
            // so the colour fills only the 1dp line, inset 16dp each side, with 24dp above and
            // below: each divider takes 49dp of height.
            Spacer(
                modifier = modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(id = R.color.common_layout_bg)),
            )
        }
    }
}

/*
 * Renders a titled vertical list of community plaza entries, drawing each item with
 * CommunityPlazaLayout and separating items with thin rule lines; the caller's modifier styles the
 * heading and every divider rather than the outer Column.
 */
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

/*
 * Renders a Compose card for one astrologer. Tapping the whole card opens NewAstrologerActivity
 * with the astrologer id. A nested consult button opens AudioChatDetailsActivity or LoginActivity,
 * depending on UserInfoUtils.isLoggedIn. Every launch uses the composition's context with
 * FLAG_ACTIVITY_NEW_TASK. The content is a horizontally centered column: avatar, one-line name,
 * recommend count with an icon, then the button.
 */
// Card for a single astrologer: avatar, name, recommend count and a consult button.
@Composable
fun AstrItemLayout(
    modifier: Modifier = Modifier,
    id: Int, avatar: String, name: String, recommend_num: String
) {
    // The context is read during composition so the click lambdas, which run later outside
    // composition, can still start activities with it.
    val context = LocalContext.current
    // The click handler is chained onto the caller's modifier before the full width and the 1dp
    // rounded border are added, so the whole bordered card area responds to taps.
    val content = modifier.noEffectClick {
        val intent = Intent(context, NewAstrologerActivity::class.java)
        intent.putExtra("id", id)
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so this launch works whatever kind of context LocalContext
        // supplies.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }.fillMaxWidth().border(1.dp, "#F1F1F1".toColor(), RoundedCornerShape(10.dp))
    Column(
        modifier = content,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AvatarImageForUrl(
            modifier = modifier.padding(top = 20.dp),
            url = avatar,
            size = 44.dp,
        )
        // The name is limited to one unwrapped line with an ellipsis, so a long name never adds
        // height to the card.
        Text(
            text = name,
            color = colorResource(id = R.color.CB),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = modifier
                .padding(top = 12.dp)
                .padding(horizontal = 10.dp),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // The icon and the count are vertically centered on each other, so the 9dp icon lines up
        // with the 10sp text.
        Row(modifier = modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.mipmap.hot),
                contentDescription = "",
                modifier = modifier.size(9.dp)
            )
            Text(
                text = recommend_num,
                color = "#B9BCC6".toColor(),
                fontSize = 10.sp,
                modifier = modifier.padding(start = 5.dp)
            )
        }
        // Modifier order shapes this button. The 12dp vertical padding sits outside both the
        // border and the click area. The border encloses the clickable region. The last padding
        // (22dp by 4dp) sizes the pill around the label and also belongs to the clickable area.
        Text(
            text = "咨询",
            color = colorResource(id = R.color.TA),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            modifier = modifier
                .padding(top = 12.dp, bottom = 12.dp)
                .border(1.dp, colorResource(id = R.color.TA), RoundedCornerShape(14.dp))
                .clickable {
                    LogUtils.e("点击了咨询按钮")
                    // Logged-in users open the chat details screen with showDialog set to true and
                    // the same id. Users who are not logged in go to the login screen, and no id
                    // is put on that intent.
                    if (UserInfoUtils.isLoggedIn()) {
                        val intent = Intent(context, AudioChatDetailsActivity::class.java)
                            .putExtra("showDialog", true)
                            .putExtra("id", id)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, LoginActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }
                .padding(horizontal = 22.dp, vertical = 4.dp)
        )
    }
}

/*
 * Builds two search-page sections in Compose from SearchViewModel's recommendation data: a heading
 * over a grid of tappable tools, and a heading over a consultant list. Both composables get the
 * view model through viewModel(), so within one ViewModelStoreOwner they read the same recommend
 * flow and update together. Missing data gives an empty heading and an empty grid instead of
 * hiding a section.
 */
// Search page sections: the functional tool recommendations and the consultant recommendations,
// each followed by a divider line.
@Composable
fun FunctionalRecommendations(modifier: Modifier) {
    // Resolves the SearchViewModel scoped to the nearest ViewModelStoreOwner, the same instance
    // RecommendedByConsultantLayout receives.
    val viewModel: SearchViewModel = viewModel()
    // Collected only while the lifecycle is at least STARTED; each new value recomposes this
    // section, and it is null-checked below before data arrives.
    val recommend by viewModel.recommend.collectAsStateWithLifecycle()
    // Captured during composition because the click lambda runs outside it, where LocalContext
    // cannot be read.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val filter = recommend
        // Null data yields an empty heading while loading.
        val text = filter?.title3 ?: ""
        Text(
            text = text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.theme_333)
        )
        // An empty list renders no grid cells.
        val list = recommend?.tool_list ?: listOf()
        VerticalGrid(
            modifier.padding(top = 16.dp),
            list,
            5,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .noEffectClick {
                        // Routes by the tapped cell's target and link, as SearchToolItem does.
                        RouteUtils.jumpTo(context, it.target, it.link)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ImageForUrl(url = it.icon, size = 30.dp)
                Text(
                    text = it.name,
                    modifier = modifier.padding(top = 8.dp),
                    color = colorResource(id = R.color.theme_666),
                    fontSize = 12.sp
                )
            }
        }
    }
    // Modifier order shapes the divider: the outer 24dp vertical padding spaces it, the 16dp inset
    // and 1dp height size it, and background comes last so only that strip is colored, giving 49dp
    // of height with a 1dp visible line.
    Spacer(
        modifier = modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .background(
                colorResource(
                    id = R.color.theme_e1e
                )
            )
    )
}

@Composable
fun RecommendedByConsultantLayout(modifier: Modifier) {
    val viewModel: SearchViewModel = viewModel()
    val recommend by viewModel.recommend.collectAsStateWithLifecycle()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val filter = recommend
        // This section takes title2, while the tools section takes title3.
        val text = filter?.title2 ?: ""
        Text(
            text = text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.theme_333)
        )
        // astr_list is forwarded without a fallback, so it may be null here.
        recommendAstrListLayout(astrList = recommend?.astr_list)
    }
    Spacer(
        modifier = modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .background(
                colorResource(
                    id = R.color.theme_e1e
                )
            )
    )
}

/*
 * Renders search results for the tab chosen in SearchViewModel.selectedTab, reading per-tab data
 * from searchModel.results (indexed by tab) and the separate searchModel.archives list. It first
 * works out whether bottom load-more may run for the current tab, then hands RefreshLayout a
 * callback that runs loadMoreResults in a composition-scoped coroutine. Tabs 0, 1 and 3 are drawn
 * as one scrolling aggregate column. Tabs 2, 4, 5 and 6 each get their own LazyColumn. Empty-state
 * messages are shown only when the model is not loading.
 */
/**
 * 搜索结果主体布局：
 * - 根据选中的分类 index 切换展示内容；
 *   - index=0：综合（聚合展示）
 *   - index=1：工具
 *   - index=2：咨询（单独懒加载列表）
 *   - index=3：档案
 *   - index=4：视频（单独懒加载列表）
 *   - index=5：文章（单独懒加载列表）
 *   - index=6：动态（单独懒加载列表）
 * - 支持上拉加载更多（通过 RefreshLayout 封装）
 */
@Composable
fun SearchResultLayout(modifier: Modifier = Modifier) {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so this layout
    // reads the same results, archives and loading flag as any other composable under that owner.
    val searchModel: SearchViewModel = viewModel()
    // Lifecycle-aware 状态采集：屏幕不可见时停止收集
    val selectedIndexState = searchModel.selectedTab
        .collectAsStateWithLifecycle()
    // The same state object goes to RefreshLayout and to loadMoreResults, so the loader works on
    // the load-more state the layout shows.
    val state = rememberRefreshLayoutState()
    // The scope is cancelled when this composable leaves composition, and any load still running
    // from onLoadMore is cancelled with it.
    val loadScope = rememberCoroutineScope()

    // enableLoadMore：根据当前页与总页数判断是否允许触底加载更多
    val enableLoadMore = when (selectedIndexState.value) {
        // Paging is allowed only while last_page is greater than current_page. For example,
        // last_page 3 with current_page 2 gives true, and 3 with 3 gives false. The null check on
        // the results entry is evaluated first through &&, so the !! reads run only when that
        // entry exists.
        4 -> {
            searchModel.results[selectedIndexState.value] != null &&
                searchModel.results[selectedIndexState.value]?.video_list?.let { it.last_page!! > it.current_page!! } == true
        }

        // Same page comparison as the video tab, applied to article_list.
        5 -> {
            searchModel.results[selectedIndexState.value] != null &&
                searchModel.results[selectedIndexState.value]?.article_list?.let { it.last_page!! > it.current_page!! } == true
        }

        // Same page comparison, applied to state_list.
        6 -> {
            searchModel.results[selectedIndexState.value] != null &&
                searchModel.results[selectedIndexState.value]?.state_list?.let { it.last_page!! > it.current_page!! } == true
        }

        else -> {
            // Tabs 0 to 3 never page, so load-more stays off for them.
            false
        }
    }

    // Pull-to-refresh is turned off here. The only gesture that triggers loading is reaching the
    // bottom, and only when enableLoadMore is true.
    RefreshLayout(
        enableRefresh = false,
        enableLoadMore = enableLoadMore,
        state = state,
        onLoadMore = {
            // onLoadMore：在协程中加载当前分类的更多结果
            val result =
                searchModel.results[selectedIndexState.value]
            loadScope.launch {
                // The result is taken when load-more fires. The State object itself is passed, not
                // its value, so the loader can read the tab index at the moment it needs it.
                loadMoreResults(
                    searchModel,
                    result,
                    state,
                    selectedIndexState,
                )
            }
        },
    ) { refreshState ->
        val result =
            searchModel.results[selectedIndexState.value]

        // While loading, none of the empty checks run, so a tab with no data yet shows the column
        // below instead of the empty message. Tab 0 has no empty check at all.
        if (searchModel.showLoading.not()) {
            // 各分类为空时显示空态
            if (selectedIndexState.value == 1 && result?.tool_list.isNullOrEmpty()) {
                // Each empty check returns from the RefreshLayout content lambda, so nothing below
                // it is composed for that tab.
                EmptyLayout(text = "当前分类没相关内容")
                return@RefreshLayout
            }

            if (selectedIndexState.value == 2 && result?.astr_list.isNullOrEmpty()) {
                EmptyLayout(text = "当前分类没相关内容")
                return@RefreshLayout
            }

            if (selectedIndexState.value == 4 && result?.video_list?.data.isNullOrEmpty()) {
                EmptyLayout(text = "当前分类没相关内容")
                return@RefreshLayout
            }

            if (selectedIndexState.value == 5 && result?.article_list?.data.isNullOrEmpty()) {
                EmptyLayout(text = "当前分类没相关内容")
                return@RefreshLayout
            }

            if (selectedIndexState.value == 6 && result?.state_list?.data.isNullOrEmpty()) {
                EmptyLayout(text = "当前分类没相关内容")
                return@RefreshLayout
            }
            // Tab 3's emptiness is judged from searchModel.archives, not from the results entry.
            if (selectedIndexState.value == 3 && searchModel.archives.size == 0) {
                EmptyLayout(text = "当前分类没相关内容")
                return@RefreshLayout
            }
        }

        Column {
            // The modifier parameter is applied to inner spacers and columns, not to a root
            // element. Anything the caller passes is repeated on each of them.
            Spacer(modifier = modifier.height(16.dp))
            // Only tabs 0, 1 and 3 take this branch. Every section below it checks its own data,
            // so on tab 1 or 3 any other lists that happen to be present are shown as well.
            if (selectedIndexState.value < 4 && selectedIndexState.value != 2) {
                Column(
                    modifier = modifier.verticalScroll(
                        rememberScrollState(),
                    ),
                ) {
                    // Plain let runs even when tool_list is null. The isNullOrEmpty check inside
                    // is what guards the !! on it.
                    result?.tool_list.let {
                        if (it.isNullOrEmpty().not()) {
                            SearchToolList(tools = it!!)
                            Spacer(
                                modifier = modifier
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 24.dp,
                                    )
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(
                                        color =
                                            colorResource(id = R.color.color_EBEBEB),
                                    ),
                            )
                        }
                    }
                    // The AI block appears on any aggregate tab whenever ai_data is present.
                    result?.ai_data?.let {
                        AiChatLayout(aiData = it)
                        Spacer(
                            modifier = modifier
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 24.dp,
                                )
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(
                                    color =
                                        colorResource(id = R.color.color_EBEBEB),
                                ),
                        )
                    }
                    // Archives are hidden on tab 1 even when loaded, so they appear only on tabs 0
                    // and 3.
                    if (selectedIndexState.value != 1) {
                        if (searchModel.archives.isNullOrEmpty().not()) {
                            ArchivesListLayout(archives = searchModel.archives)
                            Spacer(
                                modifier = modifier
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 24.dp,
                                    )
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(
                                        color =
                                            colorResource(id = R.color.color_EBEBEB),
                                    ),
                            )
                        }
                    }
                    // The consultant section of the aggregate view is a non-lazy list drawn by
                    // recommendConsultListLayout inside the scrolling column.
                    if (result?.astr_list.isNullOrEmpty().not()) {
                        Text(
                            text = "咨询师",
                            modifier = modifier.padding(16.dp),
                            color = colorResource(id = R.color.color_757575),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        Box(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                            ),
                        ) {
                            recommendConsultListLayout(astrList = result?.astr_list)
                        }
                        Spacer(
                            modifier = modifier
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 24.dp,
                                )
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(
                                    color =
                                        colorResource(id = R.color.color_EBEBEB),
                                ),
                        )
                    }
                    // Each isNullOrEmpty check runs before its !! read, so the data is non-null
                    // whenever these composables are called.
                    if (result?.video_list?.data.isNullOrEmpty().not())
                        VideoListLayout(items = result?.video_list?.data!!)
                    if (result?.article_list?.data.isNullOrEmpty().not())
                        ArticleListLayout(items = result?.article_list?.data!!)
                    if (result?.state_list?.data.isNullOrEmpty().not())
                        StateListLayout(items = result?.state_list?.data!!)
                }
            } else {
                // Tab 2 renders its list only when astr_list is non-null. If it is null while
                // loading, the area under the spacer stays blank.
                if (
                    // 咨询列表：单独懒加载
                    selectedIndexState.value == 2 && result?.astr_list != null
                ) {
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(
                            20.dp,
                        ),
                    ) {
                        // SearchResultColumnContent receives the whole result entry, not just astr_list.
                        SearchResultColumnContent(result).invoke(this)
                    }
                }
                if (
                // 视频列表：单独懒加载
                    selectedIndexState.value == 4
                ) {
                    // Logs the current video count each time this branch recomposes.
                    LogUtils.e("result?.video_list?.data:" + result?.video_list?.data?.size)
                    LazyColumn {
                        // The video, article and state list contents get the whole view model, so
                        // they read their data from it directly rather than from result.
                        videoListContent(list = searchModel,modifier)
                    }
                }
                if (
                // 文章列表：单独懒加载
                    selectedIndexState.value == 5
                ) {
                    // Articles are separated by 10dp, while consultants use 20dp.
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(
                            10.dp,
                        ),
                    ) {
                        articleListContent(list = searchModel,modifier)
                    }
                }
                if (
                // 动态列表：单独懒加载
                    selectedIndexState.value == 6
                ) {
                    LazyColumn {
                        // Tab 6 lists dynamic state entries with no spacing between items.
                        stateListContent(list = searchModel,modifier)
                    }
                }
            }
        }
    }
}
