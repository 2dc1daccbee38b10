/*
 * View binding of the layout activity_consult_report, which ReportActivity shows: the views it reads, each found under the
 * root by the id of its name. bind throws a NullPointerException naming the first id it does not find.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

public final class ActivityConsultReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSubmit;

  private ActivityConsultReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.layoutContent = find(rootView, R.id.layoutContent);
    this.tvReasonTitle = find(rootView, R.id.tvReasonTitle);
    this.etReason = find(rootView, R.id.etReason);
    this.tvCount = find(rootView, R.id.tvCount);
    this.etPhone = find(rootView, R.id.etPhone);
    this.tvSubmit = find(rootView, R.id.tvSubmit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultReportBinding bind(@NonNull View rootView) {
    return new ActivityConsultReportBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
