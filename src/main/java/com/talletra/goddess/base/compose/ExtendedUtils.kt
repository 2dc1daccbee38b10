/*
 * Top-level helpers that format second counts as clock strings, test for letter-only text, shorten
 * names with an ellipsis, and replace a list's contents.
 */
package com.talletra.goddess.base.compose

import android.text.TextUtils
import com.talletra.goddess.libbase.utils.StringUtils
import java.util.regex.Pattern

/**
 * 转秒
 */
fun formatSeconds(seconds: Long): String {
    // 计算分钟和秒数
    val minutes = seconds / 60
    // Example: 125 gives "02:05"; minutes are not capped, so 3600 gives "60:00".
    val remainingSeconds = seconds % 60
    // 使用 String.format 来格式化时间为 "00:00" 的格式
    return String.format("%02d:%02d", minutes, remainingSeconds)
}

/**
 * 转秒
 * @param seconds Long
 */
fun formatSecondsToTime(seconds: Long): String {
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60
    return String.format("%02d:%02d", minutes, remainingSeconds)
}

@JvmName("formatLongSeconds")
fun Long.formatSecondsToTime(): String = formatSecondsToTime(this)

@JvmName("formatIntSeconds")
fun Int.formatSecondsToTime(): String = formatSecondsToTime(toLong())

fun formatTime(timeInSeconds: Long): String {
    // Example: 3725 gives 1 hour, 2 minutes, 5 seconds, so "01:02:05".
    val hours = timeInSeconds / 3600
    val minutes = (timeInSeconds % 3600) / 60
    val seconds = timeInSeconds % 60
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

/**
 * 字母
 */
var ZIMU_PATTERN = Pattern.compile("^[a-zA-Z]*$")

fun isZimu(str: String?): Boolean {
    // Null or empty input returns false, although the pattern alone matches an empty string.
    return if (!TextUtils.isEmpty(str)) {
        val isStr: Boolean = ZIMU_PATTERN.matcher(str!!).matches()
        isStr
    } else {
        false
    }
}

fun String.keepArchivesNameLength(maxLength: Int = 5): String {
    var archivesMnNaame: String = this
    // If StringUtils.isZimu accepts the name, the limit doubles: with the default 5, a
    // 12-character name keeps 10 characters plus "...".
    if (StringUtils.isZimu(archivesMnNaame)) {
        if (!TextUtils.isEmpty(archivesMnNaame) && archivesMnNaame.length > maxLength * 2) {
            archivesMnNaame = archivesMnNaame.substring(0, maxLength * 2) + "..."
        }
    } else {
        if (!TextUtils.isEmpty(archivesMnNaame) && archivesMnNaame.length > maxLength) {
            archivesMnNaame = archivesMnNaame.substring(0, maxLength) + "..."
        }
    }
    return archivesMnNaame
}

fun <T> MutableList<T>.replaceOrAddAll(items: List<T>) {
    // Either branch leaves the list holding exactly items.
    if (isEmpty()) addAll(items) else {
        clear()
        addAll(items)
    }
}
