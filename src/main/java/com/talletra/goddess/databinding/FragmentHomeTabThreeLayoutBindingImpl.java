/*
 * Data binding for a layout whose only bound content is an included header. It maps the inflated
 * tree into ten slots, passes the typed views to the base class, and on each binding pass clears
 * its flags and forwards to the header. The static tables guide mapBindings: slots 0 and 1 are
 * tagged views, slot 2 is the header included inside slot 1, and slots 3 to 9 are found by id.
 * Header changes set a dirty bit and request a rebind.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talletra.goddess.ui.live.video.widget.NoSwipeViewPager;

public class FragmentHomeTabThreeLayoutBindingImpl extends FragmentHomeTabThreeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten is the total slot count and must match the 10 passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 is the parent that hosts the include; the binding for the included layout goes
        // into slot 2 under the given layout resource id.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_home_tab_three_header_view"},
            new int[] {2},
            new int[] {2131558721});
        // Keys are view ids and values are slot indexes; for example, the first entry sends its
        // view to slot 3, which the constructor casts to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366952, 3);
        sViewsWithIds.put(2131366951, 4);
        sViewsWithIds.put(2131366946, 5);
        sViewsWithIds.put(2131368291, 6);
        sViewsWithIds.put(2131368600, 7);
        sViewsWithIds.put(2131366845, 8);
        sViewsWithIds.put(2131365654, 9);
    }

    public FragmentHomeTabThreeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabThreeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is the header binding whose
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (AdapterHomeTabThreeHeaderViewBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[6]
            , (NoSwipeViewPager) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, so they no longer hold binding
        // markers.
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeTitle);
        this.llInclude.setTag(null);
        setRootTag(root);
        // runs a final binding pass
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2 and then also invalidates the header, so the next
                // pass rebinds both.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The local flags are checked under the lock first; the header is only asked when this
        // binding has nothing dirty.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header uses the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((AdapterHomeTabThreeHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(AdapterHomeTabThreeHeaderViewBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole header object; it sets flag 0x1, and
            // returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change made during that call sets a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeaderLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
