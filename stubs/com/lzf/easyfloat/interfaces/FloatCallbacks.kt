// Stand-in for EasyFloat (com.lzf.easyfloat): the callbacks a float tells of its life.
package com.lzf.easyfloat.interfaces

class FloatCallbacks {
    internal var dismiss: (() -> Unit)? = null

    inner class Builder {
        fun dismiss(action: () -> Unit) {
            this@FloatCallbacks.dismiss = action
        }
    }
}
