/*
 * The shape a shadowed view takes (the sd_shape attribute, as its ordinal).
 */
package com.mivizo.project.mvvm.core.widget.shadow

enum class ShapeSide {
    SHAPE_RECTANGLE,
}
