/*
 * Builds an AudioInListView for one intro recording. It reads view attributes from the audio XML
 * resource, attaches a no-op play listener, makes a click toggle playback, and sets the clip's
 * address and duration from introData.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import android.util.Xml
import com.talletra.goddess.R
import com.talletra.goddess.beans.HomePageEntity
import win.regin.view.widget.AudioInListView

internal class AudioViewFactory(
    private val context: Context,
    private val introData: HomePageEntity.IntroData
) : (Context) -> AudioInListView {
    /**
     * The context argument is ignored; the view and its resources always use the context given at
     * construction.
     */
    override fun invoke(context: Context): AudioInListView {
        // Move the parser onto the root element so its attributes can be read
        val xmlParser = this.context.resources.getXml(R.xml.audio).apply {
            try {
                next()
                nextTag()
            } catch (e: Exception) {
                // On a parse failure the error is only printed, and the parser is still used as it
                // stands for the attribute set.
                e.printStackTrace()
            }
        }
        return AudioInListView(this.context, Xml.asAttributeSet(xmlParser)).apply {
            val data = this@AudioViewFactory.introData
            setPlayListener(EmptyPlayListener())
            setOnClickListener {
                togglePlayback()
            }
            // The url is appended to a fixed host prefix, and a null duration is passed as 0.
            setAudioInfo("https://oss.media-host.example/" + data.url, data.duration?.toInt() ?: 0, "咨询师语音", -1);
        }.also { xmlParser.close() }
    }
}
