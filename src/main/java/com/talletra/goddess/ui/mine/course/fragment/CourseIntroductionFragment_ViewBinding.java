/*
 * Connects the view fields of CourseIntroductionFragment to the views inside a given source view,
 * and clears them again. The constructor fills every field by calling Utils.findRequiredViewAsType with the source
 * view, a resource id and a field description. unbind then sets the same fields to null. The
 * constructor must run on the UI thread before the fragment reads those fields, and unbind can
 * succeed only once for each instance.
 */
package com.talletra.goddess.ui.mine.course.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.view.CustomRatingBar;
import com.talletra.goddess.webview.CustomWebView;
import com.huawei.updatesdk.R;

public class CourseIntroductionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. A null value means the bindings have already been
   * cleared.
   */
  private CourseIntroductionFragment target;

  @UiThread
  public CourseIntroductionFragment_ViewBinding(CourseIntroductionFragment target, View source) {
    this.target = target;

    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
    target.text_audition = Utils.findRequiredViewAsType(source, 2131367510, "field 'text_audition'", TextView.class);
    target.course_title = Utils.findRequiredViewAsType(source, 2131362957, "field 'course_title'", TextView.class);
    target.course_introduction = Utils.findRequiredViewAsType(source, 2131362951, "field 'course_introduction'", TextView.class);
    target.course_ratingbar = Utils.findRequiredViewAsType(source, 2131362955, "field 'course_ratingbar'", CustomRatingBar.class);
    target.course_score = Utils.findRequiredViewAsType(source, 2131362956, "field 'course_score'", TextView.class);
    target.course_num = Utils.findRequiredViewAsType(source, 2131362952, "field 'course_num'", TextView.class);
    target.course_paynum = Utils.findRequiredViewAsType(source, 2131362953, "field 'course_paynum'", TextView.class);
    target.course_paynum_or = Utils.findRequiredViewAsType(source, 2131362954, "field 'course_paynum_or'", TextView.class);
    target.course_desc_webview = Utils.findRequiredViewAsType(source, 2131362945, "field 'course_desc_webview'", CustomWebView.class);
    target.timeLimitDes = Utils.findRequiredViewAsType(source, 2131367777, "field 'timeLimitDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseIntroductionFragment target = this.target;
    // A second unbind call finds target null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer keeps the
    // fragment even if a later line fails.
    this.target = null;

    // Nulling every bound field removes the fragment's references to the views, so the fragment no
    // longer keeps them after unbinding.
    target.content_layout = null;
    target.text_audition = null;
    target.course_title = null;
    target.course_introduction = null;
    target.course_ratingbar = null;
    target.course_score = null;
    target.course_num = null;
    target.course_paynum = null;
    target.course_paynum_or = null;
    target.course_desc_webview = null;
    target.timeLimitDes = null;
  }
}
