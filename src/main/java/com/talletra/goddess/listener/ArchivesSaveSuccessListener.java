/*
 * Single no-argument callback reporting that an archive save succeeded.
 */
package com.talletra.goddess.listener;

/**
 * [[ 档案保存成功 ]]
 */

public interface ArchivesSaveSuccessListener {
    void onSuccess();
}
