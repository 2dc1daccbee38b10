/*
 * Declares an open application class that extends AppCommon and adds nothing.
 */
package com.talletra.goddess.ui.live.video.app

import win.regin.base.common.AppCommon

open class LiveVideoApp: AppCommon()
