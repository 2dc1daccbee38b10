/*
 * Shows date strings as tappable chips, highlights the chip equal to the current selection, and
 * reports taps to a DailyDateChoiceListener. Dates arrive through setDates and the selection
 * through setSelectedTime. Both trigger a full rebind, and each bind compares the row's string
 * with selectedTime by plain equality.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.listener.DailyDateChoiceListener
import org.joda.time.DateTime

class DailyFortuneHistoryDateAdapter(val context: Context) :
    RecyclerView.Adapter<BaseViewHolder>() {
    private var dates: List<String>? = null
    private var listener: DailyDateChoiceListener? = null
    private val currentTime: DateTime by lazy {
        DateTime()
    }
    /**
     * Empty means nothing is chosen yet. setDates then fills it with the first date, so for dates
     * ["a", "b"] row 0 starts highlighted.
     */
    private var selectedTime: String = ""

    /**
     * Forwards the tapped date with a fixed true flag. The highlight is not moved here, so the
     * caller must call setSelectedTime to change it.
     */
    private fun onItemDateClick(position: Int, view: View) {
        listener?.onItemDateClick(true, dates!![position])
    }

    fun setSelectedTime(time: String) {
        this.selectedTime = time
        notifyDataSetChanged()
    }

    fun setDates(list: List<String>) {
        this.dates = list
        // With nothing selected yet, the first date becomes the selection
        if (selectedTime.isEmpty() && list.isNotEmpty()) selectedTime = list[0]
        notifyDataSetChanged()
    }

    fun setListener(listener: DailyDateChoiceListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return dates?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (dates == null) return
        val chooseDateText: TextView = holder.getView(R.id.tv_date)
        // The matching row gets the chosen background and white text, and every other row gets the
        // gray fill and gray text, so a recycled view never keeps an old highlight.
        if (selectedTime == dates!![position]){
            chooseDateText.setBackgroundResource(R.drawable.shape_bg_chosen_date)
            chooseDateText.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            chooseDateText.setBackgroundResource(R.drawable.bg_gray_5_fill_solid)
            chooseDateText.setTextColor(Color.GRAY)
        }
        holder.setText(R.id.tv_date, dates!![position])
        val layout: RelativeLayout = holder.getView(R.id.rl_layout)
        layout.setOnClickListener {
            onItemDateClick(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.fortune_time_item_view, null)
        return BaseViewHolder(view)
    }


}
