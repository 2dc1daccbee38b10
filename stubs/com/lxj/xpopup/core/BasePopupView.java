// Stand-in for XPopup (com.lxj.xpopup), which no registry serves. A popup is a full-window overlay
// laid over the activity's decor view: it inflates the layout its subclass names into a content
// frame, dims what lies under it, closes on back and on a tap outside the content (as its settings
// say) and tells its XPopupCallback of each step.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.lxj.xpopup.enums.PopupAnimation;
import java.util.List;

/**
 * Shows a popup as an overlay view on the activity's decor view, with its own lifecycle. Unlike
 * the library, it adds and removes that view at once with no exit animation, so onShow and
 * onDismiss fire immediately rather than after the enter and exit animations end.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    public final FullScreenDialog dialog = new FullScreenDialog(this);
    protected FrameLayout contentFrame;
    private View implView;
    private boolean created;
    private boolean shown;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** A layout that is the whole popup; 0 lets the subclass's getImplLayoutId() fill the frame. */
    protected int getInnerLayoutId() {
        return 0;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected List<String> getInternalFragmentNames() {
        return null;
    }

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    protected void onDestroy() {}

    /** Where the content frame lies in the window: centred unless a subclass says otherwise. */
    protected FrameLayout.LayoutParams contentLayoutParams(int width, int height) {
        return new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private void lifecycleEvent(Lifecycle.Event event) {
        Lifecycle.State state = lifecycleRegistry.getCurrentState();
        if (state == Lifecycle.State.DESTROYED || state == Lifecycle.State.INITIALIZED && event != Lifecycle.Event.ON_CREATE) return;
        lifecycleRegistry.handleLifecycleEvent(event);
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return contentFrame;
    }

    public boolean isShow() {
        return shown;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (shown || activity == null) return this;
        if (!created) {
            if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) lifecycleRegistry = new LifecycleRegistry(this);
            createContent();
            created = true;
            onCreate();
            lifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int width = getPopupWidth() > 0 ? getPopupWidth() : defaultWidth();
        int height = getPopupHeight() > 0 ? getPopupHeight() : defaultHeight();
        contentFrame.setLayoutParams(contentLayoutParams(width, height));
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        shown = true;
        requestFocus();
        animateIn();
        lifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        if (popupInfo.autoOpenSoftInput) openSoftInput();
        return this;
    }

    /**
     * The library first plays an exit animation and only removes the popup and fires onDismiss
     * when that ends; here the view leaves its parent at once.
     */
    public void dismiss() {
        if (!shown) return;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        hideSoftInput();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        shown = false;
        lifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroyContent();
    }

    /** onDestroy, the ON_DESTROY event, and, as the library does, the fragments the popup names (by simple class name) leave its activity's FragmentManager. */
    private void destroyContent() {
        onDestroy();
        lifecycleEvent(Lifecycle.Event.ON_DESTROY);
        List<String> names = getInternalFragmentNames();
        Activity activity = activityOf(getContext());
        if (names == null || !(activity instanceof androidx.fragment.app.FragmentActivity)) return;
        androidx.fragment.app.FragmentManager manager = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (names.contains(fragment.getClass().getSimpleName())) manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /** Closes the keyboard first when one is open, then the popup. */
    public void smartDismiss() {
        dismiss();
    }

    /** Closes the popup, then runs after. */
    public void dismissWith(Runnable after) {
        dismiss();
        // Here after runs at once, while the library runs it only when the dismiss animation has
        // finished.
        if (after != null) after.run();
    }

    /** Closes the popup and drops its content: a later show() builds it again. */
    public void destroy() {
        boolean destroyed = shown && popupInfo.isDestroyOnDismiss;
        dismiss();
        if (!destroyed) destroyContent();
        removeAllViews();
        created = false;
    }

    protected int defaultWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int defaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void createContent() {
        contentFrame = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, getMaxWidth()), limit(heightSpec, getMaxHeight()));
            }
        };
        contentFrame.setClickable(true);
        int layout = getInnerLayoutId() != 0 ? getInnerLayoutId() : getImplLayoutId();
        if (layout != 0) {
            implView = LayoutInflater.from(getContext()).inflate(layout, contentFrame, false);
            contentFrame.addView(implView);
        }
        addView(contentFrame);
    }

    private static int limit(int spec, int max) {
        if (max <= 0) return spec;
        int size = MeasureSpec.getSize(spec);
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || size > max) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return spec;
    }

    private void animateIn() {
        PopupAnimation animation = popupInfo.popupAnimation;
        if (animation == null || animation == PopupAnimation.NoAnimation) return;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        switch (animation) {
            case ScaleAlphaFromCenter:
                contentFrame.setAlpha(0f);
                contentFrame.setScaleX(0.85f);
                contentFrame.setScaleY(0.85f);
                break;
            case TranslateFromBottom:
                contentFrame.setTranslationY(screenHeight);
                break;
            case TranslateFromTop:
                contentFrame.setTranslationY(-screenHeight);
                break;
            case TranslateFromRight:
                contentFrame.setTranslationX(screenWidth);
                break;
            // The library has more PopupAnimation kinds, each with its own animator, but here any
            // kind not listed starts from its resting state and so appears with no visible motion.
            default:
                break;
        }
        contentFrame.animate().alpha(1f).scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                .setDuration(250).start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            boolean outside = contentFrame == null || x < contentFrame.getLeft() || x > contentFrame.getRight()
                    || y < contentFrame.getTop() || y > contentFrame.getBottom();
            if (outside) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo.dismissOnTouchOutside) dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && shown) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
                if (!handled && popupInfo.dismissOnBackPressed) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void openSoftInput() {
        EditText editText = firstEditText(this);
        if (editText == null) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
