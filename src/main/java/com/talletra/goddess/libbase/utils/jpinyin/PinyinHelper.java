/*
 * Chinese text to pinyin, through the jpinyin library: "张三" with separator "," and WITHOUT_TONE
 * gives "zhang,san". Characters that are not Chinese stay as they are.
 */
package com.talletra.goddess.libbase.utils.jpinyin;

public final class PinyinHelper {
    private PinyinHelper() {
    }

    public static String convertToPinyinString(String str, String separator, PinyinFormat format)
            throws PinyinException {
        try {
            return com.github.stuxuhai.jpinyin.PinyinHelper.convertToPinyinString(str, separator, format.format);
        } catch (com.github.stuxuhai.jpinyin.PinyinException e) {
            throw new PinyinException(e.getMessage(), e);
        }
    }
}
