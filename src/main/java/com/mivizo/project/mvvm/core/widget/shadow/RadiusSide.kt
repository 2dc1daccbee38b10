/*
 * Which sides of a shadowed view are rounded or cast the shadow (sd_radiusType and
 * sd_shadowDirection, as ordinals).
 */
package com.mivizo.project.mvvm.core.widget.shadow

enum class RadiusSide {
    RADIUS_SIDE_NONE,
}
