/*
 * Function object that returns a new, empty String-to-Calendar HashMap each time it is invoked.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import com.haibin.calendarview.Calendar

internal object MapInitializer : ()->HashMap<String, Calendar> {
    override fun invoke(): HashMap<String, Calendar> {
        return  HashMap()
    }
}
