/*
 * Shows a divination result in two layouts that slide in and out of view. One holds a dice summary
 * (planet, sign and house icons, six status words and three explanations), and the other holds a
 * chart view whose taps open a styled detail panel. initViewsAndEvents reads the id and
 * live-dialog flag from the arguments, loads the base setting tables, wires the chart view and
 * asks the presenter for the dice result, which arrives in showDivinationResult. Specialty data
 * for the chart is fetched only when the normal mode is first chosen, and it arrives in
 * onSpecialtyLoaded. Both render paths look up names, colours and glyphs in settingInfo, using
 * numeric ids turned into strings as keys.
 */
package com.talletra.goddess.ui.divination.fragment;

import android.animation.Animator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.divination.DivinationAncientEntity;
import com.talletra.goddess.beans.divination.DivinationDiceEntity;
import com.talletra.goddess.beans.divination.DivinationPhaseEntity;
import com.talletra.goddess.beans.divination.DivinationSpecialtyEntity;
import com.talletra.goddess.beans.divination.DivinationSpecialtyResponse;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.beans.CreateQuestionIntro.DiceData;
import com.talletra.goddess.ui.divination.activity.DivinationResultActivity;
import com.talletra.goddess.ui.divination.view.CustomDivinationView;
import com.talletra.goddess.ui.mine.mall.activity.GoodRecommendView;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.view.ScrollTextView;

import java.util.HashMap;

import contract.DivinationPresenterContract;
import contract.DivinationViewContract;
import app.divination.presenter.DivinationSpecialtyPresenter;

/**
 * Acts as the presenter's view, receiving results through the DivinationViewContract callbacks,
 * and receives chart taps through onItemTapped.
 */
public class DivinationTab1Fragment extends BaseFragment implements DivinationViewContract,
        CustomDivinationView.OnDivinationClickListener {

    @BindView(R.id.layout_divination_tab1_normal_view)
    RelativeLayout layout_divination_tab1_normal_view;
    @BindView(R.id.layout_divination_tab1_major_view)
    RelativeLayout layout_divination_tab1_major_view;

    @BindView(R.id.divination_normal_model_bg)
    ImageView divination_normal_model_bg;
    @BindView(R.id.divination_model_text)
    TextView divination_model_text;
    @BindView(R.id.divination_normal_planet_icon)
    ImageView divination_normal_planet_icon;
    @BindView(R.id.divination_normal_planet_text)
    TextView divination_normal_planet_text;
    @BindView(R.id.divination_normal_sign_icon)
    ImageView divination_normal_sign_icon;
    @BindView(R.id.divination_normal_sign_text)
    TextView divination_normal_sign_text;
    @BindView(R.id.divination_normal_house_icon)
    ImageView divination_normal_house_icon;
    @BindView(R.id.divination_normal_house_text)
    TextView divination_normal_house_text;

    @BindView(R.id.divination_love_text)
    TextView divination_love_text;
    @BindView(R.id.divination_money_text)
    TextView divination_money_text;
    @BindView(R.id.divination_health_text)
    TextView divination_health_text;
    @BindView(R.id.divination_transition_text)
    TextView divination_transition_text;
    @BindView(R.id.divination_career_text)
    TextView divination_career_text;
    @BindView(R.id.divination_study_text)
    TextView divination_study_text;

    @BindView(R.id.divination_explain_planet_text)
    TextView divination_explain_planet_text;
    @BindView(R.id.divination_explain_planet_content)
    TextView divination_explain_planet_content;
    @BindView(R.id.divination_explain_sign_text)
    TextView divination_explain_sign_text;
    @BindView(R.id.divination_explain_sign_content)
    TextView divination_explain_sign_content;
    @BindView(R.id.divination_explain_house_text)
    TextView divination_explain_house_text;
    @BindView(R.id.divination_explain_house_content)
    TextView divination_explain_house_content;


    @BindView(R.id.divinationView)
    CustomDivinationView divinationView;
    @BindView(R.id.divination_panelView)
    ScrollTextView divination_panelView;

    /**
     * Assigned only in setPresenter, so every presenter call made before that has run is skipped
     * or guarded.
     */
    private DivinationPresenterContract presenter;
    /**
     * Lookup tables for planets, signs, houses and phases, keyed by the id as a String. They are
     * loaded once in initViewsAndEvents and read by both render paths.
     */
    private AstroBaseSettingInfoEntity settingInfo;
    /**
     * Glyph font created in onNormalClick and applied by renderDivinationPanel to glyph spans.
     */
    private Typeface typeface;

    /**
     * Stays null until onSpecialtyLoaded receives a non-null response. onNormalClick treats null
     * as "not fetched yet".
     */
    private DivinationSpecialtyResponse specialtyResponse;
    /**
     * Distance in pixels that switchModelLayout slides the outgoing layout off screen.
     */
    private int screenWidth;
    /**
     * 18dp in pixels, passed with the background span of the degree line in the panel.
     */
    private int horizontalMargin;
    /**
     * Read from the "did" argument and used for both presenter requests and for the AI view data.
     */
    private String divinationId;
    /**
     * Planet, sign and house of the last dice result. It stays null until showDivinationResult
     * runs.
     */
    private DiceData diceData;
    
    /**
     * When true, switchModelLayout brings layout_divination_tab1_normal_view in and sends the
     * major layout out to the right. It starts true, so the first call from initViewsAndEvents
     * shows the normal layout.
     */
    private boolean isMajorModel = true;
    /**
     * Background colour of every tag badge in the detail panel.
     */
    private int statusColorBase = 0xFF996DC5;
    /**
     * When true, the fragment skips the recommendation view and every call into
     * DivinationResultActivity, and it changes the model background.
     */
    private boolean isLiveDialog = false;

    /**
     * Builds the panel text for one chart item. The divination entry is used when isDivination is
     * true, otherwise the planet at position. specialtyResponse must already be set by
     * onSpecialtyLoaded. The text is built in this order: a header line of planet, sign and house;
     * the degree; the extent and period glyphs; a row of tags; one line per phase; and the Sabian
     * text.
     */
    private void renderDivinationPanel(boolean isDivination, int position) {
        if (divination_panelView == null) {
            return;
        }
        // 是占卜
        DivinationSpecialtyEntity specialtyEntity = null;
        if (isDivination) {
            specialtyEntity = specialtyResponse.getDivination();

        } else {
            // Bounds check: with 3 planets, position 3 finds no entity and the panel is left as it
            // was.
            if (specialtyResponse.getPlanets() != null && specialtyResponse.getPlanets().size() > position) {
                specialtyEntity = specialtyResponse.getPlanets().get(position);

            }
        }
        
        if (specialtyEntity != null) {
            SpanUtils builder = new SpanUtils();

            // Keys are string forms of the ids, so id 5 is looked up as "5".
            AstroBasePlanetInfo planetBase = settingInfo.getPlanet().get(String.valueOf(specialtyEntity.getId()));
            AstroBasePlanetInfo signBase = settingInfo.getSign().get(String.valueOf(specialtyEntity.getIn_sign_id()));

            // Each style call applies to the text appended just before it, so the order of the
            // calls decides which text gets which colour and size.
            builder.append(planetBase.getWhole())
                    .setForegroundColor(StringUtils.getColor(planetBase.getColor()))
                    .setFontSize(14, true)
                    .appendSpace(DisplayUtils.dp2px(25))
                    .append(signBase.getWhole())
                    .setForegroundColor(StringUtils.getColor(signBase.getColor()))
                    .setFontSize(14, true)
                    .appendSpace(DisplayUtils.dp2px(25))
                    .append(specialtyEntity.getIn_house_id() + "宫")
                    .setForegroundColor(StringUtils.getColor(settingInfo.getHouse().get(String.valueOf(specialtyEntity.getIn_house_id())).getColor()))
                    .setFontSize(14, true)
                    .appendLine()
                    .append(specialtyEntity.getIn_sign_deg().trim())
                    .setForegroundColor(0xffffffff)
                    .setBackgroundColor(0xFF576E91, horizontalMargin)
                    .setLineHeight(DisplayUtils.dp2px(20));

            DivinationAncientEntity ancient = specialtyEntity.getAncient();
            // 界
            if (ancient != null) {
                // Extent ruler glyph, then period ruler glyph, each in the glyph typeface and
                // followed by its label.
                builder.append(settingInfo.getPlanet().get(ancient.getOr_extent_planet_id() + "").getGlyph()).setTypeface(typeface)
                        .append("界")
                        .append(settingInfo.getPlanet().get(ancient.getOr_period_planet_id() + "").getGlyph()).setTypeface(typeface)
                        .append("面");
            }
            // The degree line is ended whether or not ancient data exists, so the tag row always
            // starts on a fresh line.
            builder.appendLine();

            // Records whether any badge was appended, so the row gets its line height and break
            // only when it has content.
            boolean hasTag = false;
            // Each dignity counter above zero adds its label as a white badge followed by 8 units
            // of space. Counters of zero or below add nothing.
            if (ancient != null && ancient.getWalls() > 0) {
                hasTag = true;
                builder.append(ancient.getWalls_cn())
                        .setForegroundColor(0xffffffff)
                        .setBackgroundColor(statusColorBase, 0xffffffff, 9)
                        .appendSpace(8);
            }
            if (ancient != null && ancient.getPromote() > 0) {
                hasTag = true;
                builder.append(ancient.getPromote_cn())
                        .setForegroundColor(0xffffffff)
                        .setBackgroundColor(statusColorBase, 0xffffffff, 9)
                        .appendSpace(8);
            }
            // 三分
            if (ancient != null && ancient.getTrisection() > 0) {
                hasTag = true;
                builder.append(ancient.getTrisection_cn())
                        .setForegroundColor(0xffffffff)
                        .setBackgroundColor(statusColorBase, 0xffffffff, 9)
                        .appendSpace(8);
            }

            // 界
            if (ancient != null && ancient.getExtent() > 0) {
                hasTag = true;
                builder.append(ancient.getExtent_cn())
                        .setForegroundColor(0xffffffff)
                        .setBackgroundColor(statusColorBase, 0xffffffff, 9)
                        .appendSpace(8);
            }
            // 面
            if (ancient != null && ancient.getPeriod() > 0) {
                hasTag = true;
                builder.append(ancient.getPeriod_cn())
                        .setForegroundColor(0xffffffff)
                        .setBackgroundColor(statusColorBase, 0xffffffff, 9)
                        .appendSpace(8);
            }
            // 游走
            if (ancient != null && ancient.getMigration() > 0) {
                hasTag = true;
                builder.append(ancient.getMigration_cn())
                        .setForegroundColor(0xffffffff)
                        .setBackgroundColor(statusColorBase, 0xffffffff, 9)
                        .appendSpace(8);
            }

            if (hasTag) {
                builder.setLineHeight(DisplayUtils.dp2px(20)).appendLine();
            }

            // One line per aspect. Entries whose other body is missing from the planet table are
            // skipped entirely.
            if (specialtyEntity.getPhase() != null && specialtyEntity.getPhase().size() > 0) {
                int phaseCount = specialtyEntity.getPhase().size();
                for (int i = 0; i < phaseCount; i++) {
                    DivinationPhaseEntity phaseEntity = specialtyEntity.getPhase().get(i);

                    AstroBasePlanetInfo planet2Base = null;
                    // The other body is id2 for the divination entry and id1 for a planet entry.
                    if (isDivination) {
                        planet2Base = settingInfo.getPlanet().get(String.valueOf(phaseEntity.getId2()));
                    } else {
                        planet2Base = settingInfo.getPlanet().get(String.valueOf(phaseEntity.getId1()));
                    }
                    // The phase table is keyed by phase_e, and the same number is printed with a
                    // degree sign after the glyph.
                    AstroBasePlanetInfo phaseBase = settingInfo.getPhase().get(String.valueOf(phaseEntity.getPhase_e()));

                    if (planet2Base != null) {
                        builder.append("与")
                                .setLineHeight(DisplayUtils.dp2px(18))
                                .appendSpace(8)
                                .append(planet2Base.getGlyph()).setTypeface(typeface)
                                .appendSpace(12)
                                .append(planet2Base.getWhole())
                                .append(phaseBase.getGlyph())
                                .setTypeface(typeface)
                                .setForegroundColor(StringUtils.getColor(phaseBase.getColor()))
                                .append(phaseEntity.getPhase_e() + "°");

                        // No break after the last entry, so the aspect block does not end with an
                        // empty line. With 3 phases, breaks follow items 0 and 1 only.
                        if (i < phaseCount - 1) {
                            builder.appendLine();
                        }
                    }
                }
            }

            // The Sabian block is added only when its text is non-empty, and it starts on a new
            // line after a grey heading.
            if (!TextUtils.isEmpty(specialtyEntity.getSabien())) {
                builder.appendLine()
                        .append("萨比恩象征：")
                        .setForegroundColor(0xFF707D91)
                        .appendLine()
                        .append(specialtyEntity.getSabien());
            }

            // The panel is shown only when an entity was found; onPanelClick hides it again.
            divination_panelView.setText(builder.create());
            divination_panelView.setVisibility(View.VISIBLE);
        }



    }


    /**
     * Runs two 300 ms animations at the same time. The outgoing layout slides a full screen width
     * away while fading out. The incoming layout is made visible first, so its slide back to 0 and
     * fade-in can be seen. A listener on the incoming animation sets the final visibilities when
     * it ends. Before the views are bound, the method does nothing.
     */
    private void switchModelLayout() {
        if (layout_divination_tab1_normal_view != null) {
            // The major layout leaves to the right and the normal layout comes in.
            if (isMajorModel) {
                layout_divination_tab1_major_view.animate()
                        .translationX(screenWidth)
                        .alpha(0)
                        .setDuration(300)
                        .start();
                // The view must be visible before it animates, or the fade-in would not be seen.
                layout_divination_tab1_normal_view.setVisibility(View.VISIBLE);
                layout_divination_tab1_normal_view.animate()
                        .translationX(0)
                        .alpha(1)
                        .setDuration(300)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The views are checked because the animation can finish after
                                // they have been unbound.
                                if (layout_divination_tab1_major_view != null) {
                                    layout_divination_tab1_major_view.setVisibility(View.GONE);
                                }
                                if (layout_divination_tab1_normal_view != null) {
                                    layout_divination_tab1_normal_view.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).start();

            } else {
                // Opposite direction: the normal layout leaves to the left and the major layout
                // comes in.
                layout_divination_tab1_normal_view.animate()
                        .translationX(-screenWidth)
                        .alpha(0)
                        .setDuration(300)
                        .start();
                layout_divination_tab1_major_view.setVisibility(View.VISIBLE);
                layout_divination_tab1_major_view.animate()
                        .translationX(0)
                        .alpha(1)
                        .setDuration(300)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                layout_divination_tab1_normal_view.setVisibility(View.GONE);
                                layout_divination_tab1_major_view.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).start();
            }
        }
    }

    /**
     * Stores the divination id under "did" and the flag under "isLiveDialog". initViewsAndEvents
     * reads them back with the same keys.
     */
    public static DivinationTab1Fragment newInstance(String did, boolean isLiveDialog) {
        DivinationTab1Fragment fragment = new DivinationTab1Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("did", did);
        bundle.putBoolean("isLiveDialog", isLiveDialog);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558870;
    }

    /**
     * The order matters. Screen width and arguments are read before switchModelLayout uses them.
     * settingInfo is loaded before the chart view receives it. The presenter is created before
     * requestDivination, which does nothing while presenter is null.
     */
    @Override
    protected void initViewsAndEvents() {

        screenWidth = DisplayUtils.getScreenWidth(mContext);
        horizontalMargin = DisplayUtils.dp2px(18);

        if (getArguments() != null) {
            divinationId = getArguments().getString("did");
            isLiveDialog = getArguments().getBoolean("isLiveDialog", false);
        }
        // Places the layouts in their starting positions without waiting for any data.
        switchModelLayout();


        settingInfo = AstroResourceUtils.loadBaseSettingInfo(mContext);
        divinationView.setBaseSettingInfo(settingInfo);
        divinationView.setOnViewClick(this);
        // Lets long panel text scroll inside the view.
        divination_panelView.setMovementMethod(ScrollingMovementMethod.getInstance());

        // creates the presenter for this view
        new DivinationSpecialtyPresenter(this);
        // The dice result comes back asynchronously through showDivinationResult or the error
        // callbacks.
        requestDivination(divinationId);

        // Outside a live dialog a recommendation view is set up. Inside one, the model background
        // is moved 42dp from the left, given another image and disabled, and its label is hidden.
        if (!isLiveDialog) {
            GoodRecommendView goodRecommendView = new GoodRecommendView(mContext, 7, "占卜提问页");
            goodRecommendView.setup();
        } else {
            // 将背景动画向左移动
            RelativeLayout.LayoutParams modelLp = (RelativeLayout.LayoutParams) divination_normal_model_bg.getLayoutParams();
            modelLp.leftMargin = DisplayUtils.dp2px(42);
            divination_normal_model_bg.setLayoutParams(modelLp);
            divination_normal_model_bg.setImageResource(2131231889);
            // A disabled view does not run its click listener, so in a live dialog taps here never
            // reach onNormalClick.
            divination_normal_model_bg.setEnabled(false);
            divination_model_text.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a status word to one of three colours. The three unfavourable words share one colour
     * and the three favourable words share another. Anything else, including the explicit neutral
     * word, gets the default colour. status must not be null, because a switch on a String throws
     * on null.
     */
    private int getStatusColor(String status) {
        switch (status) {
            case "凶":
            case "不利":
            case "不顺":
                return ContextCompat.getColor(mContext, 2131100441);
            case "小吉":
            case "吉":
            case "大吉":
                return ContextCompat.getColor(mContext, 2131100439);
            case "平":
            default:
                return ContextCompat.getColor(mContext, 2131100440);

        }
    }


    /**
     * Returns null until a dice result has been shown.
     */
    public DiceData getDiceData() {
        return diceData;
    }

    /**
     * Silently ignored until setPresenter has run.
     */
    public void requestDivination(String divid) {
        if (presenter != null) {
            this.presenter.rollDice(divid);
        }
    }

    /**
     * Callback from the chart view; the panel is rebuilt for the tapped item on every tap.
     */
    @Override
    public void onItemTapped(boolean isDivination, int position) {
        LogUtils.i( "=====isDivination======" + isDivination + "===position===" + position);
        renderDivinationPanel(isDivination, position);
    }

    /**
     * Sets the flag and runs the switch. See isMajorModel for which layout appears.
     */
    @OnClick(2131363312)
    public void onMajorClick(View view) {
        isMajorModel = true;
        switchModelLayout();

        HashMap<String, Object> map = new HashMap<>();
        map.put("divinationModel", "Major");
    }

    /**
     * Tapping the panel hides it until the next chart tap.
     */
    @OnClick(R.id.divination_panelView)
    public void onPanelClick(View view) {
        if (divination_panelView != null) {
            divination_panelView.setVisibility(View.GONE);
        }
    }


    /**
     * The first time this mode is chosen, the glyph font is loaded and specialty data is
     * requested. While specialtyResponse stays null, for example after a failed load, each click
     * asks again.
     */
    @OnClick(R.id.divination_normal_model_bg)
    public void onNormalClick(View view) {
        isMajorModel = false;

        if (specialtyResponse == null) {
            typeface = Typeface.createFromAsset(mContext.getAssets(), "goddessxzns.ttf");
            presenter.loadSpecialty(divinationId);
        }

        switchModelLayout();

        HashMap<String, Object> map = new HashMap<>();
        map.put("divinationModel", "Normal");
    }


    /**
     * Each time the fragment is shown again outside a live dialog, it makes the host activity's
     * taroAiView visible. mContext must then be a DivinationResultActivity.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isLiveDialog) {
            ((DivinationResultActivity) mContext).taroAiView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The only place presenter is assigned.
     */
    @Override
    public void setPresenter(DivinationPresenterContract presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    /**
     * A null response, or one that arrives after the chart view is unbound, is dropped.
     * specialtyResponse then stays null, so the next onNormalClick requests it again.
     */
    @Override
    public void onSpecialtyLoaded(DivinationSpecialtyResponse specialtyResponse) {
        if (specialtyResponse != null && divinationView != null) {
            this.specialtyResponse = specialtyResponse;
            divinationView.setBaseInfo(specialtyResponse);
        }
    }

    /**
     * Ignores a null result and any result that arrives after the fragment is detached. It fills
     * icons, names, status words and explanations, stores diceData, and outside a live dialog
     * passes the result to the host activity.
     */
    @Override
    public void showDivinationResult(DivinationDiceEntity diceEntity) {
        if (diceEntity == null || !isAdded()) {
            return;
        }

        // Passes the result's url to the activity as the dice id.
        if (!isLiveDialog) {
            ((DivinationResultActivity)getActivity()).setDiceId(diceEntity.getUrl());
        }

        divination_normal_planet_icon.setImageResource(AstroResourceUtils.getDrawableResWithFallback(mContext, "icon_divination_planet", String.valueOf(diceEntity.getPlanet()), 2131231890));
        // The planet, sign and house names are reused below as the explanation headers.
        String planetName = settingInfo.getPlanet().get(String.valueOf(diceEntity.getPlanet())).getWhole();
        divination_normal_planet_text.setText(planetName);

        divination_normal_sign_icon.setImageResource(AstroResourceUtils.getDrawableResWithFallback(mContext, "icon_divination_sign", String.valueOf(diceEntity.getSign()), 2131231907));
        // Keeps only the first two characters of the sign's full name, so a four-character name
        // shows its first two. The name must have at least two characters, or substring throws.
        String signName = settingInfo.getSign().get(String.valueOf(diceEntity.getSign())).getWhole().substring(0, 2);
        divination_normal_sign_text.setText(signName);

        divination_normal_house_icon.setImageResource(AstroResourceUtils.getDrawableResWithFallback(mContext, "icon_divination_house", String.valueOf(diceEntity.getHouse()), 2131231874));
        // The house number followed by the house suffix, so 7 gives "7宫".
        String houseName = diceEntity.getHouse() + "宫";
        divination_normal_house_text.setText(houseName);

        divination_love_text.setText(diceEntity.getLove_status());
        // Each status word is coloured by getStatusColor; the same rule applies to all six.
        divination_love_text.setTextColor(getStatusColor(diceEntity.getLove_status()));

        divination_money_text.setText(diceEntity.getMoney_status());
        divination_money_text.setTextColor(getStatusColor(diceEntity.getMoney_status()));

        divination_health_text.setText(diceEntity.getHealth_status());
        divination_health_text.setTextColor(getStatusColor(diceEntity.getHealth_status()));

        divination_transition_text.setText(diceEntity.getTrip_status());
        divination_transition_text.setTextColor(getStatusColor(diceEntity.getTrip_status()));

        divination_career_text.setText(diceEntity.getCareer_status());
        divination_career_text.setTextColor(getStatusColor(diceEntity.getCareer_status()));

        divination_study_text.setText(diceEntity.getStudy_status());
        divination_study_text.setTextColor(getStatusColor(diceEntity.getStudy_status()));

        divination_explain_planet_text.setText(planetName);
        divination_explain_planet_content.setText(diceEntity.getPlanet_text());

        divination_explain_sign_text.setText(signName);
        divination_explain_sign_content.setText(diceEntity.getSign_text());

        divination_explain_house_text.setText(houseName);
        divination_explain_house_content.setText(diceEntity.getHouse_text());

        // Saved for getDiceData and for the AI view set up below.
        diceData = new DiceData(diceEntity.getPlanet(), diceEntity.getSign(), diceEntity.getHouse());
        if (!isLiveDialog) {
            ((DivinationResultActivity) mContext).taroAiView.setData(diceEntity.getCustomer_service(), diceEntity.getAi_answer(),
                    ((DivinationResultActivity) mContext).question, diceData, divinationId, 1, null);
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorToast(String errorText) {
        showToast(errorText);
    }
}
