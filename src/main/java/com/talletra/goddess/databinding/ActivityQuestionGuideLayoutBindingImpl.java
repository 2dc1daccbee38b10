/*
 * Concrete binding for the question guide layout: it maps 21 view slots, nests three included
 * bindings (the toolbar and two archive-info views) and fills four text views from a
 * QuestionGuideInfo model. setModel stores the model, sets dirty bit 0x8, notifies property 8 and
 * asks for a rebind. executeBindings later copies and clears the flags under the lock, reads the
 * four strings only when bit 0x8 or 0x10 is set, writes them to the text views and then runs the
 * nested bindings. Bits 0x1, 0x2 and 0x4 record changes reported by birthdayInfo,
 * secondBirthdayInfo and toolbarLayout.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talletra.goddess.model_bean.report.QuestionGuideInfo;

public class ActivityQuestionGuideLayoutBindingImpl extends ActivityQuestionGuideLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 21 slots: 0 root, 1 inner ConstraintLayout, 2 to 5 the model-bound text views, 6 to 8
        // the included bindings and 9 to 20 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The toolbar is included directly under the root, at slot 6.
        sIncludes.setIncludes(0,
                new String[]{"layout_base_toolbar_view"},
                new int[]{6},
                new int[]{com.talletra.goddess.R.layout.layout_base_toolbar_view});
        // The inner layout at slot 1 includes the same archive-info layout twice, at slots 7 and
        // 8; they become birthdayInfo and secondBirthdayInfo.
        sIncludes.setIncludes(1,
                new String[]{"layout_question_archives_info_view", "layout_question_archives_info_view"},
                new int[]{7, 8},
                new int[]{com.talletra.goddess.R.layout.layout_question_archives_info_view, com.talletra.goddess.R.layout.layout_question_archives_info_view});
        // Views with no binding expression are found by id and given slots 9 to 20; some ids are
        // written as raw numbers and are used as they stand.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362100, 9);
        sViewsWithIds.put(com.talletra.goddess.R.id.textView28, 10);
        sViewsWithIds.put(com.talletra.goddess.R.id.guideImage5, 11);
        sViewsWithIds.put(com.talletra.goddess.R.id.guideImage4, 12);
        sViewsWithIds.put(com.talletra.goddess.R.id.guideImage3, 13);
        sViewsWithIds.put(com.talletra.goddess.R.id.guideImage2, 14);
        sViewsWithIds.put(com.talletra.goddess.R.id.guideImage1, 15);
        sViewsWithIds.put(com.talletra.goddess.R.id.contentLayout, 16);
        sViewsWithIds.put(2131367838, 17);
        sViewsWithIds.put(2131363138, 18);
        sViewsWithIds.put(2131362519, 19);
        sViewsWithIds.put(2131366504, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * All bits set at start, so hasPendingBindings is true before the first invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityQuestionGuideLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityQuestionGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observed field count: 0 birthdayInfo, 1 secondBirthdayInfo, 2
        // toolbarLayout. Slot to field: 2 questionNameText, 3 questionDescText, 4 tipsText, 5
        // astrDescText, 17 footerText, 18 labelText, 19 actionButton, 20 guideIcon.
        super(bindingComponent, root, 3
                , (com.talletra.goddess.databinding.LayoutQuestionArchivesInfoViewBinding) bindings[7]
                , (com.talletra.goddess.databinding.LayoutQuestionArchivesInfoViewBinding) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[15]
                , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[14]
                , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[13]
                , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[12]
                , (com.talletra.goddess.libbase.view.image.GlideImageView) bindings[11]
                , (android.widget.Button) bindings[19]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
        );
        // Each nested binding is registered so its changes reach onFieldChange with the matching
        // field id.
        setContainedBinding(this.birthdayInfo);
        setContainedBinding(this.secondBirthdayInfo);
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The four text views are located by binding tag, like the two layouts, so their tags are
        // cleared once mapped.
        this.astrDescText.setTag(null);
        this.questionDescText.setTag(null);
        this.questionNameText.setTag(null);
        this.tipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough: executeBindings tests 0x18, so a full invalidation rewrites
            // all four texts just as a model change does.
            mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so a full rebind reaches every included layout.
        toolbarLayout.invalidateAll();
        birthdayInfo.invalidateAll();
        secondBirthdayInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending for this one.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (birthdayInfo.hasPendingBindings()) {
            return true;
        }
        if (secondBirthdayInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable QuestionGuideInfo model) {
        // The field is written before the flag, so a rebind triggered by the flag always reads the
        // new model.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 8 is the property id for model; setVariable accepts the same id.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false. A non-null value that is not a
        // QuestionGuideInfo fails the cast, while null is stored as no model.
        if (8 == variableId) {
            setModel((com.talletra.goddess.model_bean.report.QuestionGuideInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three nested bindings get the same owner as this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        birthdayInfo.setLifecycleOwner(lifecycleOwner);
        secondBirthdayInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the field order fixed in the constructor's count of 3.
        switch (localFieldId) {
            case 0:
                return onChangeBirthdayInfo((com.talletra.goddess.databinding.LayoutQuestionArchivesInfoViewBinding) object, fieldId);
            case 1:
                return onChangeSecondBirthdayInfo((com.talletra.goddess.databinding.LayoutQuestionArchivesInfoViewBinding) object, fieldId);
            case 2:
                return onChangeToolbarLayout((com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBirthdayInfo(com.talletra.goddess.databinding.LayoutQuestionArchivesInfoViewBinding BirthdayInfo, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 means birthdayInfo reported a change.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondBirthdayInfo(com.talletra.goddess.databinding.LayoutQuestionArchivesInfoViewBinding SecondBirthdayInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 means secondBirthdayInfo reported a change.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarLayout(com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 means toolbarLayout reported a change.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during execution sets
        // fresh bits for a later rebind and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAstrDesc = null;
        java.lang.String modelQuestionDesc = null;
        java.lang.String modelQuestionName = null;
        java.lang.String modelTips = null;
        // Read once into a local so this pass uses one model throughout.
        com.talletra.goddess.model_bean.report.QuestionGuideInfo model = mModel;

        // 0x8: model changed, 0x10: full rebind
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null model the four strings stay null and setText receives null for each
                // text view.
                if (model != null) {
                    // read model.questionDesc
                    modelQuestionDesc = model.getQuestion_desc();
                    // read model.questionName
                    modelQuestionName = model.getQuestion_name();
                    // read model.tips
                    modelTips = model.getTips();
                    // read model.astrDesc
                    modelAstrDesc = model.getAstr_desc();
                }
        }
        // Example: after only setModel, dirtyFlags is 0x8 and 0x8 & 0x18 is nonzero, so the texts
        // are written; after only a toolbar change it is 0x4, 0x4 & 0x18 is 0, and the texts are
        // left as they are.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.astrDescText, modelAstrDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionDescText, modelQuestionDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionNameText, modelQuestionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, modelTips);
        }
        // After this layout's own texts, each nested binding gets the chance to run its own
        // pending bindings.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(birthdayInfo);
        executeBindingsOn(secondBirthdayInfo);
    }
}
