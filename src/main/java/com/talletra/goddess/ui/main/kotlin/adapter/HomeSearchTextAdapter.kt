/*
 * Feeds a text banner from a list of strings. onCreateHolder inflates home_search_text_item with
 * the given context, and the holder looks up its tv view once. onBindView then writes the string
 * for each position into that view.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talletra.goddess.R
import com.youth.banner.adapter.BannerAdapter

class HomeSearchTextAdapter(datas: List<String>?,val context: Context) : BannerAdapter<String, HomeSearchTextAdapter.BannerViewHolder>(datas) {
    override fun onBindView(holder: BannerViewHolder, data: String?, position: Int, size: Int) {
        // A null entry shows as empty text, because TextView treats null as an empty string.
        holder.textView.text = data;
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.home_search_text_item,parent,false))
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tv)!!
    }
}
