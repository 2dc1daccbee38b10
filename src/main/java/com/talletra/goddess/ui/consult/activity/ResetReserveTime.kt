/*
 * Clears the chosen reservation time by setting the model's reserve time to zero.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

suspend fun resetReserveTime(model : ChatDetailsViewModel){
    model.reserveTime = 0
}
