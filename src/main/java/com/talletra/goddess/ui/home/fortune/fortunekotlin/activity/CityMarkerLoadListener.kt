/*
 * Handles the Glide bitmap load for one fate-city marker. When the bitmap arrives it adds a marker
 * at the given position on the activity's AMap, tags the marker with the city entity and records
 * it in the activity's marker list. It then sets the marker's visibility from the activity's
 * current location name and hint list, and may open its info window once.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.graphics.Bitmap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.talletra.goddess.beans.acgmap.MapFateCityEntity
import target.BitmapTarget

class CityMarkerLoadListener internal constructor(
    private val activity: MapHistoryActivity,
    private val latLng: LatLng,
    private val entity: MapFateCityEntity
) : RequestListener<Bitmap> {
    /**
     * Returning false leaves failure handling to Glide's default path; no marker is added for a
     * failed load.
     */
    override fun onLoadFailed(e: GlideException?, model: Any, target: BitmapTarget<Bitmap>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(resource: Bitmap?, model: Any, target: BitmapTarget<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // The marker is built not flat and not draggable, with the loaded bitmap as its icon; it
        // is placed at displayLevel 100.
        MarkerOptions().setFlat(false).draggable(false).icon(BitmapDescriptorFactory.fromBitmap(resource)).also { options ->
            val marker: Marker = MapHistoryActivity.getAMap(activity)!!.addMarker(
                options.position(latLng).displayLevel(100)
            )
            // The city entity is attached to the marker, so code holding the marker can read the
            // entity back.
            marker.setObject(entity)
            MapHistoryActivity.getMarkerList(activity).add(marker)
            // The current city's marker is always shown; others are hidden when the hint list holds the gid
            if (entity.name != MapHistoryActivity.getLocationDesc(activity)) {
                // When the hint list is null or lacks the special gid, the marker keeps its
                // default visibility.
                MapHistoryActivity.getHintList(activity)?.takeIf { it.contains(MapHistoryActivity.getSpecialGid(activity)) }?.let {
                    marker.setVisible(false)
                }
            } else {
                marker.setVisible(true)
            }
            // The info window opens only if the map is flagged active and the pending flag is
            // clear. The active flag is then cleared, so later markers loading in the same state
            // do not open theirs.
            if (MapHistoryActivity.isMapActive(activity) && !MapHistoryActivity.getPendingFlag(activity)) {
                marker.showInfoWindow()
                MapHistoryActivity.setMapActive(activity, false)
            }
        }
        // Returning false lets Glide still deliver the bitmap to the target after the marker is
        // placed.
        return false
    }
}
