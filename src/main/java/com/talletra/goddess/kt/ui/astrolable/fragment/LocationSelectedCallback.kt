/*
 * Passes a picked map coordinate straight to the fragment's view model through setLocation.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.amap.api.maps.model.LatLng

class LocationSelectedCallback(private val fragment: AstroViewFragment) : (LatLng) -> Unit {

    override fun invoke(it: LatLng) {
        fragment.model.setLocation(it)
    }

}
