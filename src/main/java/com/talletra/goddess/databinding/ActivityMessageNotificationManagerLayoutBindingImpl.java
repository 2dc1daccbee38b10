/*
 * Concrete data binding that fills six text views from the view model's LiveData of MessageManage
 * and drives an included toolbar binding. mapBindings resolves a 25-slot array: slot 1 is the
 * container of the included toolbar, the toolbar's binding lands in slot 8, slots 9 to 24 come
 * from the id table, and slots 2 to 7 are the bound text views. Changes arrive as dirty bits from
 * setViewModel, LiveData updates, toolbar changes and invalidateAll. executeBindings reads and
 * clears those bits under the lock, re-reads the model chain, pushes the texts and then lets the
 * toolbar bind itself.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton;
import com.talletra.goddess.model_bean.mine.MessageManage;
import com.talletra.goddess.model_bean.mine.Notices;
import com.talletra.goddess.model_bean.mine.PrivateInfo;
import com.talletra.goddess.model_bean.mine.PushInfo;
import com.talletra.goddess.ui.mine.kotlin.vm.MessageNotificationManagerViewModel;

import java.util.List;

public class ActivityMessageNotificationManagerLayoutBindingImpl extends ActivityMessageNotificationManagerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds one include: the layout named layout_base_toolbar_view, whose binding is
        // placed in slot 8; the third array gives that layout's resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {8},
            new int[] {2131559259});
        // Lists only the views that carry no bound expression. The six text views filled below are
        // not listed and occupy slots 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131367366, 9);
        sViewsWithIds.put(2131367367, 10);
        sViewsWithIds.put(2131365576, 11);
        sViewsWithIds.put(2131367364, 12);
        sViewsWithIds.put(2131364557, 13);
        sViewsWithIds.put(2131367365, 14);
        // The one entry keyed by the named constant R.id.line1 instead of a raw id; it fills
        // slot 15, which becomes the line1 field.
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(2131367373, 16);
        sViewsWithIds.put(2131367375, 17);
        sViewsWithIds.put(2131367377, 18);
        sViewsWithIds.put(2131367368, 19);
        sViewsWithIds.put(2131367370, 20);
        sViewsWithIds.put(2131367372, 21);
        sViewsWithIds.put(2131365350, 22);
        sViewsWithIds.put(2131367379, 23);
        sViewsWithIds.put(2131366658, 24);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityMessageNotificationManagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMessageNotificationManagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is the toolbar binding and index 1 the model's LiveData,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[13]
            , (View) bindings[15]
            , (View) bindings[22]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[24]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[5]
            , (CustomTextSwitchButton) bindings[20]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[3]
            , (CustomTextSwitchButton) bindings[17]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[7]
            , (LayoutBaseToolbarViewBinding) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These six text views were located through their tags; clearing the tags afterwards
        // leaves the views untagged.
        this.secondNoticeName.setTag(null);
        this.secondNoticeTip.setTag(null);
        this.firstNoticeName.setTag(null);
        this.firstNoticeTip.setTag(null);
        this.pushTitle.setTag(null);
        this.privateTitle.setTag(null);
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Together with 0x2 (LiveData changed) and 0x4
                // (model set), it forms the 0xe mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; pending work in the toolbar alone is enough to
        // report true.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for viewModel, the same id notifyPropertyChanged reports below. Any
        // other id leaves the binding unchanged and returns false.
        if (5 == variableId) {
            setViewModel((MessageNotificationManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageNotificationManagerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about the new model before the rebind is scheduled.
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters in a row produce one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's own LiveData observations follow the same lifecycle as this
        // binding.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((LayoutBaseToolbarViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMessageManageData((MutableLiveData<MessageManage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(LayoutBaseToolbarViewBinding ToolbarView, int fieldId) {
        // fieldId 0 means the whole object changed; a change to any single property is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xe mask, so a toolbar change alone skips the text
                    // updates and only reaches executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageManageData(MutableLiveData<MessageManage> ViewModelMessageManageData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass re-read the LiveData's current value.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means changes that arrive
            // during the pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        MessageNotificationManagerViewModel viewModel = this.viewModel;
        LiveData<MessageManage> viewModelMessageManageData = null;
        MessageManage viewModelMessageManageDataValue = null;
        PushInfo pushInfo = null;
        PrivateInfo privateInfo = null;
        List<Notices> pushInfoNotices = null;
        Notices secondNotice = null;
        Notices firstNotice = null;
        String pushInfoTitle = null;
        String privateInfoTitle = null;
        String secondNoticeName = null;
        String secondNoticeTip = null;
        String firstNoticeName = null;
        String firstNoticeTip = null;

        // Example: after only setViewModel, dirtyFlags is 0x4, and 0x4 & 0xe is nonzero, so the
        // chain is re-read; after a toolbar-only change it is 0x1, and this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelMessageManageData = viewModel.getMessageManageData();
                }
                // Re-registers local field 1 even when the LiveData is null. A replaced or removed
                // model therefore drops the old subscription and observes the new one, if any.
                updateLiveDataRegistration(1, viewModelMessageManageData);

                // Each step of the chain is null-checked, so a missing model, value, push_info or
                // private_info just leaves the dependent strings null.
                if (viewModelMessageManageData != null) {
                    viewModelMessageManageDataValue = viewModelMessageManageData.getValue();
                }

                if (viewModelMessageManageDataValue != null) {
                    pushInfo = viewModelMessageManageDataValue.getPush_info();
                    privateInfo = viewModelMessageManageDataValue.getPrivate_info();
                }

                if (pushInfo != null) {
                    pushInfoTitle = pushInfo.getTitle();
                    pushInfoNotices = pushInfo.getNotices();
                }
                if (privateInfo != null) {
                    privateInfoTitle = privateInfo.getTitle();
                }

                // Notices are taken by fixed position: index 0 supplies the first notice views and
                // index 1 the second.
                if (pushInfoNotices != null) {
                    if (pushInfoNotices.size() > 1) {
                        secondNotice = pushInfoNotices.get(1);
                    }
                    if (pushInfoNotices.size() > 0) {
                        firstNotice = pushInfoNotices.get(0);
                    }
                }

                if (secondNotice != null) {
                    secondNoticeName = secondNotice.getName();
                    secondNoticeTip = secondNotice.getTip();
                }
                if (firstNotice != null) {
                    firstNoticeTip = firstNotice.getTip();
                    firstNoticeName = firstNotice.getName();
                }
        }
        // Same mask as above, so the texts are written exactly when the values were recomputed,
        // including null values, which reach setText as well.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.secondNoticeName, secondNoticeName);
            TextViewBindingAdapter.setText(this.secondNoticeTip, secondNoticeTip);
            TextViewBindingAdapter.setText(this.firstNoticeName, firstNoticeName);
            TextViewBindingAdapter.setText(this.firstNoticeTip, firstNoticeTip);
            TextViewBindingAdapter.setText(this.pushTitle, pushInfoTitle);
            TextViewBindingAdapter.setText(this.privateTitle, privateInfoTitle);
        }
        // Runs on every pass, so the included toolbar binds whenever this binding does, including
        // when only its own bit was set.
        executeBindingsOn(toolbarView);
    }
    /**
     * All bits set at construction; invalidateAll in the constructor narrows this to 0x8 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
