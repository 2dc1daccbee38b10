/*
 * Holds a mutable title and content, both null unless set.
 */
package com.talletra.goddess.beans

class AboutEntity(
    var title: String? = null,
    var content: String? = null,
)
