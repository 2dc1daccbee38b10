/*
 * Writes the fields of a CustomReportResultEntity into eight TextViews and keeps three included
 * bindings in step: a toolbar and two question-description views. Construction fills a 35-slot
 * array through mapBindings, and the private constructor casts each slot to its field. setResult
 * stores the entity, sets flag 3 and requests a rebind. executeBindings later snapshots and clears
 * mDirtyFlags, reads the entity null-safely, sets the texts and then runs the included bindings.
 * The included bindings report their own changes through onFieldChange as local fields 0 to 2.
 */
package com.talletra.goddess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.report.CustomReportResultEntity;
import com.talletra.goddess.model_bean.report.CustomReportResultFailInfo;
import com.talletra.goddess.model_bean.report.CustomReportResultInfoEntity;
import com.talletra.goddess.view.OnlyClickRatingBar;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public class ActivityCustomReportLayoutBindingImpl extends ActivityCustomReportLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three includes. The toolbar sits in the root (slot 0) and lands in slot 11.
        // The same question-description layout ID is included once inside slot 1, landing in slot
        // 12, and once inside slot 4, landing in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar_view"},
            new int[] {11},
            new int[] {2131559259});
        sIncludes.setIncludes(1, 
            new String[] {"layout_question_desc_view"},
            new int[] {12},
            new int[] {2131559597});
        sIncludes.setIncludes(4, 
            new String[] {"layout_question_desc_view"},
            new int[] {13},
            new int[] {2131559597});
        // Slots 14 to 34 are views found by ID. Slots 0 to 10 are filled by mapBindings from the
        // includes above and from views the layout marks for binding: the root, the two containers
        // and the text views cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365936, 14);
        sViewsWithIds.put(2131366778, 15);
        sViewsWithIds.put(2131366773, 16);
        sViewsWithIds.put(2131366774, 17);
        sViewsWithIds.put(2131366775, 18);
        sViewsWithIds.put(2131366746, 19);
        sViewsWithIds.put(2131366748, 20);
        sViewsWithIds.put(2131368638, 21);
        sViewsWithIds.put(2131366744, 22);
        sViewsWithIds.put(2131366749, 23);
        sViewsWithIds.put(2131366743, 24);
        sViewsWithIds.put(2131366745, 25);
        sViewsWithIds.put(2131366747, 26);
        sViewsWithIds.put(2131362910, 27);
        sViewsWithIds.put(2131366750, 28);
        sViewsWithIds.put(2131362911, 29);
        sViewsWithIds.put(2131366759, 30);
        sViewsWithIds.put(2131366756, 31);
        sViewsWithIds.put(2131366764, 32);
        sViewsWithIds.put(2131366762, 33);
        // This ID is taken from the imported R class instead of a literal like the others.
        sViewsWithIds.put(R.id.state_layout, 34);
    }


    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCustomReportLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 35 slots from the view tree in one walk; the private constructor
        // then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityCustomReportLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields watched by onFieldChange: the two question-description
        // bindings and the toolbar. Each cast must match the view in its slot.
        super(bindingComponent, root, 3
            , (Button) bindings[27]
            , (TextView) bindings[29]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (LayoutQuestionDescViewBinding) bindings[13]
            , (LayoutBaseToolbarViewBinding) bindings[11]
            , (NestedScrollView) bindings[14]
            , (EditText) bindings[24]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[25]
            , (OnlyClickRatingBar) bindings[19]
            , (Button) bindings[26]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[28]
            , (TextView) bindings[5]
            , (TextView) bindings[31]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[30]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[33]
            , (TextView) bindings[10]
            , (TextView) bindings[32]
            , (TextView) bindings[16]
            , (GlideImageView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (GlideImageView) bindings[15]
            , (MultiStateLayout) bindings[34]
            , (LayoutQuestionDescViewBinding) bindings[12]
            , (TextView) bindings[21]
            );
        // Clears the tags of the containers, the root and each view that executeBindings writes
        // to; mapBindings used those tags to find these views.
        this.contentFailLayout.setTag(null);
        this.contentResultLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionNameText.setTag(null);
        this.createTimeText.setTag(null);
        this.tipsText.setTag(null);
        this.dalsariaText.setTag(null);
        this.failMsgText.setTag(null);
        this.failTimeText.setTag(null);
        this.resultContentText.setTag(null);
        this.resultQuestionNameText.setTag(null);
        // Links the three included bindings as children, so their changes arrive through
        // onFieldChange.
        setContainedBinding(this.failedQuestionDescView);
        setContainedBinding(this.layoutBaseToolbarView);
        setContainedBinding(this.successQuestionDescView);
        setRootTag(root);
        // Sets the initial full-invalidation flag and schedules a bind. If setResult is never
        // called, the first pass writes null to every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the null entry of the flag mapping. It is part of the 0x18 mask,
                // so a full invalidation rewrites every text even when no result is set.
                mDirtyFlags = 0x10L;
        }
        failedQuestionDescView.invalidateAll();
        layoutBaseToolbarView.invalidateAll();
        successQuestionDescView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has any flag set or any of the three included bindings has
        // pending work.
        if (failedQuestionDescView.hasPendingBindings()) {
            return true;
        }
        if (layoutBaseToolbarView.hasPendingBindings()) {
            return true;
        }
        if (successQuestionDescView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id that setResult notifies with. Any other id returns false and nothing is
        // stored; a null result is accepted.
        if (9 == variableId) {
            setResult((CustomReportResultEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable CustomReportResultEntity Result) {
        this.mResult = Result;
        synchronized(this) {
            // Flag 3 (0x8) is in the 0x18 mask checked by executeBindings, so all eight texts are
            // recomputed from this entity; a null entity turns them all to null.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that variable 9 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so all four share one lifecycle.
        failedQuestionDescView.setLifecycleOwner(lifecycleOwner);
        layoutBaseToolbarView.setLifecycleOwner(lifecycleOwner);
        successQuestionDescView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from included binding 0, 1 or 2 to the handler that sets flag 0, 1 or 2;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryDesc((LayoutQuestionDescViewBinding) object, fieldId);
            case 1 :
                return onChangeQuestionDesc((LayoutQuestionDescViewBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((LayoutBaseToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrimaryDesc(LayoutQuestionDescViewBinding PrimaryDesc, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is outside the 0x18 mask, so it triggers a pass but rewrites no text;
                    // the included bindings refresh through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionDesc(LayoutQuestionDescViewBinding QuestionDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as onChangePrimaryDesc, but this sets flag 1 (0x2).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutBaseToolbarViewBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 (0x4), for the toolbar; like flags 0 and 1, it leaves the texts
                    // untouched.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setResult arriving during the
        // rest of this method then sets fresh flags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String resultLaterFailInfoTime = null;
        String resultLuckyContent = null;
        String resultLaterFailInfoMsg = null;
        CustomReportResultInfoEntity resultResData = null;
        String resultQuestionName = null;
        String resultLaterFailInfoDalsaria = null;
        // mResult is read once into a local, so every text in this pass comes from the same
        // entity.
        CustomReportResultEntity result = mResult;
        CustomReportResultFailInfo resultLaterFailInfo = null;
        String resultTips = null;
        String resultCreateTime = null;

        // 0x18 is flag 3 (result) plus flag 4 (full invalidation). After setResult alone,
        // dirtyFlags is 0x8, and 0x8 & 0x18 = 0x8, so the fields are read. After only a toolbar
        // change it is 0x4, the test fails and the texts stay as they were.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read result
                    if (result != null) {
                        // read result.fail_info
                        resultLaterFailInfo = result.getFail_info();
                        // read result.create_time
                        resultCreateTime = result.getCreate_time();
                        // read result.tips
                        resultTips = result.getTips();
                        // read result.question_name
                        resultQuestionName = result.getQuestion_name();
                        // read result.res_data
                        resultResData = result.getRes_data();
                    }


                    // Each nested read is guarded, so a null result, fail_info or res_data leaves
                    // the matching strings null instead of throwing.
                    if (resultLaterFailInfo != null) {
                        // read result.fail_info.time
                        resultLaterFailInfoTime = resultLaterFailInfo.getTime();
                        // read result.fail_info.msg
                        resultLaterFailInfoMsg = resultLaterFailInfo.getMsg();
                        // read result.fail_info.dalsaria
                        resultLaterFailInfoDalsaria = resultLaterFailInfo.getDalsaria();
                    }


                    if (resultResData != null) {
                        // read result.res_data.content
                        resultLuckyContent = resultResData.getContent();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The same mask is tested before writing, so views change only in a pass that just
            // read their values. question_name goes to two views, questionNameText and
            // resultQuestionNameText.
            TextViewBindingAdapter.setText(this.questionNameText, resultQuestionName);
            TextViewBindingAdapter.setText(this.createTimeText, resultCreateTime);
            TextViewBindingAdapter.setText(this.tipsText, resultTips);
            // dalsaria, msg and time come from fail_info, and the content text comes from res_data;
            // when either object is null, its views get null text.
            TextViewBindingAdapter.setText(this.dalsariaText, resultLaterFailInfoDalsaria);
            TextViewBindingAdapter.setText(this.failMsgText, resultLaterFailInfoMsg);
            TextViewBindingAdapter.setText(this.failTimeText, resultLaterFailInfoTime);
            TextViewBindingAdapter.setText(this.resultContentText, resultLuckyContent);
            TextViewBindingAdapter.setText(this.resultQuestionNameText, resultQuestionName);
        }
        // The three included bindings run after the texts on every pass, whatever flags were set
        // in this binding.
        executeBindingsOn(layoutBaseToolbarView);
        executeBindingsOn(successQuestionDescView);
        executeBindingsOn(failedQuestionDescView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryDesc
        flag 1 (0x2L): questionDesc
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): result
        flag 4 (0x10L): null
    flag mapping end*/
}
