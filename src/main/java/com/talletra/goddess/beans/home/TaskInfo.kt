/*
 * Groups three task sections of type Everyday, and any of them may be null.
 */
package com.talletra.goddess.beans.home

data class TaskInfo(
    val everyday: Everyday?,
    val other: Everyday?,
    val upgrade: Everyday?
)
