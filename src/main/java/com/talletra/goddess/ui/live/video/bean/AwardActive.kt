/*
 * Holds an award activity status code and its optional award details.
 */
package com.talletra.goddess.ui.live.video.bean

class AwardActive {

    var status = 0
    var award_info: AwardInfo? = null

}
