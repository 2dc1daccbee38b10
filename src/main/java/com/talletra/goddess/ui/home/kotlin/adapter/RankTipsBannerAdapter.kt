/*
 * Feeds a list of strings to a youth Banner, one text page per entry. onCreateHolder inflates the
 * item layout by its numeric resource id, RankViewHolder looks up the text view once, and
 * onBindView fills it with the page's string.
 */
package com.talletra.goddess.ui.home.kotlin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.R
import com.youth.banner.adapter.BannerAdapter

class RankTipsBannerAdapter (private val dataList: List<String>, val context: Context) :
        BannerAdapter<String, RankTipsBannerAdapter.RankViewHolder>(dataList) {
    class RankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.text)
    }

    override fun onBindView(holder: RankViewHolder, data: String?, position: Int, size: Int) {
        // A null string leaves the text empty.
        holder.textView.text = data
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RankViewHolder {
        val view = LayoutInflater.from(context).inflate(2131559006, parent, false)
        return RankViewHolder(view)
    }
}
