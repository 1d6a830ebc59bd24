/*
 * Downloads a GIF from a URL and plays it as an animation. The constructor opens the connection,
 * reads the whole body and decodes it into a Movie, all on the thread that builds the view. onDraw
 * then picks the frame from the uptime clock and asks for another draw, so the animation keeps
 * looping.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GifMovieView extends View
{
	private Movie movie;

		public  GifMovieView(Context context, String url)
		{
			super(context);

			BufferedInputStream is = openStream(url);
			// null when the download failed: movie stays null and nothing is drawn
			if (is == null)
				return;
			byte[] bytes = readAllBytes(is);
			movie = Movie.decodeByteArray(bytes, 0, bytes.length);
		}

		private static BufferedInputStream openStream(String url) {
			BufferedInputStream bis = null;
			try {
				URL aUrl = new URL(url);
				HttpURLConnection conn = (HttpURLConnection) aUrl
						.openConnection();
				// Connect and read each give up after 30 seconds.
				conn.setConnectTimeout(30000);
				conn.setReadTimeout(30000);
				conn.setInstanceFollowRedirects(true);
				InputStream is = conn.getInputStream();
				bis = new BufferedInputStream(is);
				bis.mark(conn.getContentLength());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bis;
		}

		private static byte[] readAllBytes(BufferedInputStream inputStream) {
			ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(1024);
			byte[] buffer = new byte[1024];
			int len;
			try {
				// Reads 1 KB at a time until read returns -1 at the end of the stream.
				while ((len = inputStream.read(buffer)) >= 0) {
					byteBuffer.write(buffer, 0, len);
				}
			} catch (IOException e) {
				// keep the bytes read so far
			}
			try {
				inputStream.close();
			} catch (IOException e) {
			}
			return byteBuffer.toByteArray();
		}

		
		@Override
		protected void onDraw(Canvas canvas)
		{
			if(movie != null)
			{
				final int duration;
				final int relTime;
				
				canvas.drawColor(Color.TRANSPARENT);
				super.onDraw(canvas);
				
				// Kept at 1 ms or more so the modulo below never divides by zero when the movie
				// reports no duration.
				duration = Math.max(movie.duration(), 1);
				// For example a duration of 1200 ms and an uptime of 5000 ms select the frame at
				// 200 ms, so playback loops with the clock.
				relTime = (int)(SystemClock.uptimeMillis() % duration);
				
				movie.setTime(relTime);
				// Drawn 10 pixels in from the view's left and top edges.
				movie.draw(canvas, 10, 10);
				
				// Schedules the next onDraw, so frames keep coming while a movie is set.
				this.invalidate();
			}
		}
}
