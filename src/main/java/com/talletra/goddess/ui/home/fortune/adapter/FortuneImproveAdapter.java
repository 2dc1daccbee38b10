/*
 * Binds each daily fortune score entry to one row that shows an icon picked by the entry's pid and
 * the entry's improvement tip. The row's notice area is registered for child clicks, so the
 * hosting screen's child click listener hears taps on it. Rows whose is_bad_luck flag is 0 have
 * that area dimmed and disabled.
 */
package com.talletra.goddess.ui.home.fortune.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.fortune.DailyFortuneScoreEntity;
import com.talletra.goddess.model_bean.R;

public class FortuneImproveAdapter extends BaseQuickAdapter<DailyFortuneScoreEntity, BaseViewHolder> {

    /**
     * Icons are indexed by getPid(), so pid is expected to be 0 through 8, and the order here must
     * follow the pid values.
     */
    private int[] ids = new int[]{
            R.mipmap.icon_yun_yan_jiu_xian,
            R.mipmap.icon_yun_yan_kai_yun,
            R.mipmap.icon_yun_yan_kang_xi,
            R.mipmap.icon_yun_yan_guan_fu,
            R.mipmap.icon_yun_yan_hao_yun_hao_yun,
            R.mipmap.icon_nenggong,
            R.mipmap.icon_yun_yan_xie_yan,
            R.mipmap.icon_yun_yan_gao_guan_hou_wang,
            R.mipmap.icon_yun_yan_cai_yun
    };


    public FortuneImproveAdapter() {
        super(R.layout.item_fortune_improve, null);
        // Child clicks on ll_notice go to the adapter's child click listener. A disabled view does
        // not perform clicks, so rows dimmed below do not report taps.
        addChildClickViewIds(R.id.ll_notice);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull DailyFortuneScoreEntity dailyFortuneScoreEntity) {
        LinearLayout linearLayout = baseViewHolder.getView(R.id.ll_notice);
        if (dailyFortuneScoreEntity.getIs_bad_luck() == 0) {
            // 没有提示要改善
            linearLayout.setAlpha(.2f);
            linearLayout.setEnabled(false);
        } else {
            linearLayout.setAlpha(1f);
            linearLayout.setEnabled(true);
        }

        baseViewHolder.
                setImageResource(R.id.imv, ids[dailyFortuneScoreEntity.getPid()]).
                setText(R.id.tv_notice_tip, dailyFortuneScoreEntity.getFortune_up_tip())
        ;
    }
}
