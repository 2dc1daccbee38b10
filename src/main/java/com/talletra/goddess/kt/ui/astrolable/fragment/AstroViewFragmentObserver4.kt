/*
 * Maps a chart-type key onto the astrolabe view's binding by showing or hiding a fixed set of
 * views for each recognised key. Some keys also set the type label or build the intro caption from
 * the view model's two archive records. The class is a one-argument function object, so it can be
 * handed to anything that expects (String?) -> Unit, and it reruns the whole mapping on every key
 * it receives. It reads the fragment's binding and isConsultOf flag, the model's astroId and
 * archive records, and UserInstance.mineArchivesId. After the per-key branch, two checks on
 * isConsultOf and astroId run last and override what the branch did to the note area and intro
 * text.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import app.ui.invisible
import app.ui.visible
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.libbase.utils.LogUtils
import app.ui.gone

/**
 * Keeps references to the model and fragment and reads them on every call instead of copying
 * values in, so each invocation sees the current archives, astroId and consult flag.
 */
internal class AstroViewFragmentObserver4(
    private val model: AstroViewViewModel,
    private val fragment: AstroViewFragment
) : kotlin.Function1<String?, Unit> {
    /**
     * Runs one when over astroEn and then the trailing overrides. Keys match by exact string
     * equality, so a null, empty or unlisted key falls to else and leaves every view as it was,
     * apart from the final overrides.
     */
    override fun invoke(astroEn: String?) {
        // Logs the key together with model.astroId through LogUtils.e on every call, including
        // calls with a null key.
        LogUtils.e(">>> astroEn is $astroEn  aId:${model.astroId}<<<")
        when (astroEn) {
            "lunar_returnvsnatal" -> {
                // Return-versus-natal layout. The note, single group, detail and extra data are
                // shown, the type label reads 双盘, and the time-change row is shown. The natal row,
                // intro text and bottom options are hidden. solar_returnvsnatal,
                // progressionsvsnatal and thirdprogressedvsnatal repeat these steps exactly.
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.visible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                // astroTypeText is written only in branches that also show astroDataSingleGroup;
                // every other branch leaves whatever label an earlier call set.
                fragment.binding.astroTypeText.text = "双盘"
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                // Every listed key hides bottomOptionGroup, so this observer never shows it.
                fragment.binding.bottomOptionGroup.gone()
            }
            "solar_returnvsnatal" -> {
                // Identical to the lunar_returnvsnatal branch. An edit to one of these
                // double-chart layouts has to be copied to each repetition to keep them matching.
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.visible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroTypeText.text = "双盘"
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "composite" -> {// 合成盘
                // Two-person layout shared with davison. Notes, detail, extra data, the time row
                // and the natal row are hidden, which leaves the intro text as the only caption
                // shown.
                fragment.binding.clNote?.gone()
                // astroDataSingleGroup is never passed to gone() in any branch; whenever it is
                // hidden, invisible() is used.
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.gone()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.apply {
                    visible()
                    // Both names are read through safe calls, so a missing record prints as null
                    // inside the template. For example, names A and B give "A 和 B".
                    text = "${model.archivesInfo1?.name} 和 ${model.archivesInfo2?.name}"
                }
                fragment.binding.bottomOptionGroup.gone()
            }
            "davison" -> {//戴维森盘
                // Same steps and the same caption as the composite branch.
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.gone()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.apply {
                    visible()
                    text = "${model.archivesInfo1?.name} 和 ${model.archivesInfo2?.name}"
                }
                fragment.binding.bottomOptionGroup.gone()
            }

            "natal" -> {
                // Natal layout. The note, detail and extra data are shown and the time row is
                // hidden. Whether the natal row or the intro text appears depends on archivesInfo1
                // below.
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroChangeTimeLayout.gone()
                // If archivesInfo1 is null, this block is skipped and neither astroNatalLayout nor
                // astroIntroText is touched here. They keep their earlier state until the checks
                // at the end of invoke.
                model.archivesInfo1?.let { info ->
                    if (info.type > 2) {
                        // A record whose type is above 2 gets the caption "<name>的本命盘" instead of
                        // the natal row. For example, type 3 with name A shows A的本命盘.
                        fragment.binding.astroNatalLayout.gone()
                        fragment.binding.astroIntroText.apply {
                            visible()
                            text = "${info.name}的本命盘"
                        }
                    } else {
                        // For other types, the natal row is revealed only outside consult mode.
                        // When isConsultOf is true, the row is not hidden either; it keeps its
                        // previous state.
                        if (!fragment.isConsultOf) {
                            fragment.binding.astroNatalLayout.visible()
                        }
                        fragment.binding.astroIntroText.gone()
                    }
                }

                // A non-null astroId hides the natal row even if the lines above just showed it.
                // With an astroId set, this row always ends up gone for the natal key.
                if (null != model.astroId) fragment.binding.astroNatalLayout.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "natal1" -> {
                // natal1 and natal2 show one record from the pair. Notes, the time row and the
                // natal row are hidden; detail and extra data are shown.
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroChangeTimeLayout.gone()
                fragment.binding.astroNatalLayout.gone()
                // The test is the reverse of the natal branch: here a type below 3 shows the
                // caption and higher types hide it. A null archivesInfo1 leaves the intro text
                // untouched.
                model.archivesInfo1?.let { info ->
                    if (info.type < 3) {
                        fragment.binding.astroIntroText.apply {
                            visible()
                            text = "${info.name}的本命盘"
                        }
                    } else {
                        fragment.binding.astroIntroText.gone()
                    }
                }
                fragment.binding.bottomOptionGroup.gone()
            }
            "natal2" -> {
                // Same as natal1, but the type check and the caption use archivesInfo2.
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroChangeTimeLayout.gone()
                fragment.binding.astroNatalLayout.gone()
                model.archivesInfo2?.let { info ->
                    if (info.type < 3) {
                        fragment.binding.astroIntroText.apply {
                            visible()
                            text = "${info.name}的本命盘"
                        }
                    } else {
                        fragment.binding.astroIntroText.gone()
                    }
                }
                fragment.binding.bottomOptionGroup.gone()
            }
            "marks1" -> {
                // marks1 and marks2 use the composite layout. The asterisk follows the first name
                // here and the second name in marks2, for example "A* 和 B" versus "A 和 B*".
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.gone()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.apply {
                    visible()
                    text = "${model.archivesInfo1?.name}* 和 ${model.archivesInfo2?.name}"
                }
                fragment.binding.bottomOptionGroup.gone()
            }
            "marks2" -> {
                // Differs from marks1 only in where the asterisk is placed in the caption.
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.gone()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.apply {
                    visible()
                    text = "${model.archivesInfo1?.name} 和 ${model.archivesInfo2?.name}*"
                }
                fragment.binding.bottomOptionGroup.gone()
            }
            "synastry1" -> {
                // Two-person layout with a synastry caption. synastry1 names archivesInfo2 first
                // and archivesInfo1 second, joined by " in "; synastry2 swaps that order.
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.gone()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.apply {
                    visible()
                    // Each side becomes 自己 when its id equals UserInstance.mineArchivesId and
                    // otherwise shows its name. If archivesInfo1 matches and archivesInfo2 is
                    // named B, this gives "B in 自己", while synastry2 with the same data gives "自己
                    // in B". A null record offers a null id to the comparison and prints null if
                    // it does not match.
                    text = ("${(if (model.archivesInfo2?.id == UserInstance.mineArchivesId) "自己" else model.archivesInfo2?.name)}" +
                            " in " +
                            "${if (model.archivesInfo1?.id == UserInstance.mineArchivesId) "自己" else model.archivesInfo1?.name}")
                }
                fragment.binding.bottomOptionGroup.gone()
            }
            "synastry2" -> {
                // Same layout as synastry1 with the two records swapped in the caption.
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.gone()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.apply {
                    visible()
                    text = ("${(if (model.archivesInfo1?.id == UserInstance.mineArchivesId) "自己" else model.archivesInfo1?.name)}" +
                            " in " +
                            "${if (model.archivesInfo2?.id == UserInstance.mineArchivesId) "自己" else model.archivesInfo2?.name}")
                }
                fragment.binding.bottomOptionGroup.gone()
            }
            "solar_return" -> {
                // Single-chart return layout. It matches the vsnatal branches except that the
                // label is 单盘. lunar_return, progressions and thirdprogressed repeat it.
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.visible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroTypeText.text = "单盘"
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "lunar_return" -> {
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.visible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroTypeText.text = "单盘"
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "firdaria" -> {
                // firdaria, profection, transits, now and solar share one layout. The note,
                // detail, extra data and time-change row are shown. The single group is invisible,
                // and the natal row, intro text and bottom options are hidden.
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "trimsamsa" -> {
                // trimsamsa, fortune and dodekatemorion use the firdaria layout but also hide the
                // time-change row.
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroChangeTimeLayout.gone()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "profection" -> {
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "fortune" -> {
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroChangeTimeLayout.gone()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "transits" -> {
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "now" -> {
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "solar" -> {
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "synastry_progressions1" -> {
                // The two-person progression and third-progressed keys (synastry, composite, marks
                // and davison variants) all hide notes, detail and extra data. They keep the
                // time-change row and set no caption.
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "synastry_progressions2" -> {
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "composite_progressions" -> {
                // Same steps as synastry_progressions1.
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "marks_progressions1" -> {
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "marks_progressions2" -> {
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "progressionsvsnatal" -> {
                // Double-chart layout, identical to lunar_returnvsnatal.
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.visible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroTypeText.text = "双盘"
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "progressions" -> {
                // Single-chart layout, identical to solar_return.
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.visible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroTypeText.text = "单盘"
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "thirdprogressedvsnatal" -> {
                // Double-chart layout, identical to progressionsvsnatal.
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.visible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroTypeText.text = "双盘"
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "thirdprogressed" -> {
                // Single-chart layout, identical to progressions.
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.visible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroTypeText.text = "单盘"
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "synastry_thirdprogressed1" -> {
                // Same two-person progression layout as synastry_progressions1, with the
                // time-change row left visible.
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "synastry_thirdprogressed2" -> {
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "composite_thirdprogressed" -> {
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "marks_thirdprogressed1" -> {
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "marks_thirdprogressed2" -> {
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "davison_progressions" -> {
                // The davison progression keys use the same layout as the other two-person
                // progression keys.
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "davison_thirdprogressed" -> {
                fragment.binding.clNote?.gone()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.gone()
                fragment.binding.astroDataExtra?.gone()
                fragment.binding.astroChangeTimeLayout.visible()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            "dodekatemorion" -> {
                // Same as trimsamsa: no time-change row and no caption.
                fragment.binding.clNote?.visible()
                fragment.binding.astroDataSingleGroup.invisible()
                fragment.binding.astroDataDetail.visible()
                fragment.binding.astroDataExtra?.visible()
                fragment.binding.astroChangeTimeLayout.gone()
                fragment.binding.astroNatalLayout.gone()
                fragment.binding.astroIntroText.gone()
                fragment.binding.bottomOptionGroup.gone()
            }
            else -> Unit
        }

        // Runs after the when, so it overrides any branch that showed the note area. For example,
        // natal with an astroId set ends with clNote hidden, although its branch made it visible.
        // It also runs for null and unknown keys.
        if (fragment.isConsultOf || null != model.astroId)
            fragment.binding.clNote.gone()

        // Runs last, so while astroId is non-null, no caption written by the composite, marks,
        // synastry or natal branches stays visible.
        if (null != model.astroId)
            fragment.binding.astroIntroText.gone()
    }

}
