/*
 * Binds a screen rooted at a LinearLayout to a SelfTestViewModel. The constructor fills 44 view
 * slots, one of which holds an included toolbar binding, and executeBindings copies four strings
 * from the view model's LiveData into four TextViews. Setters and change callbacks only set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes a snapshot of
 * those bits, clears them and redoes only the work they select. The toolbar binding is kept in
 * step the whole way: it is invalidated, asked about pending work, given the lifecycle owner and
 * executed after this binding's own text updates.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySelfTestLayoutBindingImpl extends ActivitySelfTestLayoutBinding {

    /**
     * Describes the one include in the 44-slot array: the root in slot 0 contains
     * layout_toolbar_base_view, and mapBindings builds a binding for it in slot 5 instead of
     * storing a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // The three arrays run in parallel (layout name, target slot, layout resource), so adding
        // another include means extending all three at the same index.
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar_base_view"},
                new int[]{5},
                new int[]{2131559682});
        // Maps view resource ids to slots 6 to 43 for mapBindings. Slot 5 is the toolbar, and
        // slots 0 to 4 are the root and TextViews that are found without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131367341, 6);
        sViewsWithIds.put(2131368480, 7);
        sViewsWithIds.put(2131368481, 8);
        sViewsWithIds.put(2131362988, 9);
        sViewsWithIds.put(2131365591, 10);
        sViewsWithIds.put(2131368407, 11);
        sViewsWithIds.put(2131364570, 12);
        sViewsWithIds.put(2131362987, 13);
        sViewsWithIds.put(2131365587, 14);
        sViewsWithIds.put(2131368394, 15);
        sViewsWithIds.put(2131364566, 16);
        sViewsWithIds.put(2131362981, 17);
        sViewsWithIds.put(2131365573, 18);
        sViewsWithIds.put(2131368356, 19);
        sViewsWithIds.put(2131364553, 20);
        sViewsWithIds.put(2131365550, 21);
        sViewsWithIds.put(2131368308, 22);
        sViewsWithIds.put(2131368307, 23);
        sViewsWithIds.put(2131368306, 24);
        sViewsWithIds.put(2131368305, 25);
        sViewsWithIds.put(2131368363, 26);
        sViewsWithIds.put(2131368362, 27);
        sViewsWithIds.put(2131364558, 28);
        sViewsWithIds.put(2131362751, 29);
        sViewsWithIds.put(2131364406, 30);
        sViewsWithIds.put(2131367989, 31);
        sViewsWithIds.put(2131367987, 32);
        sViewsWithIds.put(2131368311, 33);
        sViewsWithIds.put(2131364556, 34);
        sViewsWithIds.put(2131362982, 35);
        sViewsWithIds.put(2131365575, 36);
        sViewsWithIds.put(2131365552, 37);
        sViewsWithIds.put(2131367383, 38);
        sViewsWithIds.put(2131365553, 39);
        // This entry takes its id from the model_bean module's R class rather than from a literal.
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.line, 40);
        sViewsWithIds.put(2131368347, 41);
        sViewsWithIds.put(2131368348, 42);
        sViewsWithIds.put(2131365569, 43);
    }
    /**
     * Root view from slot 0; in this code its only use is having its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 44-slot Object array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its field type.
     */
    public ActivitySelfTestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private ActivitySelfTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed objects, matching localFieldId 0 (the LiveData)
        // and 1 (the toolbar) in onFieldChange. If a slot's view class does not match its cast, a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[30]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[12]
                , (android.view.View) bindings[40]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[38]
                , (com.talletra.goddess.model_bean.databinding.LayoutToolbarBaseViewBinding) bindings[5]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (com.example.module_ui.UIAvatar) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the four bound TextViews were located through their tags, and those tags
        // are reset to null once the views are captured.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbar);
        this.textMoonDesc.setTag(null);
        this.textButton.setTag(null);
        this.textSunDesc.setTag(null);
        this.textAscDesc.setTag(null);
        // Attaches this binding to root so the library can find it again from that view.
        setRootTag(root);
        // Leaves only bit 0x8 set, which is inside mask 0xd, so the first executeBindings reads
        // the view model path. If setViewModel has not yet been called, all four texts receive
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x2, which is harmless because the
            // toolbar is invalidated right after. 0x8 alone is enough to trigger a full re-read,
            // since 0x8 & 0xd is nonzero.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's dirty bits is set or the toolbar has its own.
     * The lock is released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 12 is recognised and passed to setViewModel. Any other id returns false and
     * changes nothing. A non-null value under id 12 that is not a SelfTestViewModel fails the cast
     * with a ClassCastException, while null is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.talletra.goddess.ui.main.kotlin.vm.SelfTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock and the bit inside it; executeBindings reads
     * mViewModel after taking its snapshot. Example: starting from clean flags, this call leaves
     * 0x4, and 0x4 & 0xd = 0x4 is nonzero, so the next pass re-reads the LiveData and all four
     * texts.
     */
    @Override
    public void setViewModel(@Nullable com.talletra.goddess.ui.main.kotlin.vm.SelfTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners for property 12 on this binding are told before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwarding the owner ties the toolbar's LiveData observations to the same lifecycle as this
     * binding's own.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given when the observer was registered: 0 for the LiveData through
     * updateLiveDataRegistration, 1 for the toolbar. A true result means a rebind is needed;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataTestSunMoonDetailInfo((androidx.lifecycle.MutableLiveData<com.talletra.goddess.beans.home.SelfTest>) object, fieldId);
            case 1:
                return onChangeToolbar((com.talletra.goddess.model_bean.databinding.LayoutToolbarBaseViewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1; any other fieldId is ignored and returns false.
     */
    private boolean onChangeDataTestSunMoonDetailInfo(androidx.lifecycle.MutableLiveData<com.talletra.goddess.beans.home.SelfTest> DataTestSunMoonDetailInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2 for fieldId 0. Because 0x2 & 0xd = 0, a change in the toolbar alone skips the text
     * updates and only reaches executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.talletra.goddess.model_bean.databinding.LayoutToolbarBaseViewBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String sunMoonDetailInfoButtonInfoTitle = null;
        java.lang.String sunMoonDetailInfoSignInfoMoonDesc = null;
        java.lang.String sunMoonDetailInfoSignInfoAscDesc = null;
        com.talletra.goddess.beans.home.SelfTest testSunMoonDetailInfoValue = null;
        androidx.lifecycle.LiveData<com.talletra.goddess.beans.home.SelfTest> dataTestSunMoonDetailInfo = null;
        java.lang.String sunMoonDetailInfoSignInfoSunDesc = null;
        com.talletra.goddess.beans.home.SelfTest.SignInfo testSunMoonDetailInfoSignInfo = null;
        com.talletra.goddess.beans.home.SelfTest.ButtonInfo testSunMoonDetailInfoButtonInfo = null;

        // The snapshot is taken and cleared under the same lock the setters use, so a bit set
        // after this point survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talletra.goddess.ui.main.kotlin.vm.SelfTestViewModel viewModel = mViewModel;
        // 0xd combines 0x1, 0x4 and 0x8, so a changed LiveData value, a new view model or
        // invalidateAll each redo the whole chain.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.getSelfTestInfo()
                dataTestSunMoonDetailInfo = viewModel.getSelfTestInfo();
            }
            // Registration is repeated on every pass so the observer follows whichever LiveData
            // the current view model returns. A null view model passes null, and slot 0 then
            // observes nothing.
            updateLiveDataRegistration(0, dataTestSunMoonDetailInfo);


            if (dataTestSunMoonDetailInfo != null) {
                // read viewModel.getSelfTestInfo().getValue()
                testSunMoonDetailInfoValue = dataTestSunMoonDetailInfo.getValue();
            }


            // Each link of the chain is null-checked, so a null view model, LiveData value, sign
            // info or button info leaves the strings that depend on it as null.
            if (testSunMoonDetailInfoValue != null) {
                // read viewModel.getSelfTestInfo().getValue().getSign_info()
                testSunMoonDetailInfoSignInfo = testSunMoonDetailInfoValue.getSign_info();
                // read viewModel.getSelfTestInfo().getValue().getButton_info()
                testSunMoonDetailInfoButtonInfo = testSunMoonDetailInfoValue.getButton_info();
            }


            if (testSunMoonDetailInfoSignInfo != null) {
                // read viewModel.getSelfTestInfo().getValue().getSign_info().getSun_desc()
                sunMoonDetailInfoSignInfoSunDesc = testSunMoonDetailInfoSignInfo.getSun_desc();
                // read viewModel.getSelfTestInfo().getValue().getSign_info().getMoon_desc()
                sunMoonDetailInfoSignInfoMoonDesc = testSunMoonDetailInfoSignInfo.getMoon_desc();
                // read viewModel.getSelfTestInfo().getValue().getSign_info().getAsc_desc()
                sunMoonDetailInfoSignInfoAscDesc = testSunMoonDetailInfoSignInfo.getAsc_desc();
            }
            if (testSunMoonDetailInfoButtonInfo != null) {
                // read viewModel.getSelfTestInfo().getValue().getButton_info().getTitle()
                sunMoonDetailInfoButtonInfoTitle = testSunMoonDetailInfoButtonInfo.getTitle();
            }
        }
        // Uses the same mask as the read above, so the texts are written exactly when the chain
        // was evaluated. Null strings are passed to setText as well, so a missing value does not
        // leave older text on screen.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMoonDesc, sunMoonDetailInfoSignInfoMoonDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textButton, sunMoonDetailInfoButtonInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSunDesc, sunMoonDetailInfoSignInfoSunDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAscDesc, sunMoonDetailInfoSignInfoAscDesc);
        }
        // Runs on every pass, so pending toolbar bindings are applied even when none of this
        // binding's own bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DataTestSunMoonDetailInfo
        flag 1 (0x2L): Toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
