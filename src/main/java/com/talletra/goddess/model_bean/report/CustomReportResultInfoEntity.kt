/*
 * Carries one custom report result; only content is non-null, and the other three fields accept
 * null.
 */
package com.talletra.goddess.model_bean.report

data class CustomReportResultInfoEntity(
    var astr_name: String?,
    var astr_avatar: String?,
    var content: String,
    var remark_data: CustomReportRemarkInfoEntity?
)
