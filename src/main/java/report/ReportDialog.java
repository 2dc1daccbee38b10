/*
 * Builds a report-type picker only when at least one report entry is given. Tapping a row stores
 * that entry's id as the adapter's selection, and the ensure button either passes the selected id
 * to the listener or shows a prompt when nothing is selected. With a null or empty list, neither
 * the adapter nor the dialog is created and showDialog does nothing.
 */
package report;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.beans.goddess.ReportListsEntity;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.goddess.adapter.ReportDialogAdapter;
import com.talletra.goddess.view.CustomRecyclerDialog;

import java.util.List;

public class ReportDialog {

    private ReportDialogAdapter adapter;
    private CustomRecyclerDialog dialog;
    private ReportSubmitListener listener;

    public ReportDialog(Context context, List<ReportListsEntity> reports, ReportSubmitListener listener) {
        this.listener = listener;

        if (reports != null && reports.size() > 0) {
            adapter = new ReportDialogAdapter(reports);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id comes from the captured list at the tapped position, so the list must
                    // stay in step with the adapter's rows.
                    ReportDialog.this.adapter.setSelectedId(reports.get(position).getId());
                }
            });

            dialog = new CustomRecyclerDialog(context)
                    .setTitle("投诉内容")
                    .setAdapter(adapter)
                    .setEnsureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ReportDialog.this.listener != null && adapter != null) {

                                // isEmpty covers both the null selection set by showDialog and an
                                // empty id, so either one blocks submission.
                                if (TextUtils.isEmpty(adapter.getSelectedId())) {
                                    ToastUtils.showShortSafe("您还没有选择举报类型~");
                                } else {
                                    ReportDialog.this.listener.submit(adapter.getSelectedId());
                                }
                            }
                        }
                    });
        }


    }

    public void showDialog() {
        if (dialog != null && adapter != null) {
            // The selection is cleared on every show, so a reopened dialog never submits a
            // previous choice.
            adapter.setSelectedId(null);
            dialog.show();
        }
    }

    public interface ReportSubmitListener {
        /**
         * Receives the selected report type id as one string.
         */
        void submit(String ids);
    }
}
