/*
 * The spread model and spread entry types that NewTaroSpreadUIState holds; no file of the tree
 * held them and no caller reads a member of either, so they carry none.
 */
package com.talletra.goddess.ui.divination

class NewTaroSpreadEnumModel

class NewTaroSpread {
    class SpreadData
}
