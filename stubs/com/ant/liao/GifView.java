// Small working replacement for the com.ant.liao GifView library: a View that decodes a GIF with
// android.graphics.Movie and draws it (first frame as cover, or the animation); not the real library.
// Where Movie cannot decode (it returns null under Robolectric), the first frame is decoded with
// BitmapFactory and drawn still.
package com.ant.liao;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class GifView extends View {
    private static final String TAG = "GifView";
    private Movie movie;
    private Bitmap firstFrame;
    private boolean animating = true;
    private long startTime;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifImage(byte[] gif) {
        movie = Movie.decodeByteArray(gif, 0, gif.length);
        firstFrame = movie == null ? BitmapFactory.decodeByteArray(gif, 0, gif.length) : null;
        startTime = 0;
        Log.i(TAG, "setGifImage " + gif.length + " bytes, movie: " + (movie != null)
                + ", first frame: " + (firstFrame != null));
        requestLayout();
        invalidate();
    }

    public void showCover() {
        Log.i(TAG, "showCover");
        animating = false;
        invalidate();
    }

    public void showAnimation() {
        Log.i(TAG, "showAnimation");
        animating = true;
        startTime = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec),
                    resolveSize(movie.height(), heightMeasureSpec));
        } else if (firstFrame != null) {
            setMeasuredDimension(resolveSize(firstFrame.getWidth(), widthMeasureSpec),
                    resolveSize(firstFrame.getHeight(), heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            if (firstFrame != null) {
                canvas.drawBitmap(firstFrame, 0, 0, null);
            }
            return;
        }
        if (animating) {
            long now = SystemClock.uptimeMillis();
            if (startTime == 0) {
                startTime = now;
            }
            int duration = movie.duration();
            movie.setTime(duration > 0 ? (int) ((now - startTime) % duration) : 0);
            movie.draw(canvas, 0, 0);
            invalidate();
        } else {
            movie.setTime(0);
            movie.draw(canvas, 0, 0);
        }
    }
}
