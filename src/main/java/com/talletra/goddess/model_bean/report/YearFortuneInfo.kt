/*
 * Holds one yearly fortune report as a single serializable value, grouping its summary, outline,
 * scores, stages, unlock state and display settings.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

/**
 * Most fields are nullable, but time_range and the Int flags are required, while the last five
 * have defaults and may be left out. share_info is the only var, so it alone can change after
 * construction. The data class derives equals, hashCode and copy from every constructor field.
 */
data class YearFortuneInfo(
    val time: List<String>?,
    val fortune_year_summarize: YearFortuneSummaryEntity?, //年度运势总结
    val fortune_year_outline: List<YearFortuneOutlineEntity>?, //年度运势概述
    val luck_adversity: List<FortuneChatColorListEntity>?,
    val fortune_score_list: List<YearFortuneScoreEntity>?,
    val fortune_year_stage: List<YearFortuneStageEntity>?, //年度运势分析
    val unlock_num: String?,
    val unlock_status: Int,
    val time_range: TimeRangeEntity,
    val unlock_tips: FortuneUnlockTipsEntity?,
    val update_logic: FortuneLogicUpdateEntity?,
    val active_switch: FortuneDayActiveEntity?,
    val feedback: FortuneYearFeedbackEntity?,
    val unlock_recode_info: UnLockRecodeInfo?,
    val is_show_animation_icon: Int, //是否展示动画图标
    val header_img: String?,
    val score_list: List<ScoreList>?,
    val important_focus: List<ImportantFocus>?,
    val important_astro_list: List<ImportantAstroList>?,
    val analysis_data: List<AnalyslsData>?,
    val style_type: Int,
    val ver: Int,
    val introduction: Introduction? = null,
    val menu_list: List<MenuList>? = null,
    val fortune_guide: FortuneGuide? = null,
    var share_info: ShareInfo? = null,
    val template_type: Int = 0
) : Serializable {

}
