// Stand-in for GiftLibrary (org.dync.giftlibrary), which no registry serves. Shows each gift as a
// row in the gift layout (sender's avatar and name, gift picture and "x count"), at most maxGift
// rows at once; the same gift from the same sender while its row is up adds to that row's count.
// A row leaves 3 s after its last gift and waiting gifts take its place. In hide mode the layout is
// hidden while no row is up.
package org.dync.giftlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import java.util.ArrayDeque;
import java.util.Objects;
import org.dync.giftlibrary.widget.CustormAnim;
import org.dync.giftlibrary.widget.GiftModel;

public class GiftControl {
    private static final long SHOW_MILLIS = 3000;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<GiftModel> waiting = new ArrayDeque<>();
    private LinearLayout giftLayout;
    private int maxGift = 1;
    private boolean hideMode;
    private CustormAnim anim = new CustormAnim();

    public GiftControl(Context context) {
        this.context = context;
    }

    public GiftControl setGiftLayout(LinearLayout giftLayout, int maxGift) {
        this.giftLayout = giftLayout;
        this.maxGift = maxGift;
        if (hideMode) giftLayout.setVisibility(View.GONE);
        return this;
    }

    public GiftControl setHideMode(boolean hideMode) {
        this.hideMode = hideMode;
        if (hideMode && giftLayout != null && giftLayout.getChildCount() == 0) giftLayout.setVisibility(View.GONE);
        return this;
    }

    public GiftControl setCustormAnim(CustormAnim anim) {
        this.anim = anim;
        return this;
    }

    public void loadGift(GiftModel gift) {
        if (giftLayout == null) return;
        for (int i = 0; i < giftLayout.getChildCount(); i++) {
            View row = giftLayout.getChildAt(i);
            GiftModel shown = (GiftModel) row.getTag();
            if (Objects.equals(shown.getGiftId(), gift.getGiftId()) && Objects.equals(shown.getSendUserId(), gift.getSendUserId())) {
                int total = gift.isCurrentStart() ? gift.getGiftCount() : shown.getGiftCount() + gift.getGiftCount();
                shown.setGiftCount(total);
                TextView count = row.findViewWithTag("count");
                count.setText("x" + total);
                anim.comboAnim(count);
                schedule(row);
                return;
            }
        }
        if (giftLayout.getChildCount() >= maxGift) {
            waiting.add(gift);
            return;
        }
        show(gift);
    }

    private void show(GiftModel gift) {
        float density = context.getResources().getDisplayMetrics().density;
        int icon = (int) (36 * density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTag(gift);
        ImageView avatar = new ImageView(context);
        Glide.with(context).load(gift.getSendUserPic()).circleCrop().into(avatar);
        row.addView(avatar, new LinearLayout.LayoutParams(icon, icon));
        TextView name = new TextView(context);
        name.setTextColor(0xFFFFFFFF);
        name.setText(gift.getSendUserName() + "\n" + gift.getGiftName());
        row.addView(name);
        ImageView picture = new ImageView(context);
        Glide.with(context).load(gift.getGiftPic()).into(picture);
        row.addView(picture, new LinearLayout.LayoutParams(icon, icon));
        TextView count = new TextView(context);
        count.setTag("count");
        count.setTextColor(0xFFFFD24A);
        count.setTextSize(18);
        count.setText("x" + gift.getGiftCount());
        row.addView(count);
        giftLayout.setVisibility(View.VISIBLE);
        giftLayout.addView(row);
        anim.startAnim(row);
        schedule(row);
    }

    private void schedule(View row) {
        handler.removeCallbacksAndMessages(row);
        handler.postAtTime(() -> {
            giftLayout.removeView(row);
            GiftModel next = waiting.poll();
            if (next != null) {
                loadGift(next);
            } else if (hideMode && giftLayout.getChildCount() == 0) {
                giftLayout.setVisibility(View.GONE);
            }
        }, row, android.os.SystemClock.uptimeMillis() + SHOW_MILLIS);
    }
}
