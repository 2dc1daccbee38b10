/*
 * Holds mutable nullable Int lists time and fortune that start as empty lists, not null.
 */
package com.talletra.goddess.beans.home

class HomeDayItem1Entity(var time: List<Int>? = emptyList(), var fortune: List<Int>? = emptyList()) {
}
