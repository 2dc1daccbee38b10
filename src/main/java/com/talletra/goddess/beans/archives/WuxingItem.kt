/*
 * An element of a ten-god entry; no screen reads its fields.
 */
package com.talletra.goddess.beans.archives

class WuxingItem
