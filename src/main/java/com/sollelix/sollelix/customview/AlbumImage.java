/*
 * Draws its bitmap scaled to fit inside the view, centred, keeping the bitmap's aspect ratio so
 * empty bands are left on one axis; with no drawable it falls back to normal ImageView drawing.
 */
package com.sollelix.sollelix.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AlbumImage extends ImageView {
    public AlbumImage(Context context) {
        this(context, null);
    }

    public AlbumImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        try {
            Drawable originalDrawable = getDrawable();
            if (originalDrawable != null) {
                // Expects a BitmapDrawable; any other drawable throws ClassCastException, which
                // the catch below swallows, so nothing is drawn.
                Bitmap bitmap = ((BitmapDrawable) originalDrawable).getBitmap();
                Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                double bitmapRatio = ((double) bitmap.getWidth()) / ((double) bitmap.getHeight());
                double canvasRatio = ((double) getWidth()) / ((double) getHeight());
                RectF dst;
                // An exact ratio match fills the whole view.
                if (bitmapRatio == canvasRatio) {
                    dst = new RectF(0, 0, getWidth(), getHeight());
                } else if (bitmapRatio < canvasRatio) {
                    float bitmapw = (float) (bitmap.getWidth() * getHeight()) / bitmap.getHeight();
                    float bitmaph = getHeight();
                    float x0 = (getWidth() / 2) - (bitmapw / 2.0f);
                    float y0 = 0;
                    float x1 = (getWidth() / 2) + (bitmapw / 2.0f);
                    float y1 = bitmaph;
                    dst = new RectF(x0, y0, x1, y1);
                } else {
                    float bitmaph = (float) (bitmap.getHeight() * getWidth()) / bitmap.getWidth();
                    float x0 = 0;
                    float y0 = (getHeight() / 2) - (bitmaph / 2.0f);
                    float x1 = getWidth();
                    float y1 = (getHeight() / 2) + (bitmaph / 2.0f);
                    dst = new RectF(x0, y0, x1, y1);
                }
                canvas.drawBitmap(bitmap, src, dst, null);
            } else {
                super.onDraw(canvas);
            }
        } catch (Exception e) {
            System.out.println("MyImageView  -> onDraw() Canvas: trying to use a recycled bitmap");
        }
    }
}
