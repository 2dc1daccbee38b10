/*
 * Shows the structure page of a chart as four sections. First comes a list of structure rows that
 * does not scroll on its own. Then an optional list of arabic points, then rows of midpoint phases
 * built by hand from inflated layouts, and last three collapsible groupings that split the
 * midpoints into two, three and four classes. Data comes in through the fragment arguments and the
 * host activity and goes through bindAstroData, which looks up glyphs and colours for planets,
 * signs and phases in the base settings and draws them in a bundled font. buildMidpointSection
 * fills one grouping per call. The three title click handlers only toggle what it built, so
 * bindAstroData must run first, from onFirstUserVisible.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoMidPointEntity;
import com.talletra.goddess.beans.basedata.BaseInfoMidPointPhaseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoMidPointPhaseItemEntity;
import com.talletra.goddess.beans.basedata.BaseInfoStructureEntity;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.ui.astrolable.activity.AstroDetailDataActivity;
import com.talletra.goddess.ui.astrolable.adapter.AstroStructureDataArabicsAdapter;
import com.talletra.goddess.ui.astrolable.adapter.AstroStructureDataStructAdapter;
import com.talletra.goddess.util.AstroResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AstroStructureDataFragment extends BaseFragment {

    /**
     * Shows one row per structure entry through AstroStructureDataStructAdapter; vertical
     * scrolling is turned off on its layout manager.
     */
    @BindView(R.id.structure_recyclerview)
    RecyclerView structure_recyclerview;

    /**
     * 阿拉伯点 标题
     */
    @BindView(R.id.aratics_title)
    TextView aratics_title;
    /**
     * 阿拉伯点 标题布局
     */
    @BindView(R.id.aratics_title_layout)
    LinearLayout aratics_title_layout;
    /**
     * 阿拉伯点 标题线
     */
    @BindView(R.id.aratics_title_line)
    View aratics_title_line;
    /**
     * Shown only when the response carries at least one arabic point; hidden together with its
     * three title views otherwise.
     */
    @BindView(R.id.aratics_recyclerview)
    RecyclerView aratics_recyclerview;

    /**
     * Title for the midpoint phase rows; hidden together with midphase_container when the
     * structure has no phases.
     */
    @BindView(R.id.midphase_title)
    TextView midphase_title;
    /**
     * Gets one inflated row per non-null phase entry, and each row holds its own child list of
     * aspect lines.
     */
    @BindView(R.id.midphase_container)
    LinearLayout midphase_container;

    /**
     * 二分Tab - 展开收起
     */
    @BindView(R.id.binary_midpoint_expand_text)
    TextView binary_midpoint_expand_text;
    @BindView(R.id.binary_midpoint_arrow)
    ImageView binary_midpoint_arrow;
    /**
     * Holds the blocks for keys 0 and 1 from buildMidpointSection; hidden after binding and
     * toggled by onExpand2Click.
     */
    @BindView(R.id.binary_midpoint_container)
    LinearLayout binary_midpoint_container;

    /**
     * 三分Tab - 展开收起
     */
    @BindView(R.id.trisection_midpoint_expand_text)
    TextView trisection_midpoint_expand_text;
    @BindView(R.id.trisection_midpoint_arrow)
    ImageView trisection_midpoint_arrow;
    /**
     * Holds the blocks for keys 0 to 2 from buildMidpointSection; hidden after binding and toggled
     * by onExpand3Click.
     */
    @BindView(R.id.trisection_midpoint_container)
    LinearLayout trisection_midpoint_container;

    /**
     * 四分Tab - 展开收起
     */
    @BindView(R.id.quartered_midpoint_expand_text)
    TextView quartered_midpoint_expand_text;
    @BindView(R.id.quartered_midpoint_arrow)
    ImageView quartered_midpoint_arrow;
    /**
     * Holds the blocks for keys 0 to 3 from buildMidpointSection; hidden after binding and toggled
     * by onExpand4Click.
     */
    @BindView(R.id.quartered_midpoint_container)
    LinearLayout quartered_midpoint_container;

    /**
     * Starts as the parcel read from the arguments; bindAstroData then replaces it with the host
     * activity's base info and reads everything else from that.
     */
    private BaseInfoAstroResponse astroData;
    /**
     * Lookup tables keyed by id strings, e.g. planet 3 is stored under "3"; every glyph and colour
     * on this page comes from them.
     */
    private AstroBaseSettingInfoEntity settingInfo;
    private BaseInfoStructureEntity structure;
    /**
     * Font used for every glyph character; it is loaded from assets on each bindAstroData call.
     */
    private Typeface typeface;
    /**
     * Set in bindAstroData before the phase rows are built and reused by buildMidpointSection, so
     * that method cannot run before it.
     */
    private LayoutInflater inflater;
    /**
     * Gap in pixels between span pieces, taken from 5 dp; the sign row in buildMidpointSection
     * scales it by key / 10.
     */
    private int spacing;

    /**
     * Expansion flags for the three midpoint groupings. false matches the GONE state bindAstroData
     * gives the containers, so the first click on a title expands it.
     */
    private boolean binaryExpanded;
    private boolean trisectionExpanded;
    private boolean quarteredExpanded;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_astrolable_structure;
    }

    /**
     * Nothing is bound here; all view setup waits for onFirstUserVisible.
     */
    @Override
    protected void initViewsAndEvents() {
    }

    /**
     * Flips the flag, then brings the label, arrow and container in line with it; the three
     * handlers differ only in which set of views they touch.
     */
    @OnClick(R.id.binary_midpoint_title_layout)
    public void onExpand2Click(View view) {
        binaryExpanded = !binaryExpanded;
        updateExpandState(binary_midpoint_expand_text, binary_midpoint_arrow, binaryExpanded);
        binary_midpoint_container.setVisibility(binaryExpanded ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.trisection_midpoint_title_layout)
    public void onExpand3Click(View view) {
        trisectionExpanded = !trisectionExpanded;
        updateExpandState(trisection_midpoint_expand_text, trisection_midpoint_arrow, trisectionExpanded);
        trisection_midpoint_container.setVisibility(trisectionExpanded ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.quartered_midpoint_title_layout)
    public void onExpand4Click(View view) {
        quarteredExpanded = !quarteredExpanded;
        updateExpandState(quartered_midpoint_expand_text, quartered_midpoint_arrow, quarteredExpanded);
        quartered_midpoint_container.setVisibility(quarteredExpanded ? View.VISIBLE : View.GONE);
    }

    /**
     * Expanded shows the collapse label with the arrow at 0°, and collapsed shows the expand label
     * with the arrow turned to -90°, each animated over 300 ms. A null label means the views are
     * unbound, and then the method does nothing; arrow must be non-null whenever label is.
     */
    private void updateExpandState(TextView label, ImageView arrow, boolean expanded) {
        if (label == null) return;
        if (expanded) {
            label.setText("收起");
            arrow.animate().rotation(0f).setDuration(300).start();
        } else {
            label.setText("展开");
            arrow.animate().rotation(-90f).setDuration(300).start();
        }
    }

    @Override
    protected void onFirstUserVisible() {
        if (getArguments() != null) {
            astroData = getArguments().getParcelable("astroData");
            if (astroData == null) return;
            bindAstroData();
        }
    }

    /**
     * Settings, font, spacing and later the inflater must be set before any row is built. A null
     * structure returns before the arabic, phase and midpoint sections are touched, so those
     * sections keep their layout defaults.
     */
    private void bindAstroData() {
        settingInfo = AstroResourceUtils.loadBaseSettingInfo(mContext);
        typeface = Typeface.createFromAsset(mContext.getAssets(), "goddessxzns.ttf");
        spacing = DisplayUtils.dp2px(5f);

        if (astroData == null) return;
        // The cast requires the host to be AstroDetailDataActivity. From here on the activity's
        // base info is used in place of the argument parcel, which only the null check above still
        // looks at.
        BaseInfoAstroResponse baseInfo = ((AstroDetailDataActivity) getActivity()).getBaseInfo();
        astroData = baseInfo;
        structure = astroData.getStructure();
        if (structure == null) return;
        // Returning false from canScrollVertically stops this list from scrolling by itself, so
        // all of its rows are laid out at once.
        structure_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        AstroStructureDataStructAdapter adapter = new AstroStructureDataStructAdapter(mContext, structure, settingInfo);
        structure_recyclerview.setAdapter(adapter);

        // A null arabic list and an empty one are treated alike: all four arabic views are hidden.
        if (astroData.getArabics() != null && astroData.getArabics().size() > 0) {
            aratics_title.setVisibility(View.VISIBLE);
            aratics_title_layout.setVisibility(View.VISIBLE);
            aratics_title_line.setVisibility(View.VISIBLE);
            aratics_recyclerview.setVisibility(View.VISIBLE);
            aratics_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            DividerDecoration decoration = new DividerDecoration.Builder(mContext)
                    .setHeight(1f)
                    .setColor(0xFFEEEEEE)
                    .build();
            aratics_recyclerview.addItemDecoration(decoration);
            AstroStructureDataArabicsAdapter astroStructureDataArabicsAdapter = new AstroStructureDataArabicsAdapter(astroData.getArabics(), settingInfo, typeface);
            aratics_recyclerview.setAdapter(astroStructureDataArabicsAdapter);
        } else {
            aratics_title.setVisibility(View.GONE);
            aratics_title_layout.setVisibility(View.GONE);
            aratics_title_line.setVisibility(View.GONE);
            aratics_recyclerview.setVisibility(View.GONE);
        }

        inflater = LayoutInflater.from(mContext);
        // Rows are appended to midphase_container, which is not cleared here, so this section
        // expects a container that has no rows yet.
        if (structure.getMidpoint_phase() != null && structure.getMidpoint_phase().size() > 0) {
            midphase_title.setVisibility(View.VISIBLE);
            midphase_container.setVisibility(View.VISIBLE);
            List<BaseInfoMidPointPhaseEntity> midPointPhaseEntities = structure.getMidpoint_phase();
            for (BaseInfoMidPointPhaseEntity baseInfoMidPointPhaseEntity : midPointPhaseEntities) {
                // Null entries are skipped. Every other entry adds a row even when its planet has
                // no settings entry; that row's glyph is then left blank.
                if (baseInfoMidPointPhaseEntity == null) continue;
                View midPointView = inflater.inflate(R.layout.item_astro_structure_midpoint_first, null);
                TextView astrolable_structure_midpoint_first_glyph = midPointView.findViewById(R.id.astrolable_structure_midpoint_first_glyph);
                // Planet ids are looked up as strings, e.g. planet_id 4 reads key "4".
                AstroBasePlanetInfo astroBasePlanet = settingInfo.getPlanet().get(String.valueOf(baseInfoMidPointPhaseEntity.getPlanet_id()));
                if (astroBasePlanet != null) {
                    astrolable_structure_midpoint_first_glyph.setText(new SpanUtils()
                            .append(astroBasePlanet.getGlyph())
                            .setTypeface(typeface)
                            .setFontSize(DisplayUtils.sp2px(15f))
                            .setForegroundColor(StringUtils.getColor(astroBasePlanet.getColor()))
                            .create());
                }
                LinearLayout astrolable_structure_midpoint_first_container = midPointView.findViewById(R.id.astrolable_structure_midpoint_container);
                // Each aspect item becomes its own TextView inside this row's container.
                if (baseInfoMidPointPhaseEntity.getPhase_info() != null && baseInfoMidPointPhaseEntity.getPhase_info().size() > 0) {
                    List<BaseInfoMidPointPhaseItemEntity> phase_info = baseInfoMidPointPhaseEntity.getPhase_info();
                    for (BaseInfoMidPointPhaseItemEntity baseInfoMidPointPhaseItemEntity : phase_info) {
                        TextView astrolable_structure_midpoint_first_item = (TextView) inflater.inflate(R.layout.item_astro_structure_midpoint_first_item, null);
                        // Phase glyphs are keyed by phase_deg, so a phase_deg of 90 reads key
                        // "90".
                        AstroBasePlanetInfo phaseInfo = settingInfo.getPhase().get(String.valueOf(baseInfoMidPointPhaseItemEntity.getPhase_deg()));
                        AstroBasePlanetInfo planetId1Info = settingInfo.getPlanet().get(String.valueOf(baseInfoMidPointPhaseItemEntity.getId1()));
                        AstroBasePlanetInfo planetId2Info = settingInfo.getPlanet().get(String.valueOf(baseInfoMidPointPhaseItemEntity.getId2()));
                        // All three lookups must succeed before the item gets text. If any fails,
                        // the item is still added and shows whatever its layout holds.
                        if (phaseInfo != null && planetId1Info != null && planetId2Info != null) {
                            // Builds, in order, the phase glyph, the two planet glyphs in
                            // parentheses with a bar between them, and the error label. Each style
                            // setter applies to the piece appended just before it, so the order of
                            // calls decides which text gets which font, colour and size.
                            SpanUtils spanUtils = new SpanUtils()
                                    .append(phaseInfo.getGlyph())
                                    .setTypeface(typeface)
                                    .setForegroundColor(StringUtils.getColor(phaseInfo.getColor()))
                                    .setFontSize(DisplayUtils.sp2px(11f))
                                    .appendSpace(spacing)
                                    .append("(")
                                    .setForegroundColor(0xFF999999)
                                    .appendSpace(spacing)
                                    .append(planetId1Info.getGlyph())
                                    .setTypeface(typeface)
                                    .setForegroundColor(StringUtils.getColor(planetId1Info.getColor()))
                                    .setFontSize(DisplayUtils.sp2px(15f))
                                    .appendSpace(spacing)
                                    .append("|")
                                    .setForegroundColor(0xFF999999)
                                    .appendSpace(spacing)
                                    .append(planetId2Info.getGlyph())
                                    .setTypeface(typeface)
                                    .setForegroundColor(StringUtils.getColor(planetId2Info.getColor()))
                                    .setFontSize(DisplayUtils.sp2px(15f))
                                    .appendSpace(spacing)
                                    .append(") 误差")
                                    .setForegroundColor(0xFF999999);
                            // The allowedness text is added only when it is non-empty; without it
                            // the line ends at the error label.
                            if (!TextUtils.isEmpty(baseInfoMidPointPhaseItemEntity.getAllowedness())) {
                                spanUtils.append(baseInfoMidPointPhaseItemEntity.getAllowedness()).setForegroundColor(0xFF999999);
                            }
                            astrolable_structure_midpoint_first_item.setText(spanUtils.create());
                        }
                        astrolable_structure_midpoint_first_container.addView(astrolable_structure_midpoint_first_item);
                    }
                }
                midphase_container.addView(midPointView);
            }
        } else {
            midphase_title.setVisibility(View.GONE);
            midphase_container.setVisibility(View.GONE);
        }
        // Each midpoint is filed once in every grouping: by getTwo into two lists, by getThree
        // into three and by getFour into four. A value outside the tested ones goes to the last
        // list of that grouping, e.g. getThree 5 lands with 2.
        if (structure.getMidpoint() != null && structure.getMidpoint().size() > 0) {
            Map<Integer, List<BaseInfoMidPointEntity>> binaryMidPointMap = new HashMap<>();
            Map<Integer, List<BaseInfoMidPointEntity>> trisectionMidPointMap = new HashMap<>();
            Map<Integer, List<BaseInfoMidPointEntity>> quarteredMidPointMap = new HashMap<>();
            List<BaseInfoMidPointEntity> binary_list1 = new ArrayList<>();
            List<BaseInfoMidPointEntity> binary_list2 = new ArrayList<>();
            List<BaseInfoMidPointEntity> trisection_list1 = new ArrayList<>();
            List<BaseInfoMidPointEntity> trisection_list2 = new ArrayList<>();
            List<BaseInfoMidPointEntity> trisection_list3 = new ArrayList<>();
            List<BaseInfoMidPointEntity> quartered_list1 = new ArrayList<>();
            List<BaseInfoMidPointEntity> quartered_list2 = new ArrayList<>();
            List<BaseInfoMidPointEntity> quartered_list3 = new ArrayList<>();
            List<BaseInfoMidPointEntity> quartered_list4 = new ArrayList<>();
            List<BaseInfoMidPointEntity> midpoint = structure.getMidpoint();
            for (BaseInfoMidPointEntity baseInfoMidPointEntity : midpoint) {
                if (baseInfoMidPointEntity.getTwo() == 0) {
                    binary_list1.add(baseInfoMidPointEntity);
                } else {
                    binary_list2.add(baseInfoMidPointEntity);
                }
                if (baseInfoMidPointEntity.getThree() == 0) {
                    trisection_list1.add(baseInfoMidPointEntity);
                } else if (baseInfoMidPointEntity.getThree() == 1) {
                    trisection_list2.add(baseInfoMidPointEntity);
                } else {
                    trisection_list3.add(baseInfoMidPointEntity);
                }

                if (baseInfoMidPointEntity.getFour() == 0) {
                    quartered_list1.add(baseInfoMidPointEntity);
                } else if (baseInfoMidPointEntity.getFour() == 1) {
                    quartered_list2.add(baseInfoMidPointEntity);
                } else if (baseInfoMidPointEntity.getFour() == 2) {
                    quartered_list3.add(baseInfoMidPointEntity);
                } else {
                    quartered_list4.add(baseInfoMidPointEntity);
                }
            }
            // Keys 0..n-1 name the class within a grouping. buildMidpointSection reads the map
            // size as the grouping size and each key as the class index, so the keys must run
            // without gaps from 0.
            binaryMidPointMap.put(0, binary_list1);
            binaryMidPointMap.put(1, binary_list2);
            trisectionMidPointMap.put(0, trisection_list1);
            trisectionMidPointMap.put(1, trisection_list2);
            trisectionMidPointMap.put(2, trisection_list3);
            quarteredMidPointMap.put(0, quartered_list1);
            quarteredMidPointMap.put(1, quartered_list2);
            quarteredMidPointMap.put(2, quartered_list3);
            quarteredMidPointMap.put(3, quartered_list4);

            // Each call fills a different container, chosen by the map size of 2, 3 or 4.
            buildMidpointSection(binaryMidPointMap);
            buildMidpointSection(trisectionMidPointMap);
            buildMidpointSection(quarteredMidPointMap);

            // 默认收起状态
            binary_midpoint_container.setVisibility(View.GONE);
            trisection_midpoint_container.setVisibility(View.GONE);
            quartered_midpoint_container.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one titled block per map entry and appends it to the container that matches the map
     * size. A size other than 2, 3 or 4 builds the blocks but attaches none of them. It needs
     * inflater, settingInfo, typeface and spacing from bindAstroData.
     */
    private void buildMidpointSection(Map<Integer, List<BaseInfoMidPointEntity>> midPointMap) {
        int key = midPointMap.size();
        Set<Map.Entry<Integer, List<BaseInfoMidPointEntity>>> entries = midPointMap.entrySet();
        for (Map.Entry<Integer, List<BaseInfoMidPointEntity>> entry : entries) {
            int listKey = entry.getKey();
            List<BaseInfoMidPointEntity> value = entry.getValue();

            // Each block is a fresh inflation, so the id lookups below find only this block's
            // views and not the same ids in other blocks.
            View midPointView = inflater.inflate(R.layout.item_astro_structure_midpoint_second, null);
            TextView textView = midPointView.findViewById(R.id.astrolable_structure_midpoint_second_title);
            TextView astrolable_structure_midpoint_second_glyph = midPointView.findViewById(R.id.astrolable_structure_midpoint_second_glyph);
            LinearLayout astrolable_structure_midpoint_second_container = midPointView.findViewById(R.id.astrolable_structure_midpoint_container);
            // A class with no midpoints still gets a block, with one grey dash line in place of
            // items.
            if (value != null && value.size() > 0) {
                for (BaseInfoMidPointEntity midPointEntity : value) {
                    TextView astrolable_structure_midpoint_first_item = (TextView) inflater.inflate(R.layout.item_astro_structure_midpoint_first_item, null);
                    AstroBasePlanetInfo id1Info = settingInfo.getPlanet().get(String.valueOf(midPointEntity.getId1()));
                    AstroBasePlanetInfo id2Info = settingInfo.getPlanet().get(String.valueOf(midPointEntity.getId2()));
                    AstroBasePlanetInfo signInfo = settingInfo.getSign().get(String.valueOf(midPointEntity.getSign_id()));
                    // The extent value is resolved through the planet table; its glyph is drawn
                    // before the 界 label.
                    AstroBasePlanetInfo extentInfo = settingInfo.getPlanet().get(String.valueOf(midPointEntity.getExtent()));
                    // All four lookups must succeed before the line gets text. If any fails, the
                    // item is still added with its layout's default text.
                    if (signInfo != null && id1Info != null && id2Info != null && extentInfo != null) {
                        // The line reads: first planet, bar, second planet, equals, degree with °,
                        // sign glyph, grade with ′, then the extent planet and 界. Each style
                        // setter applies to the piece appended just before it.
                        astrolable_structure_midpoint_first_item.setText(
                                new SpanUtils()
                                        .append(id1Info.getGlyph())
                                        .setTypeface(typeface)
                                        .setForegroundColor(StringUtils.getColor(id1Info.getColor()))
                                        .setFontSize(DisplayUtils.sp2px(15f))
                                        .appendSpace(spacing)
                                        .append("|")
                                        .setForegroundColor(0xFF999999)
                                        .appendSpace(spacing)
                                        .append(id2Info.getGlyph())
                                        .setTypeface(typeface)
                                        .setForegroundColor(StringUtils.getColor(id2Info.getColor()))
                                        .setFontSize(DisplayUtils.sp2px(15f))
                                        .appendSpace(spacing)
                                        .append("=")
                                        .setForegroundColor(0xFF999999)
                                        .appendSpace(spacing)
                                        .append(midPointEntity.getDeg() + "°")
                                        .setForegroundColor(0xFF999999)
                                        .append(signInfo.getGlyph())
                                        .setTypeface(typeface)
                                        .setForegroundColor(StringUtils.getColor(signInfo.getColor()))
                                        .setFontSize(DisplayUtils.sp2px(15f))
                                        .append(midPointEntity.getGrade() + "′；位于")
                                        .appendSpace(spacing)
                                        .append(extentInfo.getGlyph())
                                        .setTypeface(typeface)
                                        .setForegroundColor(StringUtils.getColor(extentInfo.getColor()))
                                        .appendSpace(spacing)
                                        .append("界")
                                        .setForegroundColor(0xFF999999)
                                        .create()
                        );
                    }
                    astrolable_structure_midpoint_second_container.addView(astrolable_structure_midpoint_first_item);
                }
            } else {
                TextView empty = (TextView) inflater.inflate(R.layout.item_astro_structure_midpoint_first_item, null);
                empty.setTextColor(0xFF999999);
                empty.setText("——");
                astrolable_structure_midpoint_second_container.addView(empty);
            }
            SpanUtils spanUtils = new SpanUtils();
            // Lists the signs of this class by id. The start is listKey for key 2 and listKey + 1
            // otherwise, and ids step by key up to 12. For key 3, listKey 1 gives 2, 5, 8, 11; for
            // key 4, listKey 0 gives 1, 5, 9; for key 2, listKey 0 gives 0, 2, …, 12.
            for (int i = (key == 2 ? listKey : listKey + 1); i <= 12; i += key) {
                AstroBasePlanetInfo signInfo = settingInfo.getSign().get(String.valueOf(i));
                // Ids with no settings entry are skipped. The space after each glyph is spacing *
                // key / 10 in whole pixels; with spacing 15 that is 3 for key 2 and 6 for key 4.
                if (signInfo != null) {
                    spanUtils.append(signInfo.getGlyph())
                            .setTypeface(typeface)
                            .setForegroundColor(StringUtils.getColor(signInfo.getColor()))
                            .appendSpace(spacing * key / 10);
                }
            }
            astrolable_structure_midpoint_second_glyph.setText(spanUtils.create());

            // The map size picks both the container and the title. Within each size, the title is
            // picked by listKey, and the last branch covers any remaining key.
            if (key == 2) {
                binary_midpoint_container.addView(midPointView);
                if (listKey == 0) {
                    textView.setText("阴性");
                } else {
                    textView.setText("阳性");
                }
            } else if (key == 3) {
                trisection_midpoint_container.addView(midPointView);
                if (listKey == 0) {
                    textView.setText("基本");
                } else if (listKey == 1) {
                    textView.setText("固定");
                } else {
                    textView.setText("变动");
                }
            } else if (key == 4) {
                quartered_midpoint_container.addView(midPointView);
                if (listKey == 0) {
                    textView.setText("火象");
                } else if (listKey == 1) {
                    textView.setText("土象");
                } else if (listKey == 2) {
                    textView.setText("风象");
                } else {
                    textView.setText("水象");
                }
            }
        }
    }
}
