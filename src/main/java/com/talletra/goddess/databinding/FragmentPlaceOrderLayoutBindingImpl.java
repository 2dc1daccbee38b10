/*
 * Wires a layout with two included child layouts, a dialog toolbar and a pay view, into
 * FragmentPlaceOrderLayoutBinding. Static tables record where each include sits and which ids map
 * to which slots. The constructor reads an 18-slot array, hands views and both child bindings to
 * the parent, and registers the children as contained. Invalidation, pending checks, lifecycle
 * owner and binding execution are all passed down to both children. A whole-binding change in
 * either child sets that child's own dirty bit here.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.libbase.view.image.RCRelativeLayout;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.natal.view.CountDownTextView;
import com.talletra.goddess.libbase.view.avloading.AVLoadingIndicatorView;

public class FragmentPlaceOrderLayoutBindingImpl extends FragmentPlaceOrderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // included layouts and view id -> index in the bindings array
    static {
        // 18 matches the slot count given to mapBindings. Both includes are registered under slot
        // 1, the ConstraintLayout that holds them.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Names, slots and layout ids pair up by position: the toolbar include goes to slot 2 and
        // the pay view include to slot 3. The constructor reads those same slots for the two child
        // bindings.
        sIncludes.setIncludes(1, new String[]{"layout_dialog_toolbar", "layout_pay_view"},
                new int[]{2, 3},
                new int[]{2131559361, 2131559577});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365408, 4);
        sViewsWithIds.put(2131365407, 5);
        sViewsWithIds.put(2131362937, 6);
        sViewsWithIds.put(2131362936, 7);
        sViewsWithIds.put(2131365403, 8);
        sViewsWithIds.put(2131365404, 9);
        sViewsWithIds.put(2131365405, 10);
        // This key comes from an R class constant rather than a literal, but SparseIntArray only
        // sees the int, so it behaves like the other entries.
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(2131365350, 12);
        sViewsWithIds.put(2131367887, 13);
        sViewsWithIds.put(2131362349, 14);
        sViewsWithIds.put(2131362475, 15);
        sViewsWithIds.put(2131365610, 16);
        sViewsWithIds.put(R.id.loadingView, 17);
    }

    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final RCRelativeLayout rootRelativeLayout;
    /**
     * Bits used: 0x1 for a toolbar change, 0x2 for a pay view change, 0x4 for a full rebind. The
     * all-ones start is replaced by 0x4 once the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentPlaceOrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentPlaceOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Two local fields: field 0 observes the toolbar binding and field 1 the pay view,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[14]
                , (Button) bindings[15]
                , (CountDownTextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (View) bindings[11]
                , (View) bindings[12]
                , (GlideImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (AVLoadingIndicatorView) bindings[17]
                , (LinearLayout) bindings[16]
                , (LayoutPayViewBinding) bindings[3]
                , (LayoutDialogToolbarBinding) bindings[2]
                , (TextView) bindings[13]
        );
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slot 0 is the root, an RCRelativeLayout that wraps the content ConstraintLayout in slot
        // 1.
        this.rootRelativeLayout = (RCRelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        // The super call has already stored both child bindings, so these fields are set when they
        // are registered as contained.
        setContainedBinding(this.payViewBinding);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This comes last because invalidateAll also invalidates both children, so the child
        // fields must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. Per-child bits are added separately by the onChange
            // methods.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        payViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work in either include still
        // counts, so waiting on this binding also waits for both children.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (payViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included layouts get the same owner as this binding, so all three observe on one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        payViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0:
                return onChangeDialogToolbar((LayoutDialogToolbarBinding) object, fieldId);
            case 1:
                return onChangeLayoutPayView((LayoutPayViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x2 and returns true, which tells the base class a rebind is needed; any nonzero
     * fieldId is ignored.
     */
    private boolean onChangeLayoutPayView(LayoutPayViewBinding object, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling as the pay view, but with bit 0x1 for the toolbar.
     */
    private boolean onChangeDialogToolbar(LayoutDialogToolbarBinding object,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All bits are cleared before any work. The two children then execute unconditionally,
        // whichever bit caused the rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings now rather than waiting for that child's own
        // scheduled pass.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(payViewBinding);
    }
}
