/*
 * Another empty subclass of w_2.a_2 with a module-internal constructor.
 */
package com.talletra.goddess.ui.consult.activity

import com.blankj.utilcode.util.w_2

class FallbackTask internal constructor() : w_2.a_2()
