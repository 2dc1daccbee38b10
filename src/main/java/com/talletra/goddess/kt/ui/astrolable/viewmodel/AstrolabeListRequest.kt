/*
 * Suspending extension on AstroViewViewModel that fetches the astrolabe list. It uses the same
 * endpoint and argument layout as AstroCompareRequestBlock, but returns the raw result to the
 * caller instead of posting it.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

/**
 * 拉星盘列表
 */
internal suspend fun AstroViewViewModel.fetchAstrolabeList(
    astroEn: String,
): IBaseResult<List<BaseInfoAstroResponse>> {
    // All '1' and '2' characters are removed for the request, while the original astroEn still
    // decides the id order: "ab2" sends archivesInfo2 before archivesInfo1.
    var s = astroEn.replace("1", "")
    s = s.replace("2", "")
    return service.requestAstroList(
        "/api/v38/astrolabe",
        s,
        currentTime.toString("yyyy-MM-dd HH:mm"),
        scale,
        location.longitude,
        location.latitude,
        archivesInfo1?.id,
        if (astroEn.endsWith("2")) {
            archivesInfo2?.id
        } else {
            archivesInfo1?.id
        },
        if (astroEn.endsWith("2")) {
            archivesInfo1?.id
        } else {
            archivesInfo2?.id
        },
        tid.value ?: 1,
        astroId,
        astroKind,
    )
}
