/*
 * Drives KMOActivity under Robolectric on an 800x480 mdpi screen, reading and forcing its private
 * state through reflection. Each test begins from setUp, which runs the activity through its full
 * lifecycle and draws one frame. The helpers turn design-canvas points into screen touches using
 * screen_left, screen_top and common_ratio, and frame() draws the view so its per-frame logic
 * runs. The navigation helpers chain taps in a fixed order: start menu, chapter map, two talk
 * pages, then play. end() forces the final score, hp and time, and saved records are read back
 * from the "save_file01" preferences.
 */
package com.free.duck2collect.cht.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KMOActivityTest
{
	private ActivityController<KMOActivity> controller;
	private KMOActivity activity;
	private View view;

	@Before
	public void setUp()
	{
		// ShadowMediaPlayer needs a MediaInfo for each data source it is given; this provider
		// returns an empty one for every source, so the activity's music setup can prepare and
		// play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(KMOActivity.class).setup();
		activity = controller.get();
		// The game view is child 0 of the content frame; startLoadsSavesSoundsViewAndBanner checks
		// that child 1 is the AdView.
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		frame();
	}

	/**
	 * Looks only at fields declared on KMOActivity itself, private ones included; an unknown name
	 * throws NoSuchFieldException.
	 */
	private Object field(String name) throws Exception
	{
		Field f = KMOActivity.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(activity);
	}

	/**
	 * The field must hold an int; an array field such as arrow_matrix01 fails here with
	 * ClassCastException.
	 */
	private int get(String name) throws Exception
	{
		return (Integer) field(name);
	}

	/**
	 * setInt writes a primitive int field directly and throws IllegalArgumentException for any
	 * other field type.
	 */
	private void set(String name, int value) throws Exception
	{
		Field f = KMOActivity.class.getDeclaredField(name);
		f.setAccessible(true);
		f.setInt(activity, value);
	}

	private void frame()
	{
		// Each call draws onto a new bitmap the size of the view and then drops it; only the side
		// effects of drawing matter. createBitmap throws if the view has not been laid out to a
		// nonzero size.
		view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/** Sends one touch at design-canvas coordinates. */
	private void touch(int action, int x, int y)
	{
		long now = SystemClock.uptimeMillis();
		// Maps design coordinates to pixels. With common_ratio 1.0, as asserted for this screen,
		// design (430,430) lands at (screen_left+430, screen_top+430). Down time and event time
		// are both now, with no meta state.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, (float) (activity.screen_left+x*activity.common_ratio), (float) (activity.screen_top+y*activity.common_ratio), 0));
	}

	private void tap(int x, int y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// A frame is drawn after the release, so whatever the tap changed is applied before the
		// caller asserts.
		frame();
	}

	private SharedPreferences saves()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences("save_file01", Context.MODE_PRIVATE);
	}

	/** From the start menu through the chapter map and both talk pages into play, past ready-go. */
	private void play(int x, int y) throws Exception
	{
		// The second start-menu button, at (430,430), opens the chapter map; see
		// startMenuButtonsOpenTheirScreens.
		tap(430, 430);
		begin(x, y);
	}

	/** From the chapter map through both talk pages into play, past ready-go. */
	private void begin(int x, int y) throws Exception
	{
		tap(x, y);
		// The first (640,420) tap advances the talk page (talk_pic_sub becomes 1), and the second
		// leaves talk and sets init_parameter_flag.
		tap(640, 420);
		tap(640, 420);
		set("readygo_time_record", -1000);
		// readygo_time_record is forced to -1000 before this frame, which is what the helpers use
		// to get past ready-go.
		frame();
	}

	/** Freezes the field under ice and empties it, so placed objects stay where they are put. */
	private void freeze() throws Exception
	{
		activity.ice_state = 1;
		// Waits 50 ms after ice_state is set before column 0 of each slot is zeroed. The tests
		// read a zero in column 0 as an empty slot.
		Thread.sleep(50);
		for(int []slot : activity.arrow_matrix01)
			slot[0] = 0;
	}

	/** Puts an object of obj_max01 row on the field and touches it. */
	private void touchObject(int slot, int row, int x, int y)
	{
		// Columns used here: 0 is the live flag, 2 the object row, 10 and 11 the top-left corner,
		// 14 and 15 the width and height. Touching at x+30, y+30 hits the center of the 60x60 box.
		int []a = activity.arrow_matrix01[slot];
		Arrays.fill(a, 0);
		a[0] = 1;
		a[2] = row;
		a[10] = x;
		a[11] = y;
		a[14] = 60;
		a[15] = 60;
		// obj_sum01 is raised to cover this slot, because the loops in these tests scan only slots
		// below obj_sum01.
		activity.obj_sum01 = Math.max(activity.obj_sum01, slot+1);
		// An x of 800 or more places the object off the 800-wide canvas and leaves it untouched,
		// so only the game's own frame handling can act on it.
		if(x < 800)
			touch(MotionEvent.ACTION_DOWN, x+30, y+30);
	}

	/** Ends the game with this score, hp and time and opens the result screen. */
	private void end(int score, int hp, int time) throws Exception
	{
		set("score_count01", score);
		set("hp_count01", hp);
		set("time_count01", time);
		// This first frame runs with the forced values. readygo_time_record is then forced again,
		// as in begin, and two more frames are drawn before callers check the result screen.
		frame();
		set("readygo_time_record", -1000);
		frame();
		frame();
	}

	@Test
	public void startLoadsSavesSoundsViewAndBanner() throws Exception
	{
		// The saves are written first and the activity is rebuilt, so the new onCreate loads them:
		// so_save03 goes to score_obtain_max01[2], time_mode_save to [13], and chapter_limit_save
		// to chapter_limit.
		saves().edit().putInt("so_save03", 42).putInt("time_mode_save", 7).putInt("chapter_limit_save", 5).commit();
		controller.pause().stop().destroy();
		controller = Robolectric.buildActivity(KMOActivity.class).setup();
		activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof KMOActivity.MyView);
		assertTrue(content.getChildAt(1) instanceof AdView);
		assertEquals(1.0, activity.common_ratio, 0.001);
		int []best = (int []) field("score_obtain_max01");
		assertEquals(42, best[2]);
		assertEquals(7, best[13]);
		assertEquals(5, get("chapter_limit"));
		assertEquals(24, get("warn_sound02"));
		controller.pause().stop().destroy();
		// Timer.schedule throws IllegalStateException once a timer is cancelled, so this shows
		// that destroy cancelled all four timers.
		for(Timer timer : new Timer[]{activity.timer01, activity.timer02, activity.timer03, activity.timer04})
			assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() { public void run() {} }, 1));
		// END is the state of a released MediaPlayer.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) field("music_mp01")).getState());
	}

	@Test
	public void startMenuButtonsOpenTheirScreens() throws Exception
	{
		assertTrue(((MediaPlayer) field("music_mp01")).isPlaying());
		String []screen = {"story_menu_flag", "chapter_menu_flag", "music_menu_flag", "drawboard_menu_flag", "recommend_menu_flag", "game_exit_flag"};
		for(int k = 0; k < screen.length; k++)
		{
			// The six start-menu buttons sit at x = 350, 430, 510, 590, 670 and 750 on row 430.
			// MENU returns to the start menu before the next button is tried.
			tap(350+80*k, 430);
			assertEquals(screen[k], 0, get("start_menu_flag"));
			assertEquals(screen[k], 1, get(screen[k]));
			activity.onKeyDown(KeyEvent.KEYCODE_MENU, null);
			frame();
		}
		// (100,100) is not a button, so the start menu stays open, and BACK then opens the exit
		// screen.
		tap(100, 100);
		assertEquals(1, get("start_menu_flag"));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(1, get("game_exit_flag"));
	}

	@Test
	public void storyAndTalkPagesFollowTheirButtons() throws Exception
	{
		tap(350, 430);
		// (700,430) turns the story page; after two more turns the story closes and the start menu
		// is back.
		tap(700, 430);
		assertEquals(1, get("story_page01"));
		tap(700, 430);
		tap(700, 430);
		assertEquals(0, get("story_menu_flag"));
		assertEquals(1, get("start_menu_flag"));

		tap(430, 430);
		tap(50, 390);
		assertEquals(1, get("talk_menu_flag"));
		// (740,420) backs out of the talk page to the chapter map, and reopening the same cell
		// shows the first talk page again.
		tap(740, 420);
		assertEquals(0, get("talk_menu_flag"));
		assertEquals(1, get("chapter_menu_flag"));
		tap(50, 390);
		tap(640, 420);
		assertEquals(1, get("talk_pic_sub"));
		tap(640, 420);
		assertEquals(0, get("talk_menu_flag"));
		assertEquals(1, get("init_parameter_flag"));
	}

	@Test
	public void chapterMapLocksCellsAndModesPickTheirStages() throws Exception
	{
		tap(430, 430);
		// With chapter_limit still 0, tapping the second cell opens no talk page.
		tap(150, 350);
		assertEquals(1, get("chapter_menu_flag"));
		assertEquals(0, get("talk_menu_flag"));
		int []stage = {12, 13, 0};
		for(int k = 0; k < stage.length; k++)
		{
			tap(310, 150);
			// (310,150) cycles game_mode 1→2→3→1, so k=0,1,2 gives (k+1)%3+1 = 2, 3, 1. In each
			// mode the first cell selects stage 12, 13 and then 0.
			assertEquals((k+1)%3+1, activity.game_mode);
			tap(50, 390);
			assertEquals(stage[k], get("obj_matrix_select"));
			tap(740, 420);
		}
	}

	@Test
	public void playSpawnsMovesCountsDownAndCollects() throws Exception
	{
		play(50, 390);
		assertEquals(1, activity.time_state);
		int slot = -1;
		// Polls up to 100 times at 50 ms, drawing each time, for a live slot of row 0. The game's
		// timers run on real threads, so real sleeps are needed.
		for(int k = 0; k < 100 && slot < 0; k++)
		{
			Thread.sleep(50);
			frame();
			for(int t = 0; t < activity.obj_sum01; t++)
			{
				if(activity.arrow_matrix01[t][0] == 1 && activity.arrow_matrix01[t][2] == 0)
					slot = t;
			}
		}
		int []a = activity.arrow_matrix01[slot];
		int x = a[10], y = a[11];
		// Waits up to 2 s for the object to leave its first position before touching its current
		// center.
		for(int k = 0; k < 40 && a[10] == x && a[11] == y; k++)
			Thread.sleep(50);
		assertTrue(a[10] != x || a[11] != y);
		touch(MotionEvent.ACTION_DOWN, a[10]+a[14]/2, a[11]+a[15]/2);
		assertEquals(0, a[0]);
		assertTrue(get("score_count01") >= 5);
		assertEquals(1, activity.oa_matrix[0][0]);
		// The countdown starts at 60; it must drop within about 2 s.
		for(int k = 0; k < 40 && get("time_count01") == 60; k++)
			Thread.sleep(50);
		assertTrue(get("time_count01") < 60);
	}

	@Test
	public void arrowsScoreFiveAndTenUnderTheFireArrow() throws Exception
	{
		play(50, 390);
		freeze();
		// A row 0 object scores 5. Row 2 sets fire_arrow_state, and the row 1 object after it adds
		// 10, giving 15.
		touchObject(0, 0, 100, 100);
		assertEquals(5, get("score_count01"));
		touchObject(1, 2, 200, 100);
		assertEquals(1, activity.fire_arrow_state);
		touchObject(2, 1, 300, 100);
		assertEquals(15, get("score_count01"));
	}

	@Test
	public void itemsTakeEffectWhenTouched() throws Exception
	{
		play(50, 390);
		freeze();
		// From the start hp, touching row 3 leaves 80. Touching row 17 first makes the next row 3
		// touch leave hp at 80. Two touches of row 9 bring it to 100.
		touchObject(0, 3, 100, 100);
		assertEquals(80, get("hp_count01"));
		touchObject(0, 17, 100, 100);
		touchObject(0, 3, 100, 100);
		assertEquals(80, get("hp_count01"));
		touchObject(0, 9, 100, 100);
		touchObject(0, 9, 100, 100);
		assertEquals(100, get("hp_count01"));
		touchObject(0, 5, 100, 100);
		assertEquals(0, activity.time_state);
		touchObject(0, 4, 100, 100);
		assertEquals(1, activity.dizzy_state);

		touchObject(1, 0, 600, 300);
		touchObject(2, 0, 700, 300);
		// Row 6 clears the two live row 0 objects in slots 1 and 2 and scores 5 for each, 10 in
		// total.
		touchObject(0, 6, 100, 100);
		assertEquals(0, activity.arrow_matrix01[1][0]+activity.arrow_matrix01[2][0]);
		assertEquals(10, get("score_count01"));

		touchObject(0, 8, 100, 100);
		// After row 8, a row 0 object placed off the canvas and never touched still adds 5 once a
		// frame is drawn.
		touchObject(1, 0, 1100, 100);
		frame();
		assertEquals(15, get("score_count01"));
	}

	@Test
	public void winOpensTheNextChapterAndSavesTheRecord() throws Exception
	{
		play(50, 390);
		// Score 120 with hp 100 at time 0 opens the result marker, unlocks chapter 1, and saves
		// 120 as so_save01. (525,345) then returns to the chapter map.
		end(120, 100, 0);
		assertEquals(1, get("marker_menu_flag"));
		assertEquals(1, get("chapter_limit"));
		assertEquals(1, saves().getInt("chapter_limit_save", 0));
		assertEquals(120, saves().getInt("so_save01", 0));
		tap(525, 345);
		assertEquals(1, get("chapter_menu_flag"));
	}

	@Test
	public void lossAndGameOverKeepTheNextChapterLocked() throws Exception
	{
		play(50, 390);
		// Score 50 is saved but chapter 1 stays locked. Hp 0 with time 30 sets game_final_flag to
		// 2, and the higher 200 replaces the saved 50.
		end(50, 100, 0);
		assertEquals(50, saves().getInt("so_save01", 0));
		assertEquals(0, get("chapter_limit"));
		tap(525, 345);
		begin(50, 390);
		end(200, 0, 30);
		assertEquals(2, get("game_final_flag"));
		assertEquals(0, get("chapter_limit"));
		assertEquals(200, saves().getInt("so_save01", 0));
	}

	@Test
	public void challengeAndTimeModesSaveTheirOwnRecords() throws Exception
	{
		tap(430, 430);
		// One (310,150) tap selects mode 2; BACK returns to the start menu, so play can start from
		// there.
		tap(310, 150);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		play(50, 390);
		assertEquals(0, activity.time_state);
		end(30, 0, 60);
		assertEquals(30, saves().getInt("challenge_mode_save", 0));
		// A second (310,150) tap selects mode 3, whose record goes to time_mode_save and leaves
		// so_save01 unchanged.
		tap(525, 345);
		tap(310, 150);
		begin(50, 390);
		end(40, 100, 0);
		assertEquals(40, saves().getInt("time_mode_save", 0));
		assertEquals(0, saves().getInt("so_save01", 0));
	}

	@Test
	public void musicAndSoundToggles() throws Exception
	{
		// (510,430) opens the music screen, where (440,430) toggles the music and (540,430)
		// toggles sound_enable.
		tap(510, 430);
		tap(440, 430);
		assertFalse(((MediaPlayer) field("music_mp01")).isPlaying());
		tap(440, 430);
		assertTrue(((MediaPlayer) field("music_mp01")).isPlaying());
		tap(540, 430);
		assertEquals(0, activity.sound_enable);
		shadowOf(activity.sound_pool01).clearPlayed();
		// With sound off, the touch sound is not played for a tap; after sound is turned back on,
		// the toggling tap itself plays it.
		tap(100, 100);
		assertFalse(shadowOf(activity.sound_pool01).wasResourcePlayed(R.raw.touch_sound01));
		tap(540, 430);
		assertTrue(shadowOf(activity.sound_pool01).wasResourcePlayed(R.raw.touch_sound01));
		tap(640, 430);
		assertEquals(1, get("start_menu_flag"));
		MediaPlayer music = (MediaPlayer) field("music_mp01");
		// Pausing the activity stops the music, and resuming it restarts it.
		controller.pause();
		assertFalse(music.isPlaying());
		controller.resume();
		assertTrue(music.isPlaying());
	}

	private void stroke(int x1, int y1, int x2, int y2)
	{
		// One move between down and up draws a single straight segment.
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
		frame();
	}

	@Test
	public void drawBoardPaintsErasesClearsAndSizesThePen() throws Exception
	{
		tap(590, 430);
		Bitmap board = (Bitmap) field("drawboard_bitmap01");
		// The pen buttons are on row 450. Each new stroke crosses or repeats (200,200) or
		// (200,300), so the pixel shows the last color painted there.
		tap(25, 450);
		stroke(100, 200, 300, 200);
		assertEquals(Color.RED, board.getPixel(200, 200));
		tap(550, 450);
		stroke(200, 150, 200, 250);
		assertEquals(Color.BLACK, board.getPixel(200, 200));
		tap(225, 450);
		stroke(100, 300, 300, 300);
		assertEquals(Color.BLUE, board.getPixel(200, 300));
		// (650,450) blacks out the blue line at (200,300).
		tap(650, 450);
		assertEquals(Color.BLACK, board.getPixel(200, 300));
		// On row 30, (125,30) sets pen size 11 and (225,30) sets it to 3.
		tap(125, 30);
		assertEquals(11, get("drawboard_pen_size"));
		tap(225, 30);
		assertEquals(3, get("drawboard_pen_size"));
		tap(750, 450);
		assertEquals(1, get("start_menu_flag"));
	}

	@Test
	public void recommendPagesWrapAndOpenTheStorePage() throws Exception
	{
		tap(670, 430);
		// (80,90) highlights item 7. (440,450) moves the highlight to 9, and (600,450) moves it
		// back to 7.
		tap(80, 90);
		assertEquals(7, ((int []) field("recommend_light_item"))[1]);
		tap(440, 450);
		assertEquals(9, ((int []) field("recommend_light_item"))[1]);
		tap(600, 450);
		assertEquals(7, ((int []) field("recommend_light_item"))[1]);
		// Tapping the highlighted entry starts an ACTION_VIEW intent whose data is
		// software_url[7].
		tap(400, 250);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(((String []) field("software_url"))[7], intent.getDataString());
		tap(740, 450);
		assertEquals(1, get("start_menu_flag"));
	}

	@Test
	public void exitScreenYesFinishesAndNoReturns() throws Exception
	{
		tap(750, 430);
		// On the exit screen (640,350) returns to the start menu and (640,250) finishes the
		// activity.
		tap(640, 350);
		assertEquals(1, get("start_menu_flag"));
		assertFalse(activity.isFinishing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		tap(640, 250);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAndMenuLeavePlayForTheStartMenu() throws Exception
	{
		play(50, 390);
		freeze();
		touchObject(0, 8, 100, 100);
		touchObject(1, 0, 900, 100);
		// MENU during play returns to the start menu and resets obj_sum01, box_state and ice_state
		// to 0.
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		assertEquals(1, get("start_menu_flag"));
		assertEquals(0, activity.obj_sum01+activity.box_state+activity.ice_state);
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		assertEquals(0, get("game_exit_flag"));
		// A second MENU on the start menu does not open the exit screen, but BACK does, and
		// onKeyDown returns true.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertEquals(1, get("game_exit_flag"));
	}
}
