/*
 * Declares an empty subclass of w_2.a_2 that only this module can construct.
 */
package com.talletra.goddess.ui.consult.activity

import com.blankj.utilcode.util.w_2

class DefaultTask internal constructor() : w_2.a_2()
