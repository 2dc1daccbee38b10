/*
 * Binds HomeButtonEntity items into a vertical banner. Each row shows the time, the title and a
 * PointView tinted from the entity's color, and a tap on the row is handed to clickListener. The
 * context field must be assigned before the banner creates holders, because onCreateHolder
 * inflates with it and reading an unset lateinit throws.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.HomeButtonEntity
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.view.PointView
import com.youth.banner.adapter.BannerAdapter

class HomeVerticalBannerAdapter : BannerAdapter<HomeButtonEntity, HomeVerticalBannerAdapter.BannerViewHolder> {
    protected constructor() : super(null)

    lateinit var context: Context

    /**
     * This listener is optional; when it is null, a tap still blocks the row for a second but does
     * nothing else.
     */
    var clickListener: ((HomeButtonEntity?) -> Unit)? = null

    override fun onBindView(holder: BannerViewHolder, data: HomeButtonEntity?, position: Int, size: Int) {
        holder.timeText.text = data?.time
        holder.hintText.text = data?.title
        holder.pointView.setBgColor(StringUtils.getColor(data?.color))
        val view = holder.itemLayout

        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The row stops taking clicks until the delayed post below runs, so repeated taps
                // within that second reach clickListener only once.
                view.isClickable = false
                clickListener?.invoke(data)
                // Re-enable clicks after one second
                view.postDelayed( {
                    view.isClickable = true;
                },1000)

            }
        })


    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return BannerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.home_vertical_banner_item,parent,false))
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val timeText: TextView = view.findViewById(R.id.tvTime)!!
        val hintText: TextView = view.findViewById(R.id.hinttext)!!
        val pointView: PointView = view.findViewById(R.id.pointview)!!
        val itemLayout: ConstraintLayout = view.findViewById(R.id.item)!!
    }

}
