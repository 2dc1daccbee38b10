/*
 * Maps astrology indices for houses, signs and planets to display labels and drawable resource
 * ids. Text lookups read the base info from loadBaseSettingInfo, keyed by the index as a decimal
 * string. Icon lookups pass a prefix, the index and a default drawable to
 * getDrawableResWithFallback.
 */
package com.talletra.goddess.util

import android.content.Context
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.R

object AstroDivinationHelper {
    /**
     * A single font face with normal weight and style, built from R.font.ziticool.
     */
    private val fontFamily: FontFamily = FontFamily(
        Font(R.font.ziticool, FontWeight.Normal, FontStyle.Normal)
    )

    //格式化宫位数
    fun formatHouse(index: Int):String {
        // There is no range check: 5 gives "5宫", and 0 or negative values pass through unchanged.
        return "${index}宫"
    }

    fun getHouseIconRes(index: Int,context:Context):Int {
        val houseIconRes = AstroResourceUtils.getDrawableResWithFallback(context,"icon_divination_house",index.toString(),R.drawable.icon_divination_house_8)
        return houseIconRes
    }

    //获取星座文案
    fun getSignText(insign: Int,context: Context):String {
        val baseSetInfo = AstroResourceUtils.loadBaseSettingInfo(context)
        val signInfo = baseSetInfo.sign[insign.toString()]
        // Index 3 is looked up under the key "3". The result is an empty string when there is no
        // entry for that key or its whole field is null.
        return signInfo?.whole ?: ""
    }

    //获取星座图标
    fun getSignIconRes(insign: Int):Int {
        val signIconRes = AstroResourceUtils.getDrawableResWithFallback(ActivityUtils.getTopActivity(),"icon_divination_sign",insign.toString(),R.drawable.icon_divination_sign_7)
        return signIconRes
    }

    //获取星体文案
    fun getPlanetText(index: Int,context: Context):String {
        val baseSetInfo = AstroResourceUtils.loadBaseSettingInfo(context)
        val planetInfo = baseSetInfo.planet[index.toString()]
        return planetInfo?.whole ?: ""
    }

    //获取星体图标
    fun getPlanetIconRes(index: Int):Int {
        val planetIconRes = AstroResourceUtils.getDrawableResWithFallback(ActivityUtils.getTopActivity(),"icon_divination_planet",index.toString(),R.drawable.icon_divination_planet_5)
        return planetIconRes
    }

}
