/*
 * Turns a count of seconds into hour, minute and second text, and pads each part for display.
 */
package com.talletra.goddess.ui.consult

/**
 * 把秒转为 时：分：秒 格式，不补零
 */
fun formatSeconds(l: Int): String {
    var hours = ""
    var minutes = ""
    var scondes = ""
    var surplus = l
    var minute = 0
    // For 3725, minute becomes 62 and surplus becomes 5, then hour becomes 1 and minute 2, giving
    // 1：2：5 with full-width colons.
    if (surplus >= 60) {
        minute = surplus / 60
        surplus %= 60
    }
    var hour = 0
    if (minute >= 60) {
        hour = minute / 60
        minute %= 60
    }
    hours = "" + hour
    minutes = "" + minute
    scondes = "" + surplus
    return "$hours：$minutes：$scondes"
}

/**
 * 把一段时间补成两位并加上":"
 */
fun formatPart(split: Array<String>, index: Int): String {
    var part = ""
    // Values above 9 stay as they are, 1 to 9 get a leading zero, and zero or negative values
    // become 00.
    if (split[index].toInt() > 9) {
        part = split[index] + ":"
    } else if (split[index].toInt() > 0) {
        part = "0" + split[index] + ":"
    } else {
        part = "00:"
    }
    return part
}
