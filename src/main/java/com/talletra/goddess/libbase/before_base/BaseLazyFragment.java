/*
 * Fragment counterpart of BaseAppCompatActivity with lazy visibility hooks. onCreateView inflates
 * getContentViewLayoutID(); onViewCreated wraps getLoadingTargetView() in a
 * VaryViewHelperController for the toggle methods (the subclass runs initViewsAndEvents). The first
 * onResume calls onFirstUserVisible, later ones onUserVisible, and onPause calls onUserInvisible.
 * The toggles show the network-error view instead whenever the network is down and a retry
 * listener exists, like the activity's.
 */
package com.talletra.goddess.libbase.before_base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.talletra.goddess.libbase.utils.NetworkUtils;
import com.talletra.goddess.libbase.view.loading.VaryViewHelperController;

/**
 * mContext is set in onAttach and feeds the connectivity check and toasts. The loading controller
 * exists only from onViewCreated to onDestroyView, and only when the subclass supplies a target
 * view. The toggles check this and do nothing outside that window. The resume and pause hooks run
 * after the framework's own handling, so the fragment is already resumed or paused when the
 * subclass code runs.
 */
public abstract class BaseLazyFragment extends Fragment {

    /**
     * It is never cleared here, so isNetConnect and showToast keep using the last attached
     * context.
     */
    protected Context mContext = null;
    /**
     * This belongs to the fragment instance, not its view, so a view rebuilt after onDestroyView
     * still gets onUserVisible rather than onFirstUserVisible.
     */
    private boolean isFirstResume = true;
    private VaryViewHelperController mVaryViewHelperController = null;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A layout id of 0 means no layout, and the framework default view is used instead.
        if (getContentViewLayoutID() != 0) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(getContentViewLayoutID(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null target leaves the controller null, which turns every toggle below into a no-op.
        View target = getLoadingTargetView();
        if (target != null) {
            mVaryViewHelperController = new VaryViewHelperController(target);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first resume calls onFirstUserVisible, and each resume after a pause calls
        // onUserVisible.
        if (isFirstResume) {
            isFirstResume = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onUserInvisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the controller releases the old target view, and any toggle called before the
        // next onViewCreated returns early.
        mVaryViewHelperController = null;
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    /** The first time the page is shown. */
    protected abstract void onFirstUserVisible();

    /** Each later time the page is shown again. */
    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();

    protected abstract boolean isApplyTransition();

    /**
     * Returning null here turns off the loading, empty, error and network-error views for this
     * fragment.
     */
    protected abstract View getLoadingTargetView();

    /**
     * Returning null also stops the toggles from switching to the network-error view while
     * offline.
     */
    protected abstract View.OnClickListener getNetworkViewListener();

    protected abstract boolean hasNetworkCache();

    protected abstract void showWebViewExceptionDialog();

    public boolean isNetConnect() {
        return NetworkUtils.isNetworkAvailable(mContext);
    }

    protected void readyGo(Class<? extends Activity> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<? extends Activity> clazz, int requestCode, Bundle bundle,
                                    boolean needAnimate) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The scene transition is used only when it is requested and the fragment has an activity;
        // otherwise a plain start is used with the same extras.
        if (needAnimate && getActivity() != null) {
            startActivityForResult(intent, requestCode,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity()).toBundle());
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    /** Null or empty text shows nothing. */
    protected void showToast(String msg) {
        if (!TextUtils.isEmpty(msg) && mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Callers test the controller for null before this runs, because || short-circuits. A true
     * result means the network-error view is already shown, and the caller skips its own view.
     */
    private boolean showsNetworkError() {
        if (!isNetConnect() && getNetworkViewListener() != null) {
            mVaryViewHelperController.showNetworkError(getNetworkViewListener());
            return true;
        }
        return false;
    }

    protected void toggleGetDataError(boolean showView, @DrawableRes int drawable, String errorText) {
        // Example: while offline with a retry listener set, this shows the network-error view
        // instead of the given drawable and text.
        if (mVaryViewHelperController == null || showsNetworkError()) {
            return;
        }
        if (showView) {
            // The retry listener is reused as the click action of the error view.
            mVaryViewHelperController.showResourceAndClickListener(drawable, errorText, getNetworkViewListener());
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleNetworkError(boolean showView) {
        // Unlike the other toggles, this does not check connectivity, so it can show the
        // network-error view while online, with whatever listener the subclass returns.
        if (mVaryViewHelperController == null) {
            return;
        }
        if (showView) {
            mVaryViewHelperController.showNetworkError(getNetworkViewListener());
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleShowLoading(boolean showView) {
        if (mVaryViewHelperController == null || showsNetworkError()) {
            return;
        }
        if (showView) {
            mVaryViewHelperController.showLoading();
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleShowEmpty(boolean showView, @DrawableRes int drawable, String errorText) {
        if (mVaryViewHelperController == null || showsNetworkError()) {
            return;
        }
        if (showView) {
            // The empty view gets no click listener, unlike the data-error view.
            mVaryViewHelperController.showResourceAndClickListener(drawable, errorText, null);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleShowEmpty(boolean showView, String errorText) {
        if (mVaryViewHelperController == null || showsNetworkError()) {
            return;
        }
        if (showView) {
            // This variant shows only text, with no drawable or listener.
            mVaryViewHelperController.showEmpty(errorText);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleShowView(boolean showView, View view) {
        if (mVaryViewHelperController == null || showsNetworkError()) {
            return;
        }
        if (showView) {
            // The caller's own view is swapped in for the target, and false restores the original
            // target view.
            mVaryViewHelperController.showView(view);
        } else {
            mVaryViewHelperController.restore();
        }
    }
}
