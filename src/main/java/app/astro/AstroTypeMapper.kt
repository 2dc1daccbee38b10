/*
 * Translates Chinese chart-type names into English chart identifiers and classifies those
 * identifiers. isTransitOrSynastry tests identifiers of the form mapAstroType produces, including
 * the vsnatal suffix that mapAstroType adds when isDouble is true.
 */
package app.astro

/**
 * 盘型名称与英文标识之间的映射工具。
 */
object AstroTypeMapper {

    /**
     * 将中文盘型名称映射为英文标识,未知名称返回 null。
     * isDouble 为 true 时,支持双盘的类型返回与本命对比的标识。
     */
    fun mapAstroType(astroType: String?, isDouble: Boolean): String? {
        // Matching is exact, so a null, empty or unlisted name falls through to null. isDouble
        // only changes 日返, 月返, 三限 and 次限. For example, 次限 gives progressionsvsnatal when isDouble
        // is true and progressions otherwise; every other name ignores the flag.
        return when (astroType) {
            "日返" -> if (isDouble) "solar_returnvsnatal" else "solar_return"
            "月返" -> if (isDouble) "lunar_returnvsnatal" else "lunar_return"
            "小限" -> "profection"
            "法达" -> "firdaria"
            "三限" -> if (isDouble) "thirdprogressedvsnatal" else "thirdprogressed"
            "次限" -> if (isDouble) "progressionsvsnatal" else "progressions"
            "时空" -> "davison"
            "时次" -> "davison_progressions"
            "时三" -> "davison_thirdprogressed"
            "日弧" -> "solar"
            "天象" -> "now"
            "行运" -> "transits"
            "本命" -> "natal"
            "组合" -> "composite"
            "组次" -> "composite_progressions"
            "组三" -> "composite_thirdprogressed"
            "本命1" -> "natal1"
            "本命2" -> "natal2"
            "比较1" -> "synastry1"
            "比较2" -> "synastry2"
            "比次1" -> "synastry_progressions1"
            "比次2" -> "synastry_progressions2"
            "比三1" -> "synastry_thirdprogressed1"
            "比三2" -> "synastry_thirdprogressed2"
            "马盘1" -> "marks1"
            "马盘2" -> "marks2"
            "马次1" -> "marks_progressions1"
            "马次2" -> "marks_progressions2"
            "马三1" -> "marks_thirdprogressed1"
            "马三2" -> "marks_thirdprogressed2"
            "13分盘" -> "trimsamsa"
            "12分盘" -> "dodekatemorion"
            "福点" -> "fortune"
            else -> null
        }
    }

    /**
     * 判断是否为行运/日弧/比较推运或与本命对比的盘型
     */
    fun isTransitOrSynastry(astroEn: String): Boolean {
        // transits and solar must match exactly, but the other three checks are substring tests.
        // So synastry_progressions2 and progressionsvsnatal return true, while synastry1, natal
        // and composite_progressions return false.
        return astroEn == "transits" || astroEn == "solar" ||
            astroEn.contains("synastry_thirdprogressed") ||
            astroEn.contains("synastry_progressions") ||
            astroEn.contains("vsnatal")
    }
}
