/*
 * Builds an invite link for the current user and hands it to the QQ or WeChat webpage share in
 * ShareManager. Each method assembles a uid/timestamp/share_to query string, passes it through
 * AstroResourceUtils.encryptOptionalBase64, appends the result as the token parameter, and picks
 * the title with UserInstance.isAndroidCheck(). The caller's code travels on as the share
 * transaction.
 */
package com.talletra.goddess.util;

import android.app.Activity;

import com.talletra.goddess.R;
import com.talletra.goddess.kt.base.UserInstance;

public class InviteShare {

    public static void shareInviteQq(Activity activity, String code) {
        // share_to is 2 on this QQ path and 1 on the WeChat path, and the millisecond timestamp
        // makes each token differ even for the same uid; with a null logo, shareWebpageToQq falls
        // back to its default logo URL.
        String str = "uid=" + UserInstance.INSTANCE.getUid() + "&timestamp=" + System.currentTimeMillis() + "&share_to=" + 2;
        String resultStr = AstroResourceUtils.encryptOptionalBase64(str, true);
        ShareManager.shareToChannelSimple(activity, UserInstance.INSTANCE.isAndroidCheck() ?
                        UserInstance.applicationContext.getString(R.string.invite_friend_title_yyappdl) :
                        UserInstance.applicationContext.getString(R.string.invite_friend_title),
                UserInstance.applicationContext.getString(R.string.invite_friend_desc),
                "https://wechat.astroshare.example/web/invitate_input_record/add?token=" + resultStr + "&is_encode=2",
                null, ShareManager.ShareCallback.TYPE_QQ, code);
    }

    public static void shareInviteWechat(Activity activity, String code) {
        // Same as the QQ variant except share_to=1; with no logo the WeChat message uses the
        // launcher icon as its thumbnail, and code becomes the WeChat request transaction.
        String str = "uid=" + UserInstance.INSTANCE.getUid() + "&timestamp=" + System.currentTimeMillis() + "&share_to=" + 1;
        String resultStr = AstroResourceUtils.encryptOptionalBase64(str, true);
        ShareManager.shareToChannelSimple(activity, UserInstance.INSTANCE.isAndroidCheck() ?
                        UserInstance.applicationContext.getString(R.string.invite_friend_title_yyappdl) :
                        UserInstance.applicationContext.getString(R.string.invite_friend_title),
                UserInstance.applicationContext.getString(R.string.invite_friend_desc),
                "https://wechat.astroshare.example/web/invitate_input_record/add?token=" + resultStr + "&is_encode=2",
                null, ShareManager.ShareCallback.TYPE_WECHAT, code);
    }
}
