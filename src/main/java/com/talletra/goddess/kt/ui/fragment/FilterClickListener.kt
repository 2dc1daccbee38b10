/*
 * Handles taps on the archive filter control by choosing between an immediate reset and an XPopup
 * filter dialog, based on the tag of the fragment's sixthTextView. It reads and writes the
 * ArchivesFragment's filter state directly: originFilter, the five history flags, selectedOrigin,
 * filteredList, the adapter and the count and label text views. The popup's ArchivesFilterListener
 * callbacks either clear everything back to defaults or rebuild filteredList from archivesList by
 * origin. The constructor view is made unclickable at the start of every tap, and a
 * FilterClickableResetRunnable posted at the end restores it after duration milliseconds,
 * whichever branch ran.
 */
package com.talletra.goddess.kt.ui.fragment

import android.view.View
import com.talletra.goddess.kt.ui.popup.ArchivesFilterPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * The fragment is held directly, so every tap acts on its current fields; view is the one locked,
 * and duration is the lockout in milliseconds.
 */
class FilterClickListener(private val view: View, private val duration: Long, private val fragment: ArchivesFragment,) : View.OnClickListener {
        override fun onClick(v: View) {
                view.isClickable = false
                // A TRUE tag resets the filter, otherwise the filter popup opens
                val selectedOrigin =
                        fragment.getBindingOf().sixthTextView.tag == true
                if (selectedOrigin) {
                        fragment.resetFilter()
                        // The adapter is refreshed from getFilteredListOf after resetFilter, so it
                        // shows whatever that returns once the reset has run.
                        fragment.generatedArchivesAdapter.setList(fragment.getFilteredListOf())
                        // String.format gets an already-built string with no format specifiers and
                        // returns it unchanged: a list of 3 items gives "(3)", and a null list
                        // gives "(null)" through the template.
                        fragment.getBindingOf().firstTextView.text =
                                String.format("(${fragment.getFilteredListOf()?.size})")
                } else {
                        // The popup is built and shown within this tap; its callbacks run later,
                        // when the user acts in it, independent of the click lockout.
                        XPopup.Builder(fragment.context)
                                .popupAnimation(PopupAnimation.TranslateFromRight)
                                .isClickThrough(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(fragment.context?.let {
                                        ArchivesFilterPopup(it, object : ArchivesFilterListener {
                                                // Restores the defaults by refilling filteredList with
                                                // every archive and setting every selection flag to false;
                                                // originFilter is left as it was.
                                                override fun defaultFilter(
                                                ) {
                                                        fragment.filteredList.clear()
                                                        fragment.archivesList?.filterNotNull()?.let { fragment.filteredList.addAll(it) }
                                                        fragment.selectedOrigin = false
                                                        fragment.selectedPregnancyHistory = false
                                                        fragment.selectedChildbearingHistory = false
                                                        fragment.selectedReproductiveHistory = false
                                                        fragment.selectedHistoryOfTheFetus = false
                                                        fragment.selectedHistoryOfMenstrualCycle = false
                                                        nullToBlankString("")
                                                        // The adapter receives filteredList holding every
                                                        // archive, and the count label below reads the
                                                        // size of archivesList, e.g. 12 archives give
                                                        // "(12)".
                                                        fragment.generatedArchivesAdapter.setList(
                                                                fragment.filteredList
                                                        )
                                                        fragment.getBindingOf().firstTextView.text =
                                                                String.format("(${fragment.archivesList?.size})")
                                                        fragment.getBindingOf().fifthTextView.text =
                                                                "全部"
                                                        fragment.getBindingOf().sixthTextView.text =
                                                                "全部"
                                                }

                                                // Applies the popup's choices: stores them on the
                                                // fragment, then rebuilds filteredList from
                                                // archivesList according to the selectedOrigin
                                                // argument.
                                                override fun latestOriginData(
                                                        selectedOrigin: String,
                                                        selectedPregnancyHistory: Boolean,
                                                        selectedChildbearingHistory: Boolean,
                                                        selectedHistoryOfTheFetus: Boolean,
                                                        selectedHistoryOfMenstrualCycle: Boolean,
                                                        selectedReproductiveHistory: Boolean,
                                                ) {
                                                        // A blank origin leaves the previous originFilter in
                                                        // place, while the five flags below are always
                                                        // overwritten.
                                                        if (selectedOrigin.isNotBlank()) {
                                                                fragment.originFilter = selectedOrigin
                                                        }
                                                        fragment.selectedPregnancyHistory =
                                                                selectedPregnancyHistory
                                                        fragment.selectedChildbearingHistory =
                                                                selectedChildbearingHistory
                                                        fragment.selectedReproductiveHistory =
                                                                selectedReproductiveHistory
                                                        fragment.selectedHistoryOfTheFetus =
                                                                selectedHistoryOfTheFetus
                                                        fragment.selectedHistoryOfMenstrualCycle = selectedHistoryOfMenstrualCycle
                                                        // filteredList is cleared before the rebuild so
                                                        // matches from an earlier filter do not remain.
                                                        fragment.filteredList.clear()
                                                        arrayListOf(
                                                                selectedPregnancyHistory,
                                                                selectedChildbearingHistory,
                                                                selectedReproductiveHistory,
                                                                selectedHistoryOfTheFetus,
                                                                selectedHistoryOfMenstrualCycle
                                                        )
                                                                .also {
                                                                        // A null archivesList adds nothing and leaves
                                                                        // filteredList empty; null entries are dropped by
                                                                        // filterNotNull before matching.
                                                                        fragment.archivesList
                                                                                ?.filterNotNull()
                                                                                ?.forEach {
                                                                                        // Matching uses the selectedOrigin argument, not
                                                                                        // originFilter: an empty string keeps every archive,
                                                                                        // and a value equal to none of the three constants
                                                                                        // keeps none.
                                                                                        when (selectedOrigin) {
                                                                                                "" -> fragment.filteredList.add(
                                                                                                        it
                                                                                                )

                                                                                                ARCHIVE_INTERACTIVE -> {
                                                                                                        // A missing or non-numeric interactiveCount counts
                                                                                                        // as 0, so "3" matches here while "0", "abc" or null
                                                                                                        // do not.
                                                                                                        val listCount =
                                                                                                                it.interactiveCount?.toIntOrNull() ?: 0
                                                                                                        // originCount is trimmed before the comparison, so
                                                                                                        // surrounding spaces do not prevent a match.
                                                                                                        val listOrigin = it.originCount?.trim()
                                                                                                        if (listCount >= 1 && listOrigin == ARCHIVE_INTERACTIVE) {
                                                                                                                fragment.filteredList.add(
                                                                                                                        it
                                                                                                                )
                                                                                                        }
                                                                                                }

                                                                                                ARCHIVE_NOT_INTERACTIVE -> {
                                                                                                        val listCount =
                                                                                                                it.interactiveCount?.toIntOrNull() ?: 0
                                                                                                        val listOrigin = it.originCount?.trim()
                                                                                                        // This branch keeps archives whose trimmed
                                                                                                        // originCount equals ARCHIVE_INTERACTIVE but whose
                                                                                                        // count is below 1, such as "0", unparsable or
                                                                                                        // missing counts.
                                                                                                        if (listCount < 1 && listOrigin == ARCHIVE_INTERACTIVE) {
                                                                                                                fragment.filteredList.add(
                                                                                                                        it
                                                                                                                )
                                                                                                        }
                                                                                                }

                                                                                                ARCHIVE_CREATED -> {
                                                                                                        val listOrigin = it.originCount?.trim()
                                                                                                        // Archives with the created origin are kept
                                                                                                        // regardless of interactiveCount.
                                                                                                        if (listOrigin == ARCHIVE_CREATED) {
                                                                                                                fragment.filteredList.add(
                                                                                                                        it
                                                                                                                )
                                                                                                        }
                                                                                                }

                                                                                                else -> Unit
                                                                                        }
                                                                                }
                                                                }
                                                        fragment.generatedArchivesAdapter.setList(
                                                                fragment.filteredList
                                                        )
                                                        fragment.getBindingOf().firstTextView.text =
                                                                String.format("(${fragment.filteredList.size})")
                                                }
                                        })
                                }).show()
                }

                // Posted after either branch, so the lockout set at the start always ends after
                // duration milliseconds, even when no popup was built.
                view.postDelayed(FilterClickableResetRunnable(view), duration)
        }

}
