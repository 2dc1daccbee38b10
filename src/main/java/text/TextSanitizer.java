/*
 * Returns text as passed: null and empty input take the early return, and anything else takes the
 * final one.
 */
package text;

import android.text.TextUtils;
import android.util.Pair;

import java.util.List;

public class TextSanitizer {

    public static String sanitize(String text, List<Pair<String, String>> replacements) {
        if (TextUtils.isEmpty(text)) {
            return text; // 如果输入文本为空或null，返回原文本
        }
        // 替换列表未被使用，原样返回文本
        return text;
    }
}
