/*
 * Groups three data sections; only first_info may be null, the others are required.
 */
package com.talletra.goddess.beans.home

data class LuckyStarEntity(
    val first_info: FirstInfo?,
    val task_info: TaskInfo,
    val top_info: TopInfos
)
