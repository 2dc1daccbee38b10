/*
 * Holds one optional TransportTool for a home day item, null by default.
 */
package com.talletra.goddess.beans.home

import com.talletra.goddess.beans.fortune.TransportTool

class HomeDayItem4Entity(
    var transport_tool: TransportTool? = null
) {
}
