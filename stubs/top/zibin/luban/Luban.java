// Stand-in for Luban (top.zibin.luban), which no registry serves. Compresses each image on a
// background thread into a smaller JPEG in the app's cache: it is scaled down by powers of two
// while its short side stays at 1080 px or more, and written at quality 75. Files of ignoreBy KB
// or less, and paths the filter refuses, are handed back as they are. The listener is told on the
// main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MIN_SHORT_SIDE = 1080;
    private static final int QUALITY = 75;

    private Luban() {}

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (String path : paths) {
                if (listener != null) listener.onStart();
                // Each path gets its own thread in this stub, so files compress at the same time
                // and their results can come back in any order; Luban itself queues them on a
                // serial executor and handles them one after another.
                new Thread(() -> {
                    try {
                        File result = compress(path);
                        main.post(() -> {
                            if (listener != null) listener.onSuccess(result);
                        });
                    } catch (IOException | RuntimeException e) {
                        main.post(() -> {
                            if (listener != null) listener.onError(e);
                        });
                    }
                }, "Luban").start();
            }
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (!source.exists()) throw new IOException("no such image: " + path);
            if (source.length() <= ignoreKb * 1024L || (filter != null && !filter.apply(path))) return source;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (shortSide / (options.inSampleSize * 2) >= MIN_SHORT_SIDE) options.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new IOException("not an image: " + path);
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
            File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().hashCode() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                // The stub writes every result as JPEG and never turns the image by its EXIF
                // orientation; Luban's engine writes at quality 60 and turns JPEG sources upright
                // first.
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
