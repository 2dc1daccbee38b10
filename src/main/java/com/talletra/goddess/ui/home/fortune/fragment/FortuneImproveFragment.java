/*
 * Shows a full-screen dialog in which each tapped score item sends its icon flying onto a
 * FortuneView. Once enough items are tapped, it swaps to an upgrade animation and fades in the
 * bottom panel. initViews builds everything while the view is inflated. onItemChildClick counts
 * taps and starts startFlyAnimation, whose FlightListener reads this fragment through its
 * package-private getters and schedules work on the shared handler. refreshPending, set by the
 * confirm button or by FlightListener, decides in onDismiss whether the presenter's
 * shareLink is called.
 */
package com.talletra.goddess.ui.home.fortune.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.fortune.DailyFortuneScoreEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.ui.home.fortune.adapter.FortuneImproveAdapter;
import com.talletra.goddess.ui.home.fortune.view.FortuneView;
import com.talletra.goddess.util.AvatarHelper;
import com.qq.e.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import fortune.contract.IShareLinkPresenter;
import fortune.contract.ShareLinkView;
import fortune.presenter.ShareLinkPresenter;

/**
 * @Description: 好运提升弹窗
 */
public class FortuneImproveFragment extends DialogFragment implements OnItemChildClickListener, ShareLinkView {
    /**
     * Host context captured in onAttach; initViews uses it for the layout managers and
     * AvatarHelper, and onCreateView only runs after attach.
     */
    private Context                                          context;
    private RecyclerView                                     topList;
    private RecyclerView                                     bottomList;
    private TextView                                         tipText;
    private TextView                                         scoreText;
    private LinearLayout                                     panel;
    private FortuneView                                      fortuneView;
    private FortuneImproveAdapter                            topAdapter;
    private FortuneImproveAdapter                            bottomAdapter;
    /**
     * initViews sorts this list in place. Indices 0-3 go to topAdapter and the rest to
     * bottomAdapter, so a tap's index here is its adapter position, plus 4 for the bottom grid.
     * When null, both grids stay empty. The day page sets it through setScores.
     */
    private List<DailyFortuneScoreEntity>                    scores;
    private float[]                                          circlePoints;
    private RelativeLayout                                   flyContainer;
    /**
     * Holds every icon made by startFlyAnimation, so FlightListener can hide them all at the
     * finale; created lazily on the first flight.
     */
    private List<ImageView>                                  flyingIcons;
    private ImageView                                        closeView;
    private Button                                           confirmButton;
    private IShareLinkPresenter                               presenter;
    /**
     * When true at dismissal, onDismiss requests a fortune-up and clears it. The confirm button
     * sets it, and so does FlightListener after the last needed tap, so closing by the close view
     * or back key then also sends the request.
     */
    private boolean                                          refreshPending   = false;
    /**
     * Pids of scores whose is_bad_luck is 0; passed to FortuneView.setGonePlanet and used to size
     * the tap target in onItemChildClick.
     */
    private List<Integer>                                    pids;
    /**
     * Items tapped so far. Each item counts once because its view is disabled on tap; onDestroy
     * resets it.
     */
    private int                                              clickCount       = 0;
    private boolean                                          allClicked       = false;
    /**
     * Flight animators that onDestroy ends if still running. onItemChildClick creates this list on
     * the first tap, before startFlyAnimation adds to it.
     */
    private List<ValueAnimator>                              animators;
    /**
     * Shared with FlightListener for the delayed tip reset and panel fade; onDestroy removes every
     * pending callback from it.
     */
    private Handler                                          handler          = new Handler();
    private LottieAnimationView                              beginAnim;  // 初始动画（plantBegin）
    private LottieAnimationView                              upAnim;     // 全部点击完后的升级动画（plantUp）
    private LottieAnimationView                              loopAnim;    // 升级动画结束后循环播放（plantUp 350-950帧）
    /**
     * Posted by FlightListener 1500 ms after a flight ends, and removed on the next tap so a fresh
     * lucky tip is not overwritten early.
     */
    private Runnable hideTipTask = () -> showDefaultTip();

    /**
     * Must run before any tap: it creates the adapters, pids and circlePoints, and wires the
     * Lottie listeners whose end callbacks reveal the grids and hand upAnim over to loopAnim.
     */
    private void initViews(View view) {
        topList = view.findViewById(R.id.rvTopList);
        topList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bottomList = view.findViewById(R.id.rvBottomList);
        bottomList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        tipText = view.findViewById(R.id.tv_tip);
        scoreText = view.findViewById(R.id.tvScore);
        closeView = view.findViewById(R.id.ivClose);
        confirmButton = view.findViewById(R.id.btnConfirm);
        AvatarHelper.adaptView(closeView, context);
        AvatarHelper.adaptView(confirmButton, context);
        panel = view.findViewById(R.id.bottomButton);

        topAdapter = new FortuneImproveAdapter();
        bottomAdapter = new FortuneImproveAdapter();
        flyContainer = view.findViewById(R.id.flyContainer);

        GridLayoutManager topLayoutManager = new GridLayoutManager(context, 4);
        GridLayoutManager bottomLayoutManager = new GridLayoutManager(context, 5);
        topList.setLayoutManager(topLayoutManager);
        bottomList.setLayoutManager(bottomLayoutManager);

        // Sorting uses the entity's natural order. With 9 sorted scores, indices 0-3 fill the
        // 4-column top grid and 4-8 fill the 5-column bottom grid, while every score with
        // is_bad_luck 0 also adds its pid.
        if (scores != null) {
            Collections.sort(scores);
            pids = new ArrayList<>();
            for (int i = 0; i < scores.size(); i++) {
                DailyFortuneScoreEntity score = scores.get(i);
                if (score.getIs_bad_luck() == 0) {
                    pids.add(score.getPid());
                }
                if (i < 4) {
                    topAdapter.addData(score);
                } else {
                    bottomAdapter.addData(score);
                }
            }
        }

        topAdapter.setOnItemChildClickListener(this);
        bottomAdapter.setOnItemChildClickListener(this);
        topList.setAdapter(topAdapter);
        bottomList.setAdapter(bottomAdapter);

        fortuneView = view.findViewById(R.id.fortune_view);
        circlePoints = fortuneView.getCirclePoint();

        // 初始化动画视图
        RelativeLayout.LayoutParams allFrameParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        beginAnim = view.findViewById(R.id.lottie_plant_begin);
        upAnim = view.findViewById(R.id.lottie_plant_previews);
        loopAnim = view.findViewById(R.id.lottie_plant_loop);
        upAnim.setLayoutParams(allFrameParams);
        loopAnim.setLayoutParams(allFrameParams);

        // The grids, tip and FortuneView stay hidden until beginAnim's listener reports its end;
        // only then are they shown and FortuneView receives pids.
        topList.setVisibility(View.GONE);
        bottomList.setVisibility(View.GONE);
        tipText.setVisibility(View.GONE);
        fortuneView.setVisibility(View.GONE);

        // 开场动画
        beginAnim.setVisibility(View.VISIBLE);
        beginAnim.setAnimation("plantBegin.json");
        beginAnim.setRepeatCount(0);
        beginAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            @Override public void onAnimationEnd(Animator animation) {
                beginAnim.setVisibility(View.GONE);
                bottomList.setVisibility(View.VISIBLE);
                topList.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.VISIBLE);
                fortuneView.setVisibility(View.VISIBLE);
                fortuneView.setGonePlanet(pids);
             }
            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
        });
        beginAnim.playAnimation();

        // upAnim's listener hides the close view on start and, on end, hides upAnim and shows
        // loopAnim; FlightListener makes upAnim visible after the last needed tap.
        upAnim.setAnimation("plantUp.json");
        upAnim.setRepeatCount(0);
        upAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                closeView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                 upAnim.setVisibility(View.GONE);
                 loopAnim.setVisibility(View.VISIBLE);
                 loopAnim.playAnimation();
            }

            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
        });

        loopAnim.setAnimation("plantUp.json");
        loopAnim.setMinAndMaxFrame(350,950);
        loopAnim.loop(true);
        loopAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            @Override public void onAnimationEnd(Animator animation) {}
            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
        });

        // Close dismisses without touching refreshPending; confirm sets it first so onDismiss
        // sends the request.
        closeView.setOnClickListener(this::onCloseClick);
        confirmButton.setOnClickListener(this::onConfirmClick);

        // The presenter field is filled only through setPresenter; while it is null, onDismiss
        // skips the request.
        new ShareLinkPresenter(this);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        refreshPending = true;
        dismiss();
    }


    private void showDefaultTip() {
        tipText.setText(R.string.fortune_improve_default_tip);
    }

    /**
     * Flies a 50 dp copy of the item's constellation icon in a straight line from the item to
     * FortuneView node targetPosition over 500 ms at constant speed. The end is shifted by 25 dp,
     * half the icon size, so the icon's centre lands on the node. Example: a node at (400, 800)
     * where 25 dp is 75 px gives an end of (325, 725).
     */
    private void startFlyAnimation(View sourceView, int targetPosition) {
        if (flyingIcons == null) {
            flyingIcons = new ArrayList<>();
        }
        ImageView flyIcon = new ImageView(getContext());
        flyingIcons.add(flyIcon);
        ImageView sourceIcon = sourceView.findViewById(R.id.imv);
        flyIcon.setImageDrawable(sourceIcon.getDrawable());
        flyContainer.addView(flyIcon, DisplayUtils.dp2px(50), DisplayUtils.dp2px(50));

        // The start is the item's top-left corner in screen coordinates, applied as translation of
        // the icon inside flyContainer.
        int[] sourceLocation = new int[2];
        sourceView.getLocationOnScreen(sourceLocation);
        float startX = sourceLocation[0];
        float startY = sourceLocation[1];

        float endX = fortuneView.getNodePosition(targetPosition)[0] - DisplayUtils.dp2px(25);
        float endY = fortuneView.getNodePosition(targetPosition)[1] - DisplayUtils.dp2px(25);

        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);

        // PathMeasure maps the animated distance, 0 up to the line length, back to a point on the
        // line; getPosTan writes it into pos, which is reused every frame.
        PathMeasure pathMeasure = new PathMeasure(path, false);
        ValueAnimator flyAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        flyAnimator.setDuration(500);
        flyAnimator.setInterpolator(new LinearInterpolator());
        flyAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            float[] pos = new float[2];

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                pathMeasure.getPosTan(value, pos, null);
                flyIcon.setTranslationX(pos[0]);
                flyIcon.setTranslationY(pos[1]);
            }
        });
        // FlightListener dims the source item on start; on end it either schedules the tip reset
        // or runs the finale once allClicked is true.
        flyAnimator.addListener(new FlightListener(this, sourceView));
        this.animators.add(flyAnimator);
        flyAnimator.start();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen style without a title bar, taken from R.style.DialogFullScreen.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // Transparent window background, so only the layout and the 0.9 dim cover the screen
        // behind it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 背景变暗程度
        window.setDimAmount(0.9f);

        // The back key dismisses and returns true to consume the event; other keys fall through to
        // default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    // 处理 返回键监听事件
                    dismiss();
                    return  true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are built here rather than in onViewCreated, so initViews runs as soon as the
        // layout is inflated.
        View view = inflater.inflate(R.layout.fragment_fortune_improve, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /** The day's fortune list that the two grids show; set before the dialog is shown. */
    public void setScores(List<DailyFortuneScoreEntity> scores) {
        this.scores = scores;
    }

    @Override
    public void setPresenter(IShareLinkPresenter presenter) {
        // CheckUtils rejects a null presenter; the stored one is what onDismiss calls.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    /**
     * Presenter failures are only logged; the dialog shows nothing to the user.
     */
    @Override
    public void onError(String msg) {
        LogUtils.e(msg);
    }

    /**
     * Runs after a successful fortune-up request. It logs, hands an EventCenter carrying
     * BaseRequestCode.FORTUNE_UP to EventBus, and tracks FortuneUpSuccess with $is_first_time set
     * to true.
     */
    @Override
    public void onFortuneUpSuccess() {
        LogUtils.e("成功");
        EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.FORTUNE_UP));
        PageTrackerKt.track2("FortuneUpSuccess", new Pair<>("$is_first_time", true));
    }
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (refreshPending && presenter != null) {
            if (UserInstance.INSTANCE.getMineArchivesId() != null) {
                presenter.shareLink(UserInstance.INSTANCE.getMineArchivesId());
            }
            refreshPending = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if(animator != null) {
                    if (animator.isRunning()) {
                        animator.end();
                    }
                }
            }
        }
        // Each Lottie view logs a distinct message before it is handled, so the two teardown paths
        // can be told apart in logs.
        if (upAnim != null && upAnim.isAnimating()) {
            LogUtils.e("cancelAnimation1");
            upAnim.cancelAnimation();
        }

        if (loopAnim != null && loopAnim.isAnimating() ) {
            LogUtils.e("cancelAnimation2");
            loopAnim.cancelAnimation();
        }
        clickCount = 0;
        allClicked = false;

        panel.clearAnimation();
    }

    /**
     * Sets the superclass fields mDismissed to false and mShownByMe to true by reflection. It then
     * adds the fragment with commitAllowingStateLoss, so showing after the host saved state does
     * not throw. The fields are looked up on the direct superclass, so this relies on the runtime
     * class extending DialogFragment directly. If a lookup fails, the trace is printed and the
     * transaction still runs.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Class<?> cls = getClass().getSuperclass();
            Field dismissed = cls.getDeclaredField("mDismissed");
            Field shown = cls.getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            shown.setAccessible(true);
            dismissed.setBoolean(this, false);
            shown.setBoolean(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int p) {
        //切换状态
        if(fortuneView.isFirstDraw()){
            fortuneView.setFirstDraw(false);
            animators = new ArrayList<>();
        }

        // The finale triggers when taps reach 9 minus pids.size(). Example: with 3 pids, the sixth
        // tap sets allClicked and calls FortuneView.setClickAll(true).
        clickCount++;
        if(clickCount == 9 - pids.size()){
            fortuneView.setClickAll(true);
            allClicked = true;
        }
        // Disabling the tapped child blocks repeat taps, so clickCount counts distinct items.
        view.setEnabled(false);
        int position = p;
        // Bottom positions are offset by the 4 top items; for example, bottom p=2 maps to scores
        // index 6.
        if (adapter == bottomAdapter) {
            position += 4;
        }
        tipText.setText(scores.get(position).getLucky_tip());
        // Cancels any pending default-tip reset from an earlier flight so the new lucky tip stays
        // up; this flight's FlightListener posts a new one.
        if (handler != null) {
            handler.removeCallbacks(hideTipTask);
        }
        startFlyAnimation(view, position);
        fortuneView.setGoneNum(position);
    }

    /**
     * Package-private accessors used by FlightListener and FadeInListener, which drive the finale
     * from animator callbacks.
     */
    LinearLayout getPanel() {
        return panel;
    }

    FortuneView getFortuneView() {
        return fortuneView;
    }

    RecyclerView getTopList() {
        return topList;
    }

    RecyclerView getBottomList() {
        return bottomList;
    }

    TextView getTipText() {
        return tipText;
    }

    LottieAnimationView getUpAnim() {
        return upAnim;
    }

    List<ImageView> getFlyingIcons() {
        return flyingIcons;
    }

    boolean isAllClicked() {
        return allClicked;
    }

    /**
     * FlightListener sets this after the last needed tap, so any later dismissal sends the
     * fortune-up request.
     */
    void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    Handler getHandler() {
        return handler;
    }

    Runnable getHideTipTask() {
        return hideTipTask;
    }

}
