/*
 * Builds log lines prefixed with the calling file, line and method. Every public method passes a
 * level and an optional tag into log. log reads the caller from the current stack, uses the file
 * name as the tag when none is given, and assembles the prefix. Log.ERROR is written through
 * Log.wtf, and Log.ASSERT bodies that start with { or [ are parsed and re-indented as JSON. All
 * calls share isLogEnabled, which is checked before any work.
 */
package com.mivizo.project.mvvm.core.util

import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LogUtil {

    /**
     * log printer
     */
    companion object LogPrinter {
        /**
         * Read once when the companion loads; on Android it is a single newline.
         */
        private val LINE_SEPARATOR = System.getProperty("line.separator")

        // Log switch, logs will be output if log is true
        private var isLogEnabled = true

        /**
         * get line separator
         * @return lineSeparator
         */
        fun getLineSeparator(): String? {
            return LINE_SEPARATOR
        }

        /**
         * is Enabled
         * @return isLogEnabled
         */
        val isEnabled: Boolean
            get() = isLogEnabled

        /**
         * debug log
         * @param msg  message
         */
        fun debug(msg: String) {
            log(Log.DEBUG, null, msg)
        }

        /**
         * info log
         * @param msg  message
         */
        fun info(msg: String) {
            log(Log.INFO, null, msg)
        }

        /**
         * warn log
         * @param msg  message
         */
        fun warn(msg: String) {
            log(Log.WARN, null, msg)
        }

        /**
         * warn log with specif tag
         * @param msg message
         * @param tag log tag
         */
        fun warnWithTag(msg: Any?, tag: String?) {
            log(Log.WARN, tag, msg)
        }

        /** debug log, under the name some callers use */
        fun log(msg: Any?) {
            log(Log.DEBUG, null, msg)
        }

        /** error log */
        fun e(msg: Any?) {
            log(Log.ERROR, null, msg)
        }

        private fun log(type: Int, tag: String?, msg: Any?) {
            if (!isEnabled) return
            // On Android, frames 0 and 1 are the stack walk itself, frame 2 is log and frame 3 is
            // the public wrapper, so index 4 is the caller. Reaching log through any other number
            // of frames reports the wrong site.
            val trace = Thread.currentThread().stackTrace
            val fileName = trace[4].fileName
            val methodName = trace[4].methodName
            val lineNumber = trace[4].lineNumber
            // Shadowed as a var so that a null tag can fall back to the caller's file name, such
            // as MainActivity.kt.
            @Suppress("NAME_SHADOWING") var tag = tag
            if (tag == null) {
                tag = fileName
            }
            var content =
                "[ ( " + fileName + " : " + lineNumber + " )#" + methodName + " ]"
            // ASSERT keeps the bare prefix because its body is added later on its own line, after
            // JSON formatting.
            if (type != Log.ASSERT) content += msg
            when (type) {

                Log.ASSERT -> if (msg.toString().isNotEmpty()) {
                    val body = msg.toString()
                    var formatString: String? = null
                    try {
                        // toString(4) indents four spaces per level. Malformed JSON ends log with
                        // no output.
                        if (body.startsWith("{")) {
                            val jsonObject = JSONObject(body)
                            formatString = jsonObject.toString(4)
                        } else if (body.startsWith("[")) {
                            val jsonArray = JSONArray(body)
                            formatString = jsonArray.toString(4)
                        }
                    } catch (e: JSONException) {
                        "${e.cause?.message} ${getLineSeparator()} $body"
                        return
                    }
                    printBorder(tag, true)
                    val segments: Array<String>?
                    val jsonContent = content + getLineSeparator() + formatString
                    val separator = getLineSeparator()
                    segments = when (separator) {
                        null -> null
                        else -> jsonContent.split(separator).toTypedArray()
                    }
                    val sb = StringBuilder()
                    for (segment in segments!!) {
                        sb.append("\u2551 ").append(segment).append(
                            getLineSeparator()
                        )
                    }
                    // A 7000-character buffer gives chunkSize 2, so i runs from 0 to 2 over the
                    // ranges 0–3200, 3200–6400 and 6400 to the end.
                    val chunkCount = 3200 // 每段最多容纳3200个字符
                    if (sb.toString().length > chunkCount) {
                        val jsonContentLength: Int = sb.toString().length
                        "jsonContent.length = $jsonContentLength"

                        val chunkSize: Int = sb.toString().length / chunkCount
                        for (i in 0..chunkSize) {
                            val max: Int = chunkCount * (i + 1)
                            if (max >= sb.toString().length) {
                                sb.toString().substring(chunkCount * i)
                            } else {
                                sb.toString().substring(chunkCount * i, max)
                            }
                        }
                    }
                    printBorder(tag, false)
                }

                Log.DEBUG -> Log.d(tag, content)

                Log.INFO -> Log.i(tag, content)

                Log.WARN -> Log.w(tag, content)

                Log.ERROR -> Log.wtf(tag, content)
            }
        }

        private fun printBorder(tag: String?, isTop: Boolean) {
            // Borders are not printed
        }
    }
}
