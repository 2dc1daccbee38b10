/*
 * Concrete binding for the home report layout: it places the layout's views, keeps the title text
 * in step with the view model's info LiveData and drives the included toolbar binding. A 64-bit
 * dirty mask records what changed. Setters and change callbacks set bits under the object's lock
 * and request a rebind. executeBindings then takes and clears the mask, re-reads only what the set
 * bits affect and finally runs the toolbar's pending bindings.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

public class ActivityHomeReportLayoutBindingImpl extends ActivityHomeReportLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots in the bindings array; the root at slot 0 holds one include, the toolbar
        // layout, whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {2},
            new int[] {2131559259});
        // Views with an id but no binding expression, mapped from view id to their slot (3 to 18)
        // in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366668, 3);
        sViewsWithIds.put(2131366769, 4);
        sViewsWithIds.put(2131367826, 5);
        sViewsWithIds.put(2131368452, 6);
        sViewsWithIds.put(2131364200, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(2131364020, 9);
        sViewsWithIds.put(2131364018, 10);
        sViewsWithIds.put(2131368381, 11);
        sViewsWithIds.put(2131364019, 12);
        sViewsWithIds.put(2131362027, 13);
        sViewsWithIds.put(2131365350, 14);
        sViewsWithIds.put(2131367269, 15);
        sViewsWithIds.put(2131367268, 16);
        sViewsWithIds.put(2131364135, 17);
        sViewsWithIds.put(2131364136, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeReportLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHomeReportLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: slot 0 for viewModel.info and slot 1 for the toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[7]
            , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ViewFlipper) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.baseToolbarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and titleText carry binding expressions; their lookup tags are cleared
        // once the views are mapped.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues a first pass so the title is set, to null if no view model exists yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is outside the flag map and means a full refresh; assigning instead
                // of OR-ing is enough because every binding reruns anyway.
                mDirtyFlags = 0x8L;
        }
        baseToolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, so waiting on this binding also waits
        // on the toolbar.
        if (baseToolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is accepted; any other id changes nothing and
        // returns false.
        if (3 == variableId) {
            setViewModel((com.talletra.goddess.ui.mine.reports.vm.HomeReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talletra.goddess.ui.mine.reports.vm.HomeReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is set under the lock so a pass running elsewhere either sees it or
            // leaves it for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its LiveData observations follow this binding's
        // lifecycle.
        baseToolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo((androidx.lifecycle.MutableLiveData<com.talletra.goddess.model_bean.report.HomeReportInfo>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.lifecycle.MutableLiveData<com.talletra.goddess.model_bean.report.HomeReportInfo> ViewModelInfo, int fieldId) {
        // Only the whole-object change reported for a LiveData update marks bit 0; other field ids
        // return false and cause no rebind.
        if (fieldId == com.talletra.goddess.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding Toolbar, int fieldId) {
        if (fieldId == com.talletra.goddess.BR._all) {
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
            // Copying and clearing inside the lock keeps bits set during this pass for the
            // following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.talletra.goddess.model_bean.report.HomeReportInfo> viewModelInfo = null;
        com.talletra.goddess.ui.mine.reports.vm.HomeReportViewModel viewModel = mViewModel;
        java.lang.String contentViewModelTitle = null;
        com.talletra.goddess.model_bean.report.HomeReportInfo viewModelInfoValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: info value, view model or full refresh. A toolbar-only change
        // gives 0x2 & 0xd = 0, so the title work is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getHomeInfo();
                }
                // Points slot 0 at the current info LiveData, replacing any earlier one; with a
                // null view model null is passed and observation ends.
                updateLiveDataRegistration(0, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.getValue()
                    viewModelInfoValue = viewModelInfo.getValue();
                }


                // A null anywhere along viewModel, info or its value leaves the title null, so the
                // TextView gets null text instead of a crash.
                if (viewModelInfoValue != null) {
                    // read viewModel.info.getValue().title
                    contentViewModelTitle = viewModelInfoValue.getTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contentViewModelTitle);
        }
        // Runs on every pass, whatever bits were set here.
        executeBindingsOn(baseToolbarLayout);
    }
    /**
     * Starts with every bit set; this initializer runs right after the superclass constructor, and
     * the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.info
        flag 1 (0x2L): Toolbar
        flag 2 (0x4L): viewModel
    flag mapping end*/
}
