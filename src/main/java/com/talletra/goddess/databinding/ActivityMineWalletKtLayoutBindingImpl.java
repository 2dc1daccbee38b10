/*
 * Binds a wallet layout that holds an included toolbar binding and one text view, whose label is
 * picked from the pwd_status number in the view model's wallet LiveData. Setting the view model or
 * a LiveData change sets bits in mDirtyFlags and asks for a rebind. executeBindings then copies
 * and clears those bits, re-reads the LiveData only when a relevant bit is set, and always
 * forwards to the toolbar binding. The LiveData is re-registered on each such pass, so a later
 * value change comes back through onFieldChange as local field 1.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMineWalletKtLayoutBindingImpl extends ActivityMineWalletKtLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 0, the root, contains an included toolbar layout whose binding
        // object mapBindings places in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {2},
            new int[] {com.talletra.goddess.R.layout.layout_base_toolbar_view});
        // Maps resource view ids to slots 3 to 9 of the bindings array so mapBindings can find
        // those views by id; slot 1, pwdStatusText, has no id entry here, and its tag is cleared
        // in the constructor after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131368617, 3);
        sViewsWithIds.put(2131368675, 4);
        sViewsWithIds.put(2131368676, 5);
        sViewsWithIds.put(2131368674, 6);
        sViewsWithIds.put(2131368673, 7);
        sViewsWithIds.put(2131362592, 8);
        sViewsWithIds.put(2131368677, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMineWalletKtLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-element array indexed by the
        // slot numbers above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMineWalletKtLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the toolbar binding and 1 for the
        // wallet LiveData, matching the cases in onFieldChange; the remaining arguments must stay
        // in the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        this.pwdStatusText.setTag(null);
        setRootTag(root);
        // Starts the first bind; with the invalidate-all bit set, the first executeBindings
        // recomputes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; it lies inside the 0x1a mask used by
                // executeBindings, so the text is recomputed on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated explicitly or its views
        // would not be rebound.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here because executeBindings forwards to
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 6 are the only ones accepted; any other id leaves variableSet false
        // so the caller learns it was not handled.
        if (1 == variableId) {
            setActivity((com.talletra.goddess.ui.mine.kotlin.activity.MineWalletActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.talletra.goddess.ui.mine.kotlin.vm.MineWalletKtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.talletra.goddess.ui.mine.kotlin.activity.MineWalletActivity Activity) {
        // Only the field is stored; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.talletra.goddess.ui.mine.kotlin.vm.MineWalletKtViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model as changed; notifyPropertyChanged then tells observers of
            // this binding and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; its change sets bit 0x1, which is outside
                // the 0x1a mask, so only the forwarded toolbar pass does work.
                return onChangeToolbarBinding((com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) object, fieldId);
            case 1 :
                // Local field 1 is the LiveData registered in executeBindings; a value change sets
                // 0x2.
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<com.talletra.goddess.model_bean.mine.MineWalletInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole object changed; any other field id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<com.talletra.goddess.model_bean.mine.MineWalletInfo> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by another thread during this pass stay
            // in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWalletInfoPwdStatusInt0String = null;
        com.talletra.goddess.ui.mine.kotlin.vm.MineWalletKtViewModel viewModel = mViewModel;
        com.talletra.goddess.model_bean.mine.MineWalletInfo viewModelLiveDataValue = null;
        androidx.lifecycle.LiveData<com.talletra.goddess.model_bean.mine.MineWalletInfo> viewModelWalletInfo = null;
        int viewModelWalletInfoPwdStatus = 0;
        boolean viewModelWalletInfoPwdStatusInt0 = false;

        // 0x1a is 0x2 | 0x8 | 0x10, the LiveData, view model and invalidate-all bits. Example:
        // after setViewModel the flags are 0x8, 0x8 & 0x1a is nonzero, so the chain below runs.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.walletInfo
                    viewModelWalletInfo = viewModel.getWalletInfo();
                }
                // Called even when viewModelWalletInfo is null, so the observer moves to the
                // current LiveData or is dropped when there is none.
                updateLiveDataRegistration(1, viewModelWalletInfo);


                if (viewModelWalletInfo != null) {
                    // read viewModel.walletInfo.getValue()
                    viewModelLiveDataValue = viewModelWalletInfo.getValue();
                }


                // A null view model, null LiveData or null value leaves pwd_status at its default
                // 0, which selects the first string.
                if (viewModelLiveDataValue != null) {
                    // read viewModel.walletInfo.getValue().getPwd_status()
                    viewModelWalletInfoPwdStatus = viewModelLiveDataValue.getPwd_status();
                }


                // read (viewModel.walletInfo.getValue().getPwd_status()) == 0
                viewModelWalletInfoPwdStatusInt0 = viewModelWalletInfoPwdStatus == 0;
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelWalletInfoPwdStatusInt0) {
                        // The 0x40 and 0x20 bits are set on the local copy only, never on
                        // mDirtyFlags.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // pwd_status 0 picks the first string resource; any other value, such as 1 or -1,
                // picks the second.
                viewModelWalletInfoPwdStatusInt0String = ((viewModelWalletInfoPwdStatusInt0) ? (pwdStatusText.getResources().getString(2131886947)) : (pwdStatusText.getResources().getString(2131886252)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask as the computation above, so the text view is written only when
            // the string was just recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdStatusText, viewModelWalletInfoPwdStatusInt0String);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
