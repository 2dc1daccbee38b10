/*
 * A ten-god entry (Shishen.list): the same name, colour, score and content as a wuxing entry, X.
 */
package com.talletra.goddess.beans.archives

typealias WuxingItem = X
