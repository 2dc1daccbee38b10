/*
 * Shows a fixed list of twelve zodiac signs, each with its icon, full name and date range, and
 * marks the selected one. Names come from the base setting info loaded once in the constructor,
 * and icons and date ranges come from AstroResourceUtils. The selection is stored as a 1-based
 * sign number, while the click listener receives the 0-based adapter position.
 */
package com.talletra.goddess.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.listener.OnItemChildClickListener;
import com.talletra.goddess.util.AstroResourceUtils;

/**
 * @Describe 首页星座选择器
 */
public class HomeSignChoiceAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    /**
     * Holds a sign number from 1 to 12, compared against position + 1 in onBindViewHolder. The
     * default of 0 matches no row, so no sign is marked until a value is set.
     */
    private int selectedPosition;
    private OnItemChildClickListener listener;
    private AstroBaseSettingInfoEntity settingInfo;

    public HomeSignChoiceAdapter(Context context) {
        this.context = context;
        this.settingInfo = AstroResourceUtils.loadBaseSettingInfo(context);
    }

    public String getSignName(int position) {
        // The sign map is keyed by the string form of the number, so the argument must be a
        // 1-based sign number. Passing an adapter position of 0 looks up the key "0".
        return settingInfo.getSign().get(String.valueOf(position)).getWhole();
    }

    public void setSelectedPosition(int selectedPosition) {
        // Skips the full rebind when the selection does not change. Any new value redraws all
        // twelve rows so the old mark is cleared.
        if(selectedPosition==this.selectedPosition)return;
        this.selectedPosition=selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return 12;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Converts the 0-based row to the 1-based sign number used for icons, names, date ranges
        // and the selection check. For example, row 0 is sign 1.
        int sign = position + 1;
        holder.setImageResource(R.id.iv_home_sign_choose, AstroResourceUtils.getSignIconRes(sign))
                .setGone(R.id.iv_home_sign_select,selectedPosition!=sign)
                .setText(R.id.tv_home_sign_name, settingInfo.getSign().get(String.valueOf(sign)).getWhole())
                .setText(R.id.tv_home_sign_date_range, "(" + AstroResourceUtils.getZodiacDateRange(sign) + ")");
        if (null != listener) {
            // The listener is attached only if one was set before the row was bound. A listener
            // set afterwards reaches only rows that bind again.
            holder.getView(R.id.layout_home_sign_item).setOnClickListener(view -> listener.onItemClick(view, position));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_sign_choose, parent, false));
    }
}
