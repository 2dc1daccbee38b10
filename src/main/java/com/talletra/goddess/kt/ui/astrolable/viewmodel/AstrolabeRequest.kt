/*
 * Builds the astrolabe call from the view model's current time, scale, location, archive infos,
 * live tid and month astro fields, plus the caller's basis.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

/**
 * 盘相请求
 */
internal suspend fun astrolabeRequest(
    model: AstroViewViewModel,
    astroEn: String,
    basis: String?
): IBaseResult<BaseInfoAstroResponse> {
    // astroEn loses every "1" and "2" before sending, so "ab2" becomes "ab". Its original last
    // character still decides archive order. archives_id is always the first archive's id, and
    // live_tid defaults to 1.
    return model.service.getAstrolabe(
        url = "/api/v38/astrolabe",
        astro = astroEn.replace("1", "").replace("2", ""),
        datetime = model.currentTime.toString("yyyy-MM-dd HH:mm"),
        scale = model.scale,
        longitude = model.location.longitude,
        latitude = model.location.latitude,
        archives_id = model.archivesInfo1?.id,
        archives_id1 = if (astroEn.endsWith("2")) {
            // A trailing "2" puts the second archive's id first.
            model.archivesInfo2?.id
        } else {
            model.archivesInfo1?.id
        },
        archives_id2 = if (astroEn.endsWith("2")) {
            // It also moves the first archive's id second.
            model.archivesInfo1?.id
        } else {
            // Otherwise the order stays first then second, and either id may be null.
            model.archivesInfo2?.id
        },
        live_tid = model.tid.value ?: 1,
        basis = basis,
        month_astro_id = model.astroId,
        month_astro_kind = model.astroKind,
    )
}
