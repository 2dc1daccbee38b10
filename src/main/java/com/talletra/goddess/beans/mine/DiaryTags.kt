/*
 * Holds a diary tag's id and name, both nullable, as a Serializable object.
 */
package com.talletra.goddess.beans.mine

import java.io.Serializable

class DiaryTags: Serializable {
    var id: String? = null
    var name: String? = null
}
