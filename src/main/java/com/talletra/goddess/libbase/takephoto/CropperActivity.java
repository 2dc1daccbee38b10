/*
 * Crops a picture before it is used as an avatar or a share image. It shows the picture given as
 * the "image_uri" extra in a zoomable view; "use photo" cuts out the part of the picture that lies
 * in the crop frame (the middle square of the view when "aspect" is set, else the whole view),
 * writes it as JPEG to the "output" uri and returns that uri as the "crop_image_uri" extra.
 * Cancel returns without a result.
 */
package com.talletra.goddess.libbase.takephoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talletra.goddess.libbase.databinding.ActivityCropperBinding;
import com.talletra.goddess.libbase.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropperActivity extends AppCompatActivity {

    private ActivityCropperBinding binding;
    private Bitmap picture;
    private Uri output;
    private boolean aspect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCropperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        Uri imageUri = extras == null ? null : extras.getParcelable("image_uri");
        output = extras == null ? null : extras.getParcelable("output");
        aspect = extras != null && extras.getBoolean("aspect");
        picture = load(imageUri);
        if (picture == null) {
            finish();
            return;
        }
        binding.cropperImage.setImageBitmap(picture);
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnUsephoto.setOnClickListener(v -> usePhoto());
    }

    private Bitmap load(Uri uri) {
        if (uri == null) return null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            LogUtils.e("CropperActivity: cannot read " + uri + ": " + e.getMessage());
            return null;
        }
    }

    private void usePhoto() {
        Bitmap cropped = crop();
        if (output == null || cropped == null) {
            finish();
            return;
        }
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            if (out == null) throw new IOException("no output stream");
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | SecurityException e) {
            LogUtils.e("CropperActivity: cannot write " + output + ": " + e.getMessage());
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("crop_image_uri", output));
        finish();
    }

    /** The part of the picture under the crop frame, through the view's current zoom. */
    private Bitmap crop() {
        int w = binding.cropperImage.getWidth();
        int h = binding.cropperImage.getHeight();
        if (w == 0 || h == 0) return picture;
        RectF frame = new RectF(0, 0, w, h);
        if (aspect) {
            float side = Math.min(w, h);
            frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        }
        Matrix toPicture = new Matrix();
        binding.cropperImage.getImageMatrix().invert(toPicture);
        toPicture.mapRect(frame);
        int left = Math.max(0, Math.round(frame.left));
        int top = Math.max(0, Math.round(frame.top));
        int right = Math.min(picture.getWidth(), Math.round(frame.right));
        int bottom = Math.min(picture.getHeight(), Math.round(frame.bottom));
        if (right <= left || bottom <= top) return picture;
        return Bitmap.createBitmap(picture, left, top, right - left, bottom - top);
    }
}
