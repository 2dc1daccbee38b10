/*
 * Describes an award by its id, title, target and link, with a continue_second count. It also
 * carries the winning users and nested list entries, each with a title and DesInfo fields.
 */
package com.talletra.goddess.ui.live.video.bean

class AwardInfo {
    var id = 0
    var continue_second = 0
    var title: String? = null
    var award_name: String? = null
    var target: String? = null
    var link: String? = null
    var award_users: List<AwardUsers>? = null
    var list: List<AwardInfoList>? = null

    class AwardInfoList {
        var title: String? = null
        var des_info: DesInfo? = null

        class DesInfo {
            var name: String? = null
            var target: String? = null
            var is_show_left_time: String? = null
            var link: String? = null
        }
    }
}
