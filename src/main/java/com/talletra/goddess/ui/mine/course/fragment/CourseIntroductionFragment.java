/*
 * Shows a course's introduction: title, description, score, purchase count, prices, an HTML body
 * and an optional time-limit note. setIntroductionInfo may run before the view exists;
 * initViewsAndEvents then replays the stored data through updateViews. The score event posted by
 * CourseCommentFragment updates only the rating and score text.
 */
package com.talletra.goddess.ui.mine.course.fragment;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.course.VideoIntroductionInfoEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.view.CustomRatingBar;
import com.talletra.goddess.webview.CustomWebView;
import com.huawei.updatesdk.R;

public class CourseIntroductionFragment extends BaseFragment {
    private VideoIntroductionInfoEntity introductionInfo;
    private boolean isPurchased;
    private String timeLimitText;

    @BindView(R.id.content_layout)
    RelativeLayout content_layout;

    @BindView(2131367510)
    TextView text_audition;

    @BindView(2131362957)
    TextView course_title;

    @BindView(2131362951)
    TextView course_introduction;

    @BindView(2131362955)
    CustomRatingBar course_ratingbar;

    @BindView(2131362956)
    TextView course_score;

    @BindView(2131362952)
    TextView course_num;

    @BindView(2131362953)
    TextView course_paynum;

    @BindView(2131362954)
    TextView course_paynum_or;

    @BindView(2131362945)
    CustomWebView course_desc_webview;

    @BindView(2131367777)
    TextView timeLimitDes;

    /**
     * 设置课程简介数据并刷新页面
     */
    public void setIntroductionInfo(VideoIntroductionInfoEntity introductionInfo, boolean isPurchased, String timeLimitText) {
        // The values are stored first so that initViewsAndEvents can apply them if the views are
        // not bound yet.
        this.introductionInfo = introductionInfo;
        this.isPurchased = isPurchased;
        this.timeLimitText = timeLimitText;
        updateViews();
    }


    @Override
    protected int getContentViewLayoutID() {
        return 2131558865;
    }

    @Override
    protected void initViewsAndEvents() {
        if (introductionInfo != null) {
            updateViews();
        }
    }

    private void updateViews() {
        // Skips work until the fragment is attached and its views are bound; course_title stands
        // in for all bound views.
        if (isAdded() && course_title != null) {
            // The audition label shows only for audition courses the user has not bought.
            text_audition.setVisibility(introductionInfo.isIs_audition() && !isPurchased ? View.VISIBLE : View.GONE);
            course_title.setText(introductionInfo.getTitle());
            course_introduction.setText(introductionInfo.getDescription());
            course_ratingbar.setStarRating(introductionInfo.getScore_for_comment());
            course_score.setText(String.valueOf(introductionInfo.getScore_for_comment()));
            course_num.setText(introductionInfo.getPeople_for_pay() + "人已购买");
            // Buyers see no price. Otherwise the current price always shows, and the original
            // price is added only when non-empty.
            if (isPurchased) {
                course_paynum.setVisibility(View.GONE);
                course_paynum_or.setVisibility(View.GONE);
            } else {
                course_paynum.setVisibility(View.VISIBLE);
                course_paynum.setText("¥" + introductionInfo.getNow_price());
                if (!TextUtils.isEmpty(introductionInfo.getOr_price())) {
                    course_paynum_or.setVisibility(View.VISIBLE);
                    course_paynum_or.setText("¥" + introductionInfo.getOr_price());
                    //原价显示删除线
                    course_paynum_or.getPaint().setFlags(course_paynum_or.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
            course_desc_webview.setActivity(getActivity());
            //设置网页数据
            String content = "<style>*{padding:0;margin:0;}</style>" + introductionInfo.getIntroduction_for_course();
            // No base URL is given, so the HTML is loaded only from the string itself.
            course_desc_webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            //显示限时信息
            if (timeLimitText != null && !timeLimitText.isEmpty()) {
                timeLimitDes.setText(timeLimitText);
                timeLimitDes.setVisibility(View.VISIBLE);
            } else {
                timeLimitDes.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == BaseRequestCode.VIDEO_COMMENT_INTRO_SCORE_UPDATE_EVENTCODE) {
            // Cast to Float because CourseCommentFragment posts the score boxed as Float.
            float score = (Float) eventCenter.getData();
            course_ratingbar.setStarRating(score);
            course_score.setText(String.valueOf(score));
        }
    }
}
