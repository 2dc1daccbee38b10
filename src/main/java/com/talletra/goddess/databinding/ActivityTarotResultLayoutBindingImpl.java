/*
 * Binds the tarot result layout. The static tables tell mapBindings which view slots hold included
 * layouts and which id goes to which slot. The constructor casts the resulting array into the
 * superclass fields and adopts four included bindings: the toolbar and three position-type
 * bindings. No variables are bound here, so invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each handle this binding's own flags and then forward to those four children
 * in the same order. A change reported by a child sets that child's bit, and executeBindings
 * clears every bit before rebinding the children.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.goddess.model_bean.R;

public class ActivityTarotResultLayoutBindingImpl extends ActivityTarotResultLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total number of slots in the bindings array and must match the size passed to
        // mapBindings; every slot index used below, 0 to 15, has to stay within it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view at slot 0 includes the toolbar layout into slot 2, and the view at slot 1
        // includes the three position-type layouts into slots 3, 4 and 5. The private constructor
        // casts those slots to the matching binding classes, so changing one side alone breaks the
        // casts.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {2},
            new int[] {com.talletra.goddess.R.layout.layout_base_toolbar_view});
        sIncludes.setIncludes(1, 
            new String[] {"layout_tarot_pos_type1_view", "layout_tarot_pos_type2_view", "layout_tarot_pos_type3_view"},
            new int[] {3, 4, 5},
            new int[] {com.talletra.goddess.R.layout.layout_tarot_pos_type1_view,
                com.talletra.goddess.R.layout.layout_tarot_pos_type2_view,
                com.talletra.goddess.R.layout.layout_tarot_pos_type3_view});
        // Maps view ids to slots 6 to 15. Each slot must agree with the cast applied to it in the
        // private constructor; for example, slot 15 is cast to MultiStateLayout and slot 9 to
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364561, 6);
        sViewsWithIds.put(2131367454, 7);
        sViewsWithIds.put(2131367438, 8);
        sViewsWithIds.put(2131366658, 9);
        sViewsWithIds.put(2131362432, 10);
        sViewsWithIds.put(2131367462, 11);
        sViewsWithIds.put(2131362433, 12);
        sViewsWithIds.put(2131367020, 13);
        sViewsWithIds.put(2131367421, 14);
        sViewsWithIds.put(R.id.state_layout, 15);
    }
    // One bit per included binding, plus one bit for invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityTarotResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 16-slot array, which is then handed to the
        // private constructor for casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTarotResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per included binding, and it matches the
        // localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.talletra.goddess.databinding.LayoutTarotPosType1ViewBinding) bindings[3]
            , (com.talletra.goddess.databinding.LayoutTarotPosType2ViewBinding) bindings[4]
            , (com.talletra.goddess.databinding.LayoutTarotPosType3ViewBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.mivizo.project.mvvm.core.widget.status.MultiStateLayout) bindings[15]
            , (com.talletra.goddess.ui.tarot.view.TaroAiView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[2]
            );
        // Clears the tags on the views at slots 0 and 1, the two views not listed in
        // sViewsWithIds.
        this.contentLayout.setTag(null);
        // Each included binding is registered as contained before invalidateAll runs at the end of
        // the constructor, so the first refresh already reaches all four.
        setContainedBinding(this.layoutTarotPosType1View);
        setContainedBinding(this.layoutTarotPosType2View);
        setContainedBinding(this.layoutTarotPosType3View);
        this.overlayFrame.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call also schedules the first rebind of
        // all children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four child bits 0x1 to 0x8, so it marks a full refresh
                // rather than a change in any single child.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well so that a full refresh reaches their own views;
        // requestRebind then schedules executeBindings.
        toolbarLayout.invalidateAll();
        layoutTarotPosType1View.invalidateAll();
        layoutTarotPosType2View.invalidateAll();
        layoutTarotPosType3View.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock. The children are then
            // asked one by one, and the first one with pending work returns true at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutTarotPosType1View.hasPendingBindings()) {
            return true;
        }
        if (layoutTarotPosType2View.hasPendingBindings()) {
            return true;
        }
        if (layoutTarotPosType3View.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and the value are ignored, and true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to each included binding, so all four use the one this
        // binding was given.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        layoutTarotPosType1View.setLifecycleOwner(lifecycleOwner);
        layoutTarotPosType2View.setLifecycleOwner(lifecycleOwner);
        layoutTarotPosType3View.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is paired with one included binding. An unknown id returns false,
        // which reports that nothing here changed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) object, fieldId);
            case 1 :
                return onChangePosType1View((com.talletra.goddess.databinding.LayoutTarotPosType1ViewBinding) object, fieldId);
            case 2 :
                return onChangePosType2View((com.talletra.goddess.databinding.LayoutTarotPosType2ViewBinding) object, fieldId);
            case 3 :
                return onChangePosType3View((com.talletra.goddess.databinding.LayoutTarotPosType3ViewBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 (BR._all) means the whole included binding changed
    private boolean onChangeToolbarLayout(com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other field change inside the toolbar is
        // left to the toolbar's own binding, and false tells the caller that nothing here changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a whole-binding change in the toolbar after a clean pass turns
                    // mDirtyFlags from 0 into 0x1, so hasPendingBindings returns true until the
                    // next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePosType1View(com.talletra.goddess.databinding.LayoutTarotPosType1ViewBinding PosType1View, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Follows the same pattern as the toolbar, using bit 0x2 for the first
                    // position-type binding; bits 0x4 and 0x8 below serve the second and third.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePosType2View(com.talletra.goddess.databinding.LayoutTarotPosType2ViewBinding PosType2View, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePosType3View(com.talletra.goddess.databinding.LayoutTarotPosType3ViewBinding PosType3View, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a child change
            // raised during this pass sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own to evaluate; each included binding runs its
        // pending bindings, in the same order the other methods visit them.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(layoutTarotPosType1View);
        executeBindingsOn(layoutTarotPosType2View);
        executeBindingsOn(layoutTarotPosType3View);
    }
}
