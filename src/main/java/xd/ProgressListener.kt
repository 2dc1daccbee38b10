/*
 * The position in milliseconds of the clip being played, reported while it plays.
 */
package xd

interface ProgressListener {
    fun onProgress(time: Int)
}
