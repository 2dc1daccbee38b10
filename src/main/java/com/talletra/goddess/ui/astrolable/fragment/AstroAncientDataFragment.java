/*
 * Shows the traditional data of a chart that arrives as a parcelable argument, binding it only the
 * first time the fragment becomes visible. The fixed views hold two sets of three influence glyph
 * rows and two non-scrolling planet lists. Every further category is appended to the container as
 * a titled section, in a fixed order. Several characteristic groups from the response map are
 * concatenated into one list before going to a relation adapter with a type code. The setting info
 * and glyph typeface are loaded at bind time and shared by the span builder and all adapters.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoCharacterEntity;
import com.talletra.goddess.beans.basedata.BaseInfoInfluenceItemEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.ui.astrolable.adapter.AstroAncientAccordingAdapter;
import com.talletra.goddess.ui.astrolable.adapter.AstroAncientFortuneAdapter;
import com.talletra.goddess.ui.astrolable.adapter.AstroAncientHouTianAdapter;
import com.talletra.goddess.ui.astrolable.adapter.AstroAncientRelationAdapter;
import com.talletra.goddess.ui.astrolable.adapter.AstroAncientStarAdapter;
import com.talletra.goddess.ui.astrolable.adapter.AstroAncientXianTianAdapter;
import com.talletra.goddess.util.AstroResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AstroAncientDataFragment extends BaseFragment {

    @BindView(R.id.container_layout)
    LinearLayout container_layout;

    @BindView(R.id.ancient_whole1)
    TextView ancient_whole1;
    @BindView(R.id.ancient_whole2)
    TextView ancient_whole2;
    @BindView(R.id.ancient_whole3)
    TextView ancient_whole3;

    @BindView(R.id.ancient_plan_layout)
    LinearLayout ancient_plan_layout;
    @BindView(R.id.ancient_plan1)
    TextView ancient_plan1;
    @BindView(R.id.ancient_plan2)
    TextView ancient_plan2;
    @BindView(R.id.ancient_plan3)
    TextView ancient_plan3;

    @BindView(R.id.xiantian_recyclerview)
    RecyclerView xiantian_recyclerview;
    @BindView(R.id.houtian_recyclerview)
    RecyclerView houtian_recyclerview;

    /**
     * Both come from the fragment arguments; an astroType of "fortune" hides the second set of
     * influence rows.
     */
    private BaseInfoAstroResponse astroData;
    private String astroType;

    private Typeface typeface;
    private AstroAncientXianTianAdapter xianTianAdapter;
    private AstroAncientHouTianAdapter houTianAdapter;

    /**
     * Loaded at the start of bindAstroData, before any span or adapter uses it, so buildGlyphSpan
     * must not run earlier.
     */
    private AstroBaseSettingInfoEntity settings;
    /**
     * The same id array is passed to both planet list adapters.
     */
    private int[] displayIds = new int[] {0, 1, 2, 3, 4, 5, 6, 12};

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_ancient_data;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    /**
     * All binding happens here rather than in initViewsAndEvents, so nothing is shown until the
     * fragment is first visible. With no arguments or no astroData, the views stay empty.
     */
    @Override
    protected void onFirstUserVisible() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            astroData = args.getParcelable("astroData");
            astroType = args.getString("astroType");
            if (astroData != null) {
                bindAstroData();
            }
        }
    }

    /**
     * Appends the glyph of each planet id, looked up in the settings by its string form, and
     * styles each with the glyph typeface; a null or empty list yields an empty span.
     */
    private SpanUtils buildGlyphSpan(List<Integer> items) {
        SpanUtils spanUtils = new SpanUtils();
        if (items != null && items.size() > 0) {
            for (Integer item : items) {
                spanUtils.append(settings.getPlanet().get(String.valueOf(item)).getGlyph()).setTypeface(typeface);
            }
        }

        return spanUtils;
    }

    private void bindAstroData() {
        settings = AstroResourceUtils.loadBaseSettingInfo(mContext);
        // The typeface is read from the app assets each time this method runs.
        typeface = Typeface.createFromAsset(mContext.getAssets(), "goddessxzns.ttf");
        if (astroData != null) {
            if (astroData.getInfluence() != null) {
                BaseInfoInfluenceItemEntity pInfluence = astroData.getInfluence().getP();
                BaseInfoInfluenceItemEntity wInfluence = astroData.getInfluence().getW();
                // The W influence always fills the first three rows. The P influence fills the
                // plan rows only when astroType is not "fortune"; otherwise that layout is hidden.
                ancient_whole1.setText(buildGlyphSpan(wInfluence.getAngular()).create());
                ancient_whole2.setText(buildGlyphSpan(wInfluence.getContinues()).create());
                ancient_whole3.setText(buildGlyphSpan(wInfluence.getApoklimas()).create());
                if ("fortune".equals(astroType)) {
                    ancient_plan_layout.setVisibility(View.GONE);
                } else {
                    ancient_plan_layout.setVisibility(View.VISIBLE);
                    ancient_plan1.setText(buildGlyphSpan(pInfluence.getAngular()).create());
                    ancient_plan2.setText(buildGlyphSpan(pInfluence.getContinues()).create());
                    ancient_plan3.setText(buildGlyphSpan(pInfluence.getApoklimas()).create());
                }
            }

            // The layout manager refuses vertical scrolling, so the list never scrolls on its own.
            xiantian_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // One divider instance is added to both planet lists.
            DividerDecoration dividerDecoration = new DividerDecoration.Builder(mContext)
                    .setHeight(1f).setColor(Color.parseColor("#e3e3e3")).build();
            xiantian_recyclerview.addItemDecoration(dividerDecoration);
            xianTianAdapter = new AstroAncientXianTianAdapter(mContext, astroData.getPlanets(), settings, displayIds);
            xiantian_recyclerview.setAdapter(xianTianAdapter);

            houtian_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            houtian_recyclerview.addItemDecoration(dividerDecoration);
            houTianAdapter = new AstroAncientHouTianAdapter(mContext, astroData.getPlanets(), settings, displayIds);
            houtian_recyclerview.setAdapter(houTianAdapter);
            if (astroData.getFortune() != null) {
                // Sections appear in the order addSection is called. That order is fortune, the
                // merged "1"/"2" relations, keys "9" to "13", the merged "6"/"7" relations,
                // according, star, and finally the merged "3"/"4"/"5"/"8" group.
                addSection("福点", new AstroAncientFortuneAdapter(mContext, astroData.getFortune()));
            }
            Map<String, List<BaseInfoCharacterEntity>> characteristic = astroData.getCharacteristic();
            // Entries under "2" are appended after those under "1". For example, three under "1"
            // and two under "2" give a five-row list whose first three rows come from "1", shown
            // with relation type 1.
            if (characteristic.containsKey("1") || characteristic.containsKey("2")) {
                AstroAncientRelationAdapter relationAdapter;
                List<BaseInfoCharacterEntity> relationInfo1 = characteristic.get("1");
                List<BaseInfoCharacterEntity> relationInfo2 = characteristic.get("2");
                if (relationInfo2 != null) {
                    if (relationInfo1 == null) {
                        relationInfo1 = new ArrayList<>();
                    }
                    relationInfo1.addAll(relationInfo2);
                }
                relationAdapter = new AstroAncientRelationAdapter(mContext, settings, 1);
                addSection("互容接纳", relationAdapter);
                // The data is set after the section is attached, so the adapter already sits in
                // its RecyclerView when it receives the list.
                relationAdapter.setList(relationInfo1);
            }
            // Each of these keys gets its own section only when it maps to a non-empty list.
            addRelationGroup(characteristic, "光线围攻", "9");
            addRelationGroup(characteristic, "夹宫", "10");
            addRelationGroup(characteristic, "夹星", "11");
            addRelationGroup(characteristic, "夹制", "12");
            addRelationGroup(characteristic, "夹辅", "13");

            // Same merge as for "1" and "2": entries under "7" follow those under "6", shown with
            // relation type 6.
            if (characteristic.containsKey("6") || characteristic.containsKey("7")) {
                AstroAncientRelationAdapter relationAdapter;
                List<BaseInfoCharacterEntity> relationInfo1 = characteristic.get("6");
                List<BaseInfoCharacterEntity> relationInfo2 = characteristic.get("7");
                if (relationInfo2 != null) {
                    if (relationInfo1 == null) {
                        relationInfo1 = new ArrayList<>();
                    }
                    relationInfo1.addAll(relationInfo2);
                }
                relationAdapter = new AstroAncientRelationAdapter(mContext, settings, 6);
                addSection("映点反映点", relationAdapter);
                relationAdapter.setList(relationInfo1);
            }

            if (astroData.getAccording() != null) {
                List<List<Integer>> groupList = astroData.getAccording().getJust();
                // selectable counts the just groups placed before the appended reverse groups. For
                // example, two just groups and three reverse groups give a five-item list with
                // selectable 2. When there are no reverse groups, selectable stays 0.
                int selectable = 0;
                if (astroData.getAccording().getReverse() != null) {
                    if (groupList == null) {
                        groupList = new ArrayList<>();
                    }
                    selectable = groupList.size();
                    groupList.addAll(astroData.getAccording().getReverse());
                }
                AstroAncientAccordingAdapter accordingAdapter = new AstroAncientAccordingAdapter(mContext, settings, selectable);
                addSection("赤纬平行（纬照）", accordingAdapter);
                accordingAdapter.setList(groupList);
            }

            if (astroData.getStar() != null) {
                addSection("恒星会合", new AstroAncientStarAdapter(mContext, settings, astroData.getStar()));
            }

            // Keys "3", "4", "5" and "8" are concatenated in that order into one list shown with
            // relation type 3; when "3" is missing, a new list is started.
            if (characteristic.containsKey("3") || characteristic.containsKey("4") || characteristic.containsKey("5") || characteristic.containsKey("8")) {
                AstroAncientRelationAdapter relationAdapter;
                List<BaseInfoCharacterEntity> resultInfo = characteristic.get("3");

                if (resultInfo == null) {
                    resultInfo = new ArrayList<>();
                }

                if (characteristic.get("4") != null) {
                    resultInfo.addAll(characteristic.get("4"));
                }

                if (characteristic.get("5") != null) {
                    resultInfo.addAll(characteristic.get("5"));
                }

                if (characteristic.get("8") != null) {
                    resultInfo.addAll(characteristic.get("8"));
                }
                relationAdapter = new AstroAncientRelationAdapter(mContext, settings, 3);
                addSection("特殊度数", relationAdapter);
                relationAdapter.setList(resultInfo);
            }

            // Makes the container focusable and requests focus for it once all sections are added.
            container_layout.setFocusable(true);
            container_layout.setFocusableInTouchMode(true);
            container_layout.requestFocus();
        }
    }

    /**
     * Adds a section only when the key is present and maps to a non-empty list; the numeric key
     * doubles as the adapter's relation type, so "11" gives type 11.
     */
    private void addRelationGroup(Map<String, List<BaseInfoCharacterEntity>> characteristic, String title, String key) {
        if (characteristic.containsKey(key)) {
            AstroAncientRelationAdapter relationAdapter;
            List<BaseInfoCharacterEntity> resultInfo = characteristic.get(key);
            if (resultInfo != null && resultInfo.size() > 0) {
                relationAdapter = new AstroAncientRelationAdapter(mContext, settings, Integer.parseInt(key));
                addSection(title, relationAdapter);
                relationAdapter.setList(resultInfo);
            }
        }
    }

    /**
     * Inflates a title-plus-list group without a parent, fills in the title and attaches the
     * adapter to a non-scrolling list. The group is then appended at the bottom of the container.
     */
    private void addSection(String title, RecyclerView.Adapter adapter) {
        View groupView = LayoutInflater.from(mContext).inflate(R.layout.item_ancient_group, null);
        TextView tv_right_title = groupView.findViewById(R.id.tv_right_title);
        RecyclerView group_recyclerview = groupView.findViewById(R.id.group_recyclerview);
        tv_right_title.setText(title);

        group_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        group_recyclerview.setAdapter(adapter);

        container_layout.addView(groupView);
    }
}
