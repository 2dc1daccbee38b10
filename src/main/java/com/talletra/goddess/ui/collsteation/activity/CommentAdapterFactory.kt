/*
 * Supplies a fresh ConstellationDiscussCommentAdapter on every call; the singleton object itself
 * holds no state.
 */
package com.talletra.goddess.ui.collsteation.activity

import com.talletra.goddess.ui.collsteation.adapter.ConstellationDiscussCommentAdapter

object CommentAdapterFactory : Function0<ConstellationDiscussCommentAdapter> {
	override fun invoke(): ConstellationDiscussCommentAdapter {
		return ConstellationDiscussCommentAdapter()
	}

}
