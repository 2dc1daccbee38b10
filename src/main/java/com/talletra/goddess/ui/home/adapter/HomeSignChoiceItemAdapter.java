/*
 * Shows a fixed grid of twelve sign entries, each with an icon and a two-character name taken from
 * the settings object passed to the constructor. Taps on an entry go to the optional listener with
 * the zero-based position.
 */
package com.talletra.goddess.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.listener.OnItemChildClickListener;
import com.talletra.goddess.util.AstroResourceUtils;

public class HomeSignChoiceItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private AstroBaseSettingInfoEntity settingInfo;
    private OnItemChildClickListener onItemChildClickListener;

    public HomeSignChoiceItemAdapter(Context context, AstroBaseSettingInfoEntity settingInfo) {
        this.context = context;
        this.settingInfo = settingInfo;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    @Override
    public int getItemCount() {
        // Always twelve items; position p maps to sign number p + 1.
        return 12;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Position 0 uses icon number 1 and looks up key "1" in the sign map; the first two
        // characters of `getWhole()` become the label, so a missing key or a name shorter than two
        // characters throws.
        holder.setImageResource(R.id.iv_home_sign_icon, AstroResourceUtils.getSignIconRes(position + 1))
                .setText(R.id.tv_home_sign_name, settingInfo.getSign().get(String.valueOf(position + 1)).getWhole().substring(0, 2));
        if (onItemChildClickListener != null) {
            // The listener is attached only if one was set before binding, and each click reports
            // the position that was current at bind time.
            holder.getView(R.id.layout_home_sign_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemChildClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_sign_choice, null));
    }
}
