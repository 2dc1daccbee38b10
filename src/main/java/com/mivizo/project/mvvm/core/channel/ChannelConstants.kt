/*
 * Declares an empty class that has no members, fields or behavior.
 */
package com.mivizo.project.mvvm.core.channel

class ChannelConstants
