/*
 * A titled section that holds one Data1List list and one Data2List list.
 */
package com.talletra.goddess.beans.mine

data class DataList(
    val title: String,
    val list1: List<Data1List>,//集合
    val list2: List<Data2List>,//集合
)
