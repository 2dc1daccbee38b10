/*
 * Returns a new, empty Int-keyed String HashMap on every call.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

internal object CustomPhotoUrlMapFactory : () -> HashMap<Int, String> {
    override fun invoke(): HashMap<Int, String> {
        return HashMap()
    }
}
