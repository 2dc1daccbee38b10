/*
 * Natal prediction list call: the reports of one archive.
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface NatalReportPresenter extends BasePresenter {
    void loadReport(String archiveId);
}
