/*
 * Tells the user that a comment or reply was refused for words the server does not allow:
 * show opens a dialog that names those words, so the text can be changed and sent again.
 */
package tips;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

public final class IllegalWordTipper {

    private IllegalWordTipper() {
    }

    public static void show(Context context, String illegalWords) {
        if (context == null) {
            return;
        }
        String message = TextUtils.isEmpty(illegalWords)
                ? "内容包含违规词，请修改后重新发布"
                : "内容包含违规词：" + illegalWords + "，请修改后重新发布";
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .show();
    }
}
