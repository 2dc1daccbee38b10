/*
 * Builds one SpannableStringBuilder from a chain of text segments, each with its own styles.
 * create() starts the first segment, and setter calls record pending styles in SpanBuilder's
 * fields. Both setText() and applyTo() call applySpans(), which appends the current segment, turns
 * each pending style into a span over exactly that segment's range, and then clears it. Setters
 * therefore style the text most recently given, and must be called before the next setText() or
 * applyTo(). applyTo() flushes the last segment and puts the accumulated text on the TextView.
 */
package com.talletra.goddess.ui.live.video.utils

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.MaskFilterSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.talletra.goddess.ui.live.video.widget.AppImageSpan

import kotlin.jvm.JvmStatic

/**
 * Span 文本构建工具类
 */
object SpanTextBuilder {

    @JvmStatic
    fun create(text: CharSequence) = SpanBuilder(text)

    class SpanBuilder(private var text: CharSequence) {

        // Sentinel meaning "no color set". A color equal to this value is treated as unset and
        // produces no span.
        private val unsetColor = 0x12000000 // #12000000

        // Flags passed to most setSpan calls; reset to SPAN_EXCLUSIVE_EXCLUSIVE after every
        // segment.
        private var spanFlags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        // Accumulates every segment appended so far; it only grows and is never cleared.
        private val builder = SpannableStringBuilder()

        // style
        @ColorInt
        private var foregroundColor = unsetColor
        private var backgroundColor = unsetColor


        // Each image source pairs a has-flag with its value: applySpans checks the flag to decide
        // whether to add an image and uses the value to build it.
        private var hasDrawable = false
        private var drawable: Drawable? = null

        private var hasUri = false
        private var uri: Uri? = null

        private var hasBitmap = false
        private var bitmap: Bitmap? = null

        private var hasResource = false
        @DrawableRes
        private var resourceId: Int = 0

        // Pending click span; null means none. It is applied to one segment and then cleared.
        private var clickSpan: ClickableSpan? = null

        private var url: String? = null

        private var hasBlur = false
        private var blurRadius: Float = 0.0f
        private var blurStyle: BlurMaskFilter.Blur? = null

        private var hasLeadingMargin = false
        private var leadingMargin: Int = 0
        private var restMargin: Int = 0

        @ColorInt
        private var quoteColor = unsetColor

        private var hasBullet = false
        private var bulletGapWidth: Int = 0
        private var bulletColor: Int = 0

        // -1f marks relative size and X scale as unset.
        private var relativeSize: Float = -1f
        private var scaleX: Float = -1f

        private var strikethrough = false
        private var underline = false
        private var superscript = false
        private var subscript = false
        private var bold = false
        private var italic = false
        private var boldItalic = false
        private var typeface: String? = null
        private var alignment: Layout.Alignment? = null

        // Example: create("a").setForegroundColor(c).setText("bc") appends "a" at start 0 and end
        // 1, sets a ForegroundColorSpan over 0..1 and resets the color. "bc" then becomes the
        // pending text, and a later applyTo appends it over 1..3 with no spans.
        private fun applySpans() {
            // start and end capture this segment's range before and after the append, so its spans
            // never reach earlier segments.
            val start = builder.length
            builder.append(this.text)
            val end = builder.length

            //简单设置ForegroundColorSpan
            if (foregroundColor != unsetColor) {
                builder.setSpan(ForegroundColorSpan(foregroundColor), start, end, spanFlags)
                foregroundColor =  unsetColor
            }

            if (backgroundColor != unsetColor) {
                builder.setSpan(BackgroundColorSpan(backgroundColor), start, end, spanFlags)
                backgroundColor =  unsetColor
            }
            if (hasLeadingMargin) {
                builder.setSpan(LeadingMarginSpan.Standard(leadingMargin, restMargin), start, end, spanFlags)
                hasLeadingMargin = false
            }
            if (quoteColor != unsetColor) {
                // The quote and bullet spans pass 0 as their flag instead of spanFlags.
                builder.setSpan(QuoteSpan(quoteColor), start, end, 0)
                quoteColor = unsetColor
            }
            if (hasBullet) {
                builder.setSpan(BulletSpan(bulletGapWidth, bulletColor), start, end, 0)
                hasBullet = false
            }
            if (relativeSize != -1f) {
                builder.setSpan(RelativeSizeSpan(relativeSize), start, end, spanFlags)
                relativeSize = -1f
            }
            if (scaleX != -1f) {
                builder.setSpan(ScaleXSpan(scaleX), start, end, spanFlags)
                scaleX = -1f
            }
            if (strikethrough) {
                builder.setSpan(StrikethroughSpan(), start, end, spanFlags)
                strikethrough = false
            }
            if (underline) {
                builder.setSpan(UnderlineSpan(), start, end, spanFlags)
                underline = false
            }
            if (superscript) {
                builder.setSpan(SuperscriptSpan(), start, end, spanFlags)
                superscript = false
            }
            if (subscript) {
                builder.setSpan(SubscriptSpan(), start, end, spanFlags)
                subscript = false
            }
            if (bold) {
                builder.setSpan(StyleSpan(Typeface.BOLD), start, end, spanFlags)
                bold = false
            }
            if (italic) {
                builder.setSpan(StyleSpan(Typeface.ITALIC), start, end, spanFlags)
                italic = false
            }
            if (boldItalic) {
                builder.setSpan(StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags)
                boldItalic = false
            }
            if (typeface != null) {
                builder.setSpan(TypefaceSpan(typeface), start, end, spanFlags)
                typeface = null
            }
            if (alignment != null) {
                builder.setSpan(AlignmentSpan.Standard(alignment!!), start, end, spanFlags)
                alignment = null
            }
            // At most one image span is added per segment, chosen in the order bitmap, drawable,
            // uri, resource. The bitmap, uri and resource forms call
            // AppContextHolder.getContext(), which throws unless init() has run.
            if (hasBitmap || hasDrawable ||hasUri || hasResource) {
                if (hasBitmap) {
                    builder.setSpan(AppImageSpan(AppContextHolder.getContext(), bitmap!!), start, end, spanFlags)
                    bitmap = null
                    hasBitmap = false
                }else if(hasDrawable){
                    builder.setSpan(AppImageSpan(drawable!!), start, end, spanFlags)
                    drawable = null
                    hasDrawable=false
                } else if (hasUri) {
                    builder.setSpan(AppImageSpan(AppContextHolder.getContext(), uri!!), start, end, spanFlags)
                    uri = null
                    hasUri = false
                } else {
                    builder.setSpan(AppImageSpan(AppContextHolder.getContext(), resourceId), start, end, spanFlags)
                    resourceId = 0
                    hasResource = false

                }
            }

            // The click and URL spans are applied to this segment only and then cleared, like the
            // other styles.
            clickSpan?.let {
                builder.setSpan(it, start, end, spanFlags)
                clickSpan = null
            }

            url?.let {
                builder.setSpan(URLSpan(it), start, end, spanFlags)
                url = null
            }

            if (hasBlur) {
                builder.setSpan(MaskFilterSpan(BlurMaskFilter(blurRadius, blurStyle)), start, end, spanFlags)
                hasBlur = false
            }

            // Restores the default flags so the next segment starts clean.
            spanFlags=Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        }

        /**
         * Append a new span string.
         *
         * @param text input text.
         */
        fun setText(text: CharSequence): SpanBuilder {
            // Flushes the previous segment with its pending styles before replacing the text, so
            // style calls made after this one apply to the new text.
            applySpans()
            this.text = text
            return this
        }

        /**
         * Actually apply the span to your text view.
         *
         * @param textView the target text view.
         */
        fun applyTo(textView: TextView?) {
            // for the last part of the span
            applySpans()
            // Apply text
            textView?.text = builder
        }

        /**
         * @param clickSpan 点击
         */
        fun setClickSpan(clickSpan: ClickableSpan): SpanBuilder {
            this.clickSpan = clickSpan
            return this
        }

        /**
         *
         * Sets text foreground color.
         *
         * Sets a new `ForegroundColorSpan` for text.
         *
         * @param color The new text foreground color.
         */
        fun setForegroundColor(@ColorInt color: Int): SpanBuilder {
            foregroundColor = color
            return this
        }


        /**
         *
         * Sets the drawable resource span.
         *
         * @param resourceId of the drawable resource to be set
         */
        fun setDrawableResource(@DrawableRes resourceId: Int): SpanBuilder {
            this.resourceId = resourceId
            // The flag makes applySpans build the image from resourceId; a bitmap, drawable or uri
            // set for the same segment takes precedence.
            hasResource = true
            return this
        }
    }
}
