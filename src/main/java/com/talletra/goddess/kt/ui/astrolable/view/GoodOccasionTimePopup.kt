/*
 * Shows one Day's details in a centered popup: its date string is parsed once to fill a
 * "month.day" label and a year label, and the weekday, title and description are copied into the
 * bound views. Each good-time entry then becomes a row built in code: a bold label in the entry's
 * color, followed by a three-column grid holding one rounded gray chip with that entry's times.
 * The rows are appended to the left container, so all content is built in onCreate, after the base
 * class has inflated the layout named by getImplLayoutId. Tapping the icon dismisses the popup.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.talletra.goddess.beans.Day
import com.talletra.goddess.databinding.PopupGoodTimeLayoutBinding
import com.talletra.goddess.R
import com.lxj.xpopup.core.CenterPopupView

import app.ui.setShapeBackground

import win.regin.base.ext.setBoldTypeface
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.setTextSizePx
import win.regin.utils.DisplayUtils2

import java.text.SimpleDateFormat
import java.util.Calendar

@SuppressLint("ViewConstructor")
class GoodOccasionTimePopup(val mContext: Context, val time: Day?) :
    CenterPopupView(mContext) {
    /**
     * The binding is looked up by root id inside the inflated popup content, so it can only be
     * used from onCreate onward.
     */
    private val binding: PopupGoodTimeLayoutBinding by viewBinding(
        viewBindingRootId = R.id.root,
        vbFactory = PopupGoodTimeLayoutBinding::bind
    )

    override fun getImplLayoutId(): Int = R.layout.popup_good_time_layout

    override fun onCreate() {
        super.onCreate()

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateStr = time?.date
        // When the Day or its date is null, parsing is skipped and date stays null.
        val date = dateStr?.let { simpleDateFormat.parse(it) }

        val calendar = Calendar.getInstance()
        if (date != null) calendar.time = date
        // Calendar.MONTH is zero-based, hence the +1; the fifth month's seventh day reads "5.7",
        // with no zero padding.
        binding.labelText.text =
            "${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}"

        // The weekday text gets a shape background built from a transparent color, a 20dp value,
        // an orange color and a 1dp value.
        binding.priceText.apply {
            text = time?.week
            setShapeBackground(
                "#00000000",
                DisplayUtils2.dpToPx(20, context),
                "#F4923D",
                DisplayUtils2.dpToPx(1, context)
            )
        }
        binding.subtitleText.text = time?.alert_title
        // The year is followed by the character 年.
        binding.timeText.text = "${calendar.get(Calendar.YEAR)}年"

        binding.statusText.text = time?.date_des2
        // Adds one row per entry, in list order; a null Day or null or empty list adds no rows,
        // and earlier rows are never removed.
        time?.good_times?.forEach {
            val linearLayout = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // A 16dp top margin separates each row from the one above it.
                    setMargins(0, DisplayUtils2.dpToPx(16, context), 0, 0)
                }

                orientation = LinearLayout.HORIZONTAL
            }
            linearLayout.addView(TextView(context).apply {
                text = "${it.time_des}:"
                setBoldTypeface()
                setTextSizePx(14.0f)
                // Color.parseColor throws IllegalArgumentException if the entry's color string
                // cannot be parsed.
                setTextColor(Color.parseColor(it.color))
            })

            // Only one chip is added per entry, holding the whole times string, so it fills the
            // first of the three columns.
            val gridLayout = GridLayout(context).apply {
                columnCount = 3
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                orientation = GridLayout.HORIZONTAL
            }
            gridLayout.addView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // 8dp left and bottom margins space the chip from the label and from the row
                    // below.
                    setMargins(
                        DisplayUtils2.dpToPx(8, context),
                        0,
                        0,
                        DisplayUtils2.dpToPx(8, context)
                    )
                }

                setPadding(
                    DisplayUtils2.dpToPx(8, context),
                    DisplayUtils2.dpToPx(2, context),
                    DisplayUtils2.dpToPx(8, context),
                    DisplayUtils2.dpToPx(2, context)
                )
                text = it.times
                setTextSizePx(14.0f)

                // The chip is gray text on a light gray shape background with a 20dp value.
                setTextColorRes(R.color.color_999999)
                setShapeBackground("#F7F7F7", DisplayUtils2.dpToPx(20, context))
            })
            linearLayout.addView(gridLayout)

            binding.leftContainer.addView(
                linearLayout
            )
        }

        // The icon acts as the close button.
        binding.iconImage.setOnClickListener {
            dismiss()
        }
    }
}
