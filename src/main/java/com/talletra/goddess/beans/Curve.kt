/*
 * Mutable record of a curve's name, score and tips, all kept as strings.
 */
package com.talletra.goddess.beans

data class Curve(var name: String, var score: String, var tips: String)
