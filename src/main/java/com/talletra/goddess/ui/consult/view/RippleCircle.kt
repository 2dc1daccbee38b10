/*
 * Holds one ripple's radius and alpha, which RippleView mutates every frame.
 */
package com.talletra.goddess.ui.consult.view

class RippleCircle(var radius: Float, var alpha: Int)
