/*
 * Concrete binding for the fortune history layout: it locates 65 views and included layouts in the
 * inflated tree and hands them to the abstract base. It has no variables or expressions of its
 * own, so its dirty bits only record that one of three included bindings changed or that
 * everything was invalidated. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to the three contained bindings in the same order: unlock record,
 * feedback, feedback complete. A fourth nested binding, the pager, is bound once from a plain view
 * and takes no part in this fan-out.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityMonthAndYearHistoryFortuneLayoutBindingImpl extends ActivityMonthAndYearHistoryFortuneLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 65 slots in all. Slot 1's view contains one included layout whose binding goes into slot
        // 4; slot 2's view contains two, placed in slots 5 and 6 in the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        sIncludes.setIncludes(1, 
            new String[] {"layout_unlock_recode_info_view"},
            new int[] {4},
            new int[] {com.talletra.goddess.R.layout.layout_unlock_recode_info_view});
        sIncludes.setIncludes(2, 
            new String[] {"layout_fortune_year_feedback", "layout_fortune_year_feedback_complete"},
            new int[] {5, 6},
            new int[] {com.talletra.goddess.R.layout.layout_fortune_year_feedback,
                com.talletra.goddess.R.layout.layout_fortune_year_feedback_complete});
        // Maps view ids to slots 3 and 7 to 64; slots 0 to 2 are the container views and slots 4
        // to 6 are filled by the includes above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366183, 3);
        sViewsWithIds.put(2131362880, 7);
        sViewsWithIds.put(2131366027, 8);
        sViewsWithIds.put(2131365432, 9);
        sViewsWithIds.put(2131363879, 10);
        sViewsWithIds.put(2131363680, 11);
        sViewsWithIds.put(2131368076, 12);
        sViewsWithIds.put(2131368186, 13);
        sViewsWithIds.put(2131366668, 14);
        sViewsWithIds.put(2131366931, 15);
        sViewsWithIds.put(2131367974, 16);
        sViewsWithIds.put(2131367781, 17);
        sViewsWithIds.put(2131363909, 18);
        sViewsWithIds.put(2131363712, 19);
        sViewsWithIds.put(2131363742, 20);
        sViewsWithIds.put(2131363876, 21);
        sViewsWithIds.put(2131363740, 22);
        sViewsWithIds.put(2131363741, 23);
        sViewsWithIds.put(2131363737, 24);
        sViewsWithIds.put(2131366518, 25);
        sViewsWithIds.put(2131366519, 26);
        sViewsWithIds.put(2131363706, 27);
        sViewsWithIds.put(2131363704, 28);
        sViewsWithIds.put(2131363705, 29);
        sViewsWithIds.put(2131363708, 30);
        sViewsWithIds.put(2131363707, 31);
        sViewsWithIds.put(2131363738, 32);
        sViewsWithIds.put(2131363724, 33);
        sViewsWithIds.put(2131363725, 34);
        sViewsWithIds.put(2131363716, 35);
        sViewsWithIds.put(2131363715, 36);
        sViewsWithIds.put(2131363713, 37);
        sViewsWithIds.put(2131363717, 38);
        sViewsWithIds.put(2131363723, 39);
        sViewsWithIds.put(2131363714, 40);
        sViewsWithIds.put(2131363719, 41);
        sViewsWithIds.put(2131363720, 42);
        sViewsWithIds.put(2131363718, 43);
        sViewsWithIds.put(2131363697, 44);
        sViewsWithIds.put(2131363690, 45);
        sViewsWithIds.put(2131362725, 46);
        sViewsWithIds.put(2131362726, 47);
        sViewsWithIds.put(2131362727, 48);
        sViewsWithIds.put(2131363691, 49);
        sViewsWithIds.put(2131363722, 50);
        sViewsWithIds.put(2131363721, 51);
        sViewsWithIds.put(2131363734, 52);
        sViewsWithIds.put(2131363736, 53);
        sViewsWithIds.put(2131363731, 54);
        sViewsWithIds.put(2131363733, 55);
        sViewsWithIds.put(2131363732, 56);
        sViewsWithIds.put(2131363730, 57);
        sViewsWithIds.put(2131363729, 58);
        sViewsWithIds.put(2131363728, 59);
        sViewsWithIds.put(2131363701, 60);
        sViewsWithIds.put(2131363702, 61);
        sViewsWithIds.put(2131363703, 62);
        sViewsWithIds.put(2131363700, 63);
        // This id comes from another module's R class, so the MultiStateLayout in slot 64 is
        // looked up by that shared id.
        sViewsWithIds.put(com.talletra.goddess.model_bean.R.id.state_layout, 64);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;

    public ActivityMonthAndYearHistoryFortuneLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 65-element array whose indexes are the slot numbers above, then the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ActivityMonthAndYearHistoryFortuneLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per contained binding, matching onFieldChange cases 0 to 2.
        // Each later argument fills the base constructor parameter at the same position, e.g.
        // bindings[46] becomes backImage and bindings[7] becomes composeView.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (com.talletra.goddess.ui.home.fortune.fortunekotlin.YearFortuneChartView) bindings[44]
            , (android.widget.TextView) bindings[63]
            , (android.view.View) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.HorizontalScrollView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.talletra.goddess.ui.home.fortune.view.YearChartLeftTextView) bindings[42]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[50]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (com.google.android.material.tabs.TabLayout) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[20]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (com.talletra.goddess.databinding.LayoutFortuneYearFeedbackBinding) bindings[5]
            , (com.talletra.goddess.databinding.LayoutFortuneYearFeedbackCompleteBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.talletra.goddess.databinding.LayoutUnlockRecodeInfoViewBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , bindings[3] != null ? com.talletra.goddess.databinding.LayoutNewYearFortunePagerBinding.bind((android.view.View) bindings[3]) : null
            , (com.talletra.goddess.ui.mine.composite.view.CustomRandarView2) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.mivizo.project.mvvm.core.widget.status.MultiStateLayout) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Registering the three included bindings makes this binding their parent, so their
        // changes arrive through onFieldChange; the pager binding made from slot 3 is not
        // registered.
        setContainedBinding(this.feedbackBinding);
        setContainedBinding(this.feedbackCompleteBinding);
        setContainedBinding(this.unlockRecordBinding);
        // The three container views are captured from slots 0 to 2, and their tags are cleared
        // once they are held.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the root.
        setRootTag(root);
        // Starts the first bind; this replaces the all-ones initial mDirtyFlags with the single
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; executeBindings never reads the bits, so its only
                // effect here is that hasPendingBindings stays true until the next pass.
                mDirtyFlags = 0x8L;
        }
        // Each child tracks its own dirty state, so each must be invalidated separately for its
        // views to be rebound.
        unlockRecordBinding.invalidateAll();
        feedbackBinding.invalidateAll();
        feedbackCompleteBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first child with pending work; later children are not asked.
        if (unlockRecordBinding.hasPendingBindings()) {
            return true;
        }
        if (feedbackBinding.hasPendingBindings()) {
            return true;
        }
        if (feedbackCompleteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here: every id is accepted without storing anything and
        // reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each contained binding so any LiveData they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        unlockRecordBinding.setLifecycleOwner(lifecycleOwner);
        feedbackBinding.setLifecycleOwner(lifecycleOwner);
        feedbackCompleteBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run in reverse of the invalidateAll order: 0 is feedback complete, 1 is
        // feedback, 2 is unlock record.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackCompleteBinding((com.talletra.goddess.databinding.LayoutFortuneYearFeedbackCompleteBinding) object, fieldId);
            case 1 :
                return onChangeFeedbackBinding((com.talletra.goddess.databinding.LayoutFortuneYearFeedbackBinding) object, fieldId);
            case 2 :
                return onChangeUnlockRecordBinding((com.talletra.goddess.databinding.LayoutUnlockRecodeInfoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackCompleteBinding(com.talletra.goddess.databinding.LayoutFortuneYearFeedbackCompleteBinding FeedbackCompleteBinding, int fieldId) {
        // Only fieldId 0, a change of the whole child binding, sets a bit; any other id returns
        // false and is left unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackBinding(com.talletra.goddess.databinding.LayoutFortuneYearFeedbackBinding FeedbackBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnlockRecordBinding(com.talletra.goddess.databinding.LayoutUnlockRecodeInfoViewBinding UnlockRecordBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All bits are cleared without being read because this layout has no expressions of its
        // own to recompute; the work is done in the children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same order used by invalidateAll and
        // setLifecycleOwner.
        executeBindingsOn(unlockRecordBinding);
        executeBindingsOn(feedbackBinding);
        executeBindingsOn(feedbackCompleteBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackCompleteBinding
        flag 1 (0x2L): feedbackBinding
        flag 2 (0x4L): unlockRecordBinding
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
