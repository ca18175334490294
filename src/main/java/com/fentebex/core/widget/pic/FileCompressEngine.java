/*
 * Implements PictureSelector's compress step. On an io thread, each source uri is decoded at a
 * power-of-two sample size, scaled so its long side is at most MAX_SIDE, rotated upright from its
 * EXIF orientation, and written as a JPEG. sampleSize and scale split the reduction between decode
 * time and a final exact resize.
 */
package com.fentebex.core.widget.pic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector的图片压缩引擎：缩小尺寸后重新编码为JPEG。
 * Compression runs on an io thread; each result is handed back on the main thread as
 * (source path, compressed file path), or (source path, null) when that image could not be read.
 * The files go to luban_disk_cache under the app's external files folder, which "clear cache"
 * empties.
 */
public class FileCompressEngine implements CompressFileEngine {
    /**
     * 压缩后长边的最大像素
     */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG质量
     */
    private static final int QUALITY = 80;
    private static final String CACHE_DIR_NAME = "luban_disk_cache";

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // The io task holds only the application context, not the one passed in.
        Context appContext = context.getApplicationContext();
        Schedulers.io().scheduleDirect(() -> {
            for (int i = 0; i < source.size(); i++) {
                Uri uri = source.get(i);
                // PictureSelector matches results by the path it handed in: the uri string for
                // content uris, the file path otherwise.
                String key = PictureMimeType.isContent(uri.toString()) ? uri.toString() : uri.getPath();
                // Images are compressed one after another on a single io task, and the index keeps
                // their output names apart.
                String result = compress(appContext, uri, i);
                // Each result is posted as soon as its image is done, so callbacks arrive one per
                // image, in source order.
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    if (call != null) {
                        call.onCallback(key, result);
                    }
                });
            }
        });
    }

    /**
     * @return 压缩后的文件路径，读取或写入失败时为null
     */
    private static String compress(Context context, Uri uri, int index) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the dimensions, without allocating pixels, to choose the
            // sample size.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // Non-positive bounds mean the stream could not be decoded as an image.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            // The stream is reopened because the bounds pass used up the first one.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            // Scaling comes before rotation, so the rotation works on the smaller bitmap.
            bitmap = scale(bitmap);
            bitmap = rotate(bitmap, readDegree(context, uri));

            File dir = new File(context.getExternalFilesDir(null), CACHE_DIR_NAME);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Millisecond time plus the batch index, so two images from one batch written in the
            // same millisecond still get different names.
            File target = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            }
            bitmap.recycle();
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解码时的采样率：保证采样后长边仍不小于MAX_SIDE的最大2的幂，剩余部分由scale缩放
     */
    private static int sampleSize(int width, int height) {
        int sample = 1;
        int longSide = Math.max(width, height);
        // Doubling stops before the long side would drop below MAX_SIDE. For 4000x3000, 4000/2 =
        // 2000 >= 1280 gives 2, and 4000/4 = 1000 stops the loop. Decoding then yields 2000x1500,
        // which scale brings to 1280x960.
        while (longSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * 长边超过MAX_SIDE时等比缩小到MAX_SIDE
     */
    private static Bitmap scale(Bitmap bitmap) {
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide <= MAX_SIDE) {
            return bitmap;
        }
        // Both sides use the same ratio and are rounded, so the long side lands exactly on
        // MAX_SIDE.
        float ratio = (float) MAX_SIDE / longSide;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
                Math.round(bitmap.getHeight() * ratio), true);
        // createScaledBitmap can return the same instance, and that instance must not be recycled.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private static int readDegree(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return 0;
            }
            // Maps the EXIF orientation to 0, 90, 180 or 270; a null stream or a read failure
            // counts as no rotation.
            return new ExifInterface(in).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 按EXIF方向旋转，重新编码会丢失EXIF，所以方向要画进像素里
     */
    private static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtering smooths the rotated pixels; for 90 or 270 degrees the width and height swap.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the source itself, which is kept in that case.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
