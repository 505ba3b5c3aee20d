// Stand-in for CropImageActivity of the Android Image Cropper library (com.theartofdev.edmodo), which
// no registry serves. Written for this app from its callers: the crop step of the profile editors.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the image at the given Uri with the largest centred square outlined. The Crop button
 * (id android.R.id.button1) keeps that square, writes it as a JPEG file in the cache folder and
 * returns the file's Uri. An image that can't be read returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
 */
public class CropImageActivity extends Activity {

    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // The whole image is decoded at full size and drawn as stored, without turning it by
            // its EXIF orientation; the library samples a large image down to fit the screen and
            // rotates it by its EXIF data.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        if (bitmap == null) {
            finishWithError(new IOException("Cannot decode the image at " + source));
            return;
        }
        boolean guidelines = getIntent().getSerializableExtra(CropImage.EXTRA_GUIDELINES) == CropImageView.Guidelines.ON;

        Button crop = new Button(this);
        crop.setId(android.R.id.button1);
        crop.setText("Crop");
        crop.setOnClickListener(view -> crop());

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.BLACK);
        layout.addView(new Preview(this, bitmap, guidelines), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(crop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    private void crop() {
        // The kept part is always the largest centred square, which the user can neither move nor
        // resize; the library's crop window can be dragged and resized, and by default it keeps no
        // fixed aspect ratio.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        try {
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_URI, Uri.fromFile(file)));
            finish();
        } catch (IOException e) {
            finishWithError(e);
        }
    }

    private void finishWithError(Exception error) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, error));
        finish();
    }

    /** The image scaled to fit, with the square that Crop keeps outlined (in thirds with guidelines). */
    private static class Preview extends View {

        private final Bitmap bitmap;
        private final boolean guidelines;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Preview(Context context, Bitmap bitmap, boolean guidelines) {
            super(context);
            this.bitmap = bitmap;
            this.guidelines = guidelines;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(3);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float width = bitmap.getWidth() * scale;
            float height = bitmap.getHeight() * scale;
            float left = (getWidth() - width) / 2;
            float top = (getHeight() - height) / 2;
            canvas.drawBitmap(bitmap, null, new RectF(left, top, left + width, top + height), null);

            float side = Math.min(width, height);
            float x = (getWidth() - side) / 2;
            float y = (getHeight() - side) / 2;
            canvas.drawRect(x, y, x + side, y + side, paint);
            if (guidelines) {
                for (int i = 1; i < 3; i++) {
                    canvas.drawLine(x + side * i / 3, y, x + side * i / 3, y + side, paint);
                    canvas.drawLine(x, y + side * i / 3, x + side, y + side * i / 3, paint);
                }
            }
        }
    }
}
