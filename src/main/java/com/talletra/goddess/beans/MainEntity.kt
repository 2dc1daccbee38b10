/*
 * Holds the personal-centre answer of the chat home; no screen reads its fields yet.
 */
package com.talletra.goddess.beans

class MainEntity {
    class PersonalCenterEntity
}
