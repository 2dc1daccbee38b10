/*
 * Thrown when a text can't be turned into pinyin.
 */
package com.talletra.goddess.libbase.utils.jpinyin;

public class PinyinException extends Exception {
    public PinyinException(String message, Throwable cause) {
        super(message, cause);
    }
}
