/*
 * Factory function object that returns a new DiscussActivityAdapter on every call; no instance is
 * cached.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.ui.answer.adapter.DiscussActivityAdapter

internal object DiscussAdapterFactory : () -> DiscussActivityAdapter {
    override fun invoke(): DiscussActivityAdapter = DiscussActivityAdapter()
}
