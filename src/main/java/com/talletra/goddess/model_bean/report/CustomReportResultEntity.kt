/*
 * Holds one report result: two record ids and names, merge and status flags, plus nullable result
 * data, tags, failure info, extra entries and contact details.
 */
package com.talletra.goddess.model_bean.report

data class CustomReportResultEntity(
    var is_merge: Int,
    var rid1: String,
    var rid2: String,
    var question_name: String,
    var create_time: String,
    var status: Int,
    var is_remark: Int,
    var res_data: CustomReportResultInfoEntity?,
    var tag_list: MutableList<CustomReportCommentTagEntity>?,
    var tips: String,
    var fail_info: CustomReportResultFailInfo?,
    var extend_infos: List<ExtendInfo>?, //额外信息列表
    var contact_info: ContactInfo?,
    val rid1_name: String,
    val rid2_name: String,
) {

    /**
     * One entry of extend_infos: a title, an integer type and content text.
     */
    data class ExtendInfo(
        var title: String,
        var type: Int,
        var content: String
    )

    /**
     * Contact details for contact_info, all kept as strings.
     */
    data class ContactInfo(
        var img: String,
        var name: String,
        var time: String
    )

}
