/*
 * Wraps one integer status so it can be passed as an object.
 */
package com.talletra.goddess.beans

data class Status(val status:Int)
