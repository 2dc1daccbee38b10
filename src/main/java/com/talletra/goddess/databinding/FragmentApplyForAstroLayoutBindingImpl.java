/*
 * Connects a data-binding layout of 18 slots, two of them included layouts, to its typed base
 * class. The static tables tell mapBindings where each view goes in the bindings array: slot 1
 * holds the includes placed at slots 2 and 3, and other view ids map to slots 4 through 17. The
 * constructor passes those slots to the superclass, registers the two included bindings and then
 * marks everything dirty. Because the layout has no variables, a rebind only clears mDirtyFlags
 * and runs the pending bindings of the two included layouts.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talletra.goddess.libbase.view.image.RCRelativeLayout;

public class FragmentApplyForAstroLayoutBindingImpl extends FragmentApplyForAstroLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count and must match the count given to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 1 is the container of the includes. Names, target slots and layout ids are paired
        // by position across the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"layout_dialog_toolbar", "layout_archives_select"},
            new int[] {2, 3},
            new int[] {2131559361,
                2131559208});
        // Each put maps a view id in the layout to its slot in the bindings array that the
        // constructor later unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131368190, 4);
        sViewsWithIds.put(2131368191, 5);
        sViewsWithIds.put(2131366501, 6);
        sViewsWithIds.put(2131366491, 7);
        sViewsWithIds.put(2131363364, 8);
        sViewsWithIds.put(2131367492, 9);
        sViewsWithIds.put(2131362994, 10);
        sViewsWithIds.put(2131363405, 11);
        sViewsWithIds.put(2131366485, 12);
        sViewsWithIds.put(2131366807, 13);
        sViewsWithIds.put(2131366486, 14);
        sViewsWithIds.put(2131367314, 15);
        sViewsWithIds.put(2131367313, 16);
        sViewsWithIds.put(2131367312, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentApplyForAstroLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an 18-element array, which the private
        // constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentApplyForAstroLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one per included binding, matching the two
        // cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (RCRelativeLayout) bindings[0]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[11]
            , (LayoutArchivesSelectBinding) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[9]
            , (LayoutDialogToolbarBinding) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tag that was used to recognise this view while mapping bindings.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included one, so the include's rebinding is
        // driven from here.
        setContainedBinding(this.layoutArchivesSelect);
        // Slot 1 is the ConstraintLayout holding the includes. It is a separate view from the
        // RCRelativeLayout root in slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, the no-variable flag, is kept. Any non-zero value is enough for
                // hasPendingBindings to report work.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, so they rebind together with this binding.
        toolbar.invalidateAll();
        layoutArchivesSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutArchivesSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to both includes, so they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutArchivesSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which include changed: 0 is the archives select layout and 1 is the
        // dialog toolbar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeArchivesSelect((LayoutArchivesSelectBinding) object, fieldId);
            case 1 :
                return onChangeDialogToolbar((LayoutDialogToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArchivesSelect(LayoutArchivesSelectBinding ArchivesSelect, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, sets the dirty bit. Other field ids
        // return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogToolbar(LayoutDialogToolbarBinding DialogToolbar, int fieldId) {
        // Same rule as for the archives include, but this one records bit 0x2.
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
        // Flags are cleared before the work starts, so a change that arrives during execution sets
        // them again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so executing means running each include's pending
        // bindings, toolbar first.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutArchivesSelect);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): archivesSelect
        flag 1 (0x2L): dialogToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
