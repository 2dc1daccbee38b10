/*
 * Builder of styled text: append a piece, then set its style (colour, size, typeface, click ...);
 * create() gives the text. The spans are built by blankj's SpanUtils; clear() starts over.
 */
package com.talletra.goddess.libbase.utils;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.View;

public class SpanUtils {
    private com.blankj.utilcode.util.SpanUtils span = new com.blankj.utilcode.util.SpanUtils();

    public SpanUtils append(CharSequence text) {
        span.append(text);
        return this;
    }

    public SpanUtils appendLine() {
        span.appendLine();
        return this;
    }

    public SpanUtils appendLine(CharSequence text) {
        span.appendLine(text);
        return this;
    }

    public SpanUtils appendSpace(int size) {
        span.appendSpace(size);
        return this;
    }

    public SpanUtils appendSpace(int size, int color) {
        span.appendSpace(size, color);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        span.setForegroundColor(color);
        return this;
    }

    public SpanUtils setBackgroundColor(int color) {
        span.setBackgroundColor(color);
        return this;
    }

    /** A background colour behind the piece, drawn at the given text size in px. */
    public SpanUtils setBackgroundColor(int color, int size) {
        span.setBackgroundColor(color).setFontSize(size);
        return this;
    }

    /** A chip: background and text colour, text size in dp. */
    public SpanUtils setBackgroundColor(int color, int textColor, int sizeDp) {
        span.setBackgroundColor(color).setForegroundColor(textColor).setFontSize(sizeDp, true);
        return this;
    }

    public SpanUtils setLineHeight(int lineHeight) {
        span.setLineHeight(lineHeight);
        return this;
    }

    public SpanUtils setLineHeight(int lineHeight, int align) {
        span.setLineHeight(lineHeight, align);
        return this;
    }

    /** Size in px. */
    public SpanUtils setFontSize(int size) {
        span.setFontSize(size);
        return this;
    }

    /** Size in dp when isDp, else in px. */
    public SpanUtils setFontSize(int size, boolean isDp) {
        span.setFontSize(size, isDp);
        return this;
    }

    public SpanUtils setBold() {
        span.setBold();
        return this;
    }

    public SpanUtils setUnderline() {
        span.setUnderline();
        return this;
    }

    public SpanUtils setTypeface(Typeface typeface) {
        span.setTypeface(typeface);
        return this;
    }

    public SpanUtils setAlign(Layout.Alignment align) {
        span.setHorizontalAlign(align);
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        span.setClickSpan(clickSpan);
        return this;
    }

    public SpanUtils setClickSpan(int color, boolean underline, View.OnClickListener listener) {
        span.setClickSpan(color, underline, listener);
        return this;
    }

    public SpannableStringBuilder create() {
        return span.create();
    }

    public SpanUtils clear() {
        span = new com.blankj.utilcode.util.SpanUtils();
        return this;
    }
}
