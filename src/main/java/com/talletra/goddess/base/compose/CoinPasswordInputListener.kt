/*
 * Handles a finished coin payment password entry. The typed password is joined with a timestamp,
 * encrypted, and passed to the request callback. Success closes the dialog and then notifies the
 * owner, while failure shows the error text inside the dialog.
 */
package com.talletra.goddess.base.compose

import com.talletra.goddess.ui.mine.view.CustomPasswordEditText
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.view.PayPwdAlertDialog
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal class CoinPasswordInputListener(
    private val request: (encryptedPassword: String, onSuccess: () -> Unit, onError: (String) -> Unit) -> Unit,
    private val dialog: PayPwdAlertDialog,
    private val onDismissRequest: () -> Unit
) : CustomPasswordEditText.PasswordEditListener {
    
    override fun onInputFinish(password: String) {
        // The timestamp has fourteen digits, from year to second, at a fixed +08:00 offset
        // whatever the device time zone is.
        val time = DateTime().withZone(DateTimeZone.forID("+08:00")).toString("yyyyMMddHHmmss")
        val final = "${password}:$time"
        request(
            AstroResourceUtils.encrypt(final),
            {
                // The dialog is dismissed before onDismissRequest runs, so the owner sees it
                // already closed.
                dialog.dismiss()
                onDismissRequest()
            },
            { dialog.settingPayErrorHint(it) }
        )
    }
    
    override fun onDoneBtnCanClick(canClick: Boolean) {}
}
