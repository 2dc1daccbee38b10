/*
 * Part of a server answer that no screen reads.
 */
package com.talletra.goddess.beans

class IntroData
