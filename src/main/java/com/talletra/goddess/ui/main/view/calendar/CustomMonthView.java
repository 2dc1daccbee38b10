/*
 * Draws each day cell of a month calendar: a day number, a filled circle behind the selected day,
 * and for each scheme on a date either an icon above the circle or a colored label below it.
 * onPreviewHook sizes the circle before cells are drawn. The three draw methods share one center
 * point, raised by a sixth of the cell height and lowered by schemeMarginTop, so the number,
 * circle and marks line up.
 */
package com.talletra.goddess.ui.main.view.calendar;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.List;

public class CustomMonthView extends MonthView {

    private Paint schemeTextPaint = new Paint();//文本绘制画笔
    private Paint schemeIconPaint = new Paint();//图标绘制画笔
    private int schemeMarginTop;//文本顶部偏移
    private int schemeTextSize;//文本大小
    private int schemeIconOffset;//图标顶部偏移量
    private int selectRadius;//选中日期半径

    public CustomMonthView(Context context) {
        super(context);
        schemeMarginTop = DisplayUtils.dp2px(3.0F);//文本顶部偏移
        schemeTextSize = DisplayUtils.sp2px(11.0F);//文本大小
        schemeIconOffset = DisplayUtils.dp2px(9.0F);//图标顶部偏移量
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setTextSize(schemeTextSize);
        schemeIconPaint.setAntiAlias(true);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division drops the remainder first: for a 105px by 120px cell, 105 / 10 = 10,
        // and times 3 gives a radius of 30. The base scheme paint is then set to stroke style, so
        // shapes drawn with it are outlined, not filled.
        selectRadius = Math.min(mItemWidth, mItemHeight) / 10 * 3;//长宽取小，然后取个比例乘3
        //去除自带的小圆点绘制
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 标记了日期的背景的绘制
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        //canvas: 画布
        //calendar : 绘制的当前的日期
        //(x,y): 绘制的当前日期的左上角的坐标

        //选中的日子的背景圆圈的点的位置
        int cx = x + mItemWidth / 2;//中心x
        // With a 120px cell at y = 0 and a schemeMarginTop of 9px, cy = 60 - 20 + 9 = 49.
        int cy = y + mItemHeight / 2 - mItemHeight / 6 + schemeMarginTop;//中心y

        List<Calendar.Scheme> schemes = calendar.getSchemes();
        // A date with a null or empty scheme list draws nothing here.
        if (schemes == null || schemes.size() <= 0) {
            return;
        }
        for (Calendar.Scheme scheme : schemes) {
            LogUtils.i("========Calendar.Scheme=====" + scheme.getType() + ", " + scheme.getScheme() + ", " + calendar.toString());
            // Types 1 and 2 each draw a fixed icon; every other type draws the scheme's text in
            // its own color.
            if (scheme.getType() == 1) {
                // The icon's left edge is at the cell center, and its top edge sits
                // schemeIconOffset above the circle's top.
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.qsjl_ri_c_gynq), cx, cy - selectRadius - schemeIconOffset, schemeIconPaint);//图标绘制
            } else if (scheme.getType() == 2) {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.qsjl_ri_b_qsjl), cx, cy - selectRadius - schemeIconOffset, schemeIconPaint);//图标绘制
            } else {
                schemeTextPaint.setColor(scheme.getShcemeColor());
                // The label starts one text size left of center, and its baseline sits one text
                // size below the circle's bottom.
                canvas.drawText(scheme.getScheme(), cx - schemeTextSize, cy + selectRadius + schemeTextSize, schemeTextPaint);//文本绘制
            }
        }
    }

    /**
     * 选择了日期时，该该日期的绘制
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        //canvas: 画布
        //calendar : 绘制的当前的日期
        //(x,y): 绘制的当前日期的左上角的坐标

        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2 - mItemHeight / 6 + schemeMarginTop;//文本背景圆的中心点位置
        // When the day is selected, its scheme marks are drawn here too, by the same rules as
        // onDrawScheme.
        if (hasScheme) {//存在事件
            List<Calendar.Scheme> schemes = calendar.getSchemes();
            if (schemes != null && schemes.size() > 0) {
                for (Calendar.Scheme scheme : schemes) {
                    if (scheme.getType() == 1) {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.qsjl_ri_c_gynq), cx, cy - selectRadius - schemeIconOffset, schemeIconPaint);//图标绘制
                    } else if (scheme.getType() == 2) {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.qsjl_ri_b_qsjl), cx, cy - selectRadius - schemeIconOffset, schemeIconPaint);//图标绘制
                    } else {
                        schemeTextPaint.setColor(scheme.getShcemeColor());
                        canvas.drawText(scheme.getScheme(), cx - schemeTextSize, cy + selectRadius + schemeTextSize, schemeTextPaint);//文本绘制
                    }
                }
            }
        }
        // Uses the same center and radius that placed the marks, so icons sit above the circle and
        // labels below it.
        canvas.drawCircle(cx, cy, selectRadius, mSelectedPaint);//在当前选择的日期上画一个圆圈背景色
        return false;
    }

    /**
     * 绘制文本（日子）
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        //(x,y): 当前日期的左上角坐标

        int cx = x + mItemWidth / 2;
        int cy = y + schemeMarginTop;
        // Same upward shift of a sixth of the cell height as the circle center, so the number
        // stays inside the circle.
        float baselineY = mTextBaseLine + cy - mItemHeight / 6;
        if (isSelected) {//绘制选中的文本
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else {
            // Unselected days use today's paint first, then the current-month paint, then the
            // paint for days from neighbouring months.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);//绘制其他非选中的文本
        }
    }

    /**
     * No per-loop setup is done.
     */
    @Override
    protected void onLoopStart(int x, int y) {
    }
}
