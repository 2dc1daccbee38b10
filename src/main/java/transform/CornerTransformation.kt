/*
 * Coil transformation that rounds all four corners of the loaded picture by the given radius in
 * pixels; Coil's RoundedCornersTransformation does the work.
 */
package transform

import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

class CornerTransformation(radius: Float) : Transformation by RoundedCornersTransformation(radius)
