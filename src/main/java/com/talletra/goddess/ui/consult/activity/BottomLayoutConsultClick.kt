/*
 * Click handler that builds an AstrInfoEntity holding the view model's astrologer id and passes it
 * to the object that a_2.a returns for the consultState key.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import com.lzf.easyfloat.EasyFloat
import eventbus.MessageBus

class BottomLayoutConsultClick(private val model: ChatDetailsViewModel) : () -> Unit {
    override fun invoke() {
        EasyFloat.dismiss()
        val consultState = MessageBus.get("consultState")
        val astrInfo = AstrInfoEntity()
        // The id is stored as its toString text form.
        astrInfo.astr_id = model.astrId.toString()
        consultState.post(astrInfo)
    }
}
