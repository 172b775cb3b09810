/*
 * Replays a script from the "steps" system property against KMOActivity and saves a PNG of the
 * screen after each step. The loop runs steps.length+1 times; pass 0 uses an empty step that
 * matches no branch, so 00.png shows the screen right after start. Each capture draws six frames
 * onto one bitmap before it is written.
 */
package com.free.duck2collect.cht.v1;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts KMOActivity under Robolectric and plays the steps of -Dsteps, separated by spaces:
 * X,Y taps the 800x480 canvas, BACK or MENU presses that key, wait:MS lets the
 * game run that long. The screen after
 * the start and after each step goes to target/play/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play
{
	@Test
	public void play() throws Exception
	{
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		KMOActivity activity = Robolectric.setupActivity(KMOActivity.class);
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		new File("target/play").mkdirs();
		// A missing or blank property gives no steps, so only 00.png is written. Steps are split
		// on any run of whitespace.
		String []steps = System.getProperty("steps", "").trim().isEmpty() ? new String[0] : System.getProperty("steps").trim().split("\\s+");
		for(int i = 0; i <= steps.length; i++)
		{
			String step = i == 0 ? "" : steps[i-1];
			if(step.startsWith("wait:"))
			{
				// the view keeps drawing while time passes, as on a device
				long end = System.currentTimeMillis()+Long.parseLong(step.substring(5));
				// The view is drawn about every 30 ms until the wait ends, so the game keeps
				// advancing.
				while(System.currentTimeMillis() < end)
				{
					view.draw(new android.graphics.Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
					Thread.sleep(30);
				}
			}
			else if(step.equals("BACK") || step.equals("MENU"))
				activity.onKeyDown(step.equals("BACK") ? KeyEvent.KEYCODE_BACK : KeyEvent.KEYCODE_MENU, null);
			else if(step.contains(","))
			{
				// Both halves must parse as integers, or parseInt throws. With common_ratio 1.0,
				// "430,430" touches the same point as the tests' tap(430,430).
				String []xy = step.split(",");
				float x = (float) (activity.screen_left+Integer.parseInt(xy[0])*activity.common_ratio);
				float y = (float) (activity.screen_top+Integer.parseInt(xy[1])*activity.common_ratio);
				long now = SystemClock.uptimeMillis();
				view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
				view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
			}
			Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			// The six frames let the step's effect show on the captured screen.
			for(int frame = 0; frame < 6; frame++)
				view.draw(new android.graphics.Canvas(screen));
			// Two-digit names keep the files in order up to 99; step 3 writes 03.png.
			File file = new File(String.format("target/play/%02d.png", i));
			try(FileOutputStream out = new FileOutputStream(file))
			{
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println(file+" after '"+step+"'"+(activity.isFinishing() ? " (finished)" : ""));
		}
	}
}
