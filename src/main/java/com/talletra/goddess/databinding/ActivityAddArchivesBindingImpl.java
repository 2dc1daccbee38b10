/*
 * Concrete binding for the form layout. At construction it maps the inflated tree into a 36-slot
 * array: slot 0 is the root LinearLayout, slot 1 is the included toolbar binding, and slots 2 to
 * 35 are the views listed in sViewsWithIds. It then hands those slots to the abstract parent in
 * the parent's constructor order. The layout has no bound variables of its own, so its work is
 * keeping the included toolbar in step: invalidation, the lifecycle owner, change notices and
 * binding execution are all forwarded to it, with mDirtyFlags tracking what is pending.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talletra.goddess.BR;
import com.talletra.goddess.R;

public class ActivityAddArchivesBindingImpl extends ActivityAddArchivesBinding  {

    /**
     * Describes the include for the mapper: under binding slot 0 (the root),
     * layout_base_toolbar_view is inflated into slot 1. The capacity of 36 matches the binding
     * count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {1},
            new int[] {R.layout.layout_base_toolbar_view});
        // Maps each view id to its slot in the bindings array. Every slot number is used once, so
        // no two views overwrite each other, and ids not listed here get no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 2);
        sViewsWithIds.put(R.id.person_date_icon, 3);
        sViewsWithIds.put(R.id.tv_phone_icon, 4);
        sViewsWithIds.put(R.id.iv_camera_icon, 5);
        sViewsWithIds.put(R.id.form_layout, 6);
        sViewsWithIds.put(R.id.rl_photo, 7);
        sViewsWithIds.put(R.id.tv_nickname_label, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.number, 10);
        sViewsWithIds.put(R.id.tv_verify_number, 11);
        sViewsWithIds.put(R.id.iv_verify_number, 12);
        sViewsWithIds.put(R.id.tv_verify_number_label, 13);
        sViewsWithIds.put(R.id.email, 14);
        sViewsWithIds.put(R.id.tv_sex_label, 15);
        sViewsWithIds.put(R.id.tv_email, 16);
        sViewsWithIds.put(R.id.et_email, 17);
        sViewsWithIds.put(R.id.rl_sex, 18);
        sViewsWithIds.put(R.id.tv_birth_label, 19);
        sViewsWithIds.put(R.id.iv_birth_date, 20);
        sViewsWithIds.put(R.id.tv_birth_text, 21);
        sViewsWithIds.put(R.id.tv_birth, 22);
        sViewsWithIds.put(R.id.birth, 23);
        sViewsWithIds.put(R.id.iv_birth, 24);
        sViewsWithIds.put(R.id.tv_gender_label, 25);
        sViewsWithIds.put(R.id.rl_email, 26);
        sViewsWithIds.put(R.id.tv_gender_text, 27);
        sViewsWithIds.put(R.id.tv_address, 28);
        sViewsWithIds.put(R.id.tv_address_value, 29);
        sViewsWithIds.put(R.id.tv_phone_number, 30);
        sViewsWithIds.put(R.id.tv_phonenumber, 31);
        sViewsWithIds.put(R.id.btn_submit, 32);
        sViewsWithIds.put(R.id.tv_privacy_left, 33);
        sViewsWithIds.put(R.id.tv_privacy_right, 34);
        sViewsWithIds.put(R.id.third_section, 35);
    }
    /**
     * Root LinearLayout from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0: included toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 36-element array, using sIncludes and sViewsWithIds,
     * before the private constructor reads it.
     */
    public ActivityAddArchivesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the parent's parameter type in order, so a slot holding another view type
     * fails here with ClassCastException. The 1 reserves observed field 0 for the toolbar.
     */
    private ActivityAddArchivesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.mivizo.project.mvvm.core.widget.RoundImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[31]
            , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            );
        // Registers the toolbar as a child of this binding so the toolbar reports changes here
        // rather than standing alone.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag; setRootTag below then tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Until this runs, mDirtyFlags is -1 with all bits set, so hasPendingBindings already
        // reports true; invalidateAll narrows it to the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All flag access happens under this binding's monitor, as it does in onChangeToolbar and
        // executeBindings.
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar-changed bit is replaced by the
                // full-rebind request, which covers it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, because this binding's execution does nothing but run
        // the toolbar's bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the toolbar is asked afterwards outside the
        // lock, so a pending toolbar update alone also counts as pending.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner on to the toolbar so both bindings observe one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the toolbar, as set by the count of 1 passed
        // to super; any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the toolbar bit and returns true to ask for a
     * rebind; a change to a single property returns false and is ignored.
     */
    private boolean onChangeToolbar(LayoutBaseToolbarViewBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the toolbar runs, so a change that arrives during that run
        // stays flagged for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings immediately, as part of this pass.
        executeBindingsOn(toolbar);
    }
}
