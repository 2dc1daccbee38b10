/*
 * Supplies a fresh, empty string list each time it is invoked.
 */
package com.talletra.goddess.ui.answer.activity

/** Lazy initializer for archivesList. */
internal object ArchivesListFactory : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> = arrayListOf()
}
