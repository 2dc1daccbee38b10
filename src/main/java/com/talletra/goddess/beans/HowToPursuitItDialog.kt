/*
 * Immutable dialog payload pairing a list of Recode entries with a StarSection.
 */
package com.talletra.goddess.beans

data class HowToPursuitItDialog(
    val recodes: List<Recode>,
    val star_section: StarSection
)
