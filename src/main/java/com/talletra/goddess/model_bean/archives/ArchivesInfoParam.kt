/*
 * The fields sent to add or update a birth archive: its id (null when new), name, avatar and type,
 * the birth date and time with the timezone, the birth place with its coordinates (degrees,
 * minutes, hemisphere signs ew/ns), the city lived in, the comment and isself (1 for the user).
 * The add-archive screen fills it field by field before the request.
 */
package com.talletra.goddess.model_bean.archives

data class ArchivesInfoParam(
    var archives_id: String? = null,
    var name: String? = null,
    var avatar: String? = null,
    var type: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var timezone: Int = 0,
    var birth_country: String = "",
    var birth_province: String = "",
    var birth_city: String = "",
    var long_deg: Int = 0,
    var long_min: Int = 0,
    var ew: Int = 0,
    var ns: Int = 0,
    var lat_deg: Int = 0,
    var lat_min: Int = 0,
    var live_country: String = "",
    var live_province: String = "",
    var live_city: String = "",
    var comments: String = "",
    var isself: Int = 0,
)
