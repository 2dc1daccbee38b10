/*
 * Flattens up to eleven kinds of chart structure lists into one scrolling list. Each kind gets its
 * own view type and title. getItemCount adds up the list sizes and records where each kind's run
 * of rows ends in offsets. getItemViewType reads those ends to find which kind a position falls
 * in, and onBindViewHolder subtracts the previous end to get the index inside that kind's list.
 * getItemCount must therefore run before any view-type or bind call. Each row's text is built from
 * the planet and sign maps in the settings entity, with sign glyphs in a symbol font loaded from
 * assets.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoStructureEntity;
import com.talletra.goddess.beans.basedata.BaseInfoStructureItemEntity;
import com.talletra.goddess.beans.basedata.StructureList;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;

public class AstroStructureDataStructAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private BaseInfoStructureEntity structureEntity;
    private Typeface typeface;
    private AstroBaseSettingInfoEntity settingInfo;
    // Cumulative end positions of each structure group, filled in getItemCount()
    private int[] offsets;

    public AstroStructureDataStructAdapter(Context context, BaseInfoStructureEntity structureEntity, AstroBaseSettingInfoEntity settingInfo) {
        this.context = context;
        this.structureEntity = structureEntity;
        this.settingInfo = settingInfo;
        // The glyph font is loaded once per adapter from the app's assets and reused for every
        // row.
        typeface = Typeface.createFromAsset(this.context.getAssets(), "goddessxzns.ttf");
    }

    /**
     * Joins each member as planet name, glyph of its sign, and house number followed by the house
     * character, with a grey "  +  " between members. For two members the result reads A, sign,
     * house, "  +  ", B, sign, house. A null or empty list gives an empty builder.
     */
    private SpanUtils buildStructureText(StructureList data) {
        SpanUtils builder = new SpanUtils();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (i != 0) {
                    builder.append("  +  ")
                            .setForegroundColor(0xff333333);
                }
                BaseInfoStructureItemEntity entity = data.get(i);
                builder.append(settingInfo.getPlanet().get(String.valueOf(entity.getId())).getCn());
                // Members flagged as top use their planet's own colour, and others use the same
                // grey as the separator.
                if (entity.isTop()) {
                    builder.setForegroundColor(StringUtils.getColor(settingInfo.getPlanet().get(String.valueOf(entity.getId())).getColor()));
                } else {
                    builder.setForegroundColor(0xff333333);
                }
                // Only the glyph span gets the symbol typeface. The house number and its suffix
                // are appended after it with the default font.
                builder.appendSpace(8).append(settingInfo.getSign().get(String.valueOf(entity.getIn_sign_id())).getGlyph()).setTypeface(typeface)
                        .appendSpace(8).append(String.valueOf(entity.getIn_house_id())).append("宫");
            }
        }
        return builder;
    }

    @Override
    public int getItemCount() {
        // Rebuilt on every call, so offsets always match the entity as it is now. A null or empty
        // list adds nothing but still records an end equal to the previous one, which gives that
        // kind zero rows.
        offsets = new int[11];
        int itemCount = 0;
        if (structureEntity.getTrine() != null && structureEntity.getTrine().size() > 0) {
            itemCount += structureEntity.getTrine().size();
        }
        // Example: trine 2, small triangle 0 and T-square 1 give offsets 2, 2, 3. Positions 0 and
        // 1 are trine, and position 2 is the first T-square.
        offsets[0] = itemCount;
        if (structureEntity.getSmall_triangle() != null && structureEntity.getSmall_triangle().size() > 0) {
            itemCount += structureEntity.getSmall_triangle().size();
        }
        offsets[1] = itemCount;
        if (structureEntity.getT_square() != null && structureEntity.getT_square().size() > 0) {
            itemCount += structureEntity.getT_square().size();
        }
        offsets[2] = itemCount;
        if (structureEntity.getCross() != null && structureEntity.getCross().size() > 0) {
            itemCount += structureEntity.getCross().size();
        }
        offsets[3] = itemCount;
        if (structureEntity.getBridge_triangle() != null && structureEntity.getBridge_triangle().size() > 0) {
            itemCount += structureEntity.getBridge_triangle().size();
        }
        offsets[4] = itemCount;
        if (structureEntity.getKite() != null && structureEntity.getKite().size() > 0) {
            itemCount += structureEntity.getKite().size();
        }
        offsets[5] = itemCount;
        if (structureEntity.getEnvelop() != null && structureEntity.getEnvelop().size() > 0) {
            itemCount += structureEntity.getEnvelop().size();
        }
        offsets[6] = itemCount;
        // The asterism map holds three sub-lists under the keys "1", "2" and "3". When the map is
        // null, all three ends copy the running total so those kinds stay empty.
        if (structureEntity.getAsterism() != null) {
            if (structureEntity.getAsterism().get("1") != null && structureEntity.getAsterism().get("1").size() > 0) {
                itemCount += structureEntity.getAsterism().get("1").size();
            }
            offsets[7] = itemCount;
            if (structureEntity.getAsterism().get("2") != null && structureEntity.getAsterism().get("2").size() > 0) {
                itemCount += structureEntity.getAsterism().get("2").size();
            }
            offsets[8] = itemCount;
            if (structureEntity.getAsterism().get("3") != null && structureEntity.getAsterism().get("3").size() > 0) {
                itemCount += structureEntity.getAsterism().get("3").size();
            }
            offsets[9] = itemCount;
        } else {
            offsets[7] = itemCount;
            offsets[8] = itemCount;
            offsets[9] = itemCount;
        }
        if (structureEntity.getFinger() != null && structureEntity.getFinger().size() > 0) {
            itemCount += structureEntity.getFinger().size();
        }
        offsets[10] = itemCount;
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Each check tests the half-open range [previous end, this end), so an empty kind, whose
        // two ends are equal, never matches.
        if (position < offsets[0]) {
            return 1;
        }
        if (position >= offsets[0] && position < offsets[1]) {
            return 2;
        }

        if (position >= offsets[1] && position < offsets[2]) {
            return 3;
        }

        if (position >= offsets[2] && position < offsets[3]) {
            return 4;
        }

        if (position >= offsets[3] && position < offsets[4]) {
            return 5;
        }

        if (position >= offsets[4] && position < offsets[5]) {
            return 6;
        }

        if (position >= offsets[5] && position < offsets[6]) {
            return 7;
        }

        if (position >= offsets[6] && position < offsets[7]) {
            return 8;
        }

        if (position >= offsets[7] && position < offsets[8]) {
            return 9;
        }

        if (position >= offsets[8] && position < offsets[9]) {
            return 10;
        }

        if (position >= offsets[9] && position < offsets[10]) {
            return 11;
        }

        // Only a position beyond the total reaches this line, and it is treated as the first kind.
        return 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        LinearLayout parent = holder.getView(R.id.ll_parent);
        // Replaced on every bind because the row is inflated without a parent, which discards the
        // root layout parameters from the XML.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.setLayoutParams(layoutParams);
        // The first row copies its bottom padding into its top padding. Every other row has zero
        // top padding, so the gap between rows is a single bottom padding.
        if (position == 0) {
            parent.setPadding(parent.getPaddingLeft(), parent.getPaddingBottom(), parent.getPaddingRight(), parent.getPaddingBottom());
        } else {
            parent.setPadding(parent.getPaddingLeft(), 0, parent.getPaddingRight(), parent.getPaddingBottom());
        }
        // Each case subtracts the end of the kind before it to index into its own list. For
        // example, with offsets 2, 2, 3, position 2 is type 3 and reads T-square index 2 - 2 = 0.
        switch (getItemViewType(position)) {
            case 1: {
                holder.setText(R.id.tv_title, "大三角")
                        .setText(R.id.tv_data, buildStructureText(structureEntity.getTrine().get(position)).create());
            }
            break;
            case 2: {
                holder.setText(R.id.tv_title, "小三角")
                        .setText(R.id.tv_data, buildStructureText(structureEntity.getSmall_triangle().get(position - offsets[0])).create());
            }
            break;
            case 3: {
                holder.setText(R.id.tv_title, "T三角")
                        .setText(R.id.tv_data, buildStructureText(structureEntity.getT_square().get(position - offsets[1])).create());
            }
            break;
            case 4: {
                holder.setText(R.id.tv_title, "大十字")
                        .setText(R.id.tv_data, buildStructureText(structureEntity.getCross().get(position - offsets[2])).create());
            }
            break;
            case 5: {
                holder.setText(R.id.tv_title, "楔形三角")
                        .setText(R.id.tv_data, buildStructureText(structureEntity.getBridge_triangle().get(position - offsets[3])).create());
            }
            break;
            case 6: {
                holder.setText(R.id.tv_title, "风筝")
                        .setText(R.id.tv_data, buildStructureText(structureEntity.getKite().get(position - offsets[4])).create());
            }
            break;
            case 7: {
                holder.setText(R.id.tv_title, "大信封")
                        .setText(R.id.tv_data, buildStructureText(structureEntity.getEnvelop().get(position - offsets[5])).create());
            }
            break;
            case 8: {
                holder.setText(R.id.tv_title, "紧密星群")
                        .setText(R.id.tv_data, buildStructureText(structureEntity.getAsterism().get("1").get(position - offsets[6])).create());
            }
            break;
            case 9: {
                holder.setText(R.id.tv_title, "疏松星群")
                        .setText(R.id.tv_data, buildStructureText(structureEntity.getAsterism().get("2").get(position - offsets[7])).create());
            }
            break;
            case 10: {
                holder.setText(R.id.tv_title, "分散星群")
                        .setText(R.id.tv_data, buildStructureText(structureEntity.getAsterism().get("3").get(position - offsets[8])).create());
            }
            break;
            case 11: {
                holder.setText(R.id.tv_title, "上帝手指")
                        .setText(R.id.tv_data, buildStructureText(structureEntity.getFinger().get(position - offsets[9])).create());
            }
            break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null root means the inflated view gets no layout parameters from its XML root, which
        // the bind step sets instead.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_astrolable_structure_data, null));
    }
}
