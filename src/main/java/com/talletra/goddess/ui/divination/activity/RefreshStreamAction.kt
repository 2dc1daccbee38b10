/*
 * Function object that calls getStreamWithDefault on the held view model each time it is invoked.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.QuestionDrawViewModel

internal class RefreshStreamAction(private val model: QuestionDrawViewModel) : () -> kotlin.Unit
{
    public override operator fun invoke()
    {
        model.getStream()

    }

}
