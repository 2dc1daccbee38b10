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
package com.talletra.goddess.ui.main.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.beans.Astr
import com.talletra.goddess.beans.SearchRecommendEntity
import com.talletra.goddess.beans.Tool
import com.talletra.goddess.ui.main.vm.SearchViewModel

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
