/*
 * Binds the layout layout_end_show_dialog, whose root carries the tag
 * layout/layout_end_show_dialog_0: the included dialog toolbar and progress header in slots 1 and 2,
 * and the texts, rating bar, button and the two groups found by id. The layout declares no
 * variable; the binding forwards invalidation, the lifecycle owner and pending bindings to the two
 * included bindings.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talletra.goddess.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binds the two included layouts as child bindings and the eleven id views, and has no variables
 * of its own. Its work is forwarding invalidation, rebinds and the lifecycle owner to the two
 * children.
 */
public class LayoutEndShowDialogBindingImpl extends LayoutEndShowDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 14, the same count passed to mapBindings: the root, the two includes and the
        // eleven ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The includes sit inside view index 0, the root, and land in slots 1 and 2 as the toolbar
        // and progress bindings. The names, slots and layout ids must stay in the same order
        // across these three arrays.
        sIncludes.setIncludes(0,
            new String[] {"layout_dialog_toolbar", "layout_progress_kan_pan_studus"},
            new int[] {1, 2},
            new int[] {R.layout.layout_dialog_toolbar, R.layout.layout_progress_kan_pan_studus});
        // The ids take slots 3 to 13, after the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hintText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.ratingBar, 6);
        sViewsWithIds.put(R.id.scoreText, 7);
        sViewsWithIds.put(R.id.closeText, 8);
        sViewsWithIds.put(R.id.messageText, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.actionButton, 11);
        sViewsWithIds.put(R.id.ratingBarGroup, 12);
        sViewsWithIds.put(R.id.whyGroup, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutEndShowDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutEndShowDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included bindings, which are ids 0 and 1 in
        // onFieldChange. The arguments follow the superclass constructor's order, not slot order;
        // for example, slot 11 comes first and slot 2 sixth.
        super(bindingComponent, root, 2
            , (Button) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[9]
            , (LayoutProgressKanPanStudusBinding) bindings[2]
            , (ScaleRatingBar) bindings[6]
            , (Group) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (LayoutDialogToolbarBinding) bindings[1]
            , (TextView) bindings[10]
            , (Group) bindings[13]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks both included bindings as contained in this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the whole-layout flag. It is set by assignment, so any earlier
                // include bits are dropped, and each include is then invalidated on its own.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id and value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both includes the same owner, so they follow the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is progressLayout and 1 is toolbar; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((LayoutProgressKanPanStudusBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((LayoutDialogToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLayout(LayoutProgressKanPanStudusBinding ProgressLayout, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other field ids leave the flags unchanged and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutDialogToolbarBinding Toolbar, int fieldId) {
        // The same rule applies to the toolbar, which marks bit 0x2.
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
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during their
            // execution sets a bit again rather than being lost. The toolbar runs before
            // progressLayout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(progressLayout);
    }

    /* flag mapping
        flag 0 (0x1L): progressLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
