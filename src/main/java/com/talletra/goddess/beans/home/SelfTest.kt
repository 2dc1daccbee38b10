/*
 * The "test yourself" page of one archive (ArticleApi.getSelfTestInfo, HomeApi.getSignInfo): the
 * sun/moon/ascendant texts, the report buttons, the natal report with its score bars and cards,
 * the sign and planet energies, the four-element panel and the astro cards. Serializable, because
 * a planet entry travels in a Bundle to the planet detail screen.
 */
package com.talletra.goddess.beans.home

import com.talletra.goddess.beans.archives.AlertInfo
import com.talletra.goddess.beans.natal.NatalExplainPlanetPowerEntity
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity
import java.io.Serializable

/**
 * Every property has a default, so on the JVM Kotlin also generates a no-argument constructor, and
 * an instance built empty holds empty strings, empty lists and default nested objects rather than
 * nulls; only sign_card_info and avatar_adorn default to null and need null checks.
 */
data class SelfTest(
    val sign_info: SignInfo = SignInfo(),
    val button_info: ButtonInfo = ButtonInfo(),
    val natal_report: NatalReport = NatalReport(),
    val sign_score: SignScore = SignScore(),
    val planet_power: PlanetPower = PlanetPower(),
    val sign_card_info: SignCardInfo? = null,
    val four_elephant: FourElephant = FourElephant(),
    val astro_list: List<AstroList> = emptyList(),
    val avatar_adorn: String? = null
) : Serializable {

    /**
     * Each nested class is Serializable because Java serialization of a SelfTest writes every
     * object it holds, and a held object that is not Serializable makes the write throw
     * NotSerializableException.
     */
    data class SignInfo(
        val sun_desc: String = "",
        val moon_desc: String = "",
        val asc_desc: String = ""
    ) : Serializable

    /**
     * Data class copy is shallow, so a copy of ButtonInfo shares its buttons list with the
     * original.
     */
    data class ButtonInfo(
        val title: String = "",
        val buttons: List<Button> = emptyList()
    ) : Serializable

    data class Button(
        val icon: String = "",
        val name: String = "",
        val target: String = "",
        val link: String = ""
    ) : Serializable

    /**
     * bar_sort_index, large_sort_index and small_sort_index are separate lists of ints that
     * default to empty; nothing here ties their lengths or values to forecast_list.
     */
    data class NatalReport(
        val title: String = "",
        val title2: String = "",
        val title_intro2: String = "",
        val forecast_list: List<PredictReportForecastListEntity> = emptyList(),
        val bar_sort_index: List<Int> = emptyList(),
        val large_sort_index: List<Int> = emptyList(),
        val small_sort_index: List<Int> = emptyList()
    ) : Serializable

    data class SignScore(
        val title: String = "",
        val score: List<SignScoreItem> = emptyList()
    ) : Serializable

    /**
     * sign_id defaults to 0 and percent to 0.0, so an item built without values cannot be told
     * apart from one that really holds zeros.
     */
    data class SignScoreItem(
        val sign_id: Int = 0,
        val percent: Double = 0.0,
        val planets_name_list: List<String> = emptyList(),
        val tags: List<String> = emptyList()
    ) : Serializable

    data class PlanetPower(
        val title: String = "",
        val list: List<NatalExplainPlanetPowerEntity> = emptyList()
    ) : Serializable

    /**
     * The outer property of this type is nullable, so a missing card is null, while a card built
     * empty has status 0 and empty strings.
     */
    data class SignCardInfo(
        val status: Int = 0,
        val icon: String = "",
        val title: String = "",
        val description: String = "",
        val target: String = "",
        val link: String = ""
    ) : Serializable

    /**
     * FourElephant, AttrList and AstroList use var properties, unlike the other nested classes, so
     * they can change after creation, and their data class hashCode changes with them, which
     * matters if one is kept in a hash-based set or map.
     */
    data class FourElephant(
        var title1: String = "",
        var title2: String = "",
        var attr_list: List<AttrList> = emptyList()
    ) : Serializable

    /**
     * score and need_strengthen are Ints defaulting to 0; need_strengthen is a number rather than
     * a Boolean, so any value it is given is kept as it is.
     */
    data class AttrList(
        var icon: String = "",
        var name: String = "",
        var desc: String = "",
        var score: Int = 0,
        var color: String = "",
        var need_strengthen: Int = 0
    ) : Serializable

    data class AstroList(
        var title: String = "",
        var description: String = "",
        var icon: String = "",
        var tip_icon: String = "",
        var target: String = "",
        var link: String = ""
    ) : Serializable

    data class BtnList(
        val alert_info: AlertInfo? = null,
        val target: String = "",
        val link: String = ""
    ) : Serializable

    data class SignList(
        val img: String = "",
        val title: String = "",
        val desc: String = ""
    ) : Serializable

    /**
     * is_zan is a String here, not an Int, so any check of it must compare text.
     */
    data class AstroExplainSub(
        val title: String = "",
        val des: String = "",
        val en_icon: String = "",
        val rimg: String = "",
        val zan_tip: String = "",
        val is_zan: String = ""
    ) : Serializable
}
