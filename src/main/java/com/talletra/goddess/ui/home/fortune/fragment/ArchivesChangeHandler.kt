/*
 * Handles the result of the archives picker: on success with a non-empty "archives_id", it passes
 * the id to a_2, then in the given scope reloads the natal report and publishes the matching
 * archives record.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.ui.home.vm.FortuneViewModel
import eventbus.MessageBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class ArchivesChangeHandler(
    private val scope: CoroutineScope,
    private val model: FortuneViewModel
) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            val dataResult = it.data?.getStringExtra("archives_id")
            // A cancelled result or a missing or empty id leaves everything unchanged.
            if (dataResult != null && dataResult.isNotEmpty()) {
                MessageBus.get("DailyArchivesChange").post(dataResult)
                scope.launch {
                    model.loadNatalReport(dataResult)
                    // The record is looked up only after loadNatalReport returns, inside the
                    // coroutine.
                    val archivesInfo = KoinJavaComponent.getKoin()
                        .get<ArchivesListManager>()
                        .getArchivesInfo(dataResult)
                    // An id with no stored record emits nothing.
                    if (archivesInfo != null) {
                        model.archivesInfo.emit(archivesInfo)
                    }
                }
            }
        }
    }
}
