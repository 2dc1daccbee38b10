/*
 * How scaleBitmap fits a source into a target size: FIT keeps all of it, CROP fills the target.
 */
package com.talletra.goddess.util

enum class ScalingLogic {
    FIT, CROP
}
