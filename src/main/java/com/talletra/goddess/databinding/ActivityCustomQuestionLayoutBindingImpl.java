/*
 * Maps the views of a layout with a RelativeLayout root into the fields of
 * ActivityCustomQuestionLayoutBinding and keeps one included toolbar binding in step with it. The
 * static tables tell mapBindings which slot of a 25-entry array each view fills: slot 0 is the
 * root, slot 1 the included toolbar, and slots 2 to 24 are views found by ID. The only tracked
 * state is mDirtyFlags, guarded by synchronized(this). The toolbar reports changes through
 * onFieldChange, and executeBindings clears the flags and runs the toolbar's pending bindings; no
 * variable is bound to any view here.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public class ActivityCustomQuestionLayoutBindingImpl extends ActivityCustomQuestionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 25 matches the count given to mapBindings. The include is registered on slot 0,
        // the root, and places the toolbar binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {1},
            new int[] {2131559259});
        // Each put maps a view ID to its slot in the bindings array. The slot numbers must line up
        // with the casts in the private constructor, or a ClassCastException follows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363370, 2);
        sViewsWithIds.put(2131364245, 3);
        sViewsWithIds.put(2131365770, 4);
        sViewsWithIds.put(2131364244, 5);
        sViewsWithIds.put(2131366395, 6);
        sViewsWithIds.put(2131365909, 7);
        sViewsWithIds.put(2131365905, 8);
        sViewsWithIds.put(2131365904, 9);
        sViewsWithIds.put(2131365908, 10);
        sViewsWithIds.put(2131365906, 11);
        sViewsWithIds.put(2131365907, 12);
        sViewsWithIds.put(2131366154, 13);
        sViewsWithIds.put(2131363123, 14);
        sViewsWithIds.put(2131366155, 15);
        sViewsWithIds.put(2131366148, 16);
        sViewsWithIds.put(2131366147, 17);
        sViewsWithIds.put(2131366152, 18);
        sViewsWithIds.put(2131366153, 19);
        sViewsWithIds.put(2131366149, 20);
        sViewsWithIds.put(2131366151, 21);
        sViewsWithIds.put(2131366150, 22);
        sViewsWithIds.put(2131363009, 23);
        sViewsWithIds.put(2131362212, 24);
    }


    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCustomQuestionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the Object array using sIncludes and
        // sViewsWithIds, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCustomQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields watched through onFieldChange; here that is only the
        // toolbar, at local field id 0.
        super(bindingComponent, root, 1
            , (Button) bindings[24]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (GlideImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[7]
            , (GlideImageView) bindings[17]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[20]
            , (ImageView) bindings[22]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[6]
            , (LayoutBaseToolbarViewBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mboundView0 is slot 0, the root. Its tag is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one, so its changes reach
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; without this, nothing would run
        // until a change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 (flag 1) rather than OR-ing it in, which replaces any earlier flags;
                // any non-zero value keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked under the lock and then the toolbar is asked;
            // either one pending means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so every variableId returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings share one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, matching the count of 1 given to the super constructor;
        // any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutBaseToolbarViewBinding Toolbar, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (toolbar) and returns true, so the base class requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here takes a variable; the
            // only work left is running the toolbar's bindings.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
