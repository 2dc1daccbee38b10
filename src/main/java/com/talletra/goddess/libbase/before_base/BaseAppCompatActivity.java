/*
 * Base Activity that runs a fixed setup sequence in onCreate and offers navigation and page-state
 * helpers. onCreate reads the intent extras, then sets the layout, optional transitions and the
 * loading controller, and only then calls the view init hooks. This order means subclasses can
 * rely on their parameters and content view in those hooks. The navigation helpers build explicit
 * Intents and can finish this screen 500 ms later through a handler that holds the Activity
 * weakly. The toggle methods switch a VaryViewHelperController wrapped around
 * getLoadingTargetView. Most of them show the network-error view instead whenever the network is
 * down and a retry listener exists.
 */
package com.talletra.goddess.libbase.before_base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.transition.Explode;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.NetworkUtils;
import com.talletra.goddess.libbase.view.loading.VaryViewHelperController;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

public abstract class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * Message code for the delayed finish; the handler ignores any other message code.
     */
    private static final int FINISH_CURRENT_ACTIVITY  = 1000001;
    protected Context mContext = null;
    /**
     * Set by readyGoThenKill and reset by the next readyGo that starts an Activity, which then
     * schedules the finish.
     */
    private boolean isNeedFinishCurrentActivity = false;
    // 结束当前activity
    private BaseActivityHandler mBaseActivityHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are handed over before setContentView, so getBundleExtras runs before any view
        // exists; it is skipped entirely when the intent carries no extras.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            getBundleExtras(bundle);
        }
        mContext = this;
        beforeSetContentView();
        // A layout id of 0 fails at once with an exception; an exception while setting the layout
        // is printed and passed to showWebViewExceptionDialog, and setup then continues.
        if (getContentViewLayoutID() != 0) {
            try {
                setContentView(getContentViewLayoutID());
            } catch (Exception e) {
                e.printStackTrace();
                showWebViewExceptionDialog();
            }
        } else {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }
        if (isApplyTransition()) {
            setupWindowAnimations();
        }
        // If getLoadingTargetView returns null, the controller stays null and every toggle method
        // does nothing.
        if (getLoadingTargetView() != null) {
            mVaryViewHelperController = new VaryViewHelperController(getLoadingTargetView());
        }
        // Both init hooks always run, the plain one first; savedInstanceState is null on a fresh
        // start.
        beforeInitView();
        initViewsAndEvents();
        initViewsAndEventsWithInstance(savedInstanceState);
    }


    protected abstract boolean isStatusBarDark();

    /**
     * 是否使用过度动画
     *
     * @return boolean
     */
    protected abstract boolean isApplyTransition();

    /**
     * setContentView 之前的操作
     */
    protected void beforeSetContentView() {

    }

    /**
     * findViewById 之前的操作
     */
    protected abstract void beforeInitView();

    /**
     * 接收从Intent 传递来的参数
     *
     * @param bundle bundle参数
     */
    protected abstract void getBundleExtras(Bundle bundle);

    /**
     * @return 获取contentview layout 的id
     */
    protected abstract int getContentViewLayoutID();

    /**
     * 初始化操作
     */
    protected abstract void initViewsAndEvents();

    /**
     * 初始化操作 可选择的使用，默认使用initViewsAndEvents
     *
     * @param savedInstanceState bundle参数
     */
    protected abstract void initViewsAndEventsWithInstance(Bundle savedInstanceState);


    /**
     * The toggle methods use this to decide between the network-error view and the requested
     * state.
     */
    public boolean isNetConnect() {
        return NetworkUtils.isNetworkAvailable(mContext);
    }


    /**
     * 使用handler 来处理事件。
     */
    private static class BaseActivityHandler extends Handler {
        private final WeakReference<BaseAppCompatActivity> mOuterClass;

        public BaseActivityHandler(BaseAppCompatActivity activity) {
            mOuterClass = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FINISH_CURRENT_ACTIVITY:
                    BaseAppCompatActivity activity = mOuterClass.get();
                    if (activity != null) {
                        LogUtils.d("=====BaseActivityHandler======" + activity.getClass().getSimpleName() + " is finished");
                        activity.finish();
                    }
                    break;
            }
        }
    }


    /**
     * Sets the flag and then navigates; readyGo clears the flag, so only this one navigation
     * finishes the screen.
     */
    protected void readyGoThenKill(Class<? extends Activity> clazz) {
        isNeedFinishCurrentActivity = true;
        readyGo(clazz);
    }

    public void readyGo(Class<? extends Activity> clazz) {
        readyGo(clazz, false);
    }

    /**
     * With needTransition, the scene-transition options bundle is passed to startActivity. After
     * the start, a pending kill flag is reset and a finish is scheduled 500 ms later; the handler
     * is created once and reused.
     */
    protected void readyGo(Class<? extends Activity> clazz, boolean needTransition) {
        Intent intent = new Intent(this, clazz);
        if (needTransition) {
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this);
            Bundle bundle = compat.toBundle();
            startActivity(intent, bundle);
        } else {
            startActivity(intent);
        }
        if (isNeedFinishCurrentActivity) {
            //关闭当前activity
            isNeedFinishCurrentActivity = false;
            if (mBaseActivityHandler == null) {
                mBaseActivityHandler = new BaseActivityHandler(this);
            }
            mBaseActivityHandler.sendEmptyMessageDelayed(FINISH_CURRENT_ACTIVITY, 500);
        }
    }

    protected void readyGo(Class<? extends Activity> clazz, Bundle bundle) {
        readyGo(clazz, bundle, false);
    }

    /**
     * Same as the two-argument form, but first copies a non-null bundle into the intent's extras.
     */
    protected void readyGo(Class<? extends Activity> clazz, Bundle bundle,
                           boolean needTransition) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (needTransition) {
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this);
            Bundle compatBundle = compat.toBundle();
            startActivity(intent, compatBundle);
        } else {
            startActivity(intent);
        }
        if (isNeedFinishCurrentActivity) {
            //关闭当前activity
            isNeedFinishCurrentActivity = false;
            if (mBaseActivityHandler == null) {
                mBaseActivityHandler = new BaseActivityHandler(this);
            }
            mBaseActivityHandler.sendEmptyMessageDelayed(FINISH_CURRENT_ACTIVITY, 500);
        }
    }

    protected void readyGoThenKill(Class<? extends Activity> clazz, Bundle bundle) {
        isNeedFinishCurrentActivity = true;
        readyGo(clazz, bundle);
    }

    /**
     * Called from onCreate only when isApplyTransition returns true; it sets the window's enter
     * and re-enter transitions.
     */
    public void setupWindowAnimations() {
        // 进入动画
        Slide slide = new Slide();
        slide.setDuration(300);
        slide.setSlideEdge(Gravity.BOTTOM);
        getWindow().setEnterTransition(slide);

        // 重新进入动画
        getWindow().setReenterTransition(new Explode().setDuration(600));
    }

    /**
     * Shows msg in a short Snackbar; null or empty text shows nothing.
     */
    protected void showToast(String msg) {
        if (msg == null || TextUtils.isEmpty(msg)) {
            return;
        }
        View view = getWindow().getDecorView().findViewById(android.R.id.content);
        View viewTmp = view;
        // When the content root is a ScrollView, the Snackbar is anchored on its child at index 1
        // instead.
        if (view instanceof ScrollView) {
            viewTmp = ((ScrollView) view).getChildAt(1);
        }
        Snackbar snackbar = Snackbar.make(viewTmp, msg, Snackbar.LENGTH_SHORT);
        View snackView = snackbar.getView();
        snackView.setBackgroundColor(0xFFFF9EB0);
        TextView textView = snackView.findViewById(R.id.snackbar_text);
        // 0xFF << 24 | 0xFFFFFF evaluates to 0xFFFFFFFF, which is opaque white in ARGB.
        textView.setTextColor(0xFF << 24 | 0xFFFFFF);

        snackbar.show();
    }


    /**
     * 等待结果返回跳转
     *
     * @param clazz       跳转的Class
     * @param requestCode 请求码
     */
    protected void readyGoForResult(Class<? extends Activity> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, false);
    }

    /**
     * With needAnimate, ActivityCompat.startActivityForResult carries the options bundle. Neither
     * result form checks isNeedFinishCurrentActivity, so they never schedule a finish.
     */
    protected void readyGoForResult(Class<? extends Activity> clazz, int requestCode,
                                    boolean needAnimate) {
        Intent intent = new Intent(this, clazz);
        if (needAnimate) {
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this);
            Bundle bundle = compat.toBundle();
            ActivityCompat.startActivityForResult(this, intent, requestCode, bundle);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    protected void readyGoForResult(Class<? extends Activity> clazz, int requestCode, Bundle bundle) {
        readyGoForResult(clazz, requestCode, bundle, false);
    }

    protected void readyGoForResult(Class<? extends Activity> clazz, int requestCode, Bundle bundle,
                                    boolean needAnimate) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (needAnimate) {
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this);
            Bundle compactBundle = compat.toBundle();
            ActivityCompat.startActivityForResult(this, intent, requestCode, compactBundle);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }


    /**
     * Null until onCreate finds a loading target; every toggle method returns early while it is
     * null.
     */
    private VaryViewHelperController mVaryViewHelperController = null;

    /**
     * 显示异常
     */
    protected abstract void showWebViewExceptionDialog();

    /**
     * need to re-show the original layout,you can return null
     *
     * @return loading bind target view
     */
    protected abstract View getLoadingTargetView();

    /**
     * 网络错误的监听
     *
     * @return net listener
     */
    protected abstract View.OnClickListener getNetworkViewListener();

    /**
     * 切换加载异常，读取数据错误的时候使用
     *
     * @param showView  是否显示
     * @param drawable  图片
     * @param errorText hint文本
     */
    protected void toggleGetDataError(boolean showView, @DrawableRes int drawable, String errorText) {
        // Order of checks: offline with a listener shows the network error; otherwise showView
        // picks the error resource, using the same listener for clicks; otherwise the original
        // content is restored. For example, offline with a null listener and showView true still
        // shows the error resource.
        if (mVaryViewHelperController == null) {
            return;
        }

        if (!isNetConnect() && getNetworkViewListener() != null) {
            mVaryViewHelperController.showNetworkError(getNetworkViewListener());
        } else if (showView) {
            mVaryViewHelperController.showResourceAndClickListener(drawable, errorText, getNetworkViewListener());
        } else {
            mVaryViewHelperController.restore();
        }

    }

    /**
     * 切换加载异常，读取数据错误的时候使用
     *
     * @param showView 是否显示
     */
    protected void toggleGetDataError(boolean showView, String errorText) {
        if (mVaryViewHelperController == null) {
            return;
        }

        if (!isNetConnect() && getNetworkViewListener() != null) {
            mVaryViewHelperController.showNetworkError(getNetworkViewListener());
        } else if (showView) {
            mVaryViewHelperController.showResourceAndClickListener(0, errorText, getNetworkViewListener());
        } else {
            mVaryViewHelperController.restore();
        }

    }

    /**
     * 切换网络错误视图
     *
     * @param showView 是否显示
     */
    protected void toggleNetworkError(boolean showView) {
        if (mVaryViewHelperController == null) {
            return;
        }

        // Unlike the other toggles, this one checks no connectivity: showView alone decides.
        if (showView) {
            mVaryViewHelperController.showNetworkError(getNetworkViewListener());
        } else {
            mVaryViewHelperController.restore();
        }

    }

    /**
     * 切换加载中，读取数据的时候使用
     *
     * @param showView 是否显示
     */
    protected void toggleShowLoading(boolean showView) {

        if (mVaryViewHelperController == null) {
            return;
        }

        // So a loading request made while offline, with a listener present, shows the network
        // error instead of the loading view.
        if (!isNetConnect() && getNetworkViewListener() != null) {
            mVaryViewHelperController.showNetworkError(getNetworkViewListener());
        } else if (showView) {
            mVaryViewHelperController.showLoading();
        } else {
            mVaryViewHelperController.restore();
        }

    }

    /**
     * 切换空数据，读取数据的时候使用
     *
     * @param showView  是否显示
     * @param drawable  图片
     * @param errorText hint文本
     */

    protected void toggleShowEmpty(boolean showView, @DrawableRes int drawable, String errorText) {
        if (mVaryViewHelperController == null) {
            return;
        }

        if (!isNetConnect() && getNetworkViewListener() != null) {
            mVaryViewHelperController.showNetworkError(getNetworkViewListener());
        } else if (showView) {
            // The empty state passes no listener, unlike the data-error view, which passes
            // getNetworkViewListener.
            mVaryViewHelperController.showResourceAndClickListener(drawable, errorText, null);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    /**
     * 切换空数据，读取数据的时候使用
     *
     * @param showView  是否显示
     * @param errorText hint文本
     */
    protected void toggleShowEmpty(boolean showView, String errorText) {
        if (mVaryViewHelperController == null) {
            return;
        }

        if (!isNetConnect() && getNetworkViewListener() != null) {
            mVaryViewHelperController.showNetworkError(getNetworkViewListener());
        } else if (showView) {
            // The text-only form calls showEmpty instead of a drawable-and-listener view.
            mVaryViewHelperController.showEmpty(errorText);
        } else {
            mVaryViewHelperController.restore();
        }

    }

    /**
     * 切换View
     *
     * @param showView 是否显示
     * @param view     可以显示的View
     */
    protected void toggleShowView(boolean showView,View view) {

        if (mVaryViewHelperController == null) {
            return;
        }

        // Even a custom view gives way to the network-error view when the device is offline and a
        // listener exists.
        if (!isNetConnect() && getNetworkViewListener() != null) {
            mVaryViewHelperController.showNetworkError(getNetworkViewListener());
        } else if (showView) {
            mVaryViewHelperController.showView(view);
        } else {
            mVaryViewHelperController.restore();
        }

    }

    protected abstract boolean isApplyStatusBarTransparent();
}
