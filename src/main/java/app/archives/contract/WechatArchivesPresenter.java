/*
 * WeChat record list calls: load a page (fresh restarts at page 1), delete one record.
 */
package app.archives.contract;

import com.talletra.goddess.base.BasePresenter;

public interface WechatArchivesPresenter extends BasePresenter {
    void loadRecords(boolean fresh);

    void deleteRecord(String recodeId);
}
