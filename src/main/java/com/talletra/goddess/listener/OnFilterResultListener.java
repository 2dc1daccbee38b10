/*
 * Delivers the list of archive filter results, and separately signals that the drawer has closed.
 */
package com.talletra.goddess.listener;

import com.talletra.goddess.beans.archives.ArchivesFilterResultEntity;

import java.util.List;

/**
 * 筛选回调
 *
 */

public interface OnFilterResultListener {
    void onFilterResult(List<ArchivesFilterResultEntity> list);

    void onDrawerClose();
}
