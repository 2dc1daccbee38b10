// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: when a float is shown.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    /** Over every app screen, as a system overlay window. */
    ALL_TIME
}
