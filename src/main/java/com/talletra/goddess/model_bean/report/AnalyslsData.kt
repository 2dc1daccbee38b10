/*
 * Serializable value record; is_new is an Int flag, and recode_change_data and btn_data may be
 * null.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class AnalyslsData(
   val tag_name: String,
   val title: String,
   val des: String,
   val tip: String,
   val tip_alert: List<String>,
   val is_new: Int,
   val recode_change_data: RecodeChangeData?,
   val btn_data: BtnData?,
) : Serializable
