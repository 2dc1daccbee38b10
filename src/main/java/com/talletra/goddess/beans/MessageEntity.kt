/*
 * Data classes nested in MessageEntity describe the chat payloads this app exchanges. ChatDetails
 * carries a page of TestChat messages along with quota, avatar and free-use button data. Each
 * TestChat has an integer type and sets only the optional card payloads that apply to it, such as
 * tarot, dice, fortune, recommendations, synastry, BaZi or ZiWei. The classes hold no logic. Every
 * field is immutable except TestChat's zan and isQuestionDraw, so any other change means building
 * a new instance with copy().
 */
package com.talletra.goddess.beans

import com.talletra.goddess.model_bean.taro.TaroSaveInfo

/**
 * MessageEntity has no members of its own and only groups the nested types, so they are referenced
 * as MessageEntity.TestChat and the like.
 */
class MessageEntity {
    //聊天详情
    data class ChatDetails(
        val total: Int,
        val surplus_num: Int,
        val official_avatar: String?,
        val avatar: String?,
        val num: Int,
        val input_text: String,
        val vip_recommend: VipRecommend? = null,
        val data: List<TestChat>,
        val rid: String? = "0",
        val rid2: String? = "0",
        val call_avatar: String?,
        val call_nickname: String?,
        val call_min_num: String?,
        val get_free_data: GetFreeData?
    )

    //获取免费次数按钮信息
    data class GetFreeData(
        val name: String, val target: String, val link: String
    )

    // An answer picked in a chat message, handed to the click and feedback callbacks; no screen
    // reads its fields.
    class TestAnswer

    //聊天消息
    data class TestChat(
        val chat_id: Double,
        val type: Int,
        val title: String? = null,
        val content: String? = null,
        val create_time: String? = null,
        val add_recode: AddRecode? = null,
        val recode_info: RecodeInfo? = null,
        val fortune_info: FortuneInfo? = null,
        val option_info: OptionInfo? = null,
        var zan: Int = -1,
        val isRetry: Boolean = false,
        val stream: Int = 0,//当前是否正在流式读取，如果为1则代表正在流式读取中
        val num: Int = 0,//1只有初次会话显示
        val recommend_question: RecommendQuestion? = null,
        val recommend_info: RecommendInfo? = null,
        val dice_info: DiceInfo? = null,
        val recommend_option: RecommendOption? = null,
        val recommend_synastry: RecommendSynastry? = null,
        val synastry_result: SynastryResult? = null,
        val recode_choose: RecodeChoose? = null,
        val showLoading: Boolean = false,//显示默认的加载数据
        val showReasoning: Boolean = false,
        val showTip: Boolean = false,
        val isDice2: Boolean = false,
        val isTarot2: Boolean = false,
        var isQuestionDraw: Boolean = false,//弹框展示过不在展示
        val input_text: String? = null,//模仿输入
        val is_stream_reload: Int = 0,
        val call_avatar: String? = "",
        val call_nickname: String? = "",
        val audio_url: String? = null,
        val audio_duration: Int = 0,
        val isTalking: Boolean = false,
        val gifPlay: Boolean = false,
        val tarot_info: TarotInfo? = null,
        val is_share: Int? = 0, // 海报是否分享过
        val bazi_info: BaZiBean? = null,
        val ziwei_info: ZiWeiBean? = null,
        val question_draw: QuestionDraw? = null,
        val num_type_des: String? = null,
        // The voice chat's rows: the answer text as streamed, the recording and the TTS audio.
        val completeContent: String? = null,
        val isSelf: Boolean = false,
        val play_path: String? = null,
        val path: String? = null,
        val playDuration: Int = 0,
        val playStatus: Int = 0,
        val isPlayed: Boolean = false,
        val isAudioReady: Boolean = false,
        val isAudioLoading: Boolean = false,
        val isInited: Boolean = false,
        val userProblemCount: Int = 0
    )

    /**
     * The cards use TaroSaveInfo.TarotCards, the same element type as TaroData.tarot_cards, so a
     * card list can move between the two without conversion.
     */
    data class TarotInfo(
        val tarot_cards: List<TaroSaveInfo.TarotCards>,
        val tarot_name: String,
        val status: Int, //0.默认 1解读中 3解读完成 2解读失败
        val answer_content: String?,
        val unlock_num: Int,//1:解锁需要消耗星币 2 解锁需要免费解锁
        val btn_name: String,
        val question: String
    )

    /**
     * Unlike most optional strings here, answer_content defaults to an empty string instead of
     * null, so code that builds a DiceInfo without it gets "" rather than null.
     */
    data class DiceInfo(
        val planet: Int,//1：幸运之神 2：缘分之神 3：财富之神 4：事业之神
        val sign: Int,
        val house: Int,
        val target: String,
        val link: String,
        val tip: String,
        val answer_type: Int,
        val answer_content: String? = ""
    )

    /**
     * btn_list may be null, and btn_is_show is a separate integer, so whether buttons appear is
     * not derived from the list being empty.
     */
    data class RecommendInfo(
        val tip: String,
        val btn_list: List<BtnList>?,
        val city_info: CityInfo? = null,
        val title: String? = null,
        val img: String? = null,
        val btn_is_show: Int
    ) {
        // Colors and icons are kept as raw strings, and nothing here parses or validates them.
        data class BtnList(
            val btn_name: String?,
            val target: String,
            val link: String,
            val icon: String,
            val color_title: String,
            val color_bg: String
        )
    }


    data class RecommendOption(
        val tip: String,
        val list: List<String>
    )

    /**
     * When list is null there are no question entries, even though title is still required.
     */
    data class RecommendQuestion(
        val title: String,
        val list: List<Lists>?
    ) {
        /**
         * replace_list is a list of integer lists, and is_recode is an integer flag rather than a
         * Boolean. CommonProblemQuestionList shares both fields.
         */
        data class Lists(
            val icon: String,
            val title: String,
            val question: String,
            val replace_list: List<List<Int>>,
            val is_recode: Int,
        )
    }

    data class RecommendSynastry(
        val tip: String,
        val status: Int,
        val recode_avatar1: String,
        val recode_name1: String,
        val recode_avatar2: String,
        val recode_name2: String,
        val btn_name: String
    )

    /**
     * Every field has a default, so SynastryChoose() builds an instance with num 0 and null text
     * and list.
     */
    data class SynastryChoose(
        val num: Int = 0,
        val input_text: String? = null,
        val list: List<TestChat>? = null
    )

    /**
     * Both names are nullable, while icon and title are required.
     */
    data class SynastryResult(
        val icon: String,
        val title: String,
        val rname1: String?,
        val rname2: String?
    )

    //选择星缘
    data class RecodeChoose(
        val tip: String,
        val status: Int,
        val recode_avatar: String,
        val btn_name: String,
        val type: Int,//1添加星缘 2查看星缘
        val recode_name: String
    )

    /**
     * All fields are nullable, so any part of the summary may be absent, and forecast_list may be
     * null rather than empty.
     */
    data class RecodeInfo(
        val sun_name: String?,
        val moon_name: String?,
        val asc_name: String?,
        val tip1: String?,
        val tip2: String?,
        val forecast_list: List<ForecastItem>?,
        val surface: String?,
        val inherent: String?
    )

    /**
     * It has the same shape as FortuneItem but is a distinct type, so one cannot be passed where
     * the other is expected.
     */
    data class ForecastItem(
        val score: Int,
        val color: String,
        val name: String
    )

    //新建星缘信息
    data class AddRecode(
        val icon: String,
        val btn_name: String,
        val target: String,
        val link: String
    )

    /**
     * The two rids are non-null here, unlike ChatDetails.rid and rid2, whose constructor defaults
     * are "0".
     */
    data class ChatRidInfo(
        val rid1: String,
        val rid2: String
    )

    /**
     * is_self is an integer flag rather than a Boolean.
     */
    data class RecordList(
        val rid: String,
        val avatar: String?,
        val nickname: String,
        val message: String,
        val is_self: Int
    )

    data class LuckAdversity(
        val name: String,
        val color: String
    )

    /**
     * It carries the same num, input_text and list fields as ChatDetails, plus optional
     * tarot_data.
     */
    data class DivinationTarotStart(
        val num: Int,
        val input_text: String,
        val list: List<TestChat>,
        val tarot_data: TaroData? = null
    )

    /**
     * chat_id is a Double, matching TestChat.chat_id, so the two compare without conversion.
     */
    data class TaroData(
        val tarot_cards: List<TaroSaveInfo.TarotCards>,
        val btn_name: String,
        val chat_id: Double,
        val unlock_num: Int
    )

    //公共问题
    data class CommonProblem(
        val icon: String,
        val title: String,
        val list: List<CommonProblemList>
    )

    /**
     * Each tab groups its own question list under tab_name.
     */
    data class CommonProblemList(
        val tab_name: String,
        val question_list: List<CommonProblemQuestionList>
    )

    /**
     * It has the same fields as RecommendQuestion.Lists apart from icon and title, and adds a
     * numeric id.
     */
    data class CommonProblemQuestionList(
        val id: Int,
        val question: String,
        val replace_list: List<List<Int>>,
        val is_recode: Int,
    )


    /**
     * Only target and link are required, and every list may be null.
     */
    data class FortuneInfo(
        val revive_day: ReviveDay?,
        val list: List<FortuneItem>?,
        val luck_adversity: List<LuckAdversity>?,
        val target: String,
        val link: String
    )

    data class ReviveDay(
        val name: String,
        val star_level: Int,
        val icon: String
    )

    data class FortuneItem(
        val score: Int,
        val color: String,
        val name: String
    )


    /**
     * option_list may be null even while status is set.
     */
    data class OptionInfo(
        val status: Int,//1编辑状态  2展示状态  3不可编辑状态（不需要编辑的默认状态）
        val option_list: List<OptionItem>?
    )

    /**
     * selected is an integer, not a Boolean.
     */
    data class OptionItem(
        val id: Int,
        val text: String,
        val selected: Int//选段后这个会变成1 其他的还是0
    )

    /**
     * Its nested Lists clashes by name with RecommendQuestion.Lists, so references must qualify it
     * as CityInfo.Lists.
     */
    data class CityInfo(
        val default_img: String? = null,
        val list: List<Lists>?
    ) {
        // latitude and longitude are strings, so callers must parse them before any numeric use.
        data class Lists(
            val city_name: String,
            val score: String,
            val icon: String,
            val color: String,
            val latitude: String,
            val longitude: String
        )
    }

    /**
     * This is a plain id and text pair.
     */
    data class FeedbackReason(val id: Int, val content: String)

    /**
     * Both fields are required strings.
     */
    data class VipRecommend(val tip: String, val btn_name: String)

    /**
     * create_time is kept as an unparsed string.
     */
    data class SystemMessage(
        val id: Int,
        val create_time: String,
        val content: String,
        val title: String
    )

    /**
     * This generic paging wrapper keeps total as a string while per_page, current_page and
     * last_page are integers. A caller comparing current_page with last_page needs no conversion,
     * but total must be parsed before arithmetic.
     */
    data class LoadMoreInfo<T>(
        val total: String,
        val per_page: Int,
        val current_page: Int,
        val last_page: Int,
        val data: List<T>
    )
}
