/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayerFactory, which no registry serves.
 */
package com.aliyun.player;

import android.content.Context;

public final class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer(context);
    }
}
