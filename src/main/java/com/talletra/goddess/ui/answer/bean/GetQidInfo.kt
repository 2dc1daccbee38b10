/*
 * Part of a question answer from the server that no screen reads yet.
 */
package com.talletra.goddess.ui.answer.bean

class GetQidInfo
