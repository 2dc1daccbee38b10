/*
 * Caps an EditText at maxLen characters by truncating its text after each change and then
 * restoring the cursor. Only afterTextChanged does any work. The listener is notified before the
 * truncation, so the caller can react to input that was too long.
 */
package com.talletra.goddess.listener;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * [[ EditText输入控制监听 ]]
 */

public class MaxLengthWatcher implements TextWatcher {
    private int maxLen; // 最大长度限制
    private EditText editText; // 监听 EditText
    private OnMoreLengthListener listener; // 监听

    public MaxLengthWatcher(int maxLen, EditText editText, OnMoreLengthListener listener) {
        this.maxLen = maxLen;
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 文本超过最大长度时，只保留前 maxLen 个字符，并尽量保持原光标位置
        Editable editable = editText.getText();
        int len = editable.length();
        // This guard also ends the re-entry: setText fires afterTextChanged again, but the length
        // is then exactly maxLen, so nothing more happens.
        if (len > maxLen) {
            if (listener != null) {
                listener.onMoreLength();
            }
            // The cursor is read before setText, because setText replaces the content.
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, maxLen);
            editText.setText(newStr);
            // setText gives the view new content, so the selection is set on the freshly fetched
            // Editable, not the old one.
            editable = editText.getText();
            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
        }
    }

    public interface OnMoreLengthListener {
        void onMoreLength();
    }
}
