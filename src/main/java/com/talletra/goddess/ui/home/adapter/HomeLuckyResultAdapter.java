/*
 * Shows a fixed list of five "lucky star" rows on the home screen, filled from a result list that
 * `setResults` replaces wholesale. Binding depends on three pieces of adapter state: the list, the
 * optional child-click listener and a row height worked out once. Rows with no data, or with a
 * null entry, show a placeholder avatar and text and hide the question button. For filled rows,
 * only the current user's own row shows the button, and tapping it reports the row position to the
 * listener.
 */
package com.talletra.goddess.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.home.HomeLuckyStarEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.listener.OnItemChildClickListener;
import com.talletra.goddess.mvvm.util.StringUtil;

import java.util.List;

public class HomeLuckyResultAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private List<HomeLuckyStarEntity> results;
    private OnItemChildClickListener itemChildClickListener;
    /**
     * Fixed row height in pixels, converted once from 58dp in the constructor and reapplied on
     * every bind.
     */
    private int itemHeight;

    public HomeLuckyResultAdapter(Context context) {
        this.context = context;
        itemHeight = DisplayUtils.dp2px(58f);
    }

    public List<HomeLuckyStarEntity> getResults() {
        return results;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.itemChildClickListener = onItemChildClickListener;
    }

    public void setResults(List<HomeLuckyStarEntity> results) {
        this.results = results;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always five rows, whatever the list size; positions past the end of the list bind as
        // placeholders.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        LinearLayout layoutResult = holder.getView(R.id.layout_lucky_result);
        // Layout params are replaced on every bind so that recycled rows keep the fixed height.
        layoutResult.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        GlideImageView ivAvatar = holder.getView(R.id.iv_lucky_result_avatar);
        // Covers a null list and a short one, e.g. two results give placeholders at positions 2 to
        // 4.
        if (results == null || results.size() <= position) {
            ivAvatar.setImageResource(R.drawable.iv_lucky_star_other);
            holder.setText(R.id.tv_lucky_result, "幸运之星，虚位以待").setGone(R.id.button_lucky_question, true);
            return;
        }
        HomeLuckyStarEntity luckyStarEntity = results.get(position);
        if (luckyStarEntity != null) {
            ivAvatar.loadCircleImage(StringUtil.getWholeUrl(luckyStarEntity.getAvatar()), R.drawable.iv_lucky_star_other);
            String nickname = TextUtils.isEmpty(luckyStarEntity.getNickname()) ? "匿名用户" : luckyStarEntity.getNickname();
            String content = "今天的" + luckyStarEntity.getPrize() + "是" + nickname;
            // The span runs from character 8 to the end of the sentence built from the prize and
            // the nickname.
            holder.setText(R.id.tv_lucky_result, StringUtils.getSpanString(content, 8, content.length(), 0xFFF99CB7));
            Button buttonLuckyQuestion = holder.getView(R.id.button_lucky_question);
            // Only rows where `getIsself()` is 1 show the button; status 1, 2 or 3 picks its
            // label, and any other status keeps the label the recycled view already had.
            if (luckyStarEntity.getIsself() == 1) {
                buttonLuckyQuestion.setVisibility(View.VISIBLE);
                if (luckyStarEntity.getStatus() == 1) {
                    buttonLuckyQuestion.setText("去提问");
                } else if (luckyStarEntity.getStatus() == 2) {
                    buttonLuckyQuestion.setText("待回答");
                } else if (luckyStarEntity.getStatus() == 3) {
                    buttonLuckyQuestion.setText("已回复");
                }
                if (itemChildClickListener != null) {
                    buttonLuckyQuestion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button stops taking clicks after one tap; Android's
                            // setOnClickListener makes a view clickable again, so the next rebind
                            // with a listener re-enables it.
                            buttonLuckyQuestion.setClickable(false);
                            itemChildClickListener.onItemClick(v, position);
                        }
                    });
                }
            } else {
                buttonLuckyQuestion.setVisibility(View.GONE);
            }
        } else {
            ivAvatar.setImageResource(R.drawable.iv_lucky_star_other);
            holder.setText(R.id.tv_lucky_result, "幸运之星，虚位以待").setGone(R.id.button_lucky_question, true);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's XML layout params are not applied.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lucky_result, null));
    }
}
