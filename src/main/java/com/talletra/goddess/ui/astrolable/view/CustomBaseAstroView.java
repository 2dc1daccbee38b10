/*
 * Abstract Android view that draws an astrology chart wheel and turns taps and horizontal flings
 * into selection callbacks. It draws concentric rings, degree ticks, sign and ruler glyphs, house
 * numbers, dividers and cusp degrees, planets and arabic points with spread-out labels, fixed-star
 * markers and aspect lines. Subclasses supply radii through the abstract getters and
 * refreshLayout, then call the protected draw and handle helpers. The layout helpers write screen
 * points and hit rectangles onto the chart entities, and later aspect drawing and the touch
 * handlers read them back, so layout must run before either. The touch handlers keep at most one
 * click flag set across primaryResponse and secondaryResponses. onDraw does nothing until
 * rotationAngle is at least 0.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import astro.BitmapCache;

import com.talletra.goddess.beans.astrosetting.AstroBaseHouseInfo;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.basedata.AstroExtentInfoEntity;
import com.talletra.goddess.beans.basedata.AstroExtentItemEntity;
import com.talletra.goddess.beans.basedata.BaseInfoArabicsEntity;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoHouseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetAndArabicsEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity;
import com.talletra.goddess.beans.basedata.BaseInfoPlanetPhaseEntity;
import com.talletra.goddess.beans.basedata.BaseInfoStarEntity;
import com.talletra.goddess.beans.basedata.FirdariaDetailEntity;
import com.talletra.goddess.beans.basedata.FirdariaMainEntity;
import com.talletra.goddess.beans.params.AstroColorStyleParams;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.mivizo.project.mvvm.core.util.DeviceUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 星盘底层绘制基类
 */
public abstract class CustomBaseAstroView extends View {

    /**
     * Star taps are accepted within starSize * touchRatio of a star point on each axis. With
     * starSize 24 that is a box of about 14.4 px either side of the point.
     */
    public float touchRatio = 0.6f;//扩大触摸范围
    /**
     * 相位线透明度比例
     */
    protected float phaseAlphaRatio = 0.7f;

    /**
     * 线条宽度
     */
    protected float strokeWidth = 3f;

    /**
     * 星座360度短刻度长度
     */
    protected float shortTickLength = 13f;

    /**
     * 星座360度 长刻度长度
     */
    protected float longTickLength = 19f;

    /**
     * 星座字体大小
     */
    protected int signGlyphSize = 38;

    /**
     * 守护星/宫头星座大小
     */
    protected int protectTextSize = 24;

    /**
     * 恒星字体大小
     */
    protected int starSize = 24;

    /**
     * 行星大小
     */
    protected int planetGlyphSize = 38;

    /**
     * 点半径
     */
    protected int dotRadius = 6;

    /**
     * 当前点击宫位
     */
    protected String selectedKey = "-1";

    /**
     * 当前点击星星的索引
     */
    protected String selectedSubKey = "";

    /**
     * 外圈线条
     */
    protected int circle1LineColor = 0xff293355;
    /**
     * 外圈实心
     */
    protected int circle1SolidColor = 0xff0B122D;
    /**
     * 第二圈线条
     */
    protected int circle2LineColor = 0xff131928;
    /**
     * 第二圈实心
     */
    protected int circle2SolidColor = 0xff304168;
    /**
     * 第三圈线条
     */
    protected int circle3LineColor = 0xff131928;

    /**
     * 第三圈实心
     */
    protected int circle3SolidColor = 0xff0F1734;
    /**
     * 第四圈线条
     */
    protected int circle4LineColor = 0xff131928;

    /**
     * 第四圈实心
     */
    protected int circle4SolidColor = 0xff242D4D;
    /**
     * 360度刻度线
     */
    protected int mark360LineColor = 0xff303A5D;
    /**
     * 72度刻度线
     */
    protected int mark72LineColor = 0xff44507D;
    /**
     * 星座分割线
     */
    protected int signDividerColor = 0xff44507D;
    /**
     * 宫位主分割线
     */
    protected int houseDividerMainColor = 0xff657499;
    /**
     * 宫位其它分割线
     */
    protected int houseDividerOtherColor = 0xff303A5D;
    /**
     * 行星指示线
     */
    protected int planetIndicatorLineColor = 0xff44507D;
    /**
     * 宫头在星座中的度
     */
    protected int houseInSignDegColor = 0xffCAD9EA;
    /**
     * 宫头在星座中的分
     */
    protected int houseInSignMinColor = 0xff93AAC6;
    /**
     * 行星在星座中的度
     */
    protected int planetInSignDegColor = 0xffE4ECF4;
    /**
     * 行星在星座中的分
     */
    protected int planetInSignMinColor = 0xff93AAC6;
    /**
     * 宫位文字
     */
    protected int houseTextColor = 0xff53607C;
    /**
     * 运限实心
     */
    protected int extentSolidColor = 0xff000000;
    /**
     * 运限线条
     */
    protected int extentLineColor = 0xff304266;
    /**
     * 运限文字
     */
    protected int extentTextColor = 0xff304266;

    /**
     * 灰色配色
     */
    protected int grayColor = 0xff555555;

    protected boolean interactionLocked = false;

    /**
     * setAstroSetting turns this on when the type string equals "古典". drawSigns then reads a
     * different part of each sign's protect_id to find the ruler planet.
     */
    protected boolean classicStyle = false;

    /**
     * 是否自定义字体
     */
    protected boolean customFont = false;

    /**
     * 是否显示详情
     */
    protected boolean showDetails = true;

    protected boolean enableLayout = true;
    /**
     * Decoded at most once by getLogo, through bitmapCache, and drawn by drawLogo just outside the
     * upper-left of the outer ring.
     */
    private Bitmap logoBitmap;

    /**
     * Delegates to the two-argument constructor with no attributes.
     */
    public CustomBaseAstroView(Context context) {
        this(context, null);
    }

    /**
     * Delegates to the full constructor with a default style attribute of 0.
     */
    public CustomBaseAstroView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBaseAstroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        // Runs after super so the paints, typeface, gesture detector, bitmap cache and background
        // bitmap exist before the first measure, size change or draw.
        init(context, attrs);
    }


    /**
     * Display configuration keyed by string ids. Its sign, planet, arabics, phase and house maps
     * supply glyphs, Chinese names, colors and click or highlight flags. Apart from drawSigns, the
     * drawing methods dereference it without a null check, so setBaseSettingInfo has to run before
     * they do.
     */
    protected AstroBaseSettingInfoEntity settingInfo;
    /**
     * Stored by setBaseExtentInfo only. The extent ruler in drawSigns reads extentItems instead.
     */
    protected AstroExtentInfoEntity extentInfo;
    /**
     * Chart data for the main chart. Its planet, arabic, house, star and firdaria entities carry
     * the click flags that the clear and handle methods reset and set.
     */
    protected BaseInfoAstroResponse primaryResponse;
    /**
     * Chart data for combined charts. Whenever this list is non-null, the code indexes entries 0
     * and 1 directly, so it is expected to hold at least two responses.
     */
    protected List<BaseInfoAstroResponse> secondaryResponses;


    /**
     * 视图大小
     */
    protected int viewSize;
    /**
     * 中心点
     */
    protected int centerX, centerY;
    /**
     * 是否显示运限圈
     */
    protected boolean extentShown;
    /**
     * The five ring radii are not assigned in this class. drawFilledCircles paints outer, extent,
     * middle, inner and core in that order, so the rings only show if each radius is smaller than
     * the one before.
     */
    protected int coreRadius;
    protected int innerRadius;
    /**
     * Chosen by getLogo through loadCachedBitmap. onSizeChanged and onDraw read its width without
     * a null check, which relies on init having called getLogo.
     */
    protected Bitmap backgroundBitmap;
    protected int middleRadius;
    protected int extentRadius;
    protected int outerRadius;
    /**
     * Set in onSizeChanged so that the unscaled background is horizontally centred.
     */
    protected int bitmapLeft;
    /**
     * Set in onSizeChanged to a quarter of the height below the centre. For h = 1000 and centerY =
     * 500 the top is 750.
     */
    protected int bitmapTop;

    /**
     * 各星座的运限区间
     */
    protected Map<String, List<AstroExtentItemEntity>> extentItems;

    /**
     * 当前绘制文字的坐标
     */
    protected float textX, textY;

    /**
     * 是否单色
     */
    protected boolean monochrome;

    /**
     * Both paints are shared by every helper and keep whatever color, size, typeface, style and
     * stroke width the last call left. That is why each helper sets what it needs before drawing.
     */
    protected Paint shapePaint, textPaint;
    /**
     * Loaded from the bundled asset font in init. It is applied only on the symbol path and the
     * customFont paths of drawAstroText and drawGlyphOrName.
     */
    protected Typeface typeface;
    /**
     * Built in init. onTouchEvent hands it every touch event.
     */
    protected GestureDetector gestureDetector;

    /**
     * The system's scaled minimum fling speed in pixels per second. onFling ignores horizontal
     * flings slower than this in either direction.
     */
    private int minFlingVelocity;
    /**
     * Created per view in init. It maps the decimal string of a drawable resource id to its
     * decoded bitmap, so repeated style switches do not decode the same resource again.
     */
    protected BitmapCache bitmapCache;
    /**
     * Set by setHighlight. When true, getLogo picks the same background as user type 1, whatever
     * the stored user type is.
     */
    protected boolean highlighted;
    /**
     * Shrinks highlight discs and text. getLogo also picks a fixed background and onDraw skips the
     * logo while it is on.
     */
    protected boolean compactMode;
    /**
     * Rebuilt from the configured planets' Chinese names each time setBaseSettingInfo gets a
     * non-null config. The order follows the map's iteration order.
     */
    protected List<String> planetNames;
    protected float radiusScale;
    protected float baseScale;

    /**
     * Size of the extent ruler glyphs, set in init to 7 dp converted to pixels.
     */
    protected int extentTextSize;
    /**
     * Receives selections and flings. Several handle methods call it without a null check on their
     * miss path, so setOnViewClick should run before touches arrive.
     */
    protected AstroViewListener clickListener;


    /**
     * Enlargement factor for highlighted text and for text drawn with useDefaultTypeface. A size
     * of 24 becomes 36.
     */
    private float textScale = 1.5f;


    /**
     * 星盘旋转角度
     */
    protected float rotationAngle = -1f;

    /**
     * Only stores the flag and echoes it back. The background switch happens at the next
     * invalidate(), which calls getLogo, and the sizes change on the next draw.
     */
    public boolean setCompactMode(boolean compactMode) {
        this.compactMode = compactMode;
        return compactMode;
    }


    /**
     * X coordinate, on the horizontal line through the centre, where each degree tick starts
     * before drawDegreeTicks rotates the canvas.
     */
    protected abstract int getKLineStarX();

    /**
     * Radius at which drawSigns places sign glyphs and ruler glyphs.
     */
    protected abstract int getSignTextStartX();

    /**
     * Radius at which drawHouseDegrees places each cusp's sign glyph and its degree and minute
     * text.
     */
    protected abstract int getMajorHISTRadius();

    /**
     * Radius at which drawHouseNumber places house numbers.
     */
    protected abstract int getHouseTextRadius();

    /**
     * Lets a subclass keep sign and ruler glyphs visible even when showDetails is false.
     */
    protected abstract boolean shouldShowSignDetails();


    /**
     * Converts the dp sizes to pixels, overriding the field defaults, and wires the gesture
     * listener to the subclass hooks. It then loads the stored "astro_style" preference,
     * defaulting to 1, into the shared user type that getLogo reads. getLogo has to come last
     * because it needs both bitmapCache and that user type.
     */
    protected void init(Context context, AttributeSet attrs) {
        typeface = Typeface.createFromAsset(context.getAssets(), "goddessxzns.ttf");
        shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapePaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        strokeWidth = DisplayUtils.dp2px(1);
        shortTickLength = DisplayUtils.dp2px(4);
        longTickLength = DisplayUtils.dp2px(7);
        dotRadius = DisplayUtils.dp2px(2);
        extentTextSize = DisplayUtils.dp2px(7);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                LogUtils.e("onDown onFling");
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                LogUtils.e("onFling");
                // A fling counts as horizontal only when twice its horizontal speed beats its
                // vertical speed, i.e. within about 63 degrees of horizontal. vx 1000 with vy 1500
                // passes; vy 2500 does not.
                if (clickListener != null && isInteractive() && Math.abs(velocityX) * 2 > Math.abs(velocityY)) {
                    // A positive horizontal velocity means the finger moved right.
                    if (velocityX > minFlingVelocity) {
                        clickListener.onFlingRight();
                        return true;
                    } else if (velocityX < -minFlingVelocity) {
                        clickListener.onFlingLeft();
                        return true;
                    } else {
                        // A horizontal fling slower than the system minimum is reported to nobody
                        // and left unconsumed.
                        return false;
                    }
                }
                // Vertical flings, or any fling while no listener is set or the view is not
                // interactive, fall back to the default handling.
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Taps are routed to the subclass, which usually calls one of the handle methods
                // with its own hit data.
                return handleSingleTap(e);
            }
        };
        gestureDetector = new GestureDetector(context, gestureListener);

        bitmapCache = new BitmapCache();
        UserInstance userInstance = UserInstance.INSTANCE;
        // Reading the preference on every construction keeps the background in step with the last
        // saved style.
        userInstance.setUserType(userInstance.getPreferences().getInt("astro_style", 1));
        getLogo();

    }


    /**
     * 是否允许交互
     */
    public abstract boolean isInteractive();

    /**
     * The subclass decides what a tap selects. Its result becomes the result of onSingleTapUp.
     */
    public abstract boolean handleSingleTap(MotionEvent event);


    /**
     * Used by the public setters when backView is set, so a view that reports itself
     * non-interactive is not redrawn by them.
     */
    protected void invalidateIfNeeded() {
        if (isInteractive()) {
            invalidate();
        }
    }


    /**
     * Looks up the cache first and decodes the resource only on a miss, then stores the result
     * under the same key. The key is the decimal id string, so one id always maps to one cache
     * entry.
     */
    public void loadCachedBitmap(int resourceId) {
        String key = String.valueOf(resourceId);
        backgroundBitmap = bitmapCache.getBitmap(key);
        if (backgroundBitmap == null) {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
            bitmapCache.putBitmap(key, backgroundBitmap);
        }
    }


    /**
     * 清除阿拉伯点点击标志
     */
    protected void clearArabicsClicks() {
        // Does nothing when there is no main chart or it has no arabic points.
        if (primaryResponse != null && primaryResponse.getArabics() != null) {
            List<BaseInfoArabicsEntity> arabics = primaryResponse.getArabics();
            for (int i = 0; i < arabics.size(); i++) {
                arabics.get(i).setClick(false);
            }
        }
    }

    /**
     * 清除合盘阿拉伯点点击标志
     */
    protected void clearSecondaryArabicsClicks() {
        // Clears arabic click flags in both combined-chart responses, entries 0 and 1, each only
        // if it has an arabic list.
        if (secondaryResponses != null) {
            if (secondaryResponses.get(0).getArabics() != null) {
                List<BaseInfoArabicsEntity> arabics = secondaryResponses.get(0).getArabics();
                for (int i = 0; i < arabics.size(); i++) {
                    arabics.get(i).setClick(false);
                }
            }

            if (secondaryResponses.get(1).getArabics() != null) {
                List<BaseInfoArabicsEntity> arabics = secondaryResponses.get(1).getArabics();
                for (int i = 0; i < arabics.size(); i++) {
                    arabics.get(i).setClick(false);
                }
            }
        }
    }


    /**
     * 清除小限点击标志
     */
    protected void clearFirdariaSubClicks() {
        // Walks every firdaria detail and clears each of its sub-period flags. Each detail's sub
        // list is read without a null check.
        if (primaryResponse != null && primaryResponse.getFirdaria() != null) {

            for (int i = 0; i < primaryResponse.getFirdaria().getDetails().size(); i++) {
                FirdariaDetailEntity detailEntity = primaryResponse.getFirdaria().getDetails().get(i);
                for (int j = 0; j < detailEntity.getSub().size(); j++) {
                    FirdariaMainEntity mainEntity = detailEntity.getSub().get(j);
                    mainEntity.setClick(false);
                }

            }
        }
    }

    /**
     * 清除主限点击标志
     */
    void clearFirdariaMainClicks() {
        // Clears only the main-period flag of each firdaria detail. The sub periods are left to
        // clearFirdariaSubClicks.
        if (primaryResponse != null && primaryResponse.getFirdaria() != null) {

            for (int i = 0; i < primaryResponse.getFirdaria().getDetails().size(); i++) {
                FirdariaDetailEntity detailEntity = primaryResponse.getFirdaria().getDetails().get(i);
                detailEntity.getMain().setClick(false);
            }
        }
    }


    /**
     * 清除宫位点击标志
     */
    void clearHouseMonthClicks() {

        //清除单盘宫位
        if (primaryResponse != null && primaryResponse.getHouses() != null) {
            // Clears house month flags on the main chart first and then on combined-chart entry 0.
            // Entry 1's houses are never touched here.
            Map<String, BaseInfoHouseEntity> houses = primaryResponse.getHouses();

            for (Object key : houses.keySet()) {
                BaseInfoHouseEntity houseEntity = houses.get(key);
                // requireNonNull makes a null value stored under a key throw NullPointerException
                // instead of being skipped.
                Objects.requireNonNull(houseEntity).setMonthClick(false);
            }
        }

        //清除合盘宫位
        if (secondaryResponses != null && secondaryResponses.get(0).getHouses() != null) {

            Map<String, BaseInfoHouseEntity> houses = secondaryResponses.get(0).getHouses();
            for (Object key : houses.keySet()) {
                BaseInfoHouseEntity houseEntity = houses.get(key);
                Objects.requireNonNull(houseEntity).setMonthClick(false);
            }
        }
    }


    /**
     * 清除行星点击标志
     */
    protected void clearPrimaryPlanetClicks() {
        if (primaryResponse != null && primaryResponse.getPlanets() != null) {
            // Each key is parsed to an int and turned back into a string before the lookup. A key
            // such as "07" therefore looks up "7", finds nothing and is skipped. A non-numeric key
            // throws NumberFormatException.
            Map planets = primaryResponse.getPlanets();
            for (Object pogId : planets.keySet()) {
                BaseInfoPlanetEntity result2 = (BaseInfoPlanetEntity) planets.get("" + Integer.parseInt((String) pogId));
                if (result2 != null) {
                    result2.setClick(false);
                }
            }
        }
    }

    /**
     * 清除合盘行星点击标志
     */
    private void clearSecondaryPlanetClicks() {
        // Clears planet click flags in combined-chart entries 0 and 1. Any null planet value
        // throws through requireNonNull.
        if (secondaryResponses != null) {
            if (secondaryResponses.get(0).getPlanets() != null) {
                Map<String, BaseInfoPlanetEntity> planets = secondaryResponses.get(0).getPlanets();
                for (Object planetId : planets.keySet()) {
                    BaseInfoPlanetEntity planetEntity = planets.get(planetId);
                    Objects.requireNonNull(planetEntity).setClick(false);
                }
            }

            if (secondaryResponses.get(1).getPlanets() != null) {
                Map<String, BaseInfoPlanetEntity> planets = secondaryResponses.get(1).getPlanets();
                for (Object planetId : planets.keySet()) {
                    BaseInfoPlanetEntity planetEntity = planets.get(planetId);
                    Objects.requireNonNull(planetEntity).setClick(false);
                }
            }
        }
    }


    /**
     * 清除恒星点击标志
     */
    protected void clearStarClicks() {
        // Clears the click flag of every fixed star on the main chart, using the same index order
        // as handleStarTouch.
        if (primaryResponse != null && primaryResponse.getStar() != null) {
            for (int i = 0; i < primaryResponse.getStar().size(); i++) {

                BaseInfoStarEntity starEntity = primaryResponse.getStar().get(i);
                Objects.requireNonNull(starEntity).setClick(false);
            }
        }
    }


    /**
     * 获取行星/交点/轴点的颜色
     *
     * @param customColor 配置的颜色
     */
    protected int getPlanetColor(BaseInfoPlanetEntity planetEntity, String customColor, int defColor) {
        // The base version ignores the entity and the default and returns only the parsed
        // configured color. Subclasses can override it to vary the color per planet.
        return StringUtils.getColor(customColor);

    }


    /**
     * 获取交点/轴点的颜色
     *
     * @param customColor 配置的颜色
     */
    protected int getArabicsColor(BaseInfoArabicsEntity baseInfoArabicsEntity, String customColor) {
        // The base version returns only the parsed configured color. Overriding it can make the
        // color depend on the arabic point.
        return StringUtils.getColor(customColor);

    }


    /**
     * 获取相位线的颜色
     */
    protected int getAspectColor(AstroBasePlanetInfo phaseInfo, int planetId1, int planetId2) {
        // White is the fallback when there is no phase config, and is also passed to
        // StringUtils.getColor as the default for the configured color string.
        if (phaseInfo != null) {
            return StringUtils.getColor(phaseInfo.getColor(), Color.WHITE);
        }
        return Color.WHITE;

    }

    /**
     * 根据吉凶获取文字颜色
     *
     * @param auspicious 吉凶
     */
    protected int getExtentColor(String auspicious) {
        // Maps the four auspiciousness words to color resources. Any other word gets the same
        // resource as "吉". A null string throws NullPointerException, because a Java switch on a
        // String rejects null.
        int color;
        switch (auspicious) {
            case "大吉":
                color = ContextCompat.getColor(getContext(), 2131099996);
                break;
            case "吉":
                color = ContextCompat.getColor(getContext(), 2131099999);
                break;
            case "凶":
                color = ContextCompat.getColor(getContext(), 2131099997);
                break;
            case "平":
                color = ContextCompat.getColor(getContext(), 2131099998);
                break;
            default:
                color = ContextCompat.getColor(getContext(), 2131099999);
                break;
        }
        return color;
    }

    /**
     * Draws text in one of two modes. Highlighted text, shown only when showDetails is on, gets a
     * white disc with an outline in the text color and is centred on its measured ink bounds.
     * Otherwise the text is placed by its nominal size alone, with the left edge at centerX -
     * textSize/2 and the baseline at centerY + textSize/2. textSize/2 uses integer division, so 25
     * gives 12.
     */
    private void drawCircledText(Canvas canvas, float centerX, float centerY, int textColor, int textSize, String content, boolean highlight) {
        Rect bounds;
        Paint paint;
        float radius;


        if (highlight && showDetails) {


            // Replaces whatever size drawAstroText set. A 24 px label becomes 36 px, or 25.2 px in
            // compact mode.
            textPaint.setTextSize(textSize * textScale);

            if (compactMode) {
                textPaint.setTextSize(textSize * textScale * 0.7f);
            }

            bounds = new Rect();
            textPaint.getTextBounds(content, 0, content.length(), bounds);

            paint = new Paint();
            paint.setColor(Color.parseColor("#FFFFFFFF"));
            // The disc radius is in raw pixels, not dp: 33, or 22 in compact mode. Tablets always
            // get 50.
            radius = compactMode ? 22 : 33;

            if (DeviceUtils.INSTANCE.isTablet(getContext())) {
                radius = 50;
            }

            // The filled white disc is drawn first and the outline in the text color second, so
            // the ring sits on top of the fill.
            canvas.drawCircle(centerX, centerY, radius, paint);
            paint.setColor(textColor);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(3f);
            paint.setStyle(Paint.Style.STROKE);

            canvas.drawCircle(centerX, centerY, radius, paint);
            // Subtracting bounds.left plus half the width centres the ink horizontally. Half of
            // |top + bottom| centres it vertically: bounds top -30 and bottom 2 give an offset of
            // 14, so the ink spans about centerY - 16 to centerY + 16.
            canvas.drawText(content, centerX - (bounds.left + bounds.width() / 2), centerY + Math.abs(bounds.top + bounds.bottom) / 2, textPaint);

        } else {
            if (compactMode) {
                // In compact mode the plain text is set to 0.92 of the nominal size, overriding
                // any enlargement drawAstroText applied.
                textPaint.setTextSize(textSize * 0.92f);
            }
            // The offsets come from the requested textSize even when the paint was scaled or fixed
            // to a tablet size.
            canvas.drawText(content, centerX - textSize / 2, centerY + textSize / 2, textPaint);
        }
    }


    /**
     * Glyph path: not forced circled and not a symbol, so the result depends on customFont.
     * highlight only matters on the non-customFont path, where it can add the disc.
     */
    protected void drawHighlightedGlyph(Canvas canvas, float originX, float originY, int textColor, int fontSize, String glyph, String content, boolean highlight, boolean useDefaultTypeface) {

        drawAstroText(canvas, originX, originY, true, textColor, fontSize, false, false, glyph, content, highlight, useDefaultTypeface);

    }


    /**
     * Same as drawHighlightedGlyph, except highlight is always false, so the disc never appears.
     * useDefaultTypeface still enlarges the text.
     */
    protected void drawCenteredGlyph(Canvas canvas, float originX, float originY, int textColor, int fontSize, String glyph, String content, boolean useDefaultTypeface) {

        drawAstroText(canvas, originX, originY, true, textColor, fontSize, false, false, glyph, content, false, useDefaultTypeface);

    }


    /**
     * Parses the hex color string first, then takes the same glyph path as drawHighlightedGlyph.
     */
    protected void drawColoredGlyph(Canvas canvas, float originX, float originY, String hexColor, int fontSize, String glyph, String content, boolean highlight, boolean useDefaultTypeface) {

        drawAstroText(canvas, originX, originY, true, StringUtils.getColor(hexColor), fontSize, false, false, glyph, content, highlight, useDefaultTypeface);
    }

    /**
     * Always goes through drawCircledText without a highlight, so the default typeface is used and
     * the text is placed by its nominal size.
     */
    protected void drawSmallText(Canvas canvas, float originX, float originY, int textColor, int fontSize, String content, boolean useDefaultTypeface) {

        drawAstroText(canvas, originX, originY, true, textColor, fontSize, true, false, null, content, false, useDefaultTypeface);
    }

    /**
     * Like drawSmallText, but highlight is passed through, so a highlighted house number gets the
     * white disc while details are shown.
     */
    protected void drawHouseLabel(Canvas canvas, float originX, float originY, int textColor, int fontSize, String content, boolean highlight, boolean useDefaultTypeface) {

        drawAstroText(canvas, originX, originY, true, textColor, fontSize, true, false, null, content, highlight, useDefaultTypeface);
    }

    /**
     * Symbol path: the asset typeface draws the glyph directly. content is null, so the text is
     * never circled.
     */
    protected void drawSymbolText(Canvas canvas, float originX, float originY, int textColor, int fontSize, String glyph, boolean useDefaultTypeface) {

        drawAstroText(canvas, originX, originY, true, textColor, fontSize, false, true, glyph, null, false, useDefaultTypeface);
    }

    /**
     * Central text routine. It sets the color (gray in monochrome mode, because every wrapper
     * passes applyMonochrome true) and the size, then picks one of three paths. It also resets
     * dotRadius to 2 dp on every call and enlarges it by 1.4 when useDefaultTypeface is set.
     * drawPointDot later reads that radius, so the last text drawn decides how big a following dot
     * is.
     */
    protected void drawAstroText(Canvas canvas, float originX, float originY, boolean applyMonochrome, int textColor, int fontSize, boolean drawCircled, boolean forceDefaultTypeface, String glyph, String content, boolean highlight, boolean useDefaultTypeface) {

        if (applyMonochrome && monochrome) {
            textPaint.setColor(grayColor);
        } else {
            textPaint.setColor(textColor);
        }

        textPaint.setTextSize(fontSize);
        dotRadius = DisplayUtils.dp2px(2);

        if (DeviceUtils.INSTANCE.isTablet(getContext())) {
            // On tablets the requested fontSize is ignored: 38 px normally and 52 px when
            // useDefaultTypeface is set.
            textPaint.setTextSize(38);

            if (useDefaultTypeface) {
                textPaint.setTextSize(52);
                // The compound assignment truncates back to int. At 3x density, 6 px becomes 8 px,
                // not 8.4.
                dotRadius *= 1.4;
            }
        } else {
            if (useDefaultTypeface) {
                textPaint.setTextSize(fontSize * textScale);
                dotRadius *= 1.4;
            }
        }


        // Despite its name, forceDefaultTypeface selects the asset typeface here. The glyph is
        // offset by half the nominal size, not by measured bounds.
        if (forceDefaultTypeface) {
            textPaint.setTypeface(typeface);
            canvas.drawText(glyph, originX - fontSize / 2, originY + fontSize / 2, textPaint);
        } else if (drawCircled) {
            textPaint.setTypeface(Typeface.DEFAULT);
            drawCircledText(canvas, originX, originY, textColor, fontSize, content, highlight);

        } else {


            // With customFont, the single-character glyph is drawn in the asset font. Otherwise
            // the readable name (content) is drawn instead and may be circled.
            if (customFont) {
                textPaint.setTypeface(typeface);
                canvas.drawText(glyph, originX - fontSize / 2, originY + fontSize / 2, textPaint);
            } else {
                textPaint.setTypeface(Typeface.DEFAULT);
                drawCircledText(canvas, originX, originY, textColor, fontSize, content, highlight);
            }

        }


    }


    /**
     * 自定义字体时绘制符号，否则绘制文字
     */
    protected void drawGlyphOrName(Canvas canvas, String glyph, String name, float originX, float originY, int nameSize, int glyphSize, boolean enlarged) {
        // Draws the glyph with the asset font when customFont is on, otherwise the name in the
        // default font. enlarged uses a fixed 19 sp for the glyph but 1.5 times nameSize for the
        // name. The centring offset always uses the nominal size, after integer halving.
        if (customFont) {
            textPaint.setTypeface(typeface);
            textPaint.setTextSize(glyphSize);
            if (enlarged) {
                textPaint.setTextSize(DisplayUtils.sp2px(19f));
            }
            float offset = glyphSize / 2;
            canvas.drawText(glyph, originX - offset, originY + offset, textPaint);
        } else {
            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setTextSize(nameSize);
            if (enlarged) {
                textPaint.setTextSize(nameSize * textScale);
            }
            float offset = nameSize / 2;
            canvas.drawText(name, originX - offset, originY + offset, textPaint);
        }
    }


    /**
     * 格式化宫头
     */
    protected String formatDegree(String inSignDeg, boolean keepDegreeSymbol) {
        String result = null;
        // Only strings ending in a degree mark or an apostrophe are reformatted. Everything else,
        // including null or empty input, is returned unchanged.
        if (!TextUtils.isEmpty(inSignDeg) && (inSignDeg.endsWith("°") || inSignDeg.endsWith("'"))) {
            String numStr = inSignDeg.substring(0, inSignDeg.length() - 1);
            DecimalFormat df = new DecimalFormat("00");
            // Pads to at least two digits: "5°" becomes "05" and "123°" stays "123". A non-numeric
            // body such as "5.5°" throws NumberFormatException.
            result = df.format(Integer.parseInt(numStr));
            // With keepDegreeSymbol the original mark is put back, so "7'" becomes "07'". Without
            // it the result is the bare "07".
            if (keepDegreeSymbol) {
                if (inSignDeg.endsWith("°")) {
                    result += "°";
                } else if (inSignDeg.endsWith("'")) {
                    result += "'";
                }
            }
        }
        return !TextUtils.isEmpty(result) ? result : inSignDeg;
    }


    /**
     * 生成行星 + 交点 + 轴点 列表，用于动态位置计算
     */
    protected List<BaseInfoPlanetAndArabicsEntity> buildPlanetAndArabicsList(Map<String, BaseInfoPlanetEntity> planetMap, List<BaseInfoArabicsEntity> arabicsList) {
        // Puts drawable planets first, in the map's iteration order, and drawable arabic points
        // after them, in list order. Entries with is_draw false are left out. The result is
        // unsorted; the layout methods sort it themselves.
        List<BaseInfoPlanetAndArabicsEntity> result = new ArrayList<>();
        //行星
        if (planetMap != null && planetMap.size() > 0) {
            for (Map.Entry<String, BaseInfoPlanetEntity> entry : planetMap.entrySet()) {
                BaseInfoPlanetEntity planetEntity = entry.getValue();
                if (planetEntity.isIs_draw()) {
                    // Planet entries carry the planet entity, a null arabic slot and the planet's
                    // highlight flag.
                    BaseInfoPlanetAndArabicsEntity item = new BaseInfoPlanetAndArabicsEntity(planetEntity.getId(), planetEntity.getDeg(), planetEntity, null, planetEntity.isHighlight());
                    result.add(item);
                }

            }
        }

        //节点或者轴点
        if (arabicsList != null && arabicsList.size() > 0) {
            for (int i = 0; i < arabicsList.size(); i++) {
                BaseInfoArabicsEntity arabicsEntity = arabicsList.get(i);
                if (arabicsEntity.isIs_draw()) {
                    // Arabic entries pass their list index i to the constructor. handlePlanetTouch
                    // later reports the item's position when an arabic point is tapped.
                    BaseInfoPlanetAndArabicsEntity item = new BaseInfoPlanetAndArabicsEntity(arabicsEntity.getId(), arabicsEntity.getDeg(), i, null, arabicsEntity);
                    result.add(item);
                }

            }
        }

        return result;
    }

    /**
     * 根据度数对行星进行排序
     */
    protected void sortByDegree(List<BaseInfoPlanetAndArabicsEntity> entities) {
        // Sorts in place, so the caller's list order changes. Each key is rotationAngle minus the
        // longitude, lifted into range by adding 360 once when negative. With rotationAngle 100,
        // deg 30 gives 70 and deg 150 gives 310, so longitudes are walked downward starting from
        // rotationAngle.
        Collections.sort(entities, new Comparator<BaseInfoPlanetAndArabicsEntity>() {
            @Override
            public int compare(BaseInfoPlanetAndArabicsEntity o1, BaseInfoPlanetAndArabicsEntity o2) {
                float adjustedDeg1 = rotationAngle - o1.getDeg();
                if (adjustedDeg1 < 0) {
                    adjustedDeg1 += 360;
                }
                float adjustedDeg2 = rotationAngle - o2.getDeg();
                if (adjustedDeg2 < 0) {
                    adjustedDeg2 += 360;
                }

                if (adjustedDeg1 > adjustedDeg2) {
                    return 1;
                } else if (adjustedDeg1 < adjustedDeg2) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }


    /**
     * 计算行星指示线起点和文字位置，过于密集时依次错开
     */
    protected void layoutPlanetPositions(float offsetScale, float radiusRatio, List<BaseInfoPlanetAndArabicsEntity> planetAndArabicsEntityList) {
        // Places each line start on lineRadius at the body's own angle, and each label on
        // textRadius inside the core circle, spreading out labels that would overlap. The screen
        // angle is rotationAngle + 180 - deg with y pointing down, so a body whose deg equals
        // rotationAngle sits directly left of centre. The points are written onto the planet or
        // arabic entity for drawPlanetsAndArabics and the aspect methods to read.
        float finalOffset = offsetScale < 1.0f ? 1.0f : offsetScale;
        // offsetScale is clamped to at least 1 above, so labels always sit at least one glyph size
        // inside coreRadius.
        int textRadius = (int) (coreRadius - finalOffset * planetGlyphSize);
        int lineRadius = (int) (coreRadius * radiusRatio);
        // Minimum angular gap between labels: a glyph's diagonal, about 1.414 times its size,
        // taken as an arc on textRadius. Size 38 at radius 300 gives 53.7 / 1885 * 360, about 10.3
        // degrees.
        float angleDiff = (float) ((planetGlyphSize / Math.sin(Math.toRadians(45)) / (textRadius * 2 * Math.PI)) * 360);
        sortByDegree(planetAndArabicsEntityList);

        // Once set, every remaining label is packed at fixed angles ending just before screen
        // angle 180, so the last labels do not run past that seam.
        boolean timi = false;
        float prevDeg = 0.0f;
        int offsetCount = 1;


        for (int i = 0; i < planetAndArabicsEntityList.size(); i++) {
            BaseInfoPlanetAndArabicsEntity planetEntity = planetAndArabicsEntityList.get(i);
            float startX = (float) (centerX + Math.cos(Math.toRadians(rotationAngle + 180 - planetEntity.getDeg())) * lineRadius);
            float startY = (float) (centerY + lineRadius * Math.sin(Math.toRadians(rotationAngle + 180 - planetEntity.getDeg())));
            if (planetEntity.getPlanetEntity() != null) {
                planetEntity.getPlanetEntity().setStartPoint(startX, startY);
            } else if (planetEntity.getArabicsEntity() != null) {
                planetEntity.getArabicsEntity().setStartPoint(startX, startY);
            }

            float textPointX;
            float textPointY;
            // The first body in sorted order is never moved and becomes the anchor for the next
            // crowding test.
            if (i == 0) {
                textPointX = (float) (centerX + Math.cos(Math.toRadians(rotationAngle + 180 - planetEntity.getDeg())) * textRadius);
                textPointY = (float) (centerY + textRadius * Math.sin(Math.toRadians(rotationAngle + 180 - planetEntity.getDeg())));
                prevDeg = planetEntity.getDeg();
                offsetCount = 1;

            } else if (timi) {
                //已排到终点，后续依次排列
                textPointX = (float) (centerX + Math.cos(Math.toRadians(180 - (planetAndArabicsEntityList.size() - i) * angleDiff)) * textRadius);
                textPointY = (float) (centerY + textRadius * Math.sin(Math.toRadians(180 - (planetAndArabicsEntityList.size() - i) * angleDiff)));

            } else if ((planetEntity.getDeg() - prevDeg < 0 && Math.abs(planetEntity.getDeg() - prevDeg) > offsetCount * angleDiff) || (planetEntity.getDeg() - prevDeg > 0 && Math.abs(prevDeg - planetEntity.getDeg() + 360) > offsetCount * angleDiff)) {

                float toY = rotationAngle + 180 - planetEntity.getDeg();
                if (toY > 360) {
                    toY = toY - 360;
                }
                // When the body's angle lies in (0, 180) and the room left before 180 is smaller
                // than the remaining labels need, packing mode starts. With 10 items, i = 8,
                // angleDiff 10 and toY 170, only 10 degrees remain but 20 are needed, so this
                // label goes to 160.
                if (toY > 0 && toY < 180 && 180 - toY < (planetAndArabicsEntityList.size() - i) * angleDiff) {
                    textPointX = (float) (centerX + Math.cos(Math.toRadians(180 - (planetAndArabicsEntityList.size() - i) * angleDiff)) * textRadius);
                    textPointY = (float) (centerY + textRadius * Math.sin(Math.toRadians(180 - (planetAndArabicsEntityList.size() - i) * angleDiff)));
                    timi = true;
                } else {
                    // A clear body becomes the new anchor and the fan-out count restarts.
                    textPointX = (float) (centerX + Math.cos(Math.toRadians(rotationAngle + 180 - planetEntity.getDeg())) * textRadius);
                    textPointY = (float) (centerY + textRadius * Math.sin(Math.toRadians(rotationAngle + 180 - planetEntity.getDeg())));
                    prevDeg = planetEntity.getDeg();
                    offsetCount = 1;
                }
            } else {
                //与前一个过近，依次错开
                textPointX = (float) (centerX + Math.cos(Math.toRadians(rotationAngle + 180 - prevDeg + offsetCount * angleDiff)) * textRadius);
                textPointY = (float) (centerY + textRadius * Math.sin(Math.toRadians(rotationAngle + 180 - prevDeg + offsetCount * angleDiff)));
                // The larger count also raises the distance the next body must clear before it can
                // become a new anchor.
                offsetCount++;
            }

            if (planetEntity.getPlanetEntity() != null) {
                planetEntity.getPlanetEntity().setTextCenterPoint(textPointX, textPointY);
            } else if (planetEntity.getArabicsEntity() != null) {
                planetEntity.getArabicsEntity().setTextCenterPoint(textPointX, textPointY);
            }


        }
    }


    /**
     * 行星
     */
    protected void drawPlanetLayout(Canvas canvas, List<BaseInfoPlanetAndArabicsEntity> planetAndArabicsEntityList, List<BaseInfoStarEntity> starsList) {
        // Draws planets and arabic points with their details stacked inward along each label's
        // angle. From middleRadius - 1.5 * size inward come the glyph, degree, sign glyph,
        // minutes, star marker and retrograde mark. With middleRadius 400, both glyph sizes 38 and
        // starSize 24 they sit at radii 343, 302, 264, 223, 185 and 161. The spreading rules match
        // layoutPlanetPositions but without the sticky packing flag. Aspect start points go on
        // coreRadius.
        if (planetAndArabicsEntityList != null && planetAndArabicsEntityList.size() > 0) {
            // textRadius is used only to size the angular gap. The glyphs themselves go on
            // currentRadius.
            int textRadius = middleRadius - planetGlyphSize * 3 / 2;
            int lineRadius = middleRadius - planetGlyphSize / 2;
            float angleDiff = (float) ((planetGlyphSize / Math.sin(Math.toRadians(45)) / (textRadius * 2 * Math.PI)) * 360);
            sortByDegree(planetAndArabicsEntityList);

            float prevDeg = 0.0f;
            int offsetCount = 1;
            for (int i = 0; i < planetAndArabicsEntityList.size(); i++) {
                BaseInfoPlanetAndArabicsEntity planetEntity = planetAndArabicsEntityList.get(i);


                // The start point sits on the core circle, where the aspect lines drawn by
                // drawPhaseLines and drawPhasesAndPoints begin and end.
                float startX = (float) (centerX + coreRadius * Math.cos(Math.toRadians(rotationAngle + 180 - planetEntity.getDeg())));
                float startY = (float) (centerY + coreRadius * Math.sin(Math.toRadians(rotationAngle + 180 - planetEntity.getDeg())));

                if (planetEntity.getPlanetEntity() != null) {
                    planetEntity.getPlanetEntity().setStartPoint(startX, startY);
                } else if (planetEntity.getArabicsEntity() != null) {
                    planetEntity.getArabicsEntity().setStartPoint(startX, startY);
                }


                float linePointX = (float) (centerX + Math.cos(Math.toRadians(rotationAngle + 180 - planetEntity.getDeg())) * lineRadius);
                float linePointY = (float) (centerY + lineRadius * Math.sin(Math.toRadians(rotationAngle + 180 - planetEntity.getDeg())));

                float toY;
                if (i == 0) {
                    toY = rotationAngle + 180 - planetEntity.getDeg();
                    prevDeg = planetEntity.getDeg();
                    offsetCount = 1;
                } else if ((planetEntity.getDeg() - prevDeg < 0 && Math.abs(planetEntity.getDeg() - prevDeg) > offsetCount * angleDiff) || (planetEntity.getDeg() - prevDeg > 0 && Math.abs(prevDeg - planetEntity.getDeg() + 360) > offsetCount * angleDiff)) {

                    float spreadAngle = rotationAngle + 180 - planetEntity.getDeg();
                    if (spreadAngle > 360) {
                        spreadAngle = spreadAngle - 360;
                    }
                    if (spreadAngle > 0 && spreadAngle < 180 && 180 - spreadAngle < (planetAndArabicsEntityList.size() - i) * angleDiff) {
                        // Each item re-tests this condition on its own, because nothing here marks
                        // packing as started.
                        toY = 180 - (planetAndArabicsEntityList.size() - i) * angleDiff;
                    } else {
                        toY = rotationAngle + 180 - planetEntity.getDeg();
                        prevDeg = planetEntity.getDeg();
                        offsetCount = 1;
                    }
                } else {
                    // Fans a crowded label away from the anchor's angle, as in
                    // layoutPlanetPositions.
                    toY = rotationAngle + 180 - prevDeg + offsetCount * angleDiff;
                    offsetCount++;
                }

                int currentRadius = middleRadius - planetGlyphSize * 3 / 2;
                float textPointX = (float) (centerX + Math.cos(Math.toRadians(toY)) * currentRadius);
                float textPointY = (float) (centerY + currentRadius * Math.sin(Math.toRadians(toY)));
                if (planetEntity.getPlanetEntity() != null) {
                    // The stored text-centre point is the line start on lineRadius, not the glyph
                    // position. The hit rectangle below is built from the glyph position.
                    planetEntity.getPlanetEntity().setTextCenterPoint(linePointX, linePointY);
                } else if (planetEntity.getArabicsEntity() != null) {
                    planetEntity.getArabicsEntity().setTextCenterPoint(linePointX, linePointY);
                }


                // The indicator line covers three quarters of the way from lineRadius toward the
                // glyph, leaving a gap before it.
                float lineEndX = (textPointX - linePointX) * 3 / 4 + linePointX;
                float lineEndY = linePointY + (textPointY - linePointY) * 3 / 4;

                drawLine(canvas, linePointX, linePointY, lineEndX, lineEndY, planetIndicatorLineColor);


                String[] inSignDeg = null;
                int inSignId = 0;

                //绘制行星/轴点/节点
                if (planetEntity.getPlanetEntity() != null) {

                    BaseInfoPlanetEntity planetEntity1 = planetEntity.getPlanetEntity();


                    // Planets without a config entry are drawn without a glyph and get no hit
                    // rectangle, but their degree text still follows.
                    AstroBasePlanetInfo planetInfo = settingInfo.getPlanet().get(String.valueOf(planetEntity1.getId()));
                    if (planetInfo != null) {
                        // The click flag is passed as useDefaultTypeface, so a selected planet is
                        // drawn larger and enlarges dotRadius as a side effect.
                        drawCenteredGlyph(canvas, textPointX, textPointY, getPlanetColor(planetEntity1, planetInfo.getColor(), 0), planetGlyphSize, planetInfo.getGlyph(), planetInfo.getCn(), planetEntity1.isClick());
                        Rect iconRect = new Rect();

                        // Measures with the size that drawCenteredGlyph just left on textPaint.
                        textPaint.getTextBounds(planetInfo.getCn(), 0, planetInfo.getCn().length(), iconRect);
                        // The hit rectangle runs from half the text width left of the glyph point
                        // to a full width right of it, and one text height above and below.
                        planetEntity.getPlanetEntity().setRange(new Rect((int) textPointX - iconRect.width() / 2, (int) textPointY - iconRect.height(), (int) (iconRect.width() + textPointX), (int) (textPointY + iconRect.height())));

                    }

                    // Splitting on the degree mark gives the degrees first and the minutes with
                    // their prime second. "12°34′" gives "12" and "34′".
                    inSignDeg = planetEntity1.getIn_sign_deg().split("°");
                    inSignId = planetEntity1.getIn_sign_id();
                } else if (planetEntity.getArabicsEntity() != null) {
                    BaseInfoArabicsEntity arabicsEntity = planetEntity.getArabicsEntity();

                    AstroBasePlanetInfo planetInfo;
                    // Arabic points without their own config entry use the shared "other" entry.
                    if (settingInfo.getArabics().containsKey(String.valueOf(arabicsEntity.getId()))) {
                        planetInfo = settingInfo.getArabics().get(String.valueOf(arabicsEntity.getId()));
                    } else {
                        planetInfo = settingInfo.getArabics().get("other");
                    }


                    if (planetInfo != null) {
                        drawCenteredGlyph(canvas, textPointX, textPointY, getArabicsColor(arabicsEntity, planetInfo.getColor()), planetGlyphSize, planetInfo.getGlyph(), arabicsEntity.getAbbreviation(), arabicsEntity.isClick());
                        Rect iconRect = new Rect();
                        textPaint.getTextBounds(arabicsEntity.getAbbreviation(), 0, arabicsEntity.getAbbreviation().length(), iconRect);
                        planetEntity.getArabicsEntity().setRange(new Rect((int) textPointX - iconRect.width() / 2, (int) textPointY - iconRect.height(), (int) (iconRect.width() + textPointX), (int) (textPointY + iconRect.height())));
                    }

                    inSignDeg = arabicsEntity.getIn_sign_deg().split("°");
                    inSignId = arabicsEntity.getIn_sign_id();
                }


                // Without a minutes part after the degree mark, the degree, sign and minutes are
                // all skipped.
                if (inSignDeg != null && inSignDeg.length > 1) {
                    int degRadius = currentRadius - planetGlyphSize - 3;
                    float degPointX = (float) (centerX + Math.cos(Math.toRadians(toY)) * degRadius);
                    float degPointY = (float) (centerY + degRadius * Math.sin(Math.toRadians(toY)));
                    if (planetEntity.getPlanetEntity() != null) {
                        drawSmallText(canvas, degPointX, degPointY, planetInSignDegColor, starSize, inSignDeg[0].trim(), false);
                    } else {
                        drawSmallText(canvas, degPointX, degPointY, planetInSignDegColor, starSize, inSignDeg[0].trim(), false);
                    }

                    int signRadius = degRadius - signGlyphSize;
                    float signPointX = (float) (centerX + Math.cos(Math.toRadians(toY)) * signRadius);
                    float signPointY = (float) (centerY + signRadius * Math.sin(Math.toRadians(toY)));


                    // Looks up the sign by the body's in-sign id. Its glyph uses the sign's
                    // configured color.
                    AstroBasePlanetInfo signInfo = settingInfo.getSign().get(String.valueOf(inSignId));

                    if (signInfo != null) {
                        // For arabic points the planet entity is null, which the base
                        // getPlanetColor ignores.
                        drawCenteredGlyph(canvas, signPointX, signPointY, getPlanetColor(planetEntity.getPlanetEntity(), signInfo.getColor(), 0), signGlyphSize, signInfo.getGlyph(), signInfo.getCn(), false);
                        Rect iconRect = new Rect();
                        textPaint.getTextBounds(signInfo.getCn(), 0, signInfo.getCn().length(), iconRect);
                        // Writes the hit rectangle onto the shared sign config, so the last body
                        // drawn in a sign owns it.
                        signInfo.setRange(new Rect((int) signPointX - iconRect.width() / 2, (int) signPointY - iconRect.height(), (int) (signPointX + iconRect.width()), (int) (signPointY + iconRect.height())));

                    }


                    // The minutes sit one sign glyph plus 3 px further in than the sign glyph.
                    currentRadius = signRadius - signGlyphSize - 3;
                    float minPointX = (float) (centerX + Math.cos(Math.toRadians(toY)) * currentRadius);
                    float minPointY = (float) (centerY + currentRadius * Math.sin(Math.toRadians(toY)));

                    if (signInfo != null) {
                        // Strips the prime mark so only the minute digits are shown.
                        drawSmallText(canvas, minPointX, minPointY, planetInSignMinColor, starSize, inSignDeg[1].trim().replace("′", ""), false);
                    }
                }


                //处理星耀
                if (planetEntity.getPlanetEntity() != null) {

                    BaseInfoPlanetEntity planetEntity1 = planetEntity.getPlanetEntity();

                    // Only bodies with conjunct fixed stars in their ancient data get a star
                    // marker, placed one sign-glyph size further in.
                    if (planetEntity1.getAncient() != null && planetEntity1.getAncient().getStar() != null && planetEntity1.getAncient().getStar().size() > 0) {
                        List<BaseInfoStarEntity> starList = planetEntity1.getAncient().getStar();
                        currentRadius -= signGlyphSize;
                        float starPointX = (float) (centerX + Math.cos(Math.toRadians(toY)) * currentRadius);
                        float starPointY = (float) (centerY + currentRadius * Math.sin(Math.toRadians(toY)));

                        //第一颗恒星
                        int starTextColor = getExtentColor(starList.get(0).getAuspicious());
                        drawSymbolText(canvas, starPointX, starPointY, starTextColor, starSize, getResources().getString(2131886215), false);

                        //多于一颗时，在右上角绘制小号标记
                        if (starList.size() > 1) {
                            starTextColor = getExtentColor(starList.get(1).getAuspicious());
                            // The second star's half-size marker is nudged up and to the right by
                            // 3/8 of starSize, after integer division. With starSize 24 that is 9
                            // px each way.
                            float exStarX = starPointX + starSize / 8 * 3;
                            float exStarY = starPointY - starSize / 8 * 3;
                            drawSymbolText(canvas, exStarX, exStarY, starTextColor, starSize / 2, getResources().getString(2131886215), false);
                        }

                        // Writes this marker's position onto matching entries of the shared star
                        // list so star taps can find them. The loop stops at the first entry whose
                        // planet id is above this item's id, so the list must be sorted by
                        // con_planet_id ascending. For ids 2, 3, 3, 7 and item 3, both 3s are set
                        // and the loop stops at 7.
                        for (BaseInfoStarEntity starEntity : starsList) {

                            if (starEntity.getCon_planet_id() > planetEntity.getId()) {
                                break;
                            }
                            if (planetEntity.getId() == starEntity.getCon_planet_id()) {
                                starEntity.setStarPoint(starPointX, starPointY);

                            }
                        }

                    }

                    //判断逆行
                    if (planetEntity1.getSpeed() < 0) {
                        int reverseRadius = currentRadius - starSize;
                        float reversePointX = (float) (centerX + Math.cos(Math.toRadians(toY)) * reverseRadius);
                        float reversePointY = (float) (centerY + reverseRadius * Math.sin(Math.toRadians(toY)));

                        int starTextColor = getPlanetColor(planetEntity1, "#DD524D", 0);
                        // useDefaultTypeface is true here, so the mark is enlarged and dotRadius
                        // grows by 1.4 as well.
                        drawSymbolText(canvas, reversePointX, reversePointY, starTextColor, starSize, getResources().getString(2131886216), true);

                    }

                }


            }
        }

    }


    /**
     * 恒星
     */
    protected void drawStars(Canvas canvas, List<BaseInfoStarEntity> starList, Map<String, BaseInfoPlanetEntity> planetMap) {

        // Draws a marker for each fixed star halfway between the inner and middle rings, but only
        // when its conjunct planet exists and is drawn. A star closer than one gap to the previous
        // star's true longitude is moved one gap past the previous drawn position, in the
        // direction of its own longitude. Its final point is stored for hit testing.
        if (starList != null && starList.size() > 0) {
            int starRadius = (middleRadius + innerRadius) / 2;
            float angleDiff = (float) ((starSize / Math.sin(Math.toRadians(45)) / (starRadius * 2 * Math.PI)) * 360);
            double preDeg = (double) 0;
            double preDrawDeg = (double) 0;
            for (int i = 0; i < starList.size(); i++) {
                BaseInfoStarEntity starEntity = starList.get(i);
                BaseInfoPlanetEntity planetEntity = planetMap.get(String.valueOf(starEntity.getCon_planet_id()));

                if (planetEntity != null && planetEntity.isIs_draw()) {
                    double deg1 = starEntity.getDeg();


                    // With angleDiff 4 and stars at 100, 101 and 102, the markers are drawn at
                    // 100, 104 and 108. Each comparison uses the previous star's true longitude,
                    // but each shift builds on the previous drawn position.
                    if (i > 0) {
                        if (Math.abs(deg1 - preDeg) < angleDiff) {
                            if (deg1 >= preDeg) {
                                deg1 = preDrawDeg + angleDiff;
                            } else {
                                deg1 = preDrawDeg - angleDiff;
                            }
                        }
                    }

                    textX = (float) (centerX + Math.cos(Math.toRadians(rotationAngle + 180 - deg1)) * starRadius);
                    textY = (float) (centerY + starRadius * Math.sin(Math.toRadians(rotationAngle + 180 - deg1)));
                    starEntity.setStarPoint(textX, textY);
                    // The click flag goes in as useDefaultTypeface, so a selected star is drawn
                    // larger.
                    drawSymbolText(canvas, textX, textY, getExtentColor(starEntity.getAuspicious()), starSize, getResources().getString(2131886215), starEntity.isClick());
                    preDeg = starEntity.getDeg();
                    preDrawDeg = deg1;
                }

            }
        }

    }


    /**
     * 处理宫位点击
     */
    protected boolean handleHouseTouch(String code, float x, float y, Map<String, BaseInfoHouseEntity> houses) {
        // On the first house whose stored range contains the tap, it reports the house and sets
        // the month flag only on houses with the same numeric key. It clears every other kind of
        // selection and redraws. On a miss it reports ("", ""), clears the other selections but
        // leaves the house month flags alone, and returns false. A null or empty map changes
        // nothing and skips the callback.
        if (houses != null && houses.size() != 0) {
            for (Map.Entry<String, BaseInfoHouseEntity> entry : houses.entrySet()) {
                BaseInfoHouseEntity houseEntity = entry.getValue();
                if (houseEntity.getRange() != null) {
                    RectF range = new RectF();
                    range.set(houseEntity.getRange());
                    if (range.contains(x, y)) {
                        // The callback fires before the flags change. The listener is used without
                        // a null check.
                        clickListener.onItemSelected(code, entry.getKey());
                        if (primaryResponse != null && primaryResponse.getHouses() != null) {
                            Map<String, BaseInfoHouseEntity> primaryHouses = primaryResponse.getHouses();
                            for (String key : primaryHouses.keySet()) {
                                BaseInfoHouseEntity entity = primaryHouses.get(key);
                                // Keys are compared as integers, so "01" and "1" count as the same
                                // house. A non-numeric key throws NumberFormatException.
                                Objects.requireNonNull(entity).setMonthClick(Integer.parseInt(entry.getKey()) == Integer.parseInt(key));
                            }
                        }
                        // Only combined-chart entry 0 has its houses marked here.
                        if (secondaryResponses != null && secondaryResponses.get(0).getHouses() != null) {
                            Map<String, BaseInfoHouseEntity> secondaryHouses = secondaryResponses.get(0).getHouses();
                            for (String key : secondaryHouses.keySet()) {
                                BaseInfoHouseEntity entity = secondaryHouses.get(key);
                                Objects.requireNonNull(entity).setMonthClick(Integer.parseInt(entry.getKey()) == Integer.parseInt(key));
                            }
                        }
                        clearFirdariaSubClicks();
                        clearFirdariaMainClicks();
                        clearPrimaryPlanetClicks();
                        clearSecondaryPlanetClicks();
                        clearArabicsClicks();
                        clearSecondaryArabicsClicks();
                        clearStarClicks();
                        selectedKey = "-1";
                        selectedSubKey = "";
                        // postInvalidate queues the redraw, so it can also be called off the UI
                        // thread.
                        postInvalidate();
                        return true;
                    }
                }
            }
            clickListener.onItemSelected("", "");
            clearFirdariaSubClicks();
            clearFirdariaMainClicks();
            clearPrimaryPlanetClicks();
            clearSecondaryPlanetClicks();
            clearArabicsClicks();
            clearSecondaryArabicsClicks();
            clearStarClicks();
            selectedKey = "-1";
            selectedSubKey = "";
            // Undoes any enlargement drawAstroText left on dotRadius, so dots return to 2 dp after
            // a deselecting tap.
            resetDotRadius();
            postInvalidate();
        }
        return false;
    }


    /**
     * 处理行星/阿拉伯点点击
     */
    protected boolean handlePlanetTouch(String code, float x, float y, List<BaseInfoPlanetAndArabicsEntity> entities) {
        // Tests items in list order, which after a layout pass is the sorted order. For each item
        // the planet range is tested before the arabic range. The first hit wins: it reports,
        // marks the hit body in the main chart, and picks the combined-chart entry from the code.
        // "planet" marks inside entry 0 and clears entry 1, "planet1" does the opposite, and any
        // other code leaves the combined charts alone.
        if (entities != null && entities.size() != 0) {
            for (int i = 0; i < entities.size(); i++) {
                BaseInfoPlanetAndArabicsEntity item = entities.get(i);
                RectF range = new RectF();
                if (item.getPlanetEntity() != null && item.getPlanetEntity().getRange() != null) {
                    range.set(item.getPlanetEntity().getRange());
                    if (range.contains(x, y)) {
                        clickListener.onItemSelected(code, String.valueOf(item.getPlanetEntity().getId()));
                        if (primaryResponse != null && primaryResponse.getPlanets() != null) {
                            Map<String, BaseInfoPlanetEntity> planets = primaryResponse.getPlanets();
                            for (String key : planets.keySet()) {
                                LogUtils.e("当前点击：" + item.getPlanetEntity().getId() + "~~~" + Integer.parseInt(key));
                                BaseInfoPlanetEntity planetEntity = planets.get(key);
                                // Marks exactly the main-chart planet whose numeric key equals the
                                // hit id and clears all others.
                                Objects.requireNonNull(planetEntity).setClick(item.getPlanetEntity().getId() == Integer.parseInt(key));
                            }
                        }
                        if (secondaryResponses != null) {
                            if (code.equals("planet")) {
                                if (secondaryResponses.get(0).getPlanets() != null) {
                                    Map<String, BaseInfoPlanetEntity> planets = secondaryResponses.get(0).getPlanets();
                                    for (String key : planets.keySet()) {
                                        BaseInfoPlanetEntity planetEntity = planets.get(key);
                                        Objects.requireNonNull(planetEntity).setClick(item.getId() == Integer.parseInt(key));
                                    }
                                }
                                if (secondaryResponses.get(1).getPlanets() != null) {
                                    Map<String, BaseInfoPlanetEntity> planets = secondaryResponses.get(1).getPlanets();
                                    for (String key : planets.keySet()) {
                                        BaseInfoPlanetEntity planetEntity = planets.get(key);
                                        Objects.requireNonNull(planetEntity).setClick(false);
                                    }
                                }
                            }
                            if (code.equals("planet1")) {
                                if (secondaryResponses.get(1).getPlanets() != null) {
                                    Map<String, BaseInfoPlanetEntity> planets = secondaryResponses.get(1).getPlanets();
                                    for (String key : planets.keySet()) {
                                        BaseInfoPlanetEntity planetEntity = planets.get(key);
                                        Objects.requireNonNull(planetEntity).setClick(item.getId() == Integer.parseInt(key));
                                    }
                                }
                                if (secondaryResponses.get(0).getPlanets() != null) {
                                    Map<String, BaseInfoPlanetEntity> planets = secondaryResponses.get(0).getPlanets();
                                    for (String key : planets.keySet()) {
                                        if (planets.get(key) != null) {
                                            BaseInfoPlanetEntity planetEntity = planets.get(key);
                                            Objects.requireNonNull(planetEntity).setClick(false);
                                        }
                                    }
                                }
                            }
                        }
                        clearFirdariaSubClicks();
                        clearFirdariaMainClicks();
                        clearArabicsClicks();
                        // A planet hit clears house month flags and arabic flags but not planet
                        // flags, which were just set.
                        clearHouseMonthClicks();
                        clearSecondaryArabicsClicks();
                        clearStarClicks();
                        selectedKey = "-1";
                        selectedSubKey = "";
                        postInvalidate();
                        return true;
                    }
                }
                if (item.getArabicsEntity() != null && item.getArabicsEntity().getRange() != null) {
                    range.set(item.getArabicsEntity().getRange());
                    if (range.contains(x, y)) {
                        // The code is changed from planet to arabics, so "planet1" becomes
                        // "arabics1". The item's position is reported instead of the arabic id.
                        clickListener.onItemSelected(code.replace("planet", "arabics"), String.valueOf(item.getPosition()));
                        if (primaryResponse != null && primaryResponse.getArabics() != null) {
                            List<BaseInfoArabicsEntity> arabics = primaryResponse.getArabics();
                            for (int j = 0; j < arabics.size(); j++) {
                                // Arabic points are matched by id across lists, not by index, so a
                                // point can be marked in the main and combined lists at once.
                                arabics.get(j).setClick(item.getArabicsEntity().getId() == arabics.get(j).getId());
                            }
                        }
                        if (secondaryResponses != null) {
                            if (code.equals("planet")) {
                                if (secondaryResponses.get(0).getArabics() != null) {
                                    List<BaseInfoArabicsEntity> arabics = secondaryResponses.get(0).getArabics();
                                    for (int j = 0; j < arabics.size(); j++) {
                                        arabics.get(j).setClick(item.getArabicsEntity().getId() == arabics.get(j).getId());
                                    }
                                }
                                if (secondaryResponses.get(1).getArabics() != null) {
                                    List<BaseInfoArabicsEntity> arabics = secondaryResponses.get(1).getArabics();
                                    for (int j = 0; j < arabics.size(); j++) {
                                        arabics.get(j).setClick(false);
                                    }
                                }
                            }
                            if (code.equals("planet1")) {
                                if (secondaryResponses.get(1).getArabics() != null) {
                                    List<BaseInfoArabicsEntity> arabics = secondaryResponses.get(1).getArabics();
                                    for (int j = 0; j < arabics.size(); j++) {
                                        arabics.get(j).setClick(item.getArabicsEntity().getId() == arabics.get(j).getId());
                                    }
                                }
                                if (secondaryResponses.get(0).getArabics() != null) {
                                    List<BaseInfoArabicsEntity> arabics = secondaryResponses.get(0).getArabics();
                                    for (int j = 0; j < arabics.size(); j++) {
                                        arabics.get(j).setClick(false);
                                    }
                                }
                            }
                        }
                        clearFirdariaSubClicks();
                        clearFirdariaMainClicks();
                        clearPrimaryPlanetClicks();
                        clearSecondaryPlanetClicks();
                        clearHouseMonthClicks();
                        clearStarClicks();
                        selectedKey = "-1";
                        selectedSubKey = "";
                        resetDotRadius();
                        postInvalidate();
                        return true;
                    }
                }
            }
            // The miss path clears planet, arabic, house and star flags but not the firdaria
            // flags.
            clickListener.onItemSelected("", "");
            clearPrimaryPlanetClicks();
            clearSecondaryPlanetClicks();
            clearArabicsClicks();
            clearSecondaryArabicsClicks();
            clearHouseMonthClicks();
            clearStarClicks();
            selectedKey = "-1";
            selectedSubKey = "";
            resetDotRadius();
            postInvalidate();
        }
        return false;
    }


    /**
     * 处理行星点击（按行星表）
     */
    protected boolean handlePlanetMapTouch(String code, float x, float y, Map<String, BaseInfoPlanetEntity> planets) {
        // A hit only reports the planet's key and redraws; it sets no click flags. The listener is
        // checked on the hit path only. The miss path clears only main-chart planet, arabic and
        // star flags.
        if (planets != null && planets.size() != 0) {
            for (Map.Entry<String, BaseInfoPlanetEntity> entry : planets.entrySet()) {
                BaseInfoPlanetEntity planetEntity = entry.getValue();
                if (planetEntity.getRange() != null && clickListener != null) {
                    RectF range = new RectF();
                    range.set(planetEntity.getRange());
                    if (range.contains(x, y)) {
                        clickListener.onItemSelected(code, entry.getKey());
                        postInvalidate();
                        return true;
                    }
                }
            }
            clickListener.onItemSelected("", "");
            resetDotRadius();
            clearPrimaryPlanetClicks();
            clearArabicsClicks();
            clearStarClicks();
            postInvalidate();
        }
        return false;
    }


    /**
     * Reports the index of the first star whose stored point lies within the touch box, then marks
     * the main-chart star with the same index. The stars passed in are expected to line up by
     * index with primaryResponse's star list. The list must not be null, because its size is read
     * before any check.
     */
    protected boolean handleStarTouch(String code, float x, float y, List<BaseInfoStarEntity> stars) {
        LogUtils.e("=========star===" + stars.size());
        if (stars.size() > 0) {
            for (int j = 0; j < stars.size(); j++) {
                BaseInfoStarEntity star = stars.get(j);
                if (star.getStarPoint() != null && (Math.abs(x - star.getStarPoint().x) < starSize * touchRatio && Math.abs(y - star.getStarPoint().y) < starSize * touchRatio)) {

                    if (null != clickListener) {
                        clickListener.onItemSelected(code, "" + j);
                        if (primaryResponse != null && primaryResponse.getStar() != null) {
                            for (int k = 0; k < primaryResponse.getStar().size(); k++) {

                                BaseInfoStarEntity starEntity = primaryResponse.getStar().get(k);
                                // Selection is by position: only the main-chart star at index j is
                                // marked.
                                Objects.requireNonNull(starEntity).setClick(j == k);
                            }
                        }
                        clearPrimaryPlanetClicks();
                        clearSecondaryPlanetClicks();
                        clearArabicsClicks();
                        clearHouseMonthClicks();

                        postInvalidate();
                        return true;
                    }
                }
            }
        }
        // Reached on a miss or when the list is empty. Star flags are left as they were; only the
        // dot radius and the display are reset.
        clickListener.onItemSelected("", "");

        resetDotRadius();
        postInvalidate();
        return false;
    }


    /**
     * 处理星耀碰撞检测
     */
    protected boolean handleStarGroupTouch(String code, float x, float y, List<BaseInfoStarEntity> stars) {
        // The first star inside the touch box fixes the conjunct planet id. Every later star with
        // the same planet id is added, and the indices are reported joined by dashes: a hit on 2
        // with 3 and 5 sharing its planet gives "2-3-5". Stars before the hit are not collected.
        if (stars != null && stars.size() > 0) {
            StringBuilder sb = new StringBuilder();

            int conId = -1;
            for (int j = 0; j < stars.size(); j++) {
                BaseInfoStarEntity star = stars.get(j);
                if (conId < 0 && star.getStarPoint() != null && (Math.abs(x - star.getStarPoint().x) < starSize * touchRatio && Math.abs(y - star.getStarPoint().y) < starSize * touchRatio)) {
                    conId = star.getCon_planet_id();
                    sb.append(j);

                } else if (conId >= 0 && conId == star.getCon_planet_id()) {
                    sb.append("-").append(j);
                }
            }
            // An empty builder means nothing was hit, so there is no callback.
            if (!TextUtils.isEmpty(sb.toString()) && !"-".equals(sb.toString()) && null != clickListener) {

                clickListener.onItemSelected(code, sb.toString());

                postInvalidate();
            }
            // Returns true for any non-empty list, even when no star was hit and nothing was
            // reported.
            return true;
        }


        clickListener.onItemSelected("", "");

        resetDotRadius();
        postInvalidate();
        return false;
    }


    /**
     * 相位线
     */
    protected void drawPhaseLines(Canvas canvas, boolean isNatal, Map<String, BaseInfoPlanetEntity> planetEntityMap1, Map<String, BaseInfoPlanetEntity> planetEntityMap2) {
        // For each drawn planet in map1, draws a line to each aspect partner looked up in map2 by
        // id. Both endpoints use the start points from an earlier layout pass. Aspect kinds
        // missing from the phase config are skipped. Every partner id must exist in map2, because
        // the partner entity is used without a null check.
        if (planetEntityMap1 != null && planetEntityMap2 != null && planetEntityMap1.size() > 0 && planetEntityMap2.size() > 0) {
            for (Map.Entry<String, BaseInfoPlanetEntity> entry : planetEntityMap1.entrySet()) {
                BaseInfoPlanetEntity planetEntity1 = entry.getValue();

                Map<String, AstroBasePlanetInfo> phaseMap = settingInfo.getPhase();
                if (planetEntity1.isIs_draw()) {
                    Map<String, BaseInfoPlanetPhaseEntity> basePhaseMap = planetEntity1.getPhase();
                    if (basePhaseMap != null) {
                        for (Map.Entry<String, BaseInfoPlanetPhaseEntity> entity : basePhaseMap.entrySet()) {
                            BaseInfoPlanetPhaseEntity planetPhaseEntity = entity.getValue();
                            // For a natal chart both maps hold the same planets, so only the pair
                            // with the lower id first is drawn. 3 to 5 is drawn and 5 to 3 is
                            // skipped.
                            if (!isNatal || planetEntity1.getId() <= planetPhaseEntity.getId()) {
                                AstroBasePlanetInfo planetInfo = phaseMap.get(String.valueOf(planetPhaseEntity.getPhase_e()));
                                if (planetInfo == null) {
                                    continue;
                                }
                                BaseInfoPlanetEntity planetEntity2 = planetEntityMap2.get(String.valueOf(planetPhaseEntity.getId()));

                                if (planetEntity1.isIs_draw() && planetEntity2.isIs_draw()) {
                                    // Opacity fades with orb: 255 minus orb/limit * 255 * 0.7. An
                                    // exact aspect is fully opaque, orb 2 of 8 gives 211, and a
                                    // full orb gives 77.
                                    drawLineWithAlpha(canvas, planetEntity1.getStartPoint().x, planetEntity1.getStartPoint().y, planetEntity2.getStartPoint().x, planetEntity2.getStartPoint().y, getAspectColor(planetInfo, planetEntity1.getId(), planetEntity2.getId()), 255 - (int) (planetPhaseEntity.getPhase_orb() * 255.0f / planetPhaseEntity.getPhase_or_orb() * phaseAlphaRatio));
                                }
                            }
                        }
                    }


                }
            }
        }

    }

    /**
     * 行星相位线
     */
    protected void drawPlanetPhases(Canvas canvas, boolean isNatal, Map<String, BaseInfoPlanetEntity> planetEntityMap1, Map<String, BaseInfoPlanetEntity> planetEntityMap2) {
        // Draws aspects plus a dot on each planet's start point.
        drawPhasesAndPoints(canvas, isNatal, planetEntityMap1, planetEntityMap2, true);
    }

    /**
     * 相位和行星点，用于复用
     */
    protected void drawPhasesAndPoints(Canvas canvas, boolean isNatal, Map<String, BaseInfoPlanetEntity> planetEntityMap1, Map<String, BaseInfoPlanetEntity> planetEntityMap2, boolean planetPoint) {
        // Draws the same aspect lines as drawPhaseLines, but an unconfigured aspect kind is drawn
        // in the white fallback color instead of being skipped. When planetPoint is set, each
        // drawn planet's dot follows its own lines, so lines from planets later in the map can
        // cross earlier dots.
        if (planetEntityMap1 != null && planetEntityMap2 != null && planetEntityMap1.size() > 0 && planetEntityMap2.size() > 0) {
            for (Map.Entry<String, BaseInfoPlanetEntity> entry : planetEntityMap1.entrySet()) {
                BaseInfoPlanetEntity planetEntity1 = entry.getValue();

                Map<String, AstroBasePlanetInfo> phaseMap = settingInfo.getPhase();
                Map<String, BaseInfoPlanetPhaseEntity> basePhaseMap = planetEntity1.getPhase();


                if (basePhaseMap != null) {
                    for (Map.Entry<String, BaseInfoPlanetPhaseEntity> entity : basePhaseMap.entrySet()) {

                        BaseInfoPlanetPhaseEntity planetPhaseEntity = entity.getValue();
                        if (!isNatal || planetEntity1.getId() <= planetPhaseEntity.getId()) {


                            AstroBasePlanetInfo planetInfo = phaseMap.get(String.valueOf(planetPhaseEntity.getPhase_e()));
                            BaseInfoPlanetEntity planetEntity2 = planetEntityMap2.get(String.valueOf(planetPhaseEntity.getId()));
                            if (planetEntity1.isIs_draw() && planetEntity2.isIs_draw()) {
                                drawLineWithAlpha(canvas, planetEntity1.getStartPoint().x, planetEntity1.getStartPoint().y, planetEntity2.getStartPoint().x, planetEntity2.getStartPoint().y, getAspectColor(planetInfo, planetEntity1.getId(), planetEntity2.getId()), 255 - (int) (planetPhaseEntity.getPhase_orb() * 255.0f / planetPhaseEntity.getPhase_or_orb() * phaseAlphaRatio));
                            }
                        }

                    }
                }


                //绘制行星点
                if (planetPoint) {
                    if (planetEntity1.isIs_draw()) {
                        AstroBasePlanetInfo planetInfo = settingInfo.getPlanet().get(entry.getKey());
                        if (planetInfo != null) {
                            int planetColor = getPlanetColor(planetEntity1, planetInfo.getColor(), 0);
                            drawPointDot(canvas, planetEntity1.getStartPoint().x, planetEntity1.getStartPoint().y, planetColor, planetEntity1.isHighlight());
                        }
                    }
                }
            }
        }
    }


    /**
     * 绘制行星点
     */
    protected void drawPointDot(Canvas canvas, float centerX, float centerY, int color, boolean highlight) {
        // A highlighted dot is a white disc 2 px larger with the colored disc on top, leaving a 2
        // px white ring. The radius is whatever dotRadius is now, which the last drawAstroText
        // call may have enlarged.
        shapePaint.setStyle(Paint.Style.FILL);
        if (highlight) {
            shapePaint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, dotRadius + 2, shapePaint);
            if (monochrome) {
                shapePaint.setColor(grayColor);
            } else {
                shapePaint.setColor(color);
            }
            canvas.drawCircle(centerX, centerY, dotRadius, shapePaint);
        } else {
            if (monochrome) {
                shapePaint.setColor(grayColor);
            } else {
                shapePaint.setColor(color);
            }
            canvas.drawCircle(centerX, centerY, dotRadius, shapePaint);
        }
    }


    /**
     * 星座（文字）及运限
     */
    protected void drawSigns(Canvas canvas) {

        // Draws each configured sign's glyph 15 degrees into its 30-degree sector, plus its ruler
        // glyph 7 degrees in, when details are shown. With extents on, it then draws the extent
        // ruler between extentRadius and middleRadius. Angles use rotationAngle - 180 - 30 *
        // index, which equals rotationAngle + 180 modulo 360, so with rotation 0 sign 1's glyph
        // sits at 165, the same angle as a planet at 15 degrees.
        if (settingInfo != null) {


            Map<String, AstroBasePlanetInfo> signsConfig = settingInfo.getSign();
            int creditsRadius = getSignTextStartX();
            // This local radius, halfway between the extent and middle rings, shadows the field
            // and places extent glyphs. Leaving it at 0 while extents are off switches the extent
            // block off.
            int middleRadius = 0;
            if (extentShown) {
                middleRadius = (extentRadius + this.middleRadius) / 2;
            }

            for (Map.Entry<String, AstroBasePlanetInfo> entry : signsConfig.entrySet()) {
                // Sign keys are expected to be 1 to 12. A non-numeric key throws
                // NumberFormatException.
                int offsetIndex = Integer.parseInt(entry.getKey()) - 1;
                AstroBasePlanetInfo signConfigInfo = entry.getValue();

                if (signConfigInfo != null) {
                    if (showDetails || shouldShowSignDetails()) {
                        textX = (float) (centerX + Math.cos(Math.toRadians(rotationAngle - 180 - 15 - offsetIndex * 30)) * creditsRadius);
                        textY = (float) (centerY + Math.sin(Math.toRadians(rotationAngle - 180 - 15 - offsetIndex * 30)) * creditsRadius);
                        drawColoredGlyph(canvas, textX, textY, signConfigInfo.getColor(), signGlyphSize, signConfigInfo.getGlyph(), signConfigInfo.getCn(), signConfigInfo.isHighlight(), false);

                        if (showDetails && !TextUtils.isEmpty(signConfigInfo.getProtect_id())) {
                            textX = (float) (centerX + creditsRadius * Math.cos(Math.toRadians(rotationAngle - 180 - 7 - offsetIndex * 30)));
                            textY = (float) (centerY + creditsRadius * Math.sin(Math.toRadians(rotationAngle - 180 - 7 - offsetIndex * 30)));
                            // Outside classic style, a protect_id longer than one character is
                            // read from index 2 on. Classic style, or a one-character id, uses
                            // only the first character. For a four-character id, non-classic reads
                            // the last two characters and classic the first.
                            String planetId = !classicStyle && signConfigInfo.getProtect_id().length() > 1 ? signConfigInfo.getProtect_id().substring(2) : signConfigInfo.getProtect_id().substring(0, 1);
                            AstroBasePlanetInfo planetInfo = settingInfo.getPlanet().get(planetId);

                            if (planetInfo != null) {
                                drawColoredGlyph(canvas, textX, textY, planetInfo.getColor(), protectTextSize, planetInfo.getGlyph(), planetInfo.getCn(), signConfigInfo.isHighlight2(), false);
                            }
                        }
                    }


                    if (extentShown && extentItems != null && middleRadius > 0) {
                        float preDeg = 0;
                        // Each item's deg is the cumulative end of that ruler's span within the
                        // sign, measured from the sign's start.
                        List<AstroExtentItemEntity> itemList = extentItems.get(entry.getKey());
                        if (itemList != null) {
                            for (AstroExtentItemEntity extentItemEntity : itemList) {
                                if (extentItemEntity == null || settingInfo == null) {
                                    continue;
                                }


                                //绘制运限分界线
                                if (!showDetails || extentItemEntity.getDeg() != 30) {
                                    float x1 = (float) (centerX + extentRadius * Math.cos(Math.toRadians(rotationAngle - 180 - offsetIndex * 30 - extentItemEntity.getDeg())));
                                    float y1 = (float) (centerY + extentRadius * Math.sin(Math.toRadians(rotationAngle - 180 - offsetIndex * 30 - extentItemEntity.getDeg())));
                                    float x2 = (float) (centerX + this.middleRadius * Math.cos(Math.toRadians(rotationAngle - 180 - offsetIndex * 30 - extentItemEntity.getDeg())));
                                    float y2 = (float) (centerY + this.middleRadius * Math.sin(Math.toRadians(rotationAngle - 180 - offsetIndex * 30 - extentItemEntity.getDeg())));

                                    drawLine(canvas, x1, y1, x2, y2, extentLineColor);
                                }


                                //绘制运限主星
                                textX = (float) (centerX + Math.cos(Math.toRadians(rotationAngle - 180 - offsetIndex * 30 - preDeg - (extentItemEntity.getDeg() - preDeg) / 2)) * middleRadius);
                                textY = (float) (centerY + middleRadius * Math.sin(Math.toRadians(rotationAngle - 180 - offsetIndex * 30 - preDeg - (extentItemEntity.getDeg() - preDeg) / 2)));

                                AstroBasePlanetInfo planetInfo = settingInfo.getPlanet().get(String.valueOf(extentItemEntity.getPlanet_id()));
                                if (planetInfo != null) {
                                    drawCenteredGlyph(canvas, textX, textY, extentTextColor, extentTextSize, planetInfo.getGlyph(), planetInfo.getCn(), false);
                                }

                                preDeg = extentItemEntity.getDeg();
                            }

                        }

                    }

                }
            }
        }


    }


    /**
     * Places a house number using y = centerY - r * sin(angle), so angles run counter-clockwise on
     * screen and 180 is directly left of centre. It stores the label's centre and a hit box of 1.2
     * text widths either side and one text height above and below. offsetIndex is both the house
     * config key and the printed number.
     */
    protected void drawHouseNumber(Canvas canvas, int offsetIndex, BaseInfoHouseEntity houseEntity, float angleOffset, boolean highlight, boolean defaultTypeface) {
        AstroBaseHouseInfo houseInfo = settingInfo.getHouse().get(String.valueOf(offsetIndex));
        int houseRadius = getHouseTextRadius();
        textX = (float) (centerX + Math.cos(Math.toRadians(angleOffset)) * houseRadius);
        textY = (float) (centerY - houseRadius * Math.sin(Math.toRadians(angleOffset)));
        houseEntity.setCenterPoint(textX, textY);
        // The house's configured color is used only while details are shown; otherwise every
        // number uses houseTextColor.
        int textColor = houseInfo != null && showDetails ? StringUtils.getColor(houseInfo.getColor()) : houseTextColor;
        drawHouseLabel(canvas, textX, textY, textColor, starSize, String.valueOf(offsetIndex), highlight, defaultTypeface);
        Rect iconRect = new Rect();
        textPaint.getTextBounds(String.valueOf(offsetIndex), 0, String.valueOf(offsetIndex).length(), iconRect);
        houseEntity.setRange(new Rect((int) ((int) textX - iconRect.width() * 1.2), (int) textY - iconRect.height(), (int) ((int) textX + iconRect.width() * 1.2), (int) textY + iconRect.height()));

    }


    /**
     * 宫位
     */
    protected void drawHouses(Canvas canvas, Map<String, BaseInfoHouseEntity> houses) {
        // Relies on the map iterating houses in ascending key order starting at 1. Each entry
        // labels the previous house at the middle of the span between the two cusps, accumulating
        // angles from 180, so house labels ignore rotationAngle. A dividing line is drawn for each
        // of the first half of the houses.
        if (houses == null) {
            return;
        }

        BaseInfoHouseEntity prevHouse = null;
        float totalHouseAngle = 180f;
        float firstHouseAngle = 0f;

        for (Map.Entry<String, BaseInfoHouseEntity> entry : houses.entrySet()) {
            BaseInfoHouseEntity currentHouse = entry.getValue();
            if (prevHouse != null) {
                int houseIndex = Integer.parseInt(entry.getKey());
                // Spans wrap across 0 degrees: a previous cusp at 350 and a current one at 20 give
                // 360 - 330 = 30.
                float houseAngleDiff = currentHouse.getDeg() - prevHouse.getDeg() > 0 ? currentHouse.getDeg() - prevHouse.getDeg() : 360 - (prevHouse.getDeg() - currentHouse.getDeg());
                // The month-click flag is passed as the default-typeface flag, so the
                // month-selected house number is drawn larger.
                drawHouseNumber(canvas, houseIndex - 1, prevHouse, totalHouseAngle + houseAngleDiff / 2, prevHouse.isHighlight(), prevHouse.isMonthClick());
                totalHouseAngle += houseAngleDiff;
            }
            prevHouse = currentHouse;
            // Only the first half of the keys, 1 to 6 of 12, draw dividers, because each one is a
            // full line through the centre that also marks the opposite cusp.
            if (Integer.valueOf(entry.getKey()) <= houses.size() / 2) {
                canvas.save();
                if (Integer.valueOf(entry.getKey()) == 1) {
                    drawHouseDividers(canvas, Integer.valueOf(entry.getKey()));
                    firstHouseAngle = prevHouse.getDeg();
                } else {
                    // Rotating by the first cusp's longitude minus this cusp's swings the
                    // horizontal house-1 axis onto this cusp. A cusp 30 degrees later turns the
                    // canvas 30 degrees counter-clockwise, which matches planets.
                    canvas.rotate(firstHouseAngle - prevHouse.getDeg(), centerX, centerY);
                    drawHouseDividers(canvas, Integer.valueOf(entry.getKey()));

                }
                // The restore undoes the rotation before the next house draws.
                canvas.restore();
            }

        }
        if (prevHouse != null) {
            // The last house's midpoint, reduced by 360. With equal 30-degree houses the running
            // total reaches 510, so house 12 sits at 180 - 15 = 165, just above the left side,
            // while house 1 sits at 195.
            float lastHouseAngle = 180f - (540 - totalHouseAngle) / 2;
            drawHouseNumber(canvas, 12, prevHouse, lastHouseAngle, prevHouse.isHighlight(), prevHouse.isMonthClick());

        }

    }

    /**
     * Draws a horizontal line for the canvas's current rotation. With details, the 1 and 4 axes
     * span the whole view width and the other cusps only the inner circle. Without details, every
     * cusp is drawn only in the ring between inner and middle on both sides.
     */
    protected void drawHouseDividers(Canvas canvas, int houseIndex) {
        if (showDetails) {
            if (houseIndex == 1 || houseIndex == 4) {

                drawLine(canvas, 0, centerY, viewSize, centerY, houseDividerMainColor);
            } else {
                drawLine(canvas, centerX - innerRadius, centerY, centerX + innerRadius, centerY, houseDividerOtherColor);
            }
        } else {
            if (houseIndex == 1 || houseIndex == 4) {
                drawLine(canvas, centerX - middleRadius, centerY, centerX - innerRadius, centerY, houseDividerMainColor);

                drawLine(canvas, centerX + middleRadius, centerY, centerX + innerRadius, centerY, houseDividerMainColor);
            } else {

                drawLine(canvas, centerX - middleRadius, centerY, centerX - innerRadius, centerY, houseDividerOtherColor);

                drawLine(canvas, centerX + middleRadius, centerY, centerX + innerRadius, centerY, houseDividerOtherColor);
            }
        }
    }


    /**
     * At each cusp angle on the subclass radius, draws the cusp's sign glyph with the degree on
     * one side and the minutes on the other, one glyph gap apart. "5°7'" is shown as "05°" and
     * "07'". Any exception from one house is logged and attached to the crash report's user data,
     * and drawing goes on with the next house.
     */
    protected void drawHouseDegrees(Canvas canvas, Map<String, BaseInfoHouseEntity> houses) {
        if (houses == null) {
            return;
        }
        Map<String, AstroBasePlanetInfo> signsConfig = settingInfo.getSign();

        int radius = getMajorHISTRadius();
        // The same diagonal-width gap used for planets, based on signGlyphSize, keeps the degree
        // and minutes text clear of the sign glyph.
        float angleDiff = (float) ((signGlyphSize / Math.sin(Math.toRadians(45)) / (radius * 2 * Math.PI)) * 360);
        for (Map.Entry<String, BaseInfoHouseEntity> entry : houses.entrySet()) {
            BaseInfoHouseEntity houseEntity = entry.getValue();
            textX = (float) (centerX + radius * Math.cos(Math.toRadians(rotationAngle + 180 - houseEntity.getDeg())));
            textY = (float) (centerY + radius * Math.sin(Math.toRadians(rotationAngle + 180 - houseEntity.getDeg())));
            try {
                AstroBasePlanetInfo signConfigInfo = signsConfig.get(String.valueOf(houseEntity.getIn_sign_id()));
                if (signConfigInfo != null) {
                    drawColoredGlyph(canvas, textX, textY, signConfigInfo.getColor(), protectTextSize, signConfigInfo.getGlyph(), signConfigInfo.getCn(), false, false);
                }
                String[] inSignDeg = houseEntity.getIn_sign_deg().split("°");
                if (inSignDeg.length > 1) {

                    textX = (float) (centerX + radius * Math.cos(Math.toRadians(rotationAngle + 180 - houseEntity.getDeg() + angleDiff)));
                    textY = (float) (centerY + radius * Math.sin(Math.toRadians(rotationAngle + 180 - houseEntity.getDeg() + angleDiff)));

                    if (signConfigInfo != null) {
                        // The sign config's click flag is passed as useDefaultTypeface, so cusps
                        // in a selected sign get larger text.
                        drawSmallText(canvas, textX, textY, houseInSignDegColor, starSize, formatDegree(inSignDeg[0].trim() + "°", true), signConfigInfo.isClick());
                    } else {
                        drawSmallText(canvas, textX, textY, houseInSignDegColor, starSize, formatDegree(inSignDeg[0].trim() + "°", true), false);
                    }

                    textX = (float) (centerX + radius * Math.cos(Math.toRadians(rotationAngle + 180 - houseEntity.getDeg() - angleDiff)));
                    textY = (float) (centerY + radius * Math.sin(Math.toRadians(rotationAngle + 180 - houseEntity.getDeg() - angleDiff)));

                    if (signConfigInfo != null) {
                        drawSmallText(canvas, textX, textY, houseInSignMinColor, starSize, formatDegree(inSignDeg[1].trim(), true), signConfigInfo.isClick());
                    } else {
                        drawSmallText(canvas, textX, textY, houseInSignMinColor, starSize, formatDegree(inSignDeg[1].trim(), true), false);
                    }
                }
            } catch (Exception e) {
                LogUtils.e("星盘基类异常", Log.getStackTraceString(e) + ",行号为：" + e.getStackTrace()[0].getLineNumber());
                CrashReport.putUserData(getContext(), "userkey", Log.getStackTraceString(e) + ",行号为：" + e.getStackTrace()[0].getLineNumber());
            }

        }

    }


    /**
     * Draws fully opaque.
     */
    protected void drawLine(Canvas canvas, float startX, float startY, float endX, float endY, int color) {
        drawLineWithAlpha(canvas, startX, startY, endX, endY, color, 255);
    }

    /**
     * Uses shapePaint's current stroke width. Until drawCircleOutlines sets it, the width is
     * Android's default of 0, which draws hairlines.
     */
    protected void drawLineWithAlpha(Canvas canvas, float startX, float startY, float endX, float endY, int color, int alpha) {
        if (monochrome) {
            shapePaint.setColor(grayColor);
        } else {
            shapePaint.setColor(color);
            // The alpha must come after setColor, because setColor also replaces the alpha. In
            // monochrome mode the gray's own alpha is used and the fade is lost.
            shapePaint.setAlpha(alpha);
        }
        canvas.drawLine(startX, startY, endX, endY, shapePaint);
    }


    /**
     * Draws bodies whose points were set by layoutPlanetPositions. The indicator line runs
     * lineScale of the way from the start point to the label, so 0.5 stops halfway. After the
     * glyph and dot are drawn, the hit rectangle is refreshed with the same asymmetric shape as in
     * drawPlanetLayout. overridePlanetColor reaches getPlanetColor as its default, which the base
     * version ignores.
     */
    protected void drawPlanetsAndArabics(Canvas canvas, List<BaseInfoPlanetAndArabicsEntity> arabicsEntityList, float lineScale, int overridePlanetColor) {

        for (BaseInfoPlanetAndArabicsEntity baseInfoArabicsEntity : arabicsEntityList) {
            if (baseInfoArabicsEntity.getPlanetEntity() != null) {

                BaseInfoPlanetEntity planetEntity = baseInfoArabicsEntity.getPlanetEntity();


                drawLine(canvas, planetEntity.getStartPoint().x, planetEntity.getStartPoint().y, planetEntity.getStartPoint().x + (planetEntity.getTextCenterPoint().x - planetEntity.getStartPoint().x) * lineScale, planetEntity.getStartPoint().y + (planetEntity.getTextCenterPoint().y - planetEntity.getStartPoint().y) * lineScale, planetIndicatorLineColor);
                AstroBasePlanetInfo planetInfo = settingInfo.getPlanet().get(String.valueOf(baseInfoArabicsEntity.getId()));

                if (planetInfo != null) {
                    int planetColor = getPlanetColor(planetEntity, planetInfo.getColor(), overridePlanetColor);
                    // Takes the first flag that is true, checking the list item, then the planet
                    // config, then the planet entity.
                    boolean clicked = baseInfoArabicsEntity.isClick() ? baseInfoArabicsEntity.isClick() : (planetInfo.isClick() ? planetInfo.isClick() : planetEntity.isClick());
                    // The click flag becomes useDefaultTypeface, so selected planets are enlarged.
                    // highlight can add the white disc.
                    drawHighlightedGlyph(canvas, planetEntity.getTextCenterPoint().x, planetEntity.getTextCenterPoint().y, planetColor, planetGlyphSize, planetInfo.getGlyph(), planetInfo.getCn(), baseInfoArabicsEntity.isHighlight(), clicked);
                    drawPointDot(canvas, planetEntity.getStartPoint().x, planetEntity.getStartPoint().y, planetColor, baseInfoArabicsEntity.isHighlight());

                    Rect iconRect = new Rect();
                    textPaint.getTextBounds(planetInfo.getCn(), 0, planetInfo.getCn().length(), iconRect);
                    baseInfoArabicsEntity.getPlanetEntity().setRange(new Rect((int) planetEntity.getTextCenterPoint().x - iconRect.width() / 2, (int) planetEntity.getTextCenterPoint().y - iconRect.height(), (int) (planetEntity.getTextCenterPoint().x + iconRect.width()), (int) (planetEntity.getTextCenterPoint().y + iconRect.height())));

                }
            } else if (baseInfoArabicsEntity.getArabicsEntity() != null) {


                BaseInfoArabicsEntity arabicsEntity = baseInfoArabicsEntity.getArabicsEntity();
                drawLine(canvas, arabicsEntity.getStartPoint().x, arabicsEntity.getStartPoint().y, arabicsEntity.getStartPoint().x + (arabicsEntity.getTextCenterPoint().x - arabicsEntity.getStartPoint().x) * lineScale, arabicsEntity.getStartPoint().y + (arabicsEntity.getTextCenterPoint().y - arabicsEntity.getStartPoint().y) * lineScale, planetIndicatorLineColor);
                AstroBasePlanetInfo planetInfo;
                if (settingInfo.getArabics().containsKey(String.valueOf(baseInfoArabicsEntity.getId()))) {
                    planetInfo = settingInfo.getArabics().get(String.valueOf(baseInfoArabicsEntity.getId()));
                } else {
                    planetInfo = settingInfo.getArabics().get("other");
                }


                if (planetInfo != null) {
                    int planetColor = getArabicsColor(arabicsEntity, planetInfo.getColor());
                    // For arabic points the order is list item, then entity, then config.
                    boolean clicked = baseInfoArabicsEntity.isClick() ? baseInfoArabicsEntity.isClick() : (arabicsEntity.isClick() ? arabicsEntity.isClick() : planetInfo.isClick());
                    drawCenteredGlyph(canvas, arabicsEntity.getTextCenterPoint().x, arabicsEntity.getTextCenterPoint().y, planetColor, planetGlyphSize, planetInfo.getGlyph(), arabicsEntity.getAbbreviation(), clicked);
                    // Arabic dots take their highlight ring from the config, while planet dots
                    // take it from the list item.
                    drawPointDot(canvas, arabicsEntity.getStartPoint().x, arabicsEntity.getStartPoint().y, planetColor, planetInfo.isHighlight());

                    Rect iconRect = new Rect();
                    textPaint.getTextBounds(arabicsEntity.getAbbreviation(), 0, arabicsEntity.getAbbreviation().length(), iconRect);
                    baseInfoArabicsEntity.getArabicsEntity().setRange(new Rect((int) arabicsEntity.getTextCenterPoint().x - iconRect.width() / 2, (int) arabicsEntity.getTextCenterPoint().y - iconRect.height(), (int) (arabicsEntity.getTextCenterPoint().x + iconRect.width()), (int) (arabicsEntity.getTextCenterPoint().y + iconRect.height())));

                }
            }
        }
    }

    /**
     * 绘制中心圆
     */
    protected void drawFilledCircles(Canvas canvas) {
        // Each circle is filled over the one before, largest first, so every band keeps only the
        // color of the ring between it and the next smaller circle.
        shapePaint.setStyle(Paint.Style.FILL);
        shapePaint.setColor(circle1SolidColor);
        canvas.drawCircle(centerX, centerY, outerRadius, shapePaint);
        if (extentShown) {
            shapePaint.setColor(extentSolidColor);
            canvas.drawCircle(centerX, centerY, extentRadius, shapePaint);
        }

        shapePaint.setColor(circle2SolidColor);
        canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);
        shapePaint.setColor(circle3SolidColor);
        canvas.drawCircle(centerX, centerY, innerRadius, shapePaint);
        shapePaint.setColor(circle4SolidColor);
        canvas.drawCircle(centerX, centerY, coreRadius, shapePaint);
    }

    /**
     * 绘制中心线圆
     */
    protected void drawCircleOutlines(Canvas canvas) {
        // Sets the stroke width that later drawLine calls in the same frame inherit, which is why
        // onDraw calls this before drawing ticks.
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setStrokeWidth(strokeWidth);

        if (monochrome) {
            shapePaint.setColor(grayColor);
            canvas.drawCircle(centerX, centerY, outerRadius, shapePaint);
            if (extentShown) {
                canvas.drawCircle(centerX, centerY, extentRadius, shapePaint);
            }

            canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);
            canvas.drawCircle(centerX, centerY, innerRadius, shapePaint);
            canvas.drawCircle(centerX, centerY, coreRadius, shapePaint);
        } else {
            shapePaint.setColor(circle1LineColor);
            canvas.drawCircle(centerX, centerY, outerRadius, shapePaint);
            // With extents shown the middle circle's outline keeps extentLineColor; otherwise it
            // is stroked in circle2LineColor.
            if (extentShown) {
                shapePaint.setColor(extentLineColor);
                canvas.drawCircle(centerX, centerY, extentRadius, shapePaint);
            } else {
                shapePaint.setColor(circle2LineColor);
            }
            canvas.drawCircle(centerX, centerY, middleRadius, shapePaint);

            shapePaint.setColor(circle3LineColor);
            canvas.drawCircle(centerX, centerY, innerRadius, shapePaint);

            shapePaint.setColor(circle4LineColor);
            canvas.drawCircle(centerX, centerY, coreRadius, shapePaint);

        }
    }


    /**
     * 刻度线（度数线）
     */
    protected void drawDegreeTicks(Canvas canvas) {
        // Rotates the canvas by rotationAngle and draws a tick along the horizontal from the
        // subclass x for each of 360 degrees, turning 1 degree after each. Every fifth tick is
        // long and uses the 72-mark color, and every thirtieth also draws a sign divider along the
        // left side. The rotation lines up divider 0 with longitude 0, which a planet at deg 0
        // places at rotationAngle + 180.
        int kLineStarX = getKLineStarX();
        canvas.save();
        if (rotationAngle != 0) {
            canvas.rotate(rotationAngle, centerX, centerY);
        }
        for (int i = 0; i < 360; i++) {
            float startX = kLineStarX;
            float startY = centerY;

            // Ticks extend to the right of the start x, toward larger x, by the long or short
            // length.
            float endX = startX + (i % 5 == 0 ? longTickLength : shortTickLength);
            float endY = startY;

            drawLine(canvas, startX, startY, endX, endY, i % 5 == 0 ? mark72LineColor : mark360LineColor);
            if (i % 30 == 0) {// 星座间隔刻度线
                if (showDetails) {
                    // With details shown, dividers span outer to inner. Otherwise they only span
                    // inner to core.
                    drawLine(canvas, centerX - outerRadius, startY, centerX - innerRadius, endY, signDividerColor);

                } else {
                    drawLine(canvas, centerX - innerRadius, startY, centerX - coreRadius, endY, signDividerColor);

                }

            }

            // The turns accumulate inside the save, and the restore below removes all 360 of them.
            canvas.rotate(1, centerX, centerY);
        }

        canvas.restore();
    }

    /**
     * 重置点半径
     */
    private void resetDotRadius() {

        // Sets dotRadius back to the 2 dp base, undoing the 1.4 enlargement drawAstroText can
        // apply.
        dotRadius = DisplayUtils.dp2px(2);
    }

    /**
     * Loads the logo once, then picks the background on every call, because invalidate() calls
     * this before each redraw. Compact mode wins over highlighted, highlighted wins over the
     * stored user type, and user types 2 to 7 each map to their own drawable.
     */
    public void getLogo() {
        if (logoBitmap == null) {
            int resourceId = 2131232940;
            String key = String.valueOf(resourceId);
            logoBitmap = bitmapCache.getBitmap(key);
            if (logoBitmap == null) {
                logoBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
                bitmapCache.putBitmap(key, logoBitmap);
            }
        }


        // Compact mode reuses the same drawable as user type 3.
        if (compactMode) {
            loadCachedBitmap(2131232934);
            return;
        }

        if (highlighted) {
            loadCachedBitmap(2131232932);

        } else {
            int userType = UserInstance.INSTANCE.getUserType();
            switch (userType) {
                case 2:
                    loadCachedBitmap(2131232933);
                    break;
                case 3:
                    loadCachedBitmap(2131232934);
                    break;
                case 4:
                    loadCachedBitmap(2131232935);

                    break;
                case 5:
                    loadCachedBitmap(2131232936);

                    break;
                case 6:
                    loadCachedBitmap(2131232937);

                    break;
                case 7:
                    loadCachedBitmap(2131232938);

                    break;
                default:
                // The default label is placed before case 1, so any unknown user type falls
                // through to type 1's background.
                case 1:
                    loadCachedBitmap(2131232932);
                    break;
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Makes the view square using the measured width, ignoring the height spec. refreshLayout
        // then lets the subclass recompute radii from viewSize on every measure pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewSize = getMeasuredWidth();


        setMeasuredDimension(viewSize, viewSize);
        refreshLayout();
    }


    protected abstract void refreshLayout();


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With w = h = 1080 the centre is 540, 540 and bitmapTop is 810.
        centerX = w / 2;
        centerY = h / 2;
        bitmapLeft = centerX - backgroundBitmap.getWidth() / 2;
        bitmapTop = centerY + h / 4;
    }

    @Override
    public void invalidate() {
        // Running getLogo first means a changed user style, highlight or compact flag shows the
        // matching background on the very next frame.
        getLogo();
        super.invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because onDown returns true, this view claims every touch sequence, so parents do not
        // receive the rest of its events.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (isInEditMode()) {
            // Layout previews only get an empty view.
            return;
        }

        // 旋转角度未设置时不绘制
        if (!(rotationAngle >= 0)) {
            // The negated check also stops drawing when rotationAngle is NaN, not only for the
            // initial -1.
            return;
        }
        // 绘制填充颜色
        if (!monochrome) {
            // Monochrome mode skips fills and draws only gray outlines.
            drawFilledCircles(canvas);
        }

        drawCircleOutlines(canvas);
        drawDegreeTicks(canvas);

        // A background wider than half the view is shrunk to 60% on every draw and centred
        // horizontally. With viewSize 1080, a 600 px bitmap becomes 360 px wide at x = 360, using
        // bitmapTop.
        if (backgroundBitmap.getWidth() > viewSize / 2) {
            Matrix matrix = new Matrix();
            matrix.setScale(0.6f, 0.6f);
            Bitmap scaledBitmap = Bitmap.createBitmap(backgroundBitmap, 0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), matrix, true);
            canvas.drawBitmap(scaledBitmap, centerX - scaledBitmap.getWidth() / 2, bitmapTop, textPaint);
        } else {
            canvas.drawBitmap(backgroundBitmap, bitmapLeft, bitmapTop, textPaint);
        }

        // Signs come after the rings and ticks so their glyphs are drawn on top.
        drawSigns(canvas);
        if (!compactMode) {
            drawLogo(canvas);
        }

    }


    private void drawLogo(Canvas canvas) {
        // Starts at the outer ring's upper-left 45-degree point and moves further up-left by 70.7%
        // of the logo's size. With R = 500 and a 100 px logo, the left edge is about 424 px left
        // of centre.
        int logoStartX = (int) (centerX - outerRadius * Math.cos(Math.toRadians(45)) - logoBitmap.getWidth() * Math.cos(Math.toRadians(45)));
        int logoStartY = (int) (centerY - outerRadius * Math.sin(Math.toRadians(45)) - logoBitmap.getHeight() * Math.sin(Math.toRadians(45)));
        canvas.drawBitmap(logoBitmap, logoStartX, logoStartY, textPaint);


    }


    /**
     * Callbacks from the handle methods and flings. An empty flag and index mean the tap hit
     * nothing and the selection was cleared.
     */
    public interface AstroViewListener {
        void onItemSelected(String flag, String index);

        void onFlingLeft();

        void onFlingRight();


    }

    /**
     * Accepts null and keeps it, leaving planetNames unchanged. It does not redraw.
     */
    public void setBaseSettingInfo(AstroBaseSettingInfoEntity astroBaseSettingInfoEntity) {
        this.settingInfo = astroBaseSettingInfoEntity;

        if (astroBaseSettingInfoEntity != null) {
            Map<String, AstroBasePlanetInfo> planetInfoMap = astroBaseSettingInfoEntity.getPlanet();
            planetNames = new ArrayList<>();
            if (planetInfoMap != null) {
                for (Map.Entry<String, AstroBasePlanetInfo> entry : planetInfoMap.entrySet()) {
                    AstroBasePlanetInfo planetInfo = entry.getValue();
                    planetNames.add(planetInfo.getCn());
                }
            }


        }
    }

    /**
     * Stores the data only; nothing is redrawn.
     */
    public void setBaseExtentInfo(AstroExtentInfoEntity astroExtentInfoEntity) {
        this.extentInfo = astroExtentInfoEntity;

    }

    /**
     * The style changes only when type matches "古典" differently from before. A redraw is requested
     * only on a change, with backView set, and on an interactive view.
     */
    public void setAstroSetting(boolean backView, String type) {
        boolean newClassicStyle = "古典".equals(type);
        if (classicStyle && !newClassicStyle || !classicStyle && newClassicStyle) {
            classicStyle = newClassicStyle;

            if (backView) {
                invalidateIfNeeded();
            }

        }
    }

    /**
     * Passes backView false, so this overload never triggers a redraw itself.
     */
    public void setAstroStyle(boolean customFont, AstroColorStyleParams colorStyleInfo, boolean showDetails, boolean monochrome) {
        setAstroStyle(false, customFont, colorStyleInfo, showDetails, monochrome);

    }


    /**
     * 点击事件
     */
    public void setOnViewClick(AstroViewListener listener) {
        // The listener is kept until replaced. Passing null makes the unguarded miss-path
        // callbacks throw.
        clickListener = listener;

    }


    /**
     * Takes effect at the next invalidate(), when getLogo runs.
     */
    public void setHighlight(boolean highlight) {
        this.highlighted = highlight;
    }

    /**
     * Clears the sign highlights an earlier chart left in the setting info; clearSecond also clears
     * the second highlight kind.
     */
    public void resetHighlightState(boolean clearSecond) {
        if (settingInfo == null || settingInfo.getSign() == null) {
            return;
        }
        for (AstroBasePlanetInfo sign : settingInfo.getSign().values()) {
            sign.setHighlight(false);
            if (clearSecond) {
                sign.setHighlight2(false);
            }
        }
    }


    public void setExtentShow(boolean backView, boolean extentShow) {
        // The XOR is true only when the flag really changes, and only then does the subclass
        // recompute its radii for the extent ring.
        boolean isChange = this.extentShown ^ extentShow;
        if (isChange) {
            this.extentShown = extentShow;
            refreshLayout();
        }

        // A redraw is requested whenever backView is set, even when nothing changed.
        if (backView) {
            invalidateIfNeeded();
        }

    }


    public void setAstroStyle(boolean backView, boolean customFont, AstroColorStyleParams colorStyleInfo, boolean showDetails, boolean monochrome) {
        this.customFont = customFont;

        // The condition is true only when showDetails flips, since showing or hiding details
        // changes the ring layout.
        if (showDetails && !this.showDetails || !showDetails && this.showDetails) {
            this.showDetails = showDetails;
            refreshLayout();
        }

        this.monochrome = monochrome;
        // Setting the text paint gray here is overwritten per call by drawAstroText, which picks
        // gray itself in monochrome mode.
        if (monochrome) {
            textPaint.setColor(grayColor);
        }


        // A null style keeps the current colors. Otherwise all 22 color fields are replaced
        // together from the style's defaults.
        if (colorStyleInfo != null) {

            circle1LineColor = colorStyleInfo.getDefaultCircle1LineColor();
            circle1SolidColor = colorStyleInfo.getDefaultCircle1SolidColor();
            circle2LineColor = colorStyleInfo.getDefaultCircle2LineColor();
            circle2SolidColor = colorStyleInfo.getDefaultCircle2SolidColor();
            circle3LineColor = colorStyleInfo.getDefaultCircle3LineColor();
            circle3SolidColor = colorStyleInfo.getDefaultCircle3SolidColor();
            circle4LineColor = colorStyleInfo.getDefaultCircle4LineColor();
            circle4SolidColor = colorStyleInfo.getDefaultCircle4SolidColor();
            mark360LineColor = colorStyleInfo.getDefaultMark360LineColor();
            mark72LineColor = colorStyleInfo.getDefaultMark72LineColor();
            signDividerColor = colorStyleInfo.getDefaultSignDividerColor();
            houseDividerMainColor = colorStyleInfo.getDefaultHouseDividerMainColor();
            houseDividerOtherColor = colorStyleInfo.getDefaultHouseDividerOtherColor();
            planetIndicatorLineColor = colorStyleInfo.getDefaultPlanetIndicatorLineColor();
            houseInSignDegColor = colorStyleInfo.getDefaultHouseInSignDegColor();
            houseInSignMinColor = colorStyleInfo.getDefaultHouseInSignMinColor();
            planetInSignDegColor = colorStyleInfo.getDefaultPlanetInSignDegColor();
            planetInSignMinColor = colorStyleInfo.getDefaultPlanetInSignMinColor();
            houseTextColor = colorStyleInfo.getDefaultHouseTextColor();
            extentSolidColor = colorStyleInfo.getDefaultExtentSolidColor();
            extentLineColor = colorStyleInfo.getDefaultExtentLineColor();
            extentTextColor = colorStyleInfo.getDefaultExtentTextColor();


        }

        if (backView) {
            invalidateIfNeeded();
        }
    }
}
