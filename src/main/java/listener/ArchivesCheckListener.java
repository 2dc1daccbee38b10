/*
 * Answers OrderArchivesCheckDialog: onEnsureClick goes on with the order as it is, onEditArchives
 * opens the archive the user picked for editing.
 */
package listener;

public interface ArchivesCheckListener {
    void onEditArchives(String archiveId);

    void onEnsureClick();
}
