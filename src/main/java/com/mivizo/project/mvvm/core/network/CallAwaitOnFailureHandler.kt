/*
 * Singleton handler that accepts a Throwable and ignores it, doing nothing.
 */
package com.mivizo.project.mvvm.core.network

internal object CallAwaitOnFailureHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) { }
}
