/*
 * Binds lucky-star record rows, where each row's numeric type decides which buttons and whether
 * the prize-address block appear. Types 1 and 2 show btn_btn_zf, types 3 and 4 show btn_fh and the
 * address block, and the courier number with its copy buttons depends on kd_num. The ids
 * registered in init send button taps to the host's child click listener, and LoadMoreModule lets
 * the list page in more records.
 */
package com.talletra.goddess.ui.home.kotlin.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.LuckyStarRecordTopInfoData
import com.talletra.goddess.libbase.utils.LogUtils
import app.ui.ViewVisibility
import win.regin.base.ext.setTextColorRes

class LuckyStarRecordItemAdapter :
    BaseQuickAdapter<LuckyStarRecordTopInfoData, BaseViewHolder>(R.layout.adapter_lucky_star_record_top),
    LoadMoreModule {

    /**
     * Registering these ids is what routes taps on the action and copy buttons to the child click
     * listener; an id left out here gets no callback.
     */
    init {
        addChildClickViewIds(
            R.id.btn_btn_zf,
            R.id.btn_fh,
            R.id.tv_wl_copy,
            R.id.tv_address_copy
        )
    }

    override fun convert(helper: BaseViewHolder, item: LuckyStarRecordTopInfoData) {
        LogUtils.e("============item.kd_num.isNullOrEmpty()===${item.kd_num.isNullOrEmpty()}")
        // The chained calls run in order, so the last call on a view decides its state; tv_number
        // and tv_address_copy end up gone whenever kd_num is null or empty.
        helper.setText(R.id.title, item.title)
            .setText(R.id.time, item.time).setText(R.id.rl_top_tip, item.tip).setGone(
                R.id.rl_top_tip, item.tip.isNullOrEmpty()
            )
            .setText(R.id.goldNum, if (item.num > 0) "+${item.num}" else item.num.toString())
            .setText(R.id.btn_btn_zf, "${item.btn_text}>")
            .setVisible(
                R.id.btn_btn_zf,
                item.type == 1 || item.type == 2
            )
            .setVisible(
                R.id.tv_wl_copy,
                item.type == 4 && !item.kd_num.isNullOrEmpty()
            )
            .setGone(R.id.tv_wl_copy, item.type != 4 || item.kd_num.isNullOrEmpty())
            .setText(R.id.btn_fh, item.btn_text)
            .setVisible(R.id.btn_fh, item.type == 3 || item.type == 4)
            .setText(R.id.tv_name, item.name)
            .setVisible(R.id.tv_name, !item.name.isNullOrEmpty())
            .setText(R.id.tv_tel, item.tel)
            .setVisible(R.id.tv_tel, !item.tel.isNullOrEmpty())
            .setText(R.id.tv_address, item.address)
            .setVisible(R.id.tv_address, !item.address.isNullOrEmpty())
            .setText(R.id.tv_number, item.kd_num)
            .setVisible(R.id.tv_number, !item.kd_num.isNullOrEmpty())
            .setGone(R.id.tv_number, item.kd_num.isNullOrEmpty())
            .setVisible(R.id.tv_address_copy, !item.kd_num.isNullOrEmpty())
            .setGone(R.id.tv_address_copy, item.kd_num.isNullOrEmpty())

        if (item.type == 3 || item.type == 4) {
            ViewVisibility.show(helper.getView(R.id.rl_prize_address))
        } else {
            ViewVisibility.hide(helper.getView(R.id.rl_prize_address))
        }

        val btn_fh: TextView = helper.getView(R.id.btn_fh)
        // Types 3 and 4 differ only in text color (black versus color_xx09_C07); every other type
        // hides btn_fh.
        when (item.type) {
            3 -> {
                ViewVisibility.show(btn_fh)
                btn_fh.setTextColorRes(R.color.black)
            }
            4 -> {
                ViewVisibility.show(btn_fh)
                btn_fh.setTextColorRes(R.color.color_xx09_C07)
            }
            else -> {
                ViewVisibility.hide(btn_fh)
            }
        }


    }
}
