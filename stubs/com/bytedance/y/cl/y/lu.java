/*
 * Stand-in for the ByteDance ad SDK's R8-renamed class com.bytedance.y.cl.y.lu, which no registry
 * serves: a manager built from a Context; c() releases it. No ad work is done.
 */
package com.bytedance.y.cl.y;

import android.content.Context;

public class lu {
    private Context context;

    public lu(Context context) {
        this.context = context.getApplicationContext();
    }

    public void c() {
        context = null;
    }
}
