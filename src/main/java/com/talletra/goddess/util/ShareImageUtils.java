/*
 * Turns views, activity windows, WebViews and image files into bitmaps, decorates them with bottom
 * banners or corner watermarks, and saves them as JPEGs under the app's external files directory
 * for sharing. The usual path is a capture method producing a bitmap, an append or watermark
 * method that draws it onto a larger canvas and recycles the input, then saveBitmapToFile, which
 * compresses, writes, recycles and trims the folder. Because each stage recycles the bitmap it
 * receives, a bitmap must not be reused after it is passed on. It also builds FileProvider URIs,
 * launches image pickers and resolves picked URIs back to paths. The only shared state is the
 * static banner resource used by the WebView captures.
 */
package com.talletra.goddess.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.talletra.goddess.MyApp;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.image.RCRelativeLayout;
import com.talletra.goddess.model_bean.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stateless helpers apart from the two static fields; all methods are static and draw on the
 * calling thread.
 */
public class ShareImageUtils {
    /**
     * Subfolder name under the external cache directory, used both when creating temp image files
     * and when rebuilding paths from FileProvider URIs.
     */
    private static String takePhotoCacheDir = "takephoto_cache";

    /**
     * Banner drawn under WebView captures; replaced through setShareBottomResId and kept for every
     * later capture, since it is static.
     */
    private static int shareBottomResId = R.drawable.icon_share_bottom;

    /**
     * Treats null and zero-sized bitmaps alike, so callers can reject both with one check before
     * copying or drawing.
     */
    public static boolean isEmptyBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resolves a URI to a file path: null for a null URI, a path under the external cache
     * directory when the authority equals this app's FileProvider authority, and otherwise the raw
     * URI path as given.
     */
    public static String resolveUriToPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        } else if (TextUtils.equals(uri.getAuthority(), getFileProviderAuthority(context))) {
            // The URI path is appended to the external cache directory, so a path such as
            // /takephoto_cache/123.jpg becomes <externalCache>/takephoto_cache/123.jpg.
            File mFile = new File(context.getExternalCacheDir(), uri.getPath().replace(takePhotoCacheDir, takePhotoCacheDir));
            return mFile.getAbsolutePath();
        } else {
            return uri.getPath();
        }
    }

    /**
     * Opens the gallery picker; the chosen image comes back in onActivityResult with request code
     * 1008, whichever intent was used.
     */
    public static void openImagePicker(Activity activity) {
        try {
            // The start-page ad is switched off before leaving the app to pick an
            // image; nothing here switches it back on.
            MyApp.Companion.setAdShowable(false);
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(intent, 1008);
        } catch (Exception e) {
            // Fallback when no activity handles ACTION_PICK on the media store: a generic image
            // content chooser with the same request code; a second failure is only logged.
            try {
                Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
                getAlbum.setType("image/*");
                activity.startActivityForResult(getAlbum, 1008);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    /**
     * Same as the Activity overload, but the result is delivered to the fragment's
     * onActivityResult.
     */
    public static void openImagePicker(Fragment fragment) {
        try {
            MyApp.Companion.setAdShowable(false);
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            fragment.startActivityForResult(intent, 1008);
        } catch (Exception e) {
            try {
                Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
                getAlbum.setType("image/*");
                fragment.startActivityForResult(getAlbum, 1008);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    /**
     * 分享截图分享,存放本地到：getExternalFilesDir/shareDir/....
     *
     * @param context
     * @param bitmap
     * @param shareDir 如：shareDir
     * @return 返回路径
     */
    public static String saveBitmapToShareDir(Context context, Bitmap bitmap, String shareDir) {
        // Passing a null filename makes saveBitmapToFile name the file by the current time in
        // milliseconds, so each call creates a new file.
        return saveBitmapToFile(context, bitmap, shareDir, null);
    }

    /**
     * 图片存放本地到：getExternalFilesDir/shareDir/....
     *
     * @param context
     * @param bitmap
     * @param shareDir 如：shareDir
     * @return 返回路径
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap, String shareDir, String filename) {
        // A null bitmap returns before the try, so neither the recycle nor the folder trim in
        // finally runs.
        if (bitmap == null) {
            return null;
        }
        // The finally block always recycles the bitmap and trims the folder to 50 files, on
        // success or on IOException, so the caller's bitmap is unusable after this call.
        try {
            File shareFilePath = context.getExternalFilesDir(shareDir);
            if (shareFilePath == null) {
                return null;
            }
            if (!shareFilePath.exists() || !shareFilePath.isDirectory()) {
                shareFilePath.mkdirs();
            }
            File file;
            // An empty name gives e.g. 1700000000000.jpg; a given name overwrites any earlier file
            // with the same name, because the old file is deleted first.
            if (TextUtils.isEmpty(filename)) {
                file = new File(shareFilePath, System.currentTimeMillis() + ".jpg");
            } else {
                file = new File(shareFilePath, filename + ".jpg");
            }
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            // The image is compressed in memory first so its size can be checked before anything
            // is written to disk.
            ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outSteam);
            int options = 100;
            // While the JPEG exceeds 2 MB (2,097,152 bytes), it is recompressed at quality lowered
            // by 5: 100, 95, 90 and so on. After compressing at quality 5 the loop stops even if
            // the data is still larger, so at most 19 retries run.
            while (outSteam.toByteArray().length > 2 * 1024 * 1024) {
                outSteam.reset();
                options -= 5;
                if (options <= 5) {
                    options = 5;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, outSteam);
                // 重复压缩，直到图片小于 指定size
                if (options == 5) {
                    break;
                }
            }
            // Writes the final buffer in one pass; if the write throws, the stream is still closed
            // and the method returns null.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(outSteam.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }
            return file.getAbsolutePath();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            //统一处理图片释放内存问题
            bitmap.recycle();

            //清理超过50张的图片
            AssetUtils.trimExternalFiles(context, shareDir, 50);
        }
    }

    //设置分享图片添加的水印是哪种
    public static void setShareBottomResId(int resId) {
        // Affects only captureWebView and captureWebViewCropped; appendShareBottom and
        // appendBottomImage always load icon_share_bottom.
        ShareImageUtils.shareBottomResId = resId;
    }

    //添加水印
    public static Bitmap addWatermark(Bitmap inBitmap, Context context, boolean isLight, int type, boolean isRight) {
        // Returns a mutable copy with an overlay drawn in its bottom-right corner, and recycles
        // the input; an empty input returns null without recycling.
        if (isEmptyBitmap(inBitmap)) return null;
        // 将图片复制在Bitmap中
        Bitmap outBitmap = inBitmap.copy(inBitmap.getConfig(), true);
        // The overlay drawn below has its bottom-right corner dp2px(10) from the right edge and
        // dp2px(5) from the bottom; for a 1080x1920 input, a 300x100 overlay and dp2px giving 30
        // and 15, it lands at x = 750, y = 1805.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 将复制的图片画到画布上
        Canvas canvas = new Canvas(outBitmap);
        Bitmap water;
        // Overlay choice: light with type 0 uses the kline image; light with type 1 or 2 uses a
        // predict image, mirrored variant when isRight; any other light type uses
        // icon_bottom_light. Dark with type 1 or 2 and isRight uses the dark right variant; every
        // other dark case uses icon_bottom.
        if (isLight) {
            if (type == 0) {
                water = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.icon_bottom_light_kline);
            } else if (type == 1 || type == 2) {
                if (isRight) {
                    water = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_bottom_light_ai_predict_temp_right);
                } else {
                    water = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_bottom_light_ai_predict_temp);
                }
            } else {
                water = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.icon_bottom_light);
            }

        } else {
            if (type == 1 || type == 2) {
                if (isRight) {
                    water = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_bottom_predict_temp_right);
                } else {
                    water = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_bottom);
                }
            } else {
                water = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_bottom);
            }

        }
        // 距离右边界10dp，距离底部边界5dp
        canvas.drawBitmap(water, inBitmap.getWidth() - water.getWidth() - DisplayUtils.dp2px(10), inBitmap.getHeight() - water.getHeight() - DisplayUtils.dp2px(5), paint);
        // 回收其他Bitmap
        if (!inBitmap.isRecycled()) {
            // The input is recycled only after it has been copied and the overlay drawn, so the
            // caller must switch to the returned bitmap.
            inBitmap.recycle();
        }
        return outBitmap;
    }

    /**
     * Draws two fixed images over the lower part of a copy of the input without making the bitmap
     * taller, then recycles the input.
     */
    public static Bitmap addBottomImages(Bitmap inBitmap, Context context) {
        if (isEmptyBitmap(inBitmap)) return null;
        // 将图片复制在Bitmap中
        Bitmap outBitmap = inBitmap.copy(inBitmap.getConfig(), true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 将复制的图片画到画布上
        Canvas canvas = new Canvas(outBitmap);
        Bitmap water = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.share_bottom_logo);
        // The logo sits at the left edge with its top dp2px(75) above the bottom of the image.
        canvas.drawBitmap(water, 0, inBitmap.getHeight() - DisplayUtils.dp2px(75), paint);
        Bitmap water2 = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.share_bottom_title);
        // The title image is right-aligned dp2px(23) in from the right edge, with its top
        // dp2px(62) above the bottom.
        canvas.drawBitmap(water2, inBitmap.getWidth() - DisplayUtils.dp2px(23) - water2.getWidth(), inBitmap.getHeight() - DisplayUtils.dp2px(62), paint);
        // 回收其他Bitmap
        if (!inBitmap.isRecycled()) {
            inBitmap.recycle();
        }
        return outBitmap;
    }

    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap; a view not yet laid out
     * has zero size and Bitmap.createBitmap will throw.
     */
    public static Bitmap captureView(View view) {
        Bitmap viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBitmap);
        Drawable bgDrawable = view.getBackground();
        // Painting the background, or white when there is none, first means transparent areas come
        // out opaque in the shared image.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return viewBitmap;
    }

    /**
     * (应用的包名 + ".fileProvider")
     */
    public static final String getFileProviderAuthority(Context context) {
        // Must equal the authority of the FileProvider declared in the manifest, or
        // FileProvider.getUriForFile rejects it.
        return context.getPackageName() + ".fileProvider";
    }

    /**
     * 为uri开启授权,针对其他应用
     */
    public static String grantFileUriPermission(Context context, File file, String targetPackage) {
        // Returns the content URI as a string after granting read access to targetPackage; a null
        // or missing file returns null and grants nothing.
        if (file == null || !file.exists()) {
            return null;
        }
        // Uses the literal authority rather than getFileProviderAuthority, so the two agree only
        // when the package name is com.talletra.goddess.
        Uri uri = FileProvider.getUriForFile(context, "com.talletra.goddess.fileProvider", file);
        context.grantUriPermission(targetPackage, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }

    /**
     * Stacks two captures vertically: the top view's image at y = 0 and the full scroll content
     * directly beneath it, on a canvas as wide as the scroll view.
     */
    public static Bitmap concatScreenshot(View recyclerView, NestedScrollView scrollView, int bottomHeight) {
        Bitmap recyclerBitmap = null;
        //如果不大于0,则捕捉的时候就用缓存的
        if (bottomHeight > 0) {
            // A positive bottomHeight keeps only that many bottom pixels of the top view; zero or
            // less captures its whole visible area.
            recyclerBitmap = captureViewBottom(recyclerView, bottomHeight);
        } else {
            recyclerBitmap = captureViewDrawingCache(recyclerView);
        }
        if (recyclerBitmap == null) {
            return null;
        }
        Bitmap scrollBitmap = captureNestedScrollView(scrollView);
        if (scrollBitmap == null) {
            return null;
        }
        int recyclerWidth = recyclerBitmap.getWidth();
        int recyclerHeight = recyclerBitmap.getHeight();
        int scrollWidth = scrollBitmap.getWidth();
        int scrollHeight = scrollBitmap.getHeight();
        // For a 300 px top part and a 2000 px scroll content, the result is scrollWidth x 2300,
        // with the scroll content starting at y = 300.
        Bitmap long_shot = Bitmap.createBitmap(scrollWidth, scrollHeight + recyclerHeight, Bitmap.Config.ARGB_8888);
        Canvas comCanvas = new Canvas(long_shot);

        comCanvas.drawBitmap(recyclerBitmap, 0f, 0f, null);
        comCanvas.drawBitmap(scrollBitmap, 0f, recyclerHeight, null);
        comCanvas.save();
        comCanvas.restore();
        // Both source bitmaps are recycled here, so only the combined bitmap stays valid.
        recyclerBitmap.recycle();
        scrollBitmap.recycle();
        return long_shot;
    }


    /**
     * Maps a URI to a file path: the raw path for URIs with no scheme or the file scheme, the
     * media store DATA column for content URIs, and null for any other scheme or when the query
     * yields no row or column.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        String realPath = null;
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            realPath = uri.getPath();
        } else if (TextUtils.equals(ContentResolver.SCHEME_FILE, scheme)) {
            realPath = uri.getPath();
        } else if (TextUtils.equals(ContentResolver.SCHEME_CONTENT, scheme)) {
            // Only the DATA column is requested; the cursor is closed whether or not a row was
            // found.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        realPath = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return realPath;
    }

    /**
     * Grabs the decor view's drawing cache and crops away the status bar and limitHeight pixels at
     * the bottom; any failure in the crop returns null.
     */
    public static Bitmap captureActivityWindow(Activity activity, int limitHeight) {
        //获取当前视图
        View currentV = activity.getWindow().getDecorView();
        //设置缓存
        currentV.setDrawingCacheEnabled(true);
        currentV.buildDrawingCache();
        //获取状态栏高度
        Rect rect = new Rect();
        currentV.getWindowVisibleDisplayFrame(rect);
        // The top of the visible display frame is taken as the status bar height, and the crop
        // starts at that row.
        int statusHeight = rect.top;
        //去掉状态栏
        try {
            //获取屏幕宽度
            int screenWidth = DisplayUtils.getScreenWidth(activity);
            //获取屏幕高度
            int screenHeight = DisplayUtils.getScreenHeight(activity);
            // For statusHeight 72, screenHeight 2340 and limitHeight 200, rows 72 to 2139 are kept
            // (2068 rows). If screenHeight minus limitHeight exceeds the cache height, createBitmap
            // throws and null is returned.
            Bitmap bitmap = Bitmap.createBitmap(currentV.getDrawingCache(), 0, statusHeight, screenWidth, screenHeight - statusHeight - limitHeight);
            return bitmap;
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on both the success and the failure path, freeing the cache built above.
            currentV.destroyDrawingCache();
        }
    }

    /**
     * 保存当前activity截图，并加水印：limitHeight为控制去掉顶部导航条或者底部按钮。
     *
     * @param activity
     * @param limitHeight
     * @return 返回路径
     */
    public static String saveActivityScreenshot(Activity activity, int limitHeight) {
        // A null capture flows through appendShareBottom and saveBitmapToFile as null, so the
        // method then returns null without writing.
        Bitmap cutBitmap = captureActivityWindow(activity, limitHeight);
        return saveBitmapToShareDir(activity, appendShareBottom(activity, cutBitmap), "shareDir");
    }


    /**
     * 保存分享指定文件的内容，保存带水印
     * @param activity
     * @param file
     * @return
     */
    public static String saveFileWithWatermark(Activity activity, String file) {
        // decodeFile yields null for an unreadable file, which again ends as a null return.
        Bitmap cutBitmap = BitmapFactory.decodeFile(file);
        //文件名最后去掉4个字符的后缀（如.jpg）
        String[] segment = file.split("/");
        // The last path segment minus its last four characters: /sdcard/a/photo.jpg gives photo,
        // saved as shareDir/photo.jpg. A segment shorter than four characters makes substring
        // throw.
        String filename = segment[segment.length - 1].substring(0, segment[segment.length - 1].length() - 4);
        return saveBitmapToFile(activity, appendShareBottom(activity, cutBitmap), "shareDir", filename);
    }

    /**
     * 保存当前View控件截图,带水印，只截取可见部分
     * @param context
     * @param view
     * @return 返回路径
     */
    public static String saveViewScreenshot(Context context, View view) {
        // Only the visible area of the view is captured, then the banner is appended below it.
        Bitmap cutBitmap = captureViewDrawingCache(view);
        return saveBitmapToShareDir(context, appendShareBottom(context, cutBitmap), "shareDir");
    }

    public static String saveScrollScreenshot(Context context, View topView, NestedScrollView scrollView, int bottomHeight) {
        // The stacked capture of the two views, with the banner appended at the bottom.
        Bitmap cutBitmap = concatScreenshot(topView, scrollView, bottomHeight);
        return saveBitmapToShareDir(context, appendShareBottom(context, cutBitmap), "shareDir");
    }

    /**
     * 保存当前截图，底部拼接分享图片
     *
     * @param context
     * @param view
     * @return 返回路径
     */
    public static String saveViewWithBottom(Context context, View view) {
        // Draws the view as it is, without a background fill, then appends the banner scaled to
        // the view's width.
        Bitmap cutBitmap = captureViewDraw(view);
        return saveBitmapToShareDir(context, appendBottomImage(context, cutBitmap), "shareDir");
    }


    /**
     * 保存View截图,不带水印，截图整个View以及可滑动范围
     */
    public static String saveWholeViewScreenshot(Context context, View view) {
        // No banner is added; the whole scroll content is saved as captured.
        Bitmap cutBitmap = captureViewWithScroll(view);
        String mReleasePath = saveBitmapToShareDir(context, cutBitmap, "shareDir");
        LogUtils.d("getScreenBitmapPath3", mReleasePath);
        return mReleasePath;
    }

    /**
     * 截取scrollview的屏幕
     * **/
    public static Bitmap captureNestedScrollView(NestedScrollView scrollView) {
        // Total height is the sum of all child heights, though NestedScrollView normally holds a
        // single child.
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // Every child's background is set to white and left that way after the capture.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 添加 水印 (控件和图片都可)
     * @param viewBitmap
     * @return
     */
    public static Bitmap appendShareBottom(Context context, Bitmap viewBitmap) {
        // Returns a new bitmap, the input with the icon_share_bottom banner scaled to its width
        // appended below; the input is recycled, and null input gives null.
        if (viewBitmap != null) {
            Bitmap resultBitmap;
            int viewHeight = viewBitmap.getHeight();
            int viewWidth = viewBitmap.getWidth();
            LogUtils.e("===scrollWidth}" + viewWidth);
            //加载底部图片
            Bitmap shareBottomBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_bottom);
            // The banner keeps its aspect ratio using integer arithmetic: a 750x200 banner on a
            // 1080-wide image scales to 1080 x (200*1080/750) = 1080x288.
            Bitmap newShareBottomBitmap = Bitmap.createScaledBitmap(shareBottomBitmap, viewWidth, (shareBottomBitmap.getHeight() * viewWidth / shareBottomBitmap.getWidth()), true);
            LogUtils.e("===shareBottomBitmap}" + shareBottomBitmap.getWidth());
            // For a 1080x1920 input, the result is 1080x2208, with the banner drawn from y = 1920.
            resultBitmap = Bitmap.createBitmap(viewWidth, viewHeight + newShareBottomBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(viewBitmap, 0, 0, null);
            canvas.drawBitmap(newShareBottomBitmap, 0, viewHeight, null);
            canvas.save();
            canvas.restore();
            // The input and both banner bitmaps are recycled, so only the result stays usable.
            viewBitmap.recycle();
            shareBottomBitmap.recycle();
            newShareBottomBitmap.recycle();
            return resultBitmap;
        } else {
            return null;
        }
    }


    /**
     * 添加 水印
     * @param viewBitmap
     * @return
     */
    public static Bitmap appendBottomImage(Context context, Bitmap viewBitmap) {
        // Same result size as appendShareBottom; the banner is drawn into a destination rectangle
        // after moving the canvas down instead of at an offset.
        if (viewBitmap != null) {
            Bitmap resultBitmap;
            int viewHeight = viewBitmap.getHeight();
            int viewWidth = viewBitmap.getWidth();
            LogUtils.e("===scrollWidth}" + viewWidth);

            //加载底部图片
            Bitmap shareBottomBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_bottom);
            // Same aspect-ratio scaling: a 750x200 banner on a 720-wide image becomes 720x192.
            Bitmap newShareBottomBitmap = Bitmap.createScaledBitmap(shareBottomBitmap, viewWidth, (shareBottomBitmap.getHeight() * viewWidth / shareBottomBitmap.getWidth()), true);
            int showHeight = newShareBottomBitmap.getHeight();
            resultBitmap = Bitmap.createBitmap(viewWidth, viewHeight + showHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(viewBitmap, 0, 0, null);
            canvas.save();
            // The translation puts the banner's destination rectangle at y = viewHeight; restore
            // undoes it for any later drawing.
            canvas.translate(0, viewHeight);
            Rect rect = new Rect(0, 0, viewWidth, showHeight);
            canvas.drawBitmap(newShareBottomBitmap, null, rect, null);
            canvas.restore();
            canvas.save();
            canvas.restore();
            viewBitmap.recycle();
            newShareBottomBitmap.recycle();
            return resultBitmap;
        } else {
            return null;
        }
    }


    /**
     * 图片合成.
     * @return
     */
    public static Bitmap concatBitmaps(Context context, Bitmap recyclerBitmap, Bitmap scrollBitmap) {
        // Stacks recyclerBitmap above scrollBitmap on a canvas as wide as scrollBitmap.
        // recyclerBitmap must be non-null, and only scrollBitmap is recycled, so the caller still
        // owns recyclerBitmap.
        if (scrollBitmap != null) {
            Bitmap resultBitmap;
            int viewWidthTemp, viewHeightTemp;
            viewWidthTemp = scrollBitmap.getWidth();
            viewHeightTemp = scrollBitmap.getHeight();
            LogUtils.e("===scrollWidth}" + viewWidthTemp);

            // For a 400 px top and a 1500 px bottom image, the result is scrollWidth x 1900.
            resultBitmap = Bitmap.createBitmap(viewWidthTemp, recyclerBitmap.getHeight() + viewHeightTemp, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(recyclerBitmap, 0, 0, null);
            canvas.drawBitmap(scrollBitmap, 0, recyclerBitmap.getHeight(), null);
            canvas.save();
            canvas.restore();
            scrollBitmap.recycle();
            return resultBitmap;
        } else {
            return null;
        }
    }

    /**
     * 得到图片路径转换得到的uri
     */
    public static Uri getShareImageUri(Context context, String inImagePath) {
        // Builds a URI for a file path without creating the file, so the camera or another app can
        // write to it.
        File tempImage;
        // With no path, a new timestamped file name under external cache/takephoto_cache is
        // chosen, creating the folder if needed.
        if (TextUtils.isEmpty(inImagePath)) {
            File currentPath = new File(context.getExternalCacheDir(), takePhotoCacheDir);
            if (!currentPath.exists() || !currentPath.isDirectory()) {
                currentPath.mkdirs();
            }
            tempImage = new File(currentPath, System.currentTimeMillis() + ".jpg");
        } else {
            tempImage = new File(inImagePath);
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", tempImage);
        } else {
            uri = Uri.fromFile(tempImage);
        }
        LogUtils.i("=========image address========" + uri.getPath());
        return uri;
    }

    /**
     * 截取整个可见view（不包括滚动的内容）
     */
    public static Bitmap captureViewDrawingCache(View view) {
        // Captures only the visible, laid-out area of the view from its drawing cache; a null view
        // gives null.
        if (view == null) return null;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // Measures and lays the view out again at its current size and position, so the measured
        // size used for the crop below matches the view.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));

        view.layout((int) view.getX(), (int) view.getY(),
                (int) view.getX() + view.getMeasuredWidth(), (int) view.getY() + view.getMeasuredHeight());

        //判断是否有背景颜色，否为透明
        Drawable bgDrawable = view.getBackground();
        // A plain color background is kept; any other background, or none, is replaced by white,
        // and the view keeps that change after the call.
        if (bgDrawable != null && bgDrawable instanceof ColorDrawable) {
            view.setBackgroundColor(((ColorDrawable) bgDrawable).getColor());
        } else {
            view.setBackgroundColor(Color.WHITE);
        }

        // Copies the cache region before the cache is destroyed, so the returned bitmap outlives
        // it.
        Bitmap viewBitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return viewBitmap;
    }


    /**
     * 截取指定高度的View的底部
     */
    public static Bitmap captureViewBottom(View view, int bottomHeight) {
        // Returns the bottom bottomHeight pixel rows of the view's drawing cache, or null when no
        // cache could be built.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap bitmap = view.getDrawingCache();
        Bitmap resultTmp = null;
        if (null != bitmap) {
            // For a measured height of 1200 and bottomHeight 300, rows 900 to 1199 are taken;
            // bottomHeight above the measured height makes createBitmap throw.
            resultTmp = Bitmap.createBitmap(bitmap, 0, view.getMeasuredHeight() - bottomHeight, view.getMeasuredWidth(), bottomHeight);
            view.setDrawingCacheEnabled(false);
        }
        return resultTmp;
    }

    /**
     * 按View当前宽高截取View的绘制内容
     */
    public static Bitmap captureViewDraw(View view) {
        // Unlike captureView, no background is painted first, so transparent parts stay
        // transparent in the ARGB_8888 result.
        Bitmap viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(viewBitmap));
        return viewBitmap;
    }

    /**
     * 截取Viewdraw并可以滚动内容
     * @param view
     */
    public static Bitmap captureViewWithScroll(View view) {
        // Captures the full content height of a NestedScrollView by drawing its first child; any
        // other view is drawn at its current size.
        int width = view.getWidth();
        int height = view.getHeight();
        view.setBackgroundColor(Color.WHITE);
        boolean isScrollView = view instanceof NestedScrollView;
        if (isScrollView) {
            ((NestedScrollView) view).getChildAt(0).setBackgroundColor(Color.WHITE);
            // The height becomes the first child's full height, e.g. 4000 px of content inside an
            // 1800 px tall scroll view.
            height = ((NestedScrollView) view).getChildAt(0).getHeight();
        }

        Bitmap viewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBitmap);
        if (isScrollView) { //如果是ScrollView，截取ChildView
            NestedScrollView scrollView = (NestedScrollView) view;
            View scrollChild = scrollView.getChildAt(0);
            // The child is drawn on its own so the scroll offset is ignored and the image starts
            // at the top of the content.
            scrollChild.draw(canvas);
        } else { //其他非ScrollView， 直接截取
            view.draw(canvas);
        }
        return viewBitmap;
    }

    /**
     * 截取带圆角的View
     */
    public static Bitmap captureRoundedLayout(RCRelativeLayout view) {
        // Captures an RCRelativeLayout with rounded corners turned off, then applies fixed values
        // afterwards; null gives null.
        if (view == null) return null;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));

        view.layout((int) view.getX(), (int) view.getY(),
                (int) view.getX() + view.getMeasuredWidth(), (int) view.getY() + view.getMeasuredHeight());
        view.setBackgroundColor(Color.WHITE);
        // With radius 0 and a white background, the corners of the captured image are filled
        // instead of cut away.
        view.setRadius(0);
        // Trims dp2px(1) from every edge: a 1000x600 layout with dp2px(1) = 3 yields a 994x594
        // crop starting at (3, 3).
        Bitmap viewBitmap = Bitmap.createBitmap(view.getDrawingCache(), DisplayUtils.dp2px(1),
                DisplayUtils.dp2px(1), view.getMeasuredWidth() - DisplayUtils.dp2px(2), view.getMeasuredHeight() - DisplayUtils.dp2px(2));
        // 还原
        view.setRadius(DisplayUtils.dp2px(20));
        // The radius dp2px(20) and item_card_bg set here are fixed values, not the layout's values
        // from before the call.
        view.setBackgroundResource(R.drawable.item_card_bg);
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return viewBitmap;
    }

    /**
     * 截取WebView，可在顶部加标题，底部拼接缩放后的分享图片
     */
    public static Bitmap captureWebView(Activity activity, WebView webView, boolean showTitle, String newsPageTitle) {
        // Builds title bar, then web content, then banner, each as its own bitmap, and stacks them
        // in that order into one RGB_565 image.
        int webViewWidth = webView.getWidth();
        // Content height times vertical scale, plus 0.5 to round, is passed through dp2px: 1000
        // content units at scale 1 give dp2px(1000.5).
        int webViewHeightTmp = DisplayUtils.dp2px(webView.getContentHeight() * webView.getScaleY() + 0.5f);
        //加载底部图片
        Bitmap shareBottomBitmap = BitmapFactory.decodeResource(activity.getResources(), shareBottomResId);
        LogUtils.e("webView_width====" + webViewWidth + "====getScreenWidth:" + DisplayUtils.getScreenWidth(activity)
                + "======shareBottomBitmap.getWidth():" + shareBottomBitmap.getWidth() + "====shareBottomBitmap.getHeight():"
                + shareBottomBitmap.getHeight() + "====shareBottomBitmap.getHeight()/shareBottomBitmap.getWidth():"
                + (shareBottomBitmap.getHeight() / shareBottomBitmap.getWidth()) + "===");
        LogUtils.e("======当前=" + shareBottomResId);
        int webViewHeight = webViewHeightTmp;

        // The banner from shareBottomResId is scaled to the WebView width keeping its ratio in
        // integer math, e.g. 750x200 on 1080 gives 1080x288.
        Bitmap newShareBottomBitmap = Bitmap.createScaledBitmap(shareBottomBitmap, webViewWidth, (shareBottomBitmap.getHeight() * webViewWidth / shareBottomBitmap.getWidth()), true);
        int showBottomHeight = newShareBottomBitmap.getHeight();
        Bitmap newsPageTitleBitmap = null;
        // With no title the offset stays -10: the web image is drawn at y = -10, losing its top 10
        // rows, and the result is 10 rows shorter. For 3000 content and a 288 banner, the result
        // is 3278 tall with the banner at y = 2990.
        int newsPageTitleHeight = -10;
        if (showTitle && !TextUtils.isEmpty(newsPageTitle)) {
            //加载讯页顶部
            //绘制标题内容
            int showTopHeight = DisplayUtils.dp2px(45);
            newsPageTitleBitmap = Bitmap.createBitmap(webViewWidth, showTopHeight, Bitmap.Config.RGB_565);
            Canvas canvasNewsPageTitle = new Canvas(newsPageTitleBitmap);
            Paint rectPaint = new Paint();
            rectPaint.setStyle(Paint.Style.FILL);
            rectPaint.setColor(Color.WHITE);
            //绘制矩形背景
            RectF absFRectF = new RectF(0, 0, DisplayUtils.getScreenWidth(activity), showTopHeight);
            canvasNewsPageTitle.drawRect(absFRectF, rectPaint);

            //分享字体画笔： 绘制标题
            Paint titleSharePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            titleSharePaint.setTextSize(DisplayUtils.sp2px(18));
            titleSharePaint.setColor(0xff333333);
            titleSharePaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics absFontMetrics = titleSharePaint.getFontMetrics();
            float absFHeight = absFontMetrics.bottom;
            // Centers the text vertically: with font top -20, bottom 5 and a rect centerY of 67.5,
            // baseline = 25/2 - 5 + 67.5 = 75.
            float baseLineY = (absFHeight - absFontMetrics.top) / 2 - absFHeight + absFRectF.centerY();
            canvasNewsPageTitle.drawText(newsPageTitle, absFRectF.centerX(), baseLineY, titleSharePaint);

            canvasNewsPageTitle.save();
            canvasNewsPageTitle.restore();
            newsPageTitleHeight = showTopHeight;
        }
        // The web content is drawn onto its own full-height bitmap, white-filled when the WebView
        // has no background.
        Bitmap webViewBitmap = Bitmap.createBitmap(webViewWidth, webViewHeight, Bitmap.Config.RGB_565);
        Canvas webViewCanvas = new Canvas(webViewBitmap);

        //判断是否有背景颜色，否为透明
        Drawable bgDrawable = webView.getBackground();
        if (bgDrawable == null) {
            webViewCanvas.drawColor(Color.WHITE);
        } else {
            bgDrawable.draw(webViewCanvas);
        }
        webView.draw(webViewCanvas);
        webViewCanvas.save();
        webViewCanvas.restore();

        //合并两个Bitmap，外加一个logo图片
        int bottomHeight = showBottomHeight;
        // Total height is content plus title offset plus banner; with a 45dp title bar the offset
        // is dp2px(45) instead of -10.
        Bitmap resultBitmap = Bitmap.createBitmap(webViewWidth, webViewHeight + newsPageTitleHeight + bottomHeight, Bitmap.Config.RGB_565);
        Canvas mCanvas = new Canvas(resultBitmap);
        if (newsPageTitleHeight > 0) {
            mCanvas.drawBitmap(newsPageTitleBitmap, 0, 0, null);
            newsPageTitleBitmap.recycle();
        }
        // Every intermediate bitmap is recycled right after it is drawn, so only resultBitmap
        // survives.
        mCanvas.drawBitmap(webViewBitmap, 0, newsPageTitleHeight, null);
        webViewBitmap.recycle();
        mCanvas.drawBitmap(newShareBottomBitmap, 0, webViewHeight + newsPageTitleHeight, null);
        shareBottomBitmap.recycle();
        newShareBottomBitmap.recycle();
        mCanvas.save();
        mCanvas.restore();
        return resultBitmap;
    }


    /**
     * 截取WebView，可在顶部加标题，底部拼接按裁剪方式缩放的分享图片
     */
    public static Bitmap captureWebViewCropped(Activity activity, WebView webView, boolean showTitle, String newsPageTitle) {
        // Identical to captureWebView except the banner is resized by BitmapScaler with
        // ScalingLogic.CROP, using a floating-point ratio.
        int webViewWidth = webView.getWidth();
        int webViewHeightTmp = DisplayUtils.dp2px(webView.getContentHeight() * webView.getScaleY() + 0.5f);
        //加载底部图片
        Bitmap shareBottomBitmap = BitmapFactory.decodeResource(activity.getResources(), shareBottomResId);
        LogUtils.e("webView_width====" + webViewWidth + "====getScreenWidth:" + DisplayUtils.getScreenWidth(activity)
                + "======shareBottomBitmap.getWidth():" + shareBottomBitmap.getWidth() + "====shareBottomBitmap.getHeight():"
                + shareBottomBitmap.getHeight() + "====shareBottomBitmap.getHeight()/shareBottomBitmap.getWidth():"
                + (shareBottomBitmap.getHeight() / shareBottomBitmap.getWidth()) + "===");
        LogUtils.e("======当前=" + shareBottomResId);
        int webViewHeight = webViewHeightTmp;

        // Target height is computed in float and truncated: a 750x200 banner on a 1080 width gives
        // (int)(0.2667 * 1080) = 288.
        Bitmap newShareBottomBitmap = BitmapScaler.scaleBitmap(shareBottomBitmap, webViewWidth,
                (int) (shareBottomBitmap.getHeight() / (shareBottomBitmap.getWidth() * 1.0f) * webViewWidth), ScalingLogic.CROP);
        int showBottomHeight = newShareBottomBitmap.getHeight();
        Bitmap newsPageTitleBitmap = null;
        // As in captureWebView, no title leaves -10, which shifts the web content up 10 rows and
        // shortens the result by 10.
        int newsPageTitleHeight = -10;
        if (showTitle && !TextUtils.isEmpty(newsPageTitle)) {
            //加载讯页顶部
            //绘制标题内容
            int showTopHeight = DisplayUtils.dp2px(45);
            newsPageTitleBitmap = Bitmap.createBitmap(webViewWidth, showTopHeight, Bitmap.Config.RGB_565);
            Canvas canvasNewsPageTitle = new Canvas(newsPageTitleBitmap);
            Paint rectPaint = new Paint();
            rectPaint.setStyle(Paint.Style.FILL);
            rectPaint.setColor(Color.WHITE);
            //绘制矩形背景
            RectF absFRectF = new RectF(0, 0, DisplayUtils.getScreenWidth(activity), showTopHeight);
            canvasNewsPageTitle.drawRect(absFRectF, rectPaint);

            //分享字体画笔： 绘制标题
            Paint titleSharePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            titleSharePaint.setTextSize(DisplayUtils.sp2px(18));
            titleSharePaint.setColor(0xff333333);
            titleSharePaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics absFontMetrics = titleSharePaint.getFontMetrics();
            float absFHeight = absFontMetrics.bottom;
            float baseLineY = (absFHeight - absFontMetrics.top) / 2 - absFHeight + absFRectF.centerY();
            canvasNewsPageTitle.drawText(newsPageTitle, absFRectF.centerX(), baseLineY, titleSharePaint);

            canvasNewsPageTitle.save();
            canvasNewsPageTitle.restore();
            newsPageTitleHeight = showTopHeight;
        }
        Bitmap webViewBitmap = Bitmap.createBitmap(webViewWidth, webViewHeight, Bitmap.Config.RGB_565);
        Canvas webViewCanvas = new Canvas(webViewBitmap);

        //判断是否有背景颜色，否为透明
        Drawable bgDrawable = webView.getBackground();
        if (bgDrawable == null) {
            webViewCanvas.drawColor(Color.WHITE);
        } else {
            bgDrawable.draw(webViewCanvas);
        }
        webView.draw(webViewCanvas);
        webViewCanvas.save();
        webViewCanvas.restore();

        //合并两个Bitmap，外加一个logo图片
        int bottomHeight = showBottomHeight;
        Bitmap resultBitmap = Bitmap.createBitmap(webViewWidth, webViewHeight + newsPageTitleHeight + bottomHeight, Bitmap.Config.RGB_565);
        Canvas mCanvas = new Canvas(resultBitmap);
        if (newsPageTitleHeight > 0) {
            mCanvas.drawBitmap(newsPageTitleBitmap, 0, 0, null);
            newsPageTitleBitmap.recycle();
        }
        mCanvas.drawBitmap(webViewBitmap, 0, newsPageTitleHeight, null);
        webViewBitmap.recycle();
        mCanvas.drawBitmap(newShareBottomBitmap, 0, webViewHeight + newsPageTitleHeight, null);
        shareBottomBitmap.recycle();
        newShareBottomBitmap.recycle();
        mCanvas.save();
        mCanvas.restore();
        return resultBitmap;
    }
}
