/*
 * Registers the delete-draft request, toast, success and failure handlers on the given DSL
 * builder.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

internal class DeleteRectificationDraftBlock(
    private val viewModel: StartRectificationViewModel,
    private val block: () -> Unit
) {
    operator fun invoke(dsl: RetrofitCoroutineScope.DslWithBaseResult<Any?>) {
        dsl.request(DeleteRectificationDraftRequest(viewModel)::invoke)
        dsl.onToastShow(DeleteRectificationDraftToast::invoke)
        // The caller's block is passed only to the success handler, so it runs after a successful
        // delete and never on failure.
        dsl.onSuccess(DeleteRectificationDraftSuccess(block)::invoke)
        dsl.onFailed(DeleteRectificationDraftFailure::invoke)
    }
}
