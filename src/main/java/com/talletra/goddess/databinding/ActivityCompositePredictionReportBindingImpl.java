/*
 * Builds the view references for this layout from the inflated tree. The public constructor calls
 * mapBindings, which fills a 43-slot array using the static id-to-slot table. The private
 * constructor casts each slot and hands it to the parent, keeps the two root-side views and the
 * optional included layout, then tags the root and schedules a bind. No expression is bound:
 * executeBindings only clears the dirty flags, and the view model setter only stores the object.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.ui.mine.natal.kotlin.vm.CompositePredictionReportViewModel;

public class ActivityCompositePredictionReportBindingImpl extends ActivityCompositePredictionReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered here; the constructor still reads slot 2 and copes
        // with it being null.
        sIncludes = null;
        // Maps each view id to its index in the bindings array, covering indices 3 to 42; indices
        // 0 to 2 are not in this table. For example, the id put with index 3 ends up in
        // bindings[3], which the private constructor casts to SwipeRefreshLayout and passes as
        // refreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366667, 3);
        sViewsWithIds.put(2131365936, 4);
        sViewsWithIds.put(2131364196, 5);
        sViewsWithIds.put(2131364181, 6);
        sViewsWithIds.put(2131362895, 7);
        sViewsWithIds.put(2131366250, 8);
        sViewsWithIds.put(2131366249, 9);
        sViewsWithIds.put(2131366251, 10);
        sViewsWithIds.put(2131366252, 11);
        sViewsWithIds.put(2131364205, 12);
        sViewsWithIds.put(2131366254, 13);
        sViewsWithIds.put(2131366253, 14);
        sViewsWithIds.put(2131366255, 15);
        sViewsWithIds.put(2131366256, 16);
        sViewsWithIds.put(2131366696, 17);
        sViewsWithIds.put(2131366011, 18);
        sViewsWithIds.put(2131366690, 19);
        sViewsWithIds.put(2131366752, 20);
        sViewsWithIds.put(2131366751, 21);
        sViewsWithIds.put(2131366984, 22);
        sViewsWithIds.put(2131366983, 23);
        sViewsWithIds.put(2131366896, 24);
        sViewsWithIds.put(2131366421, 25);
        sViewsWithIds.put(2131363836, 26);
        sViewsWithIds.put(2131366420, 27);
        sViewsWithIds.put(2131363837, 28);
        sViewsWithIds.put(2131366418, 29);
        sViewsWithIds.put(2131366895, 30);
        sViewsWithIds.put(2131366146, 31);
        sViewsWithIds.put(2131366145, 32);
        sViewsWithIds.put(2131367848, 33);
        sViewsWithIds.put(2131364147, 34);
        sViewsWithIds.put(2131364075, 35);
        sViewsWithIds.put(2131366206, 36);
        sViewsWithIds.put(2131368604, 37);
        sViewsWithIds.put(2131367220, 38);
        sViewsWithIds.put(2131366028, 39);
        sViewsWithIds.put(2131366008, 40);
        sViewsWithIds.put(2131362559, 41);
        sViewsWithIds.put(2131365406, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.talletra.goddess.databinding.LayoutLuckyMallRecommendBinding mboundView11;

    public ActivityCompositePredictionReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the bindings array length, so index 42, the highest in the table, is the last
        // valid slot. A new view needs both a new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityCompositePredictionReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange can
        // always return false. Each cast must match the real view class at that index, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Space) bindings[6]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.talletra.goddess.ui.mine.natal.view.CountDownTextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.view.View) bindings[37]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the view carried, so it holds no tag once captured; the ConstraintLayout
        // in slot 1 is treated the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the included recommend layout is a plain view binding and may be absent
        Object recommendView = bindings[2];
        // If slot 2 holds a view, it is wrapped with the included layout's own bind method.
        // Otherwise the field stays null, so any caller must check it first.
        this.mboundView11 = recommendView != null ? LayoutLuckyMallRecommendBinding.bind((View) recommendView) : null;
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 exists, so this replaces the field's all-ones start value with it.
                // hasPendingBindings then reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setViewModel; any other id leaves the
        // binding unchanged and returns false. A non-null object of the wrong type makes the cast
        // throw ClassCastException.
        if (2 == variableId) {
            setViewModel((CompositePredictionReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CompositePredictionReportViewModel ViewModel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested, so views are
        // not updated by this call.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are written; clearing the flags is the whole binding pass, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
