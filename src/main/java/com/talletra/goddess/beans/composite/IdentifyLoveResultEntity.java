/*
 * Holds the result of a love identification for two archives. Each archive is given as an
 * IdentifyArchivesEntity, and each side has its own list of IdentifyLoveResultItemEntity entries.
 * The fields are numbered 1 and 2, with one of each kind per side. Getters return the stored
 * objects and lists directly, and fields that are never set stay null.
 */
package com.talletra.goddess.beans.composite;

import java.util.List;

public class IdentifyLoveResultEntity {
    private IdentifyArchivesEntity archives1_info;
    private IdentifyArchivesEntity archives2_info;

    private List<IdentifyLoveResultItemEntity> result_list1;
    private List<IdentifyLoveResultItemEntity> result_list2;

    public IdentifyArchivesEntity getArchives1_info() {
        return archives1_info;
    }

    public IdentifyArchivesEntity getArchives2_info() {
        return archives2_info;
    }

    public List<IdentifyLoveResultItemEntity> getResult_list1() {
        return result_list1;
    }

    public List<IdentifyLoveResultItemEntity> getResult_list2() {
        return result_list2;
    }

    public void setArchives1_info(IdentifyArchivesEntity archives1_info) {
        this.archives1_info = archives1_info;
    }

    public void setArchives2_info(IdentifyArchivesEntity archives2_info) {
        this.archives2_info = archives2_info;
    }

    public void setResult_list1(List<IdentifyLoveResultItemEntity> result_list1) {
        this.result_list1 = result_list1;
    }

    public void setResult_list2(List<IdentifyLoveResultItemEntity> result_list2) {
        this.result_list2 = result_list2;
    }
}
