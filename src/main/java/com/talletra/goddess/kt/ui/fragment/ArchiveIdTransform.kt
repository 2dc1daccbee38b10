/*
 * Maps an ArchivesInfo to its id, for use wherever an (ArchivesInfo) -> CharSequence selector is
 * expected.
 */
package com.talletra.goddess.kt.ui.fragment

import com.talletra.goddess.model_bean.db.ArchivesInfo

object ArchiveIdTransform : (ArchivesInfo) -> CharSequence {

    override fun invoke(archive: ArchivesInfo): CharSequence {
        return archive.id
    }



    }
