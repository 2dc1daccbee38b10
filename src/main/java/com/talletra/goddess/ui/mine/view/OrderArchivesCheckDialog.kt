/*
 * Shows a dialog with up to two saved archives and reports which one the user confirms. show fills
 * the cards through updateInfoViews, which looks up each id in the ArchivesListManager from the
 * Koin root scope, then wires the confirm button with those ids and sizes the window. Tapping a
 * card stores selectedPosition and repaints both card backgrounds, and confirming hands that
 * position to handleConfirmClick, which passes one id to the listener. setListener must run before
 * any button is tapped, because listener is lateinit.
 */
package com.talletra.goddess.ui.mine.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LayoutOrderArchivesCheckDialogViewBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.util.AstroTextUtils
import listener.ArchivesCheckListener
import app.ui.gone
import app.ui.visible
import org.joda.time.DateTime
import org.koin.java.KoinJavaComponent

class OrderArchivesCheckDialog(context: Context) {
    private var dialogBinding =
        DataBindingUtil.inflate<LayoutOrderArchivesCheckDialogViewBinding>(
            LayoutInflater.from(context), R.layout.layout_order_archives_check_dialog_view, null, false
        )

    private var dialog: AlertDialog =
        AlertDialog.Builder(context).setView(dialogBinding.root).create()
    private lateinit var listener: ArchivesCheckListener
    /**
     * 0 means no card chosen, 1 the first card and 2 the second. It is never set back to 0, so a
     * choice made during an earlier show carries into the next one.
     */
    private var selectedPosition = 0

    init {
        // A transparent window background lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.apply {
            cancelButton.setOnClickListener(::handleEnsureClick)
            firstInfo.archivesLayout.setOnClickListener(::onFirstOptionClick)
            secondInfo.archivesLayout.setOnClickListener(::onSecondOptionClick)
        }
    }

    private fun handleEnsureClick(v: View) {
        listener.onEnsureClick()
    }

    private fun onFirstOptionClick(v: View?) {
        selectedPosition = 1

        updateSelection(selectedPosition)
    }

    private fun onSecondOptionClick(v: View?) {
        selectedPosition = 2

        updateSelection(selectedPosition)
    }


    /**
     * Only positions 1 and 2 repaint. The chosen card gets the selected drawable and the other
     * card the unselected one, and any other value is only stored.
     */
    private fun updateSelection(position: Int) {
        selectedPosition = position
        if (position > 0) {
            if (position == 1) {
                dialogBinding.firstInfo.let {
                    it.archivesLayout.setBackgroundResource(R.drawable.bg_order_archives_info_select)
                }
                dialogBinding.secondInfo.let {
                    it.archivesLayout.setBackgroundResource(R.drawable.bg_order_archives_info_not_select)
                }
            } else if (position == 2) {
                dialogBinding.firstInfo.let {
                    it.archivesLayout.setBackgroundResource(R.drawable.bg_order_archives_info_not_select)
                }
                dialogBinding.secondInfo.let {
                    it.archivesLayout.setBackgroundResource(R.drawable.bg_order_archives_info_select)
                }
            }
        }
    }

    /**
     * Position 2 with a non-empty second id returns archivesId2. Every other case returns
     * archivesId1, including position 0 when only one card is shown.
     */
    private fun handleConfirmClick(archivesId2: String?, archivesId1: String, v: View?) {
        if (selectedPosition == 2 && !TextUtils.isEmpty(archivesId2)) {
            listener.onEditArchives(archivesId2!!)
        } else {
            listener.onEditArchives(archivesId1)
        }
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun setListener(listener: ArchivesCheckListener) {
        this@OrderArchivesCheckDialog.listener = listener
    }

    fun show(archivesId1: String, archivesId2: String?) {
        // Only a null second id hides the second card. An empty id skips filling it but leaves its
        // visibility as laid out.
        if (archivesId2 == null) {
            dialogBinding.secondInfo.archivesLayout.gone()
        }
        updateInfoViews(archivesId1, archivesId2)

        // The listener is set again on every show, so the click uses the ids passed to this call.
        dialogBinding.confirmButton.setOnClickListener {
            handleConfirmClick(archivesId2, archivesId1, it)
        }

        // show dialog
        dialog.show()

        // The width is 95% of the display width, so a 1080 px wide display gives a 1026 px wide
        // dialog, centered.
        dialog.window?.run {
            val lp = attributes
            lp.width = (windowManager.defaultDisplay.width * 0.95).toInt()
            lp.gravity = Gravity.CENTER
            attributes = lp
        }
    }

    fun updateInfoViews(archivesId1: String, archivesId2: String?) {
        // An empty first id skips the first card, and so does an id that the manager resolves to
        // null. The card then keeps whatever it showed before.
        if (!TextUtils.isEmpty(archivesId1)) {
            // The manager is fetched from the Koin root scope on each call rather than kept in a
            // field.
            val archivesList = KoinJavaComponent.getKoin().get<ArchivesListManager>()

            val archivesInfo1 = archivesList.getArchivesInfo(archivesId1)
            if (archivesInfo1 != null) {
                dialogBinding.firstInfo.apply {
                    archivesLayout.visible()
                    // The name gets a suffix only when isself is 1.
                    nameText.text = archivesInfo1.let {
                        it.name + (if (it.isself == 1) "（自己）" else "")
                    }
                    // Types 1 and 2 map to the two gender labels, and any other type shows the
                    // event label.
                    genderText.text = when (archivesInfo1.type) {
                        1 -> "男"
                        2 -> "女"
                        else -> "事件"
                    }
                    // Joda's DateTime takes a 1-based month and throws on out-of-range fields. For
                    // example, 2000, 1, 5, 8, 30 is formatted as "2000.01.05 08:30".
                    birthDateText.text = DateTime(
                        archivesInfo1.year,
                        archivesInfo1.month,
                        archivesInfo1.day,
                        archivesInfo1.hour,
                        archivesInfo1.minute.toInt()
                    ).toString("yyyy.MM.dd HH:mm")
                    birthPlaceText.text = AstroTextUtils.formatBirthPlace(archivesInfo1)
                    // When country and province are equal, the country is dropped. So country "A",
                    // province "A", city "B" shows "A B", while country "C" gives "C A B".
                    liveLocationText.text =
                        if (TextUtils.equals(
                                archivesInfo1.live_country,
                                archivesInfo1.live_province
                            )
                        ) "${archivesInfo1.live_province} ${archivesInfo1.live_city}" else
                            "${archivesInfo1.live_country} ${archivesInfo1.live_province} ${archivesInfo1.live_city}"
                }
            }
        }
        if (!TextUtils.isEmpty(archivesId2)) {
            val archivesList = KoinJavaComponent.getKoin().get<ArchivesListManager>()

            val archivesInfo2 = archivesList.getArchivesInfo(archivesId2!!)
            if (archivesInfo2 != null) {
                dialogBinding.secondInfo.apply {
                    // The default pick happens only when the second archive resolves. A
                    // single-card dialog keeps position 0, which confirm treats as the first id.
                    archivesLayout.visible()
                    // Select the first archive by default when nothing is selected yet
                    if (selectedPosition <= 0)
                        updateSelection(1)

                    nameText.text = archivesInfo2.let {
                        it.name + (if (it.isself == 1) "（自己）" else "")
                    }
                    genderText.text = when (archivesInfo2.type) {
                        1 -> "男"
                        2 -> "女"
                        else -> "事件"
                    }
                    birthDateText.text = DateTime(
                        archivesInfo2.year,
                        archivesInfo2.month,
                        archivesInfo2.day,
                        archivesInfo2.hour,
                        archivesInfo2.minute.toInt()
                    ).toString("yyyy.MM.dd HH:mm")
                    birthPlaceText.text = AstroTextUtils.formatBirthPlace(archivesInfo2)
                    liveLocationText.text =
                        if (TextUtils.equals(
                                archivesInfo2.live_country,
                                archivesInfo2.live_province
                            )
                        ) "${archivesInfo2.live_province} ${archivesInfo2.live_city}" else
                            "${archivesInfo2.live_country} ${archivesInfo2.live_province} ${archivesInfo2.live_city}"
                }
            }
        }
    }
}
