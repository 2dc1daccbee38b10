// Stand-in for EasyFloat (com.lzf.easyfloat): where a float goes when the finger lets go of it.
package com.lzf.easyfloat.enums

enum class SidePattern {
    /** To the nearer of the left and right edges. */
    RESULT_HORIZONTAL
}
