/*
 * Shows a panel with two archive profiles side by side, each with gender, birth time, time zone,
 * birth place, coordinates, current place and sun, moon and rising text. showArchives saves both
 * ids, looks both archives up through ArchivesListManager and fills the views only when both are
 * found. show, hide and toggle fade rootLayout and slide personal_composite_info_layout
 * vertically, and the public shown flag records the current state. Tapping the backdrop or either
 * edit button while shown hides the panel, and the edit buttons also pass the saved id of their
 * archive to the listener.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.AstroTextUtils;
import com.talletra.goddess.util.DateTimeUtils;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class AstroCompositePersonalView {


    @BindView(R.id.personal_composite_info_layout)
    LinearLayout personal_composite_info_layout;
    @BindView(R.id.userinfo_layout1)
    LinearLayout userinfo_layout1;
    @BindView(R.id.userinfo_sex1)
    TextView userinfo_sex1;
    @BindView(R.id.userinfo_birthtime1)
    TextView userinfo_birthtime1;
    @BindView(R.id.userinfo_zone1)
    TextView userinfo_zone1;
    @BindView(R.id.userinfo_birthlocation1)
    TextView userinfo_birthlocation1;
    @BindView(R.id.userinfo_longlat1)
    TextView userinfo_longlat1;
    @BindView(R.id.userinfo_nowlocation1)
    TextView userinfo_nowlocation1;
    @BindView(R.id.userinfo_astroinfo1)
    TextView userinfo_astroinfo1;
    @BindView(R.id.userinfo_layout2)
    LinearLayout userinfo_layout2;
    @BindView(R.id.userinfo_sex2)
    TextView userinfo_sex2;
    @BindView(R.id.userinfo_birthtime2)
    TextView userinfo_birthtime2;
    @BindView(R.id.userinfo_zone2)
    TextView userinfo_zone2;
    @BindView(R.id.userinfo_birthlocation2)
    TextView userinfo_birthlocation2;
    @BindView(R.id.userinfo_longlat2)
    TextView userinfo_longlat2;
    @BindView(R.id.userinfo_nowlocation2)
    TextView userinfo_nowlocation2;
    @BindView(R.id.userinfo_astroinfo2)
    TextView userinfo_astroinfo2;

    private LinearLayout rootLayout;
    /**
     * Pixel distance from DisplayUtils.dp2px(240). show starts the panel this far above its
     * resting place, and hide moves it this far up.
     */
    private int slideDistance;
    /**
     * Set by showArchives even when a lookup fails, and null until the first call; the edit clicks
     * pass these values on as they are.
     */
    private String firstArchiveId, secondArchiveId;
    /**
     * Set at the start of an animation, not at its end, so it reads false while hide is still
     * sliding out.
     */
    public boolean shown = false;
    private OnEditListener listener;

    /**
     * Loaded once in the constructor and used for the sun, moon and rising text of both profiles.
     */
    private AstroBaseSettingInfoEntity mSettingInfo;

    public AstroCompositePersonalView(Context context, LinearLayout rootView) {
        this.rootLayout = rootView;
        slideDistance = DisplayUtils.dp2px(240.0F);

        // Must run before any bound field is read; rootView has to contain every id bound here, or
        // binding fails.
        ButterKnife.bind(this, rootView);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only tapping the root itself, outside any child that handles clicks, reaches
                // this listener; a tap while hidden does nothing.
                if (shown)
                    hide();
            }
        });
        mSettingInfo = AstroResourceUtils.loadBaseSettingInfo(context);
    }

    /**
     * Both arguments must be non-null, and showArchives checks this. Each column is filled in the
     * same order: gender, birth time, zone, birth place, coordinates, current place, then sign
     * text.
     */
    private void fillArchivesInfo(ArchivesInfo info1, ArchivesInfo info2) {
        userinfo_sex1.setText(AstroTextUtils.getGenderName(info1.getType()));
        // The date uses a fixed-offset zone built from the device's raw offset, so daylight saving
        // never creates a gap and any valid field set prints back unchanged. Out-of-range fields
        // such as month 13 make Joda throw.
        DateTime dateTime = new DateTime(info1.getYear(), info1.getMonth(), info1.getDay(),
                info1.getHour(), info1.getMinute(), DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset()));

        // The archive's own time zone does not shift this value; it is shown separately in
        // userinfo_zone1. For example 1990-05-03 08:30 prints as 1990年05月03日 08时30分.
        userinfo_birthtime1.setText(dateTime.toString("yyyy年MM月dd日 HH时mm分"));
        userinfo_zone1.setText(DateTimeUtils.getTimeZoneLabel(info1.getTimezone()));
        userinfo_birthlocation1.setText(AstroTextUtils.joinCountryCity(info1.getBirth_country(), info1.getBirth_province(), info1.getBirth_city()));
        // ew equal to 1 gives E and any other value gives W; ns works the same way for N and S.
        // For example ew=1, 116°23', ns=1, 39°54' gives E116°23'   N39°54'.
        userinfo_longlat1.setText(
                new StringBuilder().append((info1.getEw() == 1 ? "E" : "W"))
                        .append(info1.getLong_deg()).append("°")
                        .append(info1.getLong_min()).append("'").append("   ")
                        .append((info1.getNs() == 1 ? "N" : "S"))
                        .append(info1.getLat_deg()).append("°")
                        .append(info1.getLat_min()).append("'").toString());
        userinfo_nowlocation1.setText(AstroTextUtils.joinCountryCity(info1.getLive_country(), info1.getLive_province(), info1.getLive_city()));

        String desc = AstroResourceUtils.buildSunMoonRisingText(mSettingInfo, info1.getSun(), info1.getMoon(), info1.getAsc());
        // When the text is empty the view keeps its earlier text, so after showing another pair it
        // can still show the previous profile's signs.
        if (!TextUtils.isEmpty(desc)) {
            userinfo_astroinfo1.setText(desc);
        }

        // The second column repeats the first column's steps with info2, including the raw-offset
        // zone and the same empty-text rule.
        userinfo_sex2.setText(AstroTextUtils.getGenderName(info2.getType()));
        DateTime dateTime2 = new DateTime(info2.getYear(), info2.getMonth(), info2.getDay(),
                info2.getHour(), info2.getMinute(), DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset()));
        userinfo_birthtime2.setText(dateTime2.toString("yyyy年MM月dd日 HH时mm分"));
        userinfo_zone2.setText(DateTimeUtils.getTimeZoneLabel(info2.getTimezone()));
        userinfo_birthlocation2.setText(
                AstroTextUtils.joinCountryCity(info2.getBirth_country(), info2.getBirth_province(), info2.getBirth_city()));
        userinfo_longlat2.setText(
                new StringBuilder().append((info2.getEw() == 1 ? "E" : "W"))
                        .append(info2.getLong_deg()).append("°")
                        .append(info2.getLong_min()).append("'").append("   ")
                        .append((info2.getNs() == 1 ? "N" : "S"))
                        .append(info2.getLat_deg()).append("°")
                        .append(info2.getLat_min()).append("'").toString());
        userinfo_nowlocation2.setText(AstroTextUtils.joinCountryCity(info2.getLive_country(), info2.getLive_province(), info2.getLive_city()));
        String desc2 = AstroResourceUtils.buildSunMoonRisingText(mSettingInfo, info2.getSun(), info2.getMoon(), info2.getAsc());
        if (!TextUtils.isEmpty(desc2)) {
            userinfo_astroinfo2.setText(desc2);
        }
    }

    /**
     * The fade takes 150 ms and the slide takes 300 ms. The root stays VISIBLE until the slide
     * ends, so it is still drawn during the slide, though faded.
     */
    public void hide() {
        rootLayout.animate().alpha(0).setDuration(150).start();
        Animation animation = new TranslateAnimation(0, 0, 0, -slideDistance);
        animation.setDuration(300);
        personal_composite_info_layout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE removes the root from layout and touch handling only after the slide has
                // finished.
                rootLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        shown = false;
    }

    /**
     * Does not show the panel; callers call show or toggle separately. If either archive is
     * missing, the views keep whatever they showed before.
     */
    public void showArchives(String first, String second) {
        firstArchiveId = first;
        secondArchiveId = second;

        // The manager is resolved from Koin separately for each lookup.
        ArchivesInfo firstInfo = org.koin.java.KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(first);
        ArchivesInfo secondInfo = org.koin.java.KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(second);
        if (firstInfo != null && secondInfo != null) {
            fillArchivesInfo(firstInfo, secondInfo);
        }
    }

    public void setListener(OnEditListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Visibility is set before the fade starts, because a GONE root would not be drawn while
        // its alpha rises back to 1.
        rootLayout.setVisibility(View.VISIBLE);
        rootLayout.animate().alpha(1).setDuration(150).start();
        // Slides the panel from slideDistance above down to its resting place over 300 ms.
        Animation animation = new TranslateAnimation(0, 0, -slideDistance, 0);
        animation.setDuration(300);
        personal_composite_info_layout.startAnimation(animation);
        shown = true;
    }

    public void toggle() {
        if (shown)
            hide();
        else
            show();
    }

    @OnClick(R.id.userinfo_edit1)
    public void onEditClick1(View view) {
        // The listener is optional. The id may be null if showArchives was never called.
        if (listener != null) {
            listener.onEdit(firstArchiveId);
        }
        // The panel hides only after the listener has run, and only if it is currently shown.
        if (shown) {
            hide();
        }
    }

    @OnClick(R.id.userinfo_edit2)
    public void onEditClick2(View view) {
        if (listener != null) {
            listener.onEdit(secondArchiveId);
        }
        if (shown) {
            hide();
        }
    }

    /**
     * Receives the archive id from the edit button that was tapped.
     */
    public interface OnEditListener {
        void onEdit(String archiveId);
    }

}
