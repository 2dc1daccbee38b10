/*
 * Shows a popup with one or two birth archives: the birth time with its GMT offset, the birth
 * location and the current location. onCreate fills the first block from archivesInfo. When
 * archivesInfo2 is present, it also reveals the second block and fills it, so the name rows appear
 * only when two archives are shown together.
 */
package com.talletra.goddess.ui.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.mvvm.bean.params.BirthLocationParams
import com.talletra.goddess.util.AstroTextUtils
import com.lxj.xpopup.impl.PartShadowPopupView
import com.mivizo.project.mvvm.core.util.DateUtil

class ArchivesInfoDialog(context: Context, var archivesInfo: ArchivesInfo?, var archivesInfo2: ArchivesInfo?) : PartShadowPopupView(context) {


    override fun getImplLayoutId() = R.layout.layout_show_dialog_archives_info
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // If archivesInfo is null, the first block keeps whatever the layout defines.
        archivesInfo?.let {
            // The first person's name row is revealed only when a second archive exists, so a
            // single archive shows no name.
            if (archivesInfo2!=null){
                visible(findViewById<View>(R.id.nickNameLayout)!!)
                findViewById<TextView>(R.id.mTvPersonBoy)!!.text = it.name
            }
            // Positive offsets need an explicit plus sign, while negative ones carry their own.
            // For example, timezone 8 gives "2000.01.02 03:04 GMT+8", -5 gives "GMT-5" and 0 gives
            // "GMT0".
            findViewById<TextView>(R.id.mTvBirthTime)!!.text = DateUtil.createDateTimeWithOffset(
                it.year,
                it.month,
                it.day,
                it.hour,
                it.minute,
                it.timezone
            )?.toString("yyyy.MM.dd HH:mm") + " GMT" + if (archivesInfo?.timezone!! > 0) {
                "+" + archivesInfo?.timezone
            } else {
                archivesInfo?.timezone
            }
            // Country, province, city and the east/west and north/south coordinate parts go into
            // BirthLocationParams, which builds the birth location text.
            val birthLocationParams = BirthLocationParams(it.birth_country, it.birth_province, it.birth_city, it.ew, it.long_deg, it.long_min, it.ns, it.lat_deg, it.lat_min)
            findViewById<TextView>(R.id.mTvBirthLocation)!!.text = birthLocationParams.getBirthLocation()
            findViewById<TextView>(R.id.mTvRealLocation)!!.text = AstroTextUtils.joinLocation(it.live_country,it.live_province, it.live_city )
        }

        // This block mirrors the first one for the second archive, but it reads the offset from
        // it.timezone directly.
        archivesInfo2?.let {
            visible(findViewById<View>(R.id.archives2Layout)!!)
            findViewById<TextView>(R.id.mTvBirthTime2)!!.text = DateUtil.createDateTimeWithOffset(
                it.year,
                it.month,
                it.day,
                it.hour,
                it.minute,
                it.timezone)?.toString("yyyy.MM.dd HH:mm") + " GMT" + if (it.timezone > 0) {
                "+" + it.timezone
            } else {
                it.timezone
            }
            val birthLocationParams = BirthLocationParams(it.birth_country, it.birth_province, it.birth_city, it.ew, it.long_deg, it.long_min, it.ns, it.lat_deg, it.lat_min)
            findViewById<TextView>(R.id.mTvBirthLocation2)!!.text = birthLocationParams.getBirthLocation()
            findViewById<TextView>(R.id.mTvRealLocation2)!!.text = AstroTextUtils.joinLocation(it.live_country,it.live_province, it.live_city )
            // The second name is set without checking nickNameLayout, so it is visible only if
            // archivesInfo2 also caused that row to be revealed above.
            findViewById<TextView>(R.id.mTvPersonGirl)!!.text = it.name
        }
    }

    override fun onShow() {
        super.onShow()
    }

}
