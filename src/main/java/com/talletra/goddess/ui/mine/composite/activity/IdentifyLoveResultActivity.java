/*
 * Shows the outcome of matching two archive records, whose ids (plain and wechat) come from the
 * launching bundle. It asks the presenter to run the match and load share info, and keeps a
 * loading overlay up until a result arrives. showResult stores the result, fills the list header
 * through bindArchives, and posts message 200, which hides the overlay and fills the list no
 * sooner than three seconds after startup. The swap button flips swapped, which decides which
 * archive is shown first, which result list is shown and the id order in the share token.
 */
package com.talletra.goddess.ui.mine.composite.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.composite.IdentifyArchivesEntity;
import com.talletra.goddess.beans.composite.IdentifyLoveResultEntity;
import com.talletra.goddess.beans.composite.IdentifyShareInfoEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils;
import com.mivizo.project.mvvm.core.util.StatusBarUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.mine.composite.adapter.IdentifyLoveResultAdapter;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.view.BottomShareView;

import app.composite.contract.IdentifyResultPresenterContract;
import app.composite.contract.IdentifyResultView;

import app.composite.IdentifyResultPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class IdentifyLoveResultActivity extends BaseActivity implements IdentifyResultView {
    @BindView(R.id.layout_base_toolbar_view)
    Toolbar layout_base_toolbar_view;

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;

    @BindView(R.id.history_recyclerview)
    RecyclerView history_recyclerview;

    @BindView(R.id.loading_layout)
    RelativeLayout loading_layout;
    @BindView(R.id.loading_imageview)
    GifImageView loading_imageview;

    /**
     * Created before initHeaderView, which attaches the header to it.
     */
    private IdentifyLoveResultAdapter adapter;
    /**
     * Stays null until setShareInfo; the share dialog is not shown while it is null.
     */
    private IdentifyShareInfoEntity shareInfo;
    private BottomShareView shareView;
    private IdentifyResultPresenterContract presenter;

    private GlideImageView avatar1;
    private TextView name1;
    private TextView sunMoonAsc1;
    private GlideImageView avatar2;
    private TextView name2;
    private TextView sunMoonAsc2;
    private TextView resultText;
    private ImageView swapButton;
    private TextView retryView;

    /**
     * False shows archive 1 first with result_list1; true shows archive 2 first with result_list2
     * and swaps the ids in the share parameters.
     */
    private boolean swapped;
    /**
     * Null until showResult receives a non-null result; swap and share do nothing while it is
     * null.
     */
    private IdentifyLoveResultEntity result;
    private String archivesId1;
    private String archivesId2;
    private String wechatArchivesId1;
    private String wechatArchivesId2;

    /**
     * The no-argument Handler posts to the looper of the thread that builds the activity. Only
     * message 200 is handled: it hides the retry view and overlay, then fills the list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                if (loading_layout != null) {
                    retryView.setVisibility(View.GONE);
                    loading_layout.setVisibility(View.GONE);
                }
                updateAdapterList();
            }
        }
    };
    /**
     * Set after the requests are sent, so the three-second minimum loading time counts from there.
     */
    private long startTime;

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            archivesId1 = extras.getString("archivesId1");
            wechatArchivesId1 = extras.getString("wechatArchivesId1");
            archivesId2 = extras.getString("archivesId2");
            wechatArchivesId2 = extras.getString("wechatArchivesId2");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_activity_identify_love_result;
    }

    @Override
    public void setPresenter(IdentifyResultPresenterContract presenter) {
        // 设置presenter
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected void initViewsAndEvents() {
        initToolbar();
        loading_layout.setVisibility(View.VISIBLE);
        //添加列表布局设置
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        history_recyclerview.setLayoutManager(manager);
        adapter = new IdentifyLoveResultAdapter();
        initHeaderView();
        history_recyclerview.setAdapter(adapter);

        // The next line needs presenter to be assigned by now; this class only assigns it in
        // setPresenter.
        new IdentifyResultPresenter(this);
        presenter.submitIdentify(archivesId1, wechatArchivesId1, archivesId2, wechatArchivesId2);
        presenter.loadShareInfo();
        startTime = System.currentTimeMillis();
    }

    private void initHeaderView() {
        //获取headerview并添加到adapter
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_identify_result_list_header, null);
        avatar1 = view.findViewById(R.id.avatar_1);
        name1 = view.findViewById(R.id.name_1);
        sunMoonAsc1 = view.findViewById(R.id.sun_moon_asc_1);
        avatar2 = view.findViewById(R.id.avatar_2);
        name2 = view.findViewById(R.id.name_2);
        sunMoonAsc2 = view.findViewById(R.id.sun_moon_asc_2);
        resultText = view.findViewById(R.id.result_text);
        swapButton = view.findViewById(R.id.image_swap_button);
        retryView = view.findViewById(R.id.identify_love_result_retry);
        adapter.addHeaderView(view);

        swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swapping does nothing until both archives are present.
                if (result == null
                        || result.getArchives2_info() == null
                        || result.getArchives1_info() == null) {
                    return;
                }
                // The first tap sets swapped to true, binds archive 2 first and shows
                // result_list2; a second tap restores the original order.
                swapped = !swapped;
                if (swapped) {
                    bindArchives(result.getArchives2_info(), result.getArchives1_info());
                } else {
                    bindArchives(result.getArchives1_info(), result.getArchives2_info());
                }
                updateAdapterList();
            }
        });
    }

    /**
     * Fills one side per argument; a null argument leaves that side's views unchanged and its name
     * null.
     */
    private void bindArchives(IdentifyArchivesEntity archivesEntity1, IdentifyArchivesEntity archivesEntity2) {
        String name1Str = null;
        String name2Str = null;
        if (archivesEntity1 != null) {
            if (!TextUtils.isEmpty(archivesEntity1.getAvatar())) {
                avatar1.loadCircleImage(StringUtil.getWholeUrl(archivesEntity1.getAvatar()), R.drawable.lib_image_portrait_default_image);
            } else {
                // With no avatar URL, the second character of sun_moon_asc selects a sign avatar;
                // for "ABC" the key is "B". A null or shorter string throws, which is caught, and
                // the avatar stays unset.
                try {
                    String c = archivesEntity1.getSun_moon_asc().substring(1, 2);
                    avatar1.loadLocalCircleImage(AstroResourceUtils.getSignIconResByName(c), R.drawable.lib_image_default_image);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The user's own archive is labelled "自己"; other names go through
            // keepArchivesNameLength with 3.
            if (archivesEntity1.isIsself()) {
                name1Str = "自己";
            } else {
                name1Str = StringUtil.keepArchivesNameLength(archivesEntity1.getName(), 3);
            }
            name1.setText(name1Str);
            sunMoonAsc1.setText(archivesEntity1.getSun_moon_asc());
        }
        if (archivesEntity2 != null) {
            if (!TextUtils.isEmpty(archivesEntity2.getAvatar())) {
                avatar2.loadCircleImage(StringUtil.getWholeUrl(archivesEntity2.getAvatar()), R.drawable.lib_image_portrait_default_image);
            } else {
                try {
                    String c = archivesEntity2.getSun_moon_asc().substring(1, 2);
                    avatar2.loadLocalCircleImage(AstroResourceUtils.getSignIconResByName(c), R.drawable.lib_image_default_image);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (archivesEntity2.isIsself()) {
                name2Str = "自己";
            } else {
                name2Str = StringUtil.keepArchivesNameLength(archivesEntity2.getName(), 3);
            }
            name2.setText(name2Str);
            sunMoonAsc2.setText(archivesEntity2.getSun_moon_asc());
        }

        // Built even when a name is null, but the text is only applied when both names are
        // non-empty.
        String finalString = name2Str + " 是 " + name1Str + " 的";
        SpannableString resultStr = new SpannableString(finalString);
        if (!TextUtils.isEmpty(name1Str) && !TextUtils.isEmpty(name2Str)) {
            // Greys the "是" and the trailing " 的". For name2 "AB" and name1 "CD" the text is "AB 是
            // CD 的" (length 9): the first span covers index 3 to 4, the second covers index 7 to
            // 9.
            resultStr.setSpan(new ForegroundColorSpan(0xFFA7A9B7), name2Str.length() + 1, name2Str.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            resultStr.setSpan(new ForegroundColorSpan(0xFFA7A9B7), finalString.length() - 2, finalString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            resultText.setText(resultStr);
        }
    }

    /**
     * Below API 23 the toolbar stays transparent with no scroll fade.
     */
    private void initToolbar() {
        layout_base_toolbar_view.setBackgroundColor(Color.TRANSPARENT);

        icon_title.setText("鉴爱");
        icon_save.setVisibility(View.VISIBLE);
        icon_save.setText("分享");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarBgColorUtils.setTransparentAndStatusbarDarkText(this);
            StatusBarUtils.setFitSystemWindow(this, false);
            if (layout_base_toolbar_view != null) {
                int statusHeight = DisplayUtils.getStatusHeight(mContext);
                if (statusHeight > 0) {
                    // Pushes the toolbar content below the status bar, which the activity now
                    // draws under.
                    layout_base_toolbar_view.setPadding(0, statusHeight, 0, 0);
                }
            }
            //设置toolbar的背景色渐变
            final int scrollThreshold = DisplayUtils.dp2px(80);
            history_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private boolean barTransparent;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Alpha rises linearly from 0 to 255 over the first 80dp. With a 240px
                    // threshold, an offset of 120 gives 127.5, cast to 127.
                    int scrollY = recyclerView.computeVerticalScrollOffset();
                    if (scrollY <= scrollThreshold) {
                        float alpha = scrollY * 255.0F / scrollThreshold;
                        layout_base_toolbar_view.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        barTransparent = true;
                    } else {
                        // barTransparent makes the switch to white happen once per crossing
                        // instead of on every scroll event. It is set back to true whenever the
                        // offset drops to the threshold or below.
                        if (barTransparent) {
                            barTransparent = false;
                            layout_base_toolbar_view.setBackgroundColor(Color.WHITE);
                        }

                    }
                }
            });
        }
    }

    /**
     * Picks the list matching swapped; does nothing before a result exists.
     */
    private void updateAdapterList() {
        if (adapter != null && result != null) {
            if (swapped) {
                adapter.setList(result.getResult_list2());
            } else {
                adapter.setList(result.getResult_list1());
            }
        }
    }

    /**
     * 鼠标点击空白，点击事件不进行传递
     */
    @OnClick(R.id.loading_layout)
    public void onLoadingClick(View v) {
    }


    @Override
    public void showError(String errorMsg) {
        if (retryView != null && loading_layout != null) {
            retryView.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            retryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter != null) {
                        presenter.submitIdentify(archivesId1, wechatArchivesId1, archivesId2, wechatArchivesId2);
                    }
                }
            });
        }
    }

    @Override
    public void showResult(IdentifyLoveResultEntity result) {
        // loading_layout becomes null after unbind, so this also skips results that arrive after
        // the views are released.
        if (isDestroyed() || loading_layout == null) {
            return;
        }
        if (result != null) {
            this.result = result;
            // Always binds in archive 1 first order, whatever swapped holds.
            bindArchives(result.getArchives1_info(), result.getArchives2_info());
            long cur = System.currentTimeMillis();
            // A result 1200 ms after startTime is delayed 1800 ms; one at 3500 ms is handled at
            // once.
            if (cur - startTime < 3000) {
                handler.sendEmptyMessageDelayed(200, startTime + 3000 - cur);
            } else {
                handler.sendEmptyMessage(200);
            }
            // Adds both archives' names and ids to the analytics properties, with has_self true if
            // either archive is the user's own.
            if (properties != null && result.getArchives1_info() != null && result.getArchives2_info() != null) {
                try {
                    properties.put("record1_name", result.getArchives1_info().getName());
                    properties.put("record1_id", result.getArchives1_info().getId());
                    properties.put("record2_name", result.getArchives2_info().getName());
                    properties.put("record2_id", result.getArchives2_info().getId());
                    if (result.getArchives2_info().isIsself() || result.getArchives1_info().isIsself()) {
                        properties.put("has_self", true);
                    } else {
                        properties.put("has_self", false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A null result only hides the overlay; the list stays empty and no retry is offered.
            loading_layout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending message 200 so it cannot update views after destroy.
        if (handler.hasMessages(200)) {
            handler.removeMessages(200);
        }
    }

    @OnClick(R.id.icon_save)
    public void onShareClick(View v) {
        if (shareView == null) {
            // Created once and reused by later clicks.
            shareView = new BottomShareView(this);
        }
        UserInstance user = UserInstance.INSTANCE;
        if (user.getUid() != null && result != null) {
            IdentifyArchivesEntity archivesInfo1 = result.getArchives1_info();
            IdentifyArchivesEntity archivesInfo2 = result.getArchives2_info();

            StringBuilder param = new StringBuilder();
            param.append("uid=" + user.getUid());
            String token;
            if (swapped) {
                // Example with swapped, wechatArchivesId2 empty, archivesId2 "a" and
                // wechatArchivesId1 "w": the string becomes "uid=U&rid1=a&wid2=w".
                if (!TextUtils.isEmpty(wechatArchivesId2)) {
                    param.append("&wid1=" + wechatArchivesId2);
                } else {
                    param.append("&rid1=" + archivesId2);
                }
                if (!TextUtils.isEmpty(wechatArchivesId1)) {
                    param.append("&wid2=" + wechatArchivesId1);
                } else {
                    param.append("&rid2=" + archivesId1);
                }
                token = AstroResourceUtils.encryptOptionalBase64(param.toString(), true);
                // The dialog only opens when both archives and the share info are present. [NAME1]
                // and [NAME2] in the title are replaced by names, or by "我" for the user's own
                // archive.
                if (archivesInfo1 != null && archivesInfo2 != null && shareInfo != null) {
                    shareView.showDialog("https://share.starapp.example/web/identify_love/detail?token=" + token + "&is_encode=2",
                            shareInfo.getShare_title().replace("[NAME1]", archivesInfo1.isIsself() ? "我" : archivesInfo1.getName()).replace("[NAME2]", archivesInfo2.isIsself() ? "我" : archivesInfo2.getName()),
                            shareInfo.getShare_introduction(), shareInfo.getShare_img(), null, "鉴爱-详情分享");
                }
            } else {
                if (!TextUtils.isEmpty(wechatArchivesId1)) {
                    param.append("&wid1=" + wechatArchivesId1);
                } else {
                    param.append("&rid1=" + archivesId1);
                }
                if (!TextUtils.isEmpty(wechatArchivesId2)) {
                    param.append("&wid2=" + wechatArchivesId2);
                } else {
                    param.append("&rid2=" + archivesId2);
                }
                token = AstroResourceUtils.encryptOptionalBase64(param.toString(), true);
                if (archivesInfo1 != null && archivesInfo2 != null && shareInfo != null) {
                    shareView.showDialog("https://share.starapp.example/web/identify_love/detail?token=" + token + "&is_encode=2",
                            shareInfo.getShare_title().replace("[NAME1]", archivesInfo2.isIsself() ? "我" : archivesInfo2.getName()).replace("[NAME2]", archivesInfo1.isIsself() ? "我" : archivesInfo1.getName()),
                            shareInfo.getShare_introduction(), shareInfo.getShare_img(), "鉴爱-详情分享");
                }
            }
        }
    }

    @Override
    public void setShareInfo(IdentifyShareInfoEntity entity) {
        this.shareInfo = entity;
    }

    @Override
    public void setProperties() {
        // eventName is set first so it is already in place when the base implementation runs;
        // "$is_first_time" is then added to the properties it prepares.
        eventName = "IdentifyLoveResultView";
        super.setProperties();
        if (properties != null) {
            try {
                properties.put("$is_first_time", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
