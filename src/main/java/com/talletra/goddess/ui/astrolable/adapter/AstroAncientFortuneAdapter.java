/*
 * Shows a fixed five-row score table from one BaseInfoFortuneEntity: ecliptic, phase, house, star
 * and total, each followed by "分". The number of rows and what each row means are set by position,
 * not by the data.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.basedata.BaseInfoFortuneEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.model_bean.R;

/**
 * @description 描述 古星盘吉凶
 */
public class AstroAncientFortuneAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  private Context context;
  private BaseInfoFortuneEntity fortuneInfo;

  public AstroAncientFortuneAdapter(Context context, BaseInfoFortuneEntity fortuneInfo) {
    this.context = context;
    this.fortuneInfo = fortuneInfo;
  }

  @Override public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with a null parent drops the layout's root params, which is why onBindViewHolder
    // sets the width and height itself.
    return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ancient_fortune, null));
  }

  @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
    RelativeLayout parentContainer = holder.getView(R.id.parent_container);
    // Each row is given the full screen width and a height of 46 dp converted to pixels.
    parentContainer.setLayoutParams(
        new LinearLayout.LayoutParams(DisplayUtils.getScreenWidth(context),
            DisplayUtils.dp2px(46)));
    // The position picks the field. For example, a house score of 8 is shown as "8分" in row 2, and
    // row 4 always shows the total.
    switch (position) {
      case 0:
        holder.setText(R.id.type_text, "黄道状态").setText(R.id.score_text, fortuneInfo.getEcliptic() + "分");
        break;
      case 1:
        holder.setText(R.id.type_text, "相位吉凶").setText(R.id.score_text, fortuneInfo.getPhase() + "分");
        break;
      case 2:
        holder.setText(R.id.type_text, "宫位落点").setText(R.id.score_text, fortuneInfo.getHouse() + "分");
        break;
      case 3:
        holder.setText(R.id.type_text, "恒星加持").setText(R.id.score_text, fortuneInfo.getStar() + "分");
        break;
      case 4:
        holder.setText(R.id.type_text, "总计得分").setText(R.id.score_text, fortuneInfo.getTotal() + "分");
        break;
    }
  }

  @Override public int getItemCount() {
    // Must match the number of switch cases; any position outside 0–4 would bind a row with no
    // text set.
    return 5;
  }
}
