/*
 * Groups map data for cities: a city list with coordinates, colors and scores, selectable tags,
 * tip texts and a button, each kept in its own nested class with mutable fields.
 */
package com.talletra.goddess.beans

class AstroACGMapCityEntity {

    var city_list: ArrayList<CityList>? = null
    var tag_list: ArrayList<TagList>? = null
    var tips_info: TipsInfo? = null
    var btn_info: BtnInfo? = null



    class TagList{
        var icon: String? = null
        var tag_icon: String? = null
        var type: Int = 0
        var name: String? = null
        var status: Int = 0
        /**
         * Selection state starts false and can be toggled per tag, apart from status.
         */
        var is_check: Boolean = false
    }

    class TipsInfo {
        var icon: String? = null
        var alert_title: String? = null
        var alert_content: String? = null
        var tip1: String? = null
        var tip2: String? = null
    }

    class CityList {

        var des: String? = null

        var img: String? = null

        var icon: String? = null

        /**
         * Nullable Doubles, so a city without coordinates holds null rather than 0.0.
         */
        var longitude: Double? = null

        var latitude: Double? = null

        var color: String? = null

        var score: String? = null

        var name: String? = null
        var type: String? = null

        var tag_icon: String? = null
    }

    class BtnInfo {
        var link: String? = null

        var target: String? = null

        var title: String? = null

        var name: String? = null
    }
}
