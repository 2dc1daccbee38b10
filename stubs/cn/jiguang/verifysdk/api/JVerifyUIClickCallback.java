/*
 * Stand-in for the JiGuang JVerification one-tap sign-in SDK (cn.jiguang.verifysdk.api.JVerifyUIClickCallback), which no registry serves.
 * No auth page ever opens, so no click arrives.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
