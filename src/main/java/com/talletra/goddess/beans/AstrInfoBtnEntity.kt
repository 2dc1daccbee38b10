/*
 * Holds one detail entry's title, description, icon and type, plus optional tarot, dice and record
 * data, all read-only with null defaults.
 */
package com.talletra.goddess.beans

class AstrInfoBtnEntity {
     val des: String? = null
     val icon: String? = null
     val tarot_data: List<QuestionDetail.TarotData>? = null
     val tarot_datas: List<List<CardInfoEntity>>? = null
     val dice_data: DiceDatum? = null
     val dice_datas: List<DiceDatum>? = null
     val recode_datas: List<RecodeDatum>? = null
     val title: String? = null
     val type: Int? = null
}
