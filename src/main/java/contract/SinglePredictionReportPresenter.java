/*
 * Single prediction report calls: the archive's display name for the title, and the report of one
 * archive (gid the report, live ids empty when not opened from a live room, isAppoint 1 for a
 * booked report).
 */
package contract;

import com.talletra.goddess.base.BasePresenter;

public interface SinglePredictionReportPresenter extends BasePresenter {
    String getArchiveName(String archiveId);

    void loadData(String archiveId, String gid, String liveId, int isAppoint, String liveRecordId);
}
