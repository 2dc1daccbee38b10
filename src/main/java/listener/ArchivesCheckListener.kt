/*
 * What the order's archive check (OrderArchivesCheckDialog) reports: the archive picked for
 * editing, or that the user keeps the archives as they are and goes on to pay.
 */
package listener

interface ArchivesCheckListener {
    fun onEditArchives(archiveId: String)
    fun onEnsureClick()
}
