/*
 * Describes one drawn tarot card: which card, whether upright or reversed, its spread slot and
 * title.
 */
package com.talletra.goddess.beans.divination

/**
 * Called with no arguments, all three ids are -1, direction and location are 1, and title is null.
 */
data class TarotCardDrawInfo(
    var tarot_id: Int = -1,
    val card_id: Int = -1,//塔罗牌面id
    //1 正位；2 逆位
    var direction: Int = 1,
    //1.第一张牌，过去； 2.第二张牌，现在；3.第三张牌，未来；4. 第四张；5. 第五张；6. 近况；7.阻碍；8. 结果；9. 意义；
    // 10. 你的感受.11.其他人的感受；12.建议；13.自定义
    var title: String? = null,
    var location: Int = 1,
    var selected_card_id: Int = -1
)
