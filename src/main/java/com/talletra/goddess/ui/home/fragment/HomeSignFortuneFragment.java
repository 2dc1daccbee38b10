/*
 * Shows one fortune card: a period header, four scores as numbers and progress bars, and a reading
 * split into paragraphs. A FortuneTimePresenter does the fetching once setPresenter has stored it.
 * refreshByType picks which presenter call to make from dateType, and the answer comes back
 * through showFortuneTime or hideFortuneTime. dateType also decides how the header is laid out
 * when the answer arrives, so it should not change while a request is pending. Loading starts in
 * initViewsAndEvents, and setDateParams or updateData can start it again.
 */
package com.talletra.goddess.ui.home.fragment;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.beans.home.HomeFortuneTimeEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.util.DateTimeUtils;

import app.home.FortuneTimePresenter;
import app.home.FortuneTimeView;

import presenter.FortunePresenterImpl;

public class HomeSignFortuneFragment extends BaseFragment implements FortuneTimeView {

    @BindView(2131362648)
    ProgressBar card1_progressbar;
    @BindView(2131362650)
    ProgressBar card2_progressbar;
    @BindView(2131362652)
    ProgressBar card3_progressbar;
    @BindView(2131362654)
    ProgressBar card4_progressbar;
    @BindView(2131362958)
    TextView crad1_num;
    @BindView(2131362960)
    TextView crad2_num;
    @BindView(2131362962)
    TextView crad3_num;
    @BindView(2131362964)
    TextView crad4_num;
    @BindView(2131363625)
    TextView fortune_detail_content;
    @BindView(2131363627)
    TextView fortune_detail_title;
    @BindView(2131363689)
    LinearLayout fortune_layout;
    @BindView(2131367200)
    TextView sign_time1;
    @BindView(2131367201)
    TextView sign_time2;
    @BindView(2131367202)
    ImageView sign_time_line1;
    @BindView(2131367203)
    ImageView sign_time_line2;
    @BindView(2131367204)
    ImageView sign_time_line3;
    @BindView(2131367205)
    ImageView sign_time_line4;
    @BindView(2131367206)
    ImageView sign_timg_bg1;
    @BindView(2131367207)
    ImageView sign_timg_bg2;
    @BindView(2131367208)
    TextView sign_year1;
    @BindView(2131367209)
    TextView sign_year2;
    /**
     * Stays null until setPresenter runs, and while it is null refreshByType requests nothing.
     */
    private FortuneTimePresenter presenter;
    /**
     * Selects the period. 0, 1 and 2 each get their own request and header, and any other value
     * requests nothing and leaves the header as it is. Defaults to 0.
     */
    private int dateType;
    /**
     * Passed unchanged to every presenter request.
     */
    private int position;

    /**
     * Maps dateType to a presenter call: 0 loads, 1 selects and 2 refreshes. Calling it before a
     * presenter exists does nothing, so initViewsAndEvents calls it again after it constructs
     * FortunePresenterImpl with this fragment.
     */
    private void refreshByType() {
        if (this.presenter != null) {
            int i = this.dateType;
            if (i == 0) {
                this.presenter.loadFortuneTime(this.position);
            } else if (i == 1) {
                this.presenter.selectFortuneTime(this.position);
            } else if (i == 2) {
                this.presenter.refreshFortuneTime(this.position);
                // Type 2 also moves both background images 18dp down. The cast requires their
                // parents to be RelativeLayouts, and the other types never reset this margin.
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) this.sign_timg_bg1.getLayoutParams();
                linearParams.topMargin = DisplayUtils.dp2px(18.0f);
                this.sign_timg_bg1.setLayoutParams(linearParams);
                RelativeLayout.LayoutParams linearParams1 = (RelativeLayout.LayoutParams) this.sign_timg_bg2.getLayoutParams();
                linearParams1.topMargin = DisplayUtils.dp2px(18.0f);
                this.sign_timg_bg2.setLayoutParams(linearParams1);
            }
        }
    }

    @Override
    public void hideFortuneTime() {
        // Skipped when the fragment is detached, because Fragment.getString needs an attached
        // context.
        if (isAdded()) {
            showGetDataError(getString(R.string.getdata_error_hint));
        }
    }

    @Override
    public void showFortuneTime(HomeFortuneTimeEntity timeEntity) {
        // A late answer to a detached fragment is dropped, and a null entity shows the empty state
        // instead of content.
        if (isAdded()) {
            if (timeEntity != null) {
                hideLoading();
                int i = this.dateType;
                // Both halves of the card get the same year, range text and background. Only the
                // range text and the image differ between types.
                if (i == 0) {
                    this.sign_year1.setText(DateTimeUtils.getYear3(timeEntity.getPublish_time()));
                    this.sign_time1.setText(DateTimeUtils.getWeekRange(timeEntity.getPublish_time()));
                    this.sign_timg_bg1.setImageResource(R.drawable.tuijian_picture_zhoubg);
                    this.sign_year2.setText(DateTimeUtils.getYear3(timeEntity.getPublish_time()));
                    this.sign_time2.setText(DateTimeUtils.getWeekRange(timeEntity.getPublish_time()));
                    this.sign_timg_bg2.setImageResource(R.drawable.tuijian_picture_zhoubg);
                } else if (i == 1) {
                    this.sign_year1.setText(DateTimeUtils.getYear3(timeEntity.getPublish_time()));
                    // The month text is getMonth's result with "Month" appended.
                    this.sign_time1.setText(DateTimeUtils.getMonth(timeEntity.getPublish_time()) + "Month");
                    this.sign_timg_bg1.setImageResource(R.drawable.tuijian_picture_monthbg);
                    this.sign_year2.setText(DateTimeUtils.getYear3(timeEntity.getPublish_time()));
                    this.sign_time2.setText(DateTimeUtils.getMonth(timeEntity.getPublish_time()) + "Month");
                    this.sign_timg_bg2.setImageResource(R.drawable.tuijian_picture_monthbg);
                } else if (i == 2) {
                    // Type 2 hides the range text, changes the year's text size and swaps
                    // line1/line2 for line3/line4. The other branches never restore these views,
                    // so the change lasts as long as the layout.
                    this.sign_year1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                    this.sign_time_line1.setVisibility(View.GONE);
                    this.sign_time_line3.setVisibility(View.VISIBLE);
                    this.sign_year1.setText(DateTimeUtils.getYear3(timeEntity.getPublish_time()));
                    this.sign_time1.setVisibility(View.GONE);
                    this.sign_timg_bg1.setImageResource(R.drawable.hours_bg);
                    this.sign_year2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                    this.sign_time_line2.setVisibility(View.GONE);
                    this.sign_time_line4.setVisibility(View.VISIBLE);
                    this.sign_year2.setText(DateTimeUtils.getYear3(timeEntity.getPublish_time()));
                    this.sign_time2.setVisibility(View.GONE);
                    this.sign_timg_bg2.setImageResource(R.drawable.hours_bg);
                }
                // Each score feeds both its number text and its progress bar.
                this.crad1_num.setText(String.valueOf(timeEntity.getHealth()));
                this.card1_progressbar.setProgress(timeEntity.getHealth());
                this.crad2_num.setText(String.valueOf(timeEntity.getCareer()));
                this.card2_progressbar.setProgress(timeEntity.getCareer());
                this.crad3_num.setText(String.valueOf(timeEntity.getLove()));
                this.card3_progressbar.setProgress(timeEntity.getLove());
                this.crad4_num.setText(String.valueOf(timeEntity.getMoney()));
                this.card4_progressbar.setProgress(timeEntity.getMoney());
                this.fortune_detail_title.setText(timeEntity.getIntroduction());
                // Content is split on CRLF into paragraphs, each indented by nine spaces, with a
                // blank line between them. For example, "A\r\nB" becomes nine spaces and A, two
                // newlines, then nine spaces and B. Null or empty content leaves the text empty.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(timeEntity.getContent())) {
                    String[] cons = timeEntity.getContent().split("\r\n");
                    for (int i2 = 0; i2 < cons.length; i2++) {
                        sb.append("         ");
                        sb.append(cons[i2]);
                        if (i2 != cons.length - 1) {
                            sb.append("\n\n");
                        }
                    }
                }
                this.fortune_detail_content.setText(sb.toString());
                return;
            }
            showEmpty(getString(R.string.data_empty));
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.home_sign_fortune;
    }

    @Override
    protected View getLoadingTargetView() {
        return this.fortune_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        // Loading is shown before any request. showFortuneTime calls hideLoading, while
        // hideFortuneTime and the null-entity case switch to the error or empty state instead.
        showLoading();
        new FortunePresenterImpl(this);
        refreshByType();
    }

    @Override
    public void setPresenter(FortuneTimePresenter presenter2) {
        // Passes the presenter through CheckUtils.checkNotNull before storing it. From then on
        // refreshByType issues requests.
        this.presenter = CheckUtils.checkNotNull(presenter2);
    }

    /**
     * Stores the period and position, then requests data at once. Before a presenter exists, only
     * the values are kept, and initViewsAndEvents uses them later.
     */
    public void setDateParams(int type, int position2) {
        this.dateType = type;
        this.position = position2;
        refreshByType();
    }

    @Override
    public void updateData() {
        refreshByType();
    }
}
