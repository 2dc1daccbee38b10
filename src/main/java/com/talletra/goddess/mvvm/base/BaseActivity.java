/*
 * Base of the MVVM screens: binds the layout of getContentViewLayoutID() into mViewDataBinding and
 * makes mViewModel, from initViewModel() or else of the class given as the second type argument.
 * The view model observes this screen's lifecycle and gets it as its lifecycle provider; its UI
 * events (start a screen, finish with or without a result, back, failed request, expired login)
 * are carried out here. Then initParam, initData and initViewObservable run, in that order.
 */
package com.talletra.goddess.mvvm.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talletra.goddess.libbase.base.IBaseView;
import com.talletra.goddess.libbase.base.viewmodel.BaseViewModel;
import com.talletra.goddess.libbase.base.viewmodel.BaseViewModel.ParameterField;
import com.talletra.goddess.libbase.rxlifecycle.RxAppCompatActivity;
import com.talletra.goddess.libbase.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * The unchecked warnings come from casting the reflected view model class and the untyped LiveData
 * payloads below.
 */
@SuppressWarnings("unchecked")
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements IBaseView<VM> {

    /**
     * Both fields are set in onCreate only after initParam has run, so initParam must not touch
     * them.
     */
    protected V mViewDataBinding;
    protected VM mViewModel;
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs before setContentView and before the view model exists, so it can only read the
        // intent or set plain fields.
        initParam();
        mViewDataBinding = DataBindingUtil.setContentView(this, getContentViewLayoutID());
        mViewModel = initViewModel();
        if (mViewModel == null) {
            Type type = getClass().getGenericSuperclass();
            // Reads the second type argument of the direct superclass: for Foo extends
            // BaseActivity<FooBinding, FooViewModel> it is FooViewModel. When the subclass sits
            // one step further down, or that argument is itself generic and so not a Class, the
            // plain BaseViewModel is used.
            Class<VM> modelClass = type instanceof ParameterizedType
                    && ((ParameterizedType) type).getActualTypeArguments()[1] instanceof Class
                    ? (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1]
                    : (Class<VM>) BaseViewModel.class;
            // The provider scopes the model to this activity, so the same instance comes back
            // after a configuration change; the AndroidViewModelFactory can pass the Application
            // to the model's constructor.
            mViewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
        }
        // Lets LiveData used in the layout update the views only while this activity's lifecycle
        // allows.
        mViewDataBinding.setLifecycleOwner(this);
        // Registers the view model as a lifecycle observer, so it receives this activity's
        // lifecycle events from here on.
        getLifecycle().addObserver(mViewModel);
        mViewModel.injectLifecycleProvider(this);
        // The UI observers are attached before initData, so an event posted there already has an
        // observer.
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        // RxBus registration comes last, after the subclass hooks, and removeRxBus undoes it in
        // onDestroy.
        mViewModel.registerRxBus();
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = mViewModel.getUC();
        // The payload is a map keyed by ParameterField. CLASS must be present, while BUNDLE and
        // REQUEST_CODE may be absent; with a request code the outcome returns through
        // onActivityResult.
        uc.getStartActivityEvent().observe(this, params -> {
            Map<String, Object> map = (Map<String, Object>) params;
            Intent intent = new Intent(this, (Class<?>) map.get(ParameterField.CLASS));
            Bundle bundle = (Bundle) map.get(ParameterField.BUNDLE);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            Integer requestCode = (Integer) map.get(ParameterField.REQUEST_CODE);
            if (requestCode != null) {
                startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
        });
        uc.getFinishEvent().observe(this, result -> {
            if (result != null) {
                // A non-null result must be a Bundle and goes back with RESULT_OK; a null result
                // finishes without setting a result, so the caller gets RESULT_CANCELED.
                setResult(RESULT_OK, new Intent().putExtras((Bundle) result));
            }
            finish();
        });
        uc.getOnBackPressedEvent().observe(this, v -> onBackPressed());
        uc.getRequestFailedEvent().observe(this, msg -> requestDataFailed((String) msg));
        uc.getExpireDialogData().observe(this, msg -> showExpireDialog((String) msg));
    }

    /**
     * Always starts the screen for a result; a null bundle just adds no extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an onDestroy that comes after onCreate stopped before these fields
        // were set.
        if (mViewModel != null) {
            mViewModel.removeRxBus();
        }
        if (mViewDataBinding != null) {
            mViewDataBinding.unbind();
        }
    }

    @Override
    public void initParam() {
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    public VM initViewModel() {
        return null;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isShowNetworkUnConnectView() {
        return false;
    }

    /**
     * By default the message appears as a short toast; a screen can override this to show its own
     * error state.
     */
    @Override
    public void requestDataFailed(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showExpireDialog(String msg) {
        // By default this only shows a toast; nothing here signs the user out or opens another
        // screen.
        ToastUtils.showShort(msg);
    }
}
