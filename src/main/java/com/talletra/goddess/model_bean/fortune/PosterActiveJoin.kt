/*
 * Wraps a single integer status and, unlike its siblings, is not Parcelable.
 */
package com.talletra.goddess.model_bean.fortune

data class PosterActiveJoin(val status: Int)
