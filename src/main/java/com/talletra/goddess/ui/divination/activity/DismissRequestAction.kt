/*
 * Wraps a dismiss callback as a function object that simply calls it.
 */
package com.talletra.goddess.ui.divination.activity

internal class DismissRequestAction(private val onDismissRequest: () -> Unit) : () -> kotlin.Unit
{
    public override operator fun invoke()
    {
        onDismissRequest()

    }

}
