/*
 * Runs a touch game on an 800x480 design canvas scaled to fit the display, along with its menus, a
 * drawing board and a browsable list of titles, all inside one activity whose fields hold every
 * piece of state. Four daemon timers advance shared counters: one moves the flying objects every
 * 15 ms, and the others count seconds, 100 ms ticks and 70 ms ticks. The drawing code compares
 * those counters against stored start values to time spawns, effects and waits. The view redraws
 * without pause, and onDraw picks one screen by the first menu flag that is set. When no flag is
 * set it runs play, which spawns objects, ends effects and detects the end of a round before
 * drawing. Touches are mapped back to canvas coordinates and routed to the same screen, while best
 * scores and the highest unlocked stage are read from shared preferences in onCreate and written
 * back on the result screen.
 */
package com.free.duck2collect.cht.v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps the whole game in mutable fields that the UI thread and the timer threads share. Screens
 * hand over control by setting the flag and first-frame flag of the next screen; the next onDraw
 * or timer tick then reads them.
 */
public class KMOActivity extends Activity
{
	//////////宣告/////////////
	private static final int fix_screen_width = 800, fix_screen_height = 480;
	/**
	 * Start value of every fade counter. Resetting a screen's counter to this value makes fade_in
	 * replay that screen's fade from almost black.
	 */
	private static final int fade_in_count_default = 1;
	/**
	 * Canvas coordinates of the first pointer of the latest touch event. The menus and the
	 * drawing-board toolbar hit-test with these on ACTION_UP.
	 */
	public int x_cursor_temp = 0, y_cursor_temp = 0;
	public int random_temp01 = 0; //暫存用
	public int position_x1 = 10, position_y1 = 20, position_x2 = 70, position_y2 = 20;
	/**
	 * Number of pointers copied into touchxy for the current event, capped at pointer_max (3). A
	 * fourth finger is therefore ignored both in play and on the drawing board.
	 */
	public int pointerCount = 0;
	public int pointer_max = 3;
	public int clear_screen = 1, pic_flag = 1;
	/**
	 * Display size in pixels, taken in onCreate. The defaults here are replaced before the view
	 * exists.
	 */
	public int screen_width = 320, screen_height = 240, final_width = 0, final_height = 0;
	/**
	 * Edges of the scaled canvas on the display. screen_left and screen_top shift both drawing in
	 * onDraw and touch mapping in onTouchEvent by the same amount.
	 */
	public int screen_left = 0, screen_top = 0, screen_right = 0, screen_bottom = 0;
	/**
	 * Display size divided by design size on each axis. common_ratio is the smaller of the two, so
	 * the whole 800x480 canvas fits and keeps its aspect ratio.
	 */
	public double width_ratio = 1, height_ratio = 1, common_ratio = 1;
	public int ad_top01 = 50, touch_up=0, touch_down=0;
	/**
	 * Loop counters shared across methods: draw_items uses k, item_hit uses m, the touch and
	 * collect code use n, and the movement timer and play code use t. Before nesting a loop, check
	 * which counters the called method writes.
	 */
	public int i=0, j=0, k=0, m=0, n=0, t=0, h=0, get_value = 0;
	/**
	 * Masked action of the latest event. touch_drawboard reads it to draw only on ACTION_MOVE and
	 * to act on the toolbar only on ACTION_UP.
	 */
	public int getAction_value;
	private int init_first_flag;
	/**
	 * Banner view created and loaded in setupAds.
	 */
	private AdView mAdView;
	
	//////////滑動移動////////////////
	public double distance01 = 0;
	public int grid_x = 80, grid_y = 80, gridx_size = 80, gridy_size = 80;
	
	//////////矢軌道道參數////////////////
	public int arrow_load_flag = 1;
	public int arrow01_x = 10, arrow01_y = 380, arrow01_x_shift = 10, arrow01_y_shift = 20, arrow01_w = 50, arrow01_h = 100, arrow01_w_scale = 2, arrow01_h_scale = 2, arrow01_degree = 0, arrow01_degree_shift = 5;
	/**
	 * action_first_flag is 1 while ready-go is shown. Pickups in onTouchEvent and spawning in
	 * draw_game wait until draw_game clears it, two seconds after init_game.
	 */
	public int touch_flag01 = 0, background_limpid_flag01 = 0, action_first_flag = 1;
	//////////觸控物件,手指觸碰物件,暫存用////////////////////////////////////////////////////////////////////////////////
	public int item_touch_flag01 = 0;
	public int item_touch_x = 0, item_touch_y = 0;
	//////////////手指觸碰/////////////////////////////
	private int []touch_x=new int [9];
	/**
	 * Previous canvas position of each pointer on the drawing board, paired with touch_x. Each
	 * stroke segment runs from here to the new position.
	 */
	private int []touch_y=new int [9];
	public int touch_count=0;
	/**
	 * Flight templates, one per row, copied whole into a free slot of arrow_matrix01 on spawn.
	 * Column 0 becomes the active flag and column 2 the obj_max01 row. Columns 10 and 11 are the
	 * start position; an 11 of 0 becomes a random height from 150 to 350. Columns 12 and 13 are
	 * the step per move, and 14 and 15 are replaced by the size. Column 18 is the heading in
	 * degrees, 19 the turn per beat, 20 the moves left before turning and 21 the final heading.
	 */
	public int arrow_trace01[][] = {{2, 0, 0, 0, 3, 0, 6, 7, 8, 9, 0, 0, 10, 5, 50, 100, 2, 2, 60, 15, 30, 120},
									{2, 0, 0, 0, 3, 1, 6, 7, 8, 9, 10, 380, 5, 10, 50, 100, 2, 2, 20, 15, 30, 160},
									{2, 0, 0, 0, 3, 2, 6, 7, 8, 9, 750, 0, 10, 5, 50, 100, 2, 2, 300, 15, 30, 240},
									{2, 0, 0, 0, 3, 3, 6, 7, 8, 9, 0, 0, 10, 5, 50, 100, 2, 2, 120, 15, 30, 120},
									{2, 0, 0, 0, 3, 0, 6, 7, 8, 9, 0, 0, 10, 5, 50, 100, 2, 2, 60, 15, 30, 120},
									{2, 0, 0, 0, 3, 1, 6, 7, 8, 9, 10, 380, 5, 10, 50, 100, 2, 2, 20, 15, 30, 160},
									{2, 0, 0, 0, 3, 3, 6, 7, 8, 9, 0, 0, 10, 5, 50, 100, 2, 2, 120, 15, 30, 120}};
	/**
	 * Live objects: 150 slots as wide as a template. Column 0 is 1 while a slot is on the field
	 * and 0 when free. Spawning fills the lowest free slot, and scans stop at obj_sum01.
	 */
	int arrow_matrix01[][] = new int[150][arrow_trace01[0].length];
	private int t1=0;
	/**
	 * For each speed level L from 1 to 9, speed_count cycles from 0 to L and speed_flag[L] is 1 on
	 * one tick in L+1. Level 3 therefore moves an object every fourth 15 ms tick, once per 60 ms,
	 * and higher levels are slower. The loop starts at 1, so speed_flag[0] stays 0.
	 */
	private int speed_count[] = new int[10], speed_flag[] = new int[10];
	/**
	 * Each effect keeps a state that is 1 while active, plus the timer counter value at the moment
	 * it began. spawn_and_check ends the effect once that counter has moved on far enough: 100 ms
	 * ticks for the bomb flash, seconds for the others.
	 */
	public int bomb_state=0, bomb_state_count=0, bomb_time_record=0;
	public int fire_arrow_state=0, fire_arrow_state_count=0, fire_arrow_time_record=0;
	public int dizzy_state=0, dizzy_state_count=0, dizzy_time_record=0;
	public int clock_state=0, clock_state_count=0, clock_time_record=0;
	/**
	 * Is 1 only while collect sweeps the field for a bag. During that sweep the per-arrow pickup
	 * sound is skipped, so only the bag sound plays.
	 */
	public int bag_state=0;
	public int ice_state=0, ice_state_count=0, ice_time_record=0;
	public int box_state=0, box_state_count=0, box_time_record=0;
	/**
	 * Canvas tilt while dizzy: +3 or -3 degrees around the canvas centre.
	 */
	public int hooter_degree=0;
	public int star_state=0, star_state_count=0, star_time_record=0;
	public int star_boolean=0;
	//////////////手指觸碰/////////////////////////////
	int [][]touchxy=new int [255][6];
	//////////獲得矢參數//////////////////////////////
	int oa_loop=0, oa_index=0;
	/**
	 * Ring of 10 fly-away pictures for collected arrows. Column 0 is the active flag, 1 the
	 * picture index, 2 and 3 the position, and oa_alpha the fading alpha. oa_index is the next
	 * slot to write, so an eleventh pickup during a fade overwrites the oldest slot.
	 */
	int oa_matrix[][] = new int [10][11];
	/**
	 * Object pictures indexed by kind_pic's result, 0 to 10. Pictures in this array face right;
	 * those in obtain_arrow_pic02 face left. draw_game uses the left-facing set for headings above
	 * 180.
	 */
	private Drawable []obtain_arrow_pic01 = new Drawable[11];
	private Drawable []obtain_arrow_pic02 = new Drawable[11];
	private int obtain_arrow_value_temp01 = 0, obtain_other_state = 0; 
	private int obtain_arrow_scale_address_x=0, obtain_arrow_scale_address_y=0;
	/**
	 * Column of obj_max01 holding the most objects of a kind allowed on the field at once.
	 * obj_max01 holds the stage in play, one row per object kind. Columns 1 and 2 give the range
	 * of arrow_trace01 rows, 3 and 4 the range of 70 ms ticks between spawn attempts, and 5 and 6
	 * the width and height.
	 */
	private static final int obj_number = 0;
	/**
	 * obj_speed is the obj_max01 column with the speed level that selects a speed_flag beat.
	 * oa_alpha is the oa_matrix column that holds the fade alpha.
	 */
	private static final int obj_speed = 7, time_record = 8, oa_alpha = 10;
	/////////////關卡barrier參數//////////////////////////////////
	int obj_max01[][] = {{2, 0, 3, 5, 30, 70, 80, 4, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7},
								 {2, 0, 1, 30, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7},
								 {2, 0, 3, 80, 110, 65, 65, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 7},
								 {2, 3, 3, 50, 150, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 7},
								 {2, 2, 2, 110, 150, 55, 55, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 7},
								 {2, 3, 3, 100, 120, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 7},
								 {2, 2, 2, 120, 150, 60, 60, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 7},
								 {2, 3, 3, 150, 170, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 7},
								 {2, 3, 3, 120, 150, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 7},
								 {2, 0, 3, 180, 220, 65, 65, 3, 7, 5, 7, 5, 35, 35, 45, 7, 7, 7, 7},
								 {2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7},
								 {2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7},
								 {2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7},
								 {2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7},
								 {2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7},
								 {2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7},
								 {2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7},
								 {2, 0, 3, 50, 100, 65, 65, 3, 7, 5, 7, 5, 35, 35, 45, 7, 7, 7, 7},
								 {0, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7}};

	/**
	 * Fourteen stage tables in the obj_max01 layout; init_game copies one of them into obj_max01.
	 * Indexes 0 to 11 are the numbered stages, 12 belongs to game_mode 2 and 13 to game_mode 3.
	 * Example: in stage 0, row 0 allows 4 objects at once on traces 0 or 1, one every 5 to 30
	 * ticks (0.35 to 2.1 s), 50 by 100 pixels, at speed 5 (a move every sixth 15 ms tick). A row
	 * with 0 in column 0 never spawns.
	 */
	private int obj_matrix01[][][] =
		{{	{4, 0, 1, 5, 30, 50, 100, 5, 7, 10, 7, 10, 25, 50, 45, 7, 7, 7, 5},
		    {1, 0, 1, 30, 80, 50, 100, 2, 7, 10, 7, 10, 25, 50, 45, 7, 7, 7, 5},
		    {1, 0, 1, 40, 80, 65, 65, 3, 7, 10, 7, 10, 35, 35, 0, 7, 7, 7, 5},
		    {0, 3, 3, 50, 150, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 5, 150, 300, 55, 55, 3, 7, 10, 7, 10, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 100, 120, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 5, 100, 200, 60, 60, 3, 7, 10, 7, 10, 35, 35, 0, 7, 7, 7, 0},
		    {1, 3, 3, 250, 500, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 3, 100, 200, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 5, 100, 300, 65, 65, 3, 7, 10, 7, 10, 35, 35, 45, 7, 7, 7, 0},
		    {1, 0, 1, 40, 70, 50, 100, 3, 7, 10, 7, 10, 25, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 50, 100, 50, 100, 3, 7, 10, 7, 10, 25, 50, 45, 7, 7, 7, 5},
		    {3, 0, 1, 20, 50, 50, 100, 4, 7, 10, 7, 10, 25, 50, 45, 7, 7, 7, 5},
		    {1, 0, 1, 50, 80, 50, 100, 2, 7, 10, 7, 10, 25, 50, 45, 7, 7, 7, 5},
		    {0, 0, 1, 50, 100, 50, 100, 1, 7, 10, 7, 10, 25, 50, 45, 7, 7, 7, 5},
		    {1, 0, 1, 40, 70, 50, 100, 3, 7, 10, 7, 10, 25, 50, 45, 7, 7, 7, 5},
		    {1, 0, 1, 10, 60, 50, 100, 3, 7, 10, 7, 10, 25, 50, 45, 7, 7, 7, 5},
		    {1, 0, 1, 50, 90, 65, 65, 2, 7, 10, 7, 10, 35, 35, 45, 7, 7, 7, 0},
		    {0, 0, 1, 50, 100, 50, 100, 3, 7, 10, 7, 10, 25, 50, 45, 7, 7, 7, 5}},
		  {	{3, 0, 3, 5, 30, 50, 100, 5, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 30, 100, 50, 100, 2, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 80, 110, 65, 65, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 5},
		    {0, 3, 3, 50, 200, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 0},
		    {1, 0, 3, 100, 300, 55, 55, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 100, 120, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 0},
		    {1, 0, 3, 100, 250, 60, 60, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 0},
		    {1, 3, 3, 10, 100, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 0},
		    {0, 3, 3, 120, 150, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 0},
		    {1, 0, 3, 50, 200, 65, 65, 3, 7, 5, 7, 5, 35, 35, 45, 7, 7, 7, 0},
		    {2, 0, 3, 40, 70, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 10, 30, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 5},
		    {2, 0, 3, 20, 50, 50, 100, 4, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 5},
		    {1, 0, 3, 50, 90, 50, 100, 2, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 50, 100, 50, 100, 1, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 5},
		    {1, 0, 3, 30, 60, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 50, 100, 65, 65, 2, 7, 5, 7, 5, 35, 35, 45, 7, 7, 7, 0},
		    {1, 0, 3, 60, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 5}},
		  { {4, 0, 1, 5, 30, 70, 80, 5, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5},
		    {0, 0, 1, 30, 100, 35, 90, 2, 7, 10, 7, 10, 20, 50, 45, 7, 7, 7, 5},
		    {0, 0, 1, 80, 110, 65, 65, 3, 7, 10, 7, 10, 35, 35, 0, 7, 7, 7, 5},
		    {0, 3, 3, 50, 150, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 5, 200, 250, 55, 55, 3, 7, 10, 7, 10, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 100, 120, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {0, 3, 5, 120, 150, 60, 60, 3, 7, 10, 7, 10, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 150, 170, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {0, 3, 3, 120, 150, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {0, 3, 5, 180, 220, 65, 65, 3, 7, 10, 7, 10, 35, 35, 45, 7, 7, 7, 0},
		    {1, 0, 1, 40, 70, 70, 80, 3, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 50, 100, 60, 80, 3, 7, 10, 7, 10, 40, 50, 45, 7, 7, 7, 5},
		    {3, 0, 1, 20, 50, 70, 80, 4, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5},
		    {0, 0, 1, 50, 100, 60, 80, 2, 7, 10, 7, 10, 40, 50, 45, 7, 7, 7, 5},
		    {0, 0, 1, 50, 100, 70, 80, 1, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5},
		    {1, 0, 1, 60, 90, 55, 80, 3, 7, 10, 7, 10, 40, 50, 45, 7, 7, 7, 5},
		    {0, 0, 1, 50, 100, 50, 60, 3, 7, 10, 7, 10, 40, 50, 45, 7, 7, 7, 5},
		    {0, 0, 1, 50, 100, 65, 65, 2, 7, 10, 7, 10, 35, 35, 45, 7, 7, 7, 0},
		    {0, 0, 1, 50, 100, 70, 80, 3, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5}},
		    { {3, 3, 4, 5, 30, 70, 80, 5, 7, 10, 7, 10, 45, 50, 45, 10, 7, 7, 5},
		    {1, 3, 4, 20, 60, 35, 90, 2, 7, 10, 7, 10, 20, 50, 45, 10, 7, 7, 5},
		    {0, 3, 4, 80, 110, 65, 65, 3, 7, 10, 7, 10, 35, 35, 0, 10, 7, 7, 5},
		    {0, 3, 3, 50, 150, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 10, 7, 7, 0},
		    {1, 3, 4, 150, 200, 55, 55, 3, 7, 10, 7, 10, 35, 35, 0, 10, 7, 7, 0},
		    {0, 3, 3, 100, 120, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 10, 7, 7, 0},
		    {0, 3, 4, 120, 150, 60, 60, 3, 7, 10, 7, 10, 35, 35, 0, 10, 7, 7, 0},
		    {0, 3, 3, 150, 170, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 10, 7, 7, 0},
		    {1, 3, 3, 250, 300, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 10, 7, 7, 0},
		    {0, 3, 4, 180, 220, 65, 65, 3, 7, 10, 7, 10, 35, 35, 45, 10, 7, 7, 0},
		    {1, 3, 4, 40, 70, 70, 80, 3, 7, 10, 7, 10, 45, 50, 45, 10, 7, 7, 5},
		    {0, 0, 3, 50, 100, 60, 80, 3, 7, 10, 7, 10, 40, 50, 45, 10, 7, 7, 5},
		    {4, 3, 4, 20, 50, 70, 80, 4, 7, 10, 7, 10, 45, 50, 45, 10, 7, 7, 5},
		    {0, 3, 4, 50, 100, 60, 80, 2, 7, 10, 7, 10, 40, 50, 45, 10, 7, 7, 5},
		    {0, 3, 4, 50, 100, 70, 80, 1, 7, 10, 7, 10, 45, 50, 45, 10, 7, 7, 5},
		    {1, 3, 4, 50, 100, 55, 80, 3, 7, 10, 7, 10, 40, 50, 45, 10, 7, 7, 5},
		    {2, 3, 4, 60, 90, 50, 60, 3, 7, 10, 7, 10, 40, 50, 45, 10, 7, 7, 5},
		    {0, 3, 4, 50, 100, 65, 65, 2, 7, 10, 7, 10, 35, 35, 45, 10, 7, 7, 0},
		    {0, 3, 4, 50, 100, 70, 80, 3, 7, 10, 7, 10, 45, 50, 45, 10, 7, 7, 5}},		
		    { {3, 2, 3, 5, 30, 70, 80, 5, 7, 10, 7, 0, 45, 50, 45, 7, 7, 10, 5},
		    {1, 2, 3, 60, 80, 35, 90, 2, 7, 10, 7, 0, 20, 50, 45, 7, 7, 10, 5},
		    {1, 2, 3, 30, 60, 65, 65, 3, 7, 10, 7, 0, 35, 35, 0, 7, 7, 10, 5},
		    {0, 3, 3, 50, 150, 65, 65, 3, 7, 10, 7, 0, 35, 35, 180, 7, 7, 10, 0},
		    {1, 2, 3, 150, 200, 55, 55, 3, 7, 10, 7, 0, 35, 35, 0, 7, 7, 10, 0},
		    {0, 3, 3, 100, 120, 65, 65, 3, 7, 10, 7, 0, 35, 35, 180, 7, 7, 10, 0},
		    {0, 2, 3, 120, 150, 60, 60, 3, 7, 10, 7, 0, 35, 35, 0, 7, 7, 10, 0},
		    {0, 3, 3, 150, 170, 65, 65, 3, 7, 10, 7, 0, 35, 35, 180, 7, 7, 10, 0},
		    {1, 3, 3, 250, 300, 65, 65, 3, 7, 10, 7, 0, 35, 35, 180, 7, 7, 10, 0},
		    {0, 2, 3, 180, 220, 65, 65, 3, 7, 10, 7, 0, 35, 35, 45, 7, 7, 10, 0},
		    {2, 2, 3, 40, 70, 70, 80, 3, 7, 10, 7, 0, 45, 50, 45, 7, 7, 10, 5},
		    {0, 0, 3, 50, 100, 60, 80, 3, 7, 10, 7, 0, 40, 50, 45, 7, 7, 10, 5},
		    {3, 2, 3, 20, 50, 70, 80, 4, 7, 10, 7, 0, 45, 50, 45, 7, 7, 10, 5},
		    {0, 2, 3, 50, 100, 60, 80, 2, 7, 10, 7, 0, 40, 50, 45, 7, 7, 10, 5},
		    {0, 2, 3, 50, 100, 70, 80, 1, 7, 10, 7, 0, 45, 50, 45, 7, 7, 10, 5},
		    {1, 2, 3, 20, 60, 55, 80, 3, 7, 10, 7, 0, 40, 50, 45, 7, 7, 10, 5},
		    {1, 2, 3, 50, 70, 50, 60, 3, 7, 10, 7, 0, 40, 50, 45, 7, 7, 10, 5},
		    {1, 2, 3, 50, 80, 65, 65, 2, 7, 10, 7, 0, 35, 35, 45, 7, 7, 10, 0},
		    {0, 2, 3, 50, 100, 70, 80, 3, 7, 10, 7, 0, 45, 50, 45, 7, 7, 10, 5}}, 
		    { {3, 1, 2, 5, 30, 70, 80, 5, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5},
		    {1, 1, 2, 50, 80, 35, 90, 2, 7, 0, 7, 0, 20, 50, 45, 7, 7, 7, 5},
		    {1, 1, 2, 60, 80, 65, 65, 3, 7, 0, 7, 0, 35, 35, 0, 7, 7, 7, 5},
		    {0, 3, 3, 50, 150, 65, 65, 3, 7, 0, 7, 0, 35, 35, 180, 7, 7, 7, 0},
		    {1, 1, 3, 150, 200, 55, 55, 3, 7, 0, 7, 0, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 100, 120, 65, 65, 3, 7, 0, 7, 0, 35, 35, 180, 7, 7, 7, 0},
		    {0, 1, 3, 120, 150, 60, 60, 3, 7, 0, 7, 0, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 150, 170, 65, 65, 3, 7, 0, 7, 0, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 3, 250, 300, 65, 65, 3, 7, 0, 7, 0, 35, 35, 180, 7, 7, 7, 0},
		    {0, 1, 3, 180, 220, 65, 65, 3, 7, 0, 7, 0, 35, 35, 45, 7, 7, 7, 0},
		    {2, 1, 2, 40, 70, 70, 80, 3, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 50, 100, 60, 80, 3, 7, 0, 7, 0, 40, 50, 45, 7, 7, 7, 5},
		    {3, 1, 2, 20, 50, 70, 80, 4, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5},
		    {0, 1, 2, 50, 100, 60, 80, 2, 7, 0, 7, 0, 40, 50, 45, 7, 7, 7, 5},
		    {0, 1, 2, 50, 100, 70, 80, 1, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5},
		    {2, 1, 2, 20, 60, 55, 80, 3, 7, 0, 7, 0, 40, 50, 45, 7, 7, 7, 5},
		    {1, 1, 2, 30, 60, 50, 60, 3, 7, 0, 7, 0, 40, 50, 45, 7, 7, 7, 5},
		    {1, 1, 2, 50, 70, 65, 65, 2, 7, 0, 7, 0, 35, 35, 45, 7, 7, 7, 0},
		    {0, 1, 2, 50, 100, 70, 80, 3, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5}},
		    {   {3, 5, 6, 5, 30, 70, 80, 5, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5},
		    {1, 5, 6, 30, 80, 35, 90, 2, 7, 10, 7, 10, 20, 50, 45, 7, 7, 7, 5},
		    {1, 5, 6, 40, 80, 65, 65, 3, 7, 10, 7, 10, 35, 35, 0, 7, 7, 7, 5},
		    {0, 3, 3, 10, 70, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {1, 5, 6, 150, 200, 55, 55, 3, 7, 10, 7, 10, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 100, 120, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {0, 5, 6, 120, 150, 60, 60, 3, 7, 10, 7, 10, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 150, 170, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 3, 200, 250, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {1, 5, 6, 40, 90, 65, 65, 3, 7, 10, 7, 10, 35, 35, 45, 7, 7, 7, 0},
		    {2, 5, 6, 40, 70, 70, 80, 3, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 50, 100, 60, 80, 3, 7, 10, 7, 10, 40, 50, 45, 7, 7, 7, 5},
		    {3, 5, 6, 20, 50, 70, 80, 4, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5},
		    {1, 5, 6, 50, 100, 60, 80, 2, 7, 10, 7, 10, 40, 50, 45, 7, 7, 7, 5},
		    {0, 5, 6, 50, 100, 70, 80, 1, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5},
		    {1, 5, 6, 20, 60, 55, 80, 3, 7, 10, 7, 10, 40, 50, 45, 7, 7, 7, 5},
		    {1, 5, 6, 30, 60, 50, 60, 3, 7, 10, 7, 10, 40, 50, 45, 7, 7, 7, 5},
		    {1, 5, 6, 50, 90, 65, 65, 2, 7, 10, 7, 10, 35, 35, 45, 7, 7, 7, 0},
		    {0, 5, 6, 50, 100, 70, 80, 3, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5}},
		    {   {3, 5, 6, 20, 50, 70, 80, 5, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5},
		    {1, 5, 6, 30, 80, 35, 90, 2, 7, 0, 7, 0, 20, 50, 45, 7, 7, 7, 5},
		    {1, 5, 6, 40, 80, 65, 65, 3, 7, 0, 7, 0, 35, 35, 0, 7, 7, 7, 5},
		    {0, 3, 3, 50, 150, 65, 65, 3, 7, 0, 7, 0, 35, 35, 180, 7, 7, 7, 0},
		    {1, 5, 6, 150, 200, 55, 55, 3, 7, 0, 7, 0, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 100, 120, 65, 65, 3, 7, 0, 7, 0, 35, 35, 180, 7, 7, 7, 0},
		    {1, 5, 6, 20, 80, 60, 60, 3, 7, 0, 7, 0, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 150, 170, 65, 65, 3, 7, 0, 7, 0, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 3, 200, 300, 65, 65, 3, 7, 0, 7, 0, 35, 35, 180, 7, 7, 7, 0},
		    {0, 5, 6, 180, 220, 65, 65, 3, 7, 0, 7, 0, 35, 35, 45, 7, 7, 7, 0},
		    {2, 5, 6, 40, 100, 70, 80, 3, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 50, 100, 60, 80, 3, 7, 0, 7, 0, 40, 50, 45, 7, 7, 7, 5},
		    {3, 5, 6, 5, 30, 70, 80, 4, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5},
		    {1, 5, 6, 50, 100, 60, 80, 2, 7, 0, 7, 0, 40, 50, 45, 7, 7, 7, 5},
		    {0, 5, 6, 50, 100, 70, 80, 1, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5},
		    {1, 5, 6, 30, 60, 55, 80, 3, 7, 0, 7, 0, 40, 50, 45, 7, 7, 7, 5},
		    {1, 5, 6, 30, 60, 50, 60, 3, 7, 0, 7, 0, 40, 50, 45, 7, 7, 7, 5},
		    {1, 5, 6, 50, 90, 65, 65, 2, 7, 0, 7, 0, 35, 35, 45, 7, 7, 7, 0},
		    {0, 5, 6, 50, 100, 70, 80, 3, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5}},
		    {   {3, 0, 2, 20, 50, 70, 80, 5, 10, 5, 10, 5, 45, 50, 45, 0, 0, 0, 5},
		    {20, 1, 1, 90, 95, 15, 50, 1, 10, 5, 10, 5, 20, 50, 45, 0, 0, 0, 0},
		    {1, 0, 2, 80, 110, 65, 65, 3, 10, 5, 10, 5, 35, 35, 0, 0, 0, 0, 5},
		    {0, 3, 3, 50, 150, 65, 65, 3, 10, 5, 10, 5, 35, 35, 180, 0, 0, 0, 0},
		    {1, 0, 3, 120, 180, 55, 55, 3, 10, 5, 10, 5, 35, 35, 0, 0, 0, 0, 0},
		    {0, 3, 3, 100, 120, 65, 65, 3, 10, 5, 10, 5, 35, 35, 180, 0, 0, 0, 0},
		    {1, 0, 3, 80, 200, 60, 60, 3, 10, 5, 10, 5, 35, 35, 0, 0, 0, 0, 0},
		    {0, 3, 3, 150, 170, 65, 65, 3, 10, 5, 10, 5, 35, 35, 180, 0, 0, 0, 0},
		    {1, 3, 3, 200, 250, 65, 65, 3, 10, 5, 10, 5, 35, 35, 180, 0, 0, 0, 0},
		    {1, 0, 3, 100, 250, 65, 65, 3, 10, 5, 10, 5, 35, 35, 45, 0, 0, 0, 0},
		    {1, 0, 2, 40, 100, 70, 80, 3, 10, 5, 10, 5, 45, 50, 45, 0, 0, 0, 5},
		    {0, 0, 3, 50, 100, 60, 80, 3, 10, 5, 10, 5, 40, 50, 45, 0, 0, 0, 5},
		    {4, 0, 2, 5, 30, 70, 80, 4, 10, 5, 10, 5, 45, 50, 45, 0, 0, 0, 5},
		    {1, 0, 2, 50, 100, 60, 80, 2, 10, 5, 10, 5, 40, 50, 45, 0, 0, 0, 5},
		    {0, 0, 2, 50, 100, 70, 80, 1, 10, 5, 10, 5, 45, 50, 45, 0, 0, 0, 5},
		    {1, 0, 2, 30, 60, 55, 80, 3, 10, 5, 10, 5, 40, 50, 45, 0, 0, 0, 5},
		    {1, 0, 2, 30, 100, 50, 60, 3, 10, 5, 10, 5, 40, 50, 45, 0, 0, 0, 5},
		    {0, 0, 2, 50, 100, 65, 65, 2, 10, 5, 10, 5, 35, 35, 45, 0, 0, 0, 0},
		    {0, 0, 2, 50, 100, 70, 80, 3, 10, 5, 10, 5, 45, 50, 45, 0, 0, 0, 5}}, 
		    {  {3, 2, 4, 20, 50, 70, 80, 5, 0, 5, 0, 5, 45, 50, 45, 7, 7, 7, 5},
		    {1, 2, 4, 30, 70, 35, 90, 2, 0, 5, 0, 5, 20, 50, 45, 7, 7, 7, 5},
		    {0, 2, 4, 80, 110, 65, 65, 3, 0, 5, 0, 5, 35, 35, 0, 7, 7, 7, 5},
		    {2, 3, 3, 20, 80, 65, 65, 3, 0, 5, 0, 5, 35, 35, 180, 7, 7, 7, 0},
		    {1, 2, 4, 150, 200, 55, 55, 3, 0, 5, 0, 5, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 100, 120, 65, 65, 3, 0, 5, 0, 5, 35, 35, 180, 7, 7, 7, 0},
		    {0, 2, 4, 120, 150, 60, 60, 3, 0, 5, 0, 5, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 150, 170, 65, 65, 3, 0, 5, 0, 5, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 3, 250, 350, 65, 65, 3, 0, 5, 0, 5, 35, 35, 180, 7, 7, 7, 0},
		    {0, 2, 4, 50, 60, 65, 65, 3, 0, 5, 0, 5, 35, 35, 45, 7, 7, 7, 0},
		    {1, 2, 4, 40, 100, 70, 80, 3, 0, 5, 0, 5, 45, 50, 45, 7, 7, 7, 5},
		    {0, 2, 4, 50, 100, 60, 80, 3, 0, 5, 0, 5, 40, 50, 45, 7, 7, 7, 5},
		    {4, 2, 4, 5, 30, 70, 80, 4, 0, 5, 0, 5, 45, 50, 45, 7, 7, 7, 5},
		    {1, 2, 4, 50, 100, 60, 80, 2, 0, 5, 0, 5, 40, 50, 45, 7, 7, 7, 5},
		    {0, 2, 4, 50, 100, 70, 80, 1, 0, 5, 0, 5, 45, 50, 45, 7, 7, 7, 5},
		    {1, 2, 4, 30, 60, 55, 80, 3, 0, 5, 0, 5, 40, 50, 45, 7, 7, 7, 5},
		    {1, 2, 4, 20, 100, 50, 60, 3, 0, 5, 0, 5, 40, 50, 45, 7, 7, 7, 5},
		    {0, 2, 4, 50, 100, 65, 65, 2, 0, 5, 0, 5, 35, 35, 45, 7, 7, 7, 0},
		    {0, 2, 4, 50, 100, 70, 80, 3, 0, 5, 0, 5, 45, 50, 45, 7, 7, 7, 5}},
		    {	{1, 0, 3, 20, 50, 70, 80, 5, 7, 5, 7, 5, 45, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 30, 100, 35, 90, 2, 7, 5, 7, 5, 20, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 80, 110, 65, 65, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 5},
		    {0, 3, 3, 50, 200, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 0},
		    {1, 0, 3, 80, 160, 55, 55, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 100, 120, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 0},
		    {0, 0, 3, 100, 250, 60, 60, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 0},
		    {1, 3, 3, 5, 30, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 0},
		    {0, 3, 3, 120, 150, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 0},
		    {1, 0, 3, 50, 200, 65, 65, 3, 7, 5, 7, 5, 35, 35, 45, 7, 7, 7, 0},
		    {1, 0, 3, 40, 100, 70, 80, 3, 7, 5, 7, 5, 45, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 10, 30, 60, 80, 3, 7, 5, 7, 5, 40, 50, 45, 7, 7, 7, 5},
		    {1, 0, 3, 5, 30, 70, 80, 4, 7, 5, 7, 5, 45, 50, 45, 7, 7, 7, 5},
		    {1, 0, 3, 50, 100, 60, 80, 2, 7, 5, 7, 5, 40, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 50, 100, 70, 80, 1, 7, 5, 7, 5, 45, 50, 45, 7, 7, 7, 5},
		    {1, 0, 3, 30, 60, 55, 80, 3, 7, 5, 7, 5, 40, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 50, 100, 50, 60, 3, 7, 5, 7, 5, 40, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 50, 100, 65, 65, 2, 7, 5, 7, 5, 35, 35, 45, 7, 7, 7, 0},
		    {0, 0, 3, 50, 100, 70, 80, 3, 7, 5, 7, 5, 45, 50, 45, 7, 7, 7, 5}},
		    {	{3, 1, 3, 20, 50, 70, 80, 5, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5},
		    {1, 1, 3, 30, 70, 35, 90, 2, 7, 0, 7, 0, 20, 50, 45, 7, 7, 7, 5},
		    {1, 1, 3, 10, 80, 160, 160, 3, 7, 0, 7, 0, 35, 35, 0, 7, 7, 7, 5},
		    {0, 3, 3, 50, 150, 65, 65, 3, 7, 0, 7, 0, 35, 35, 180, 7, 7, 7, 0},
		    {1, 1, 3, 150, 200, 55, 55, 3, 7, 0, 7, 0, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 100, 120, 65, 65, 3, 7, 0, 7, 0, 35, 35, 180, 7, 7, 7, 0},
		    {1, 1, 3, 100, 250, 60, 60, 3, 7, 0, 7, 0, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 150, 170, 65, 65, 3, 7, 0, 7, 0, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 3, 200, 300, 65, 65, 3, 7, 0, 7, 0, 35, 35, 180, 7, 7, 7, 0},
		    {1, 1, 3, 100, 300, 65, 65, 3, 7, 0, 7, 0, 35, 35, 45, 7, 7, 7, 0},
		    {2, 1, 3, 40, 90, 70, 80, 3, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5},
		    {0, 1, 3, 50, 100, 60, 80, 3, 7, 0, 7, 0, 40, 50, 45, 7, 7, 7, 5},
		    {3, 1, 3, 5, 30, 70, 80, 4, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5},
		    {1, 1, 3, 50, 100, 60, 80, 2, 7, 0, 7, 0, 40, 50, 45, 7, 7, 7, 5},
		    {0, 1, 3, 50, 100, 70, 80, 1, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5},
		    {1, 1, 3, 30, 60, 55, 80, 3, 7, 0, 7, 0, 40, 50, 45, 7, 7, 7, 5},
		    {0, 1, 3, 20, 60, 50, 60, 3, 7, 0, 7, 0, 40, 50, 45, 7, 7, 7, 5},
		    {1, 1, 3, 60, 120, 120, 120, 2, 7, 0, 7, 0, 35, 35, 45, 7, 7, 7, 0},
		    {0, 1, 3, 50, 100, 70, 80, 3, 7, 0, 7, 0, 45, 50, 45, 7, 7, 7, 5}},
		    {    {1, 3, 5, 50, 100, 70, 80, 5, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5},
		    {4, 3, 5, 40, 60, 35, 90, 3, 7, 10, 7, 10, 20, 50, 45, 7, 7, 7, 5},
		    {0, 3, 5, 80, 110, 65, 65, 3, 7, 10, 7, 10, 35, 35, 0, 7, 7, 7, 5},
		    {0, 3, 3, 50, 150, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 5, 100, 150, 55, 55, 3, 7, 10, 7, 10, 35, 35, 0, 7, 7, 7, 0},
		    {1, 3, 3, 5, 20, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 5, 100, 300, 60, 60, 3, 7, 10, 7, 10, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 150, 170, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 3, 150, 250, 65, 65, 3, 7, 10, 7, 10, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 5, 150, 350, 65, 65, 3, 7, 10, 7, 10, 35, 35, 45, 7, 7, 7, 0},
		    {1, 3, 5, 5, 30, 70, 80, 3, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5},
		    {0, 3, 5, 50, 100, 60, 80, 3, 7, 10, 7, 10, 40, 50, 45, 7, 7, 7, 5},
		    {1, 3, 5, 20, 50, 70, 80, 4, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5},
		    {1, 3, 5, 40, 100, 60, 80, 2, 7, 10, 7, 10, 40, 50, 45, 7, 7, 7, 5},
		    {0, 3, 5, 50, 100, 70, 80, 1, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5},
		    {0, 3, 5, 50, 100, 55, 80, 3, 7, 10, 7, 10, 40, 50, 45, 7, 7, 7, 5},
		    {3, 3, 5, 10, 30, 50, 60, 4, 7, 10, 7, 10, 40, 50, 45, 7, 7, 7, 5},
		    {0, 3, 5, 50, 100, 65, 65, 2, 7, 10, 7, 10, 35, 35, 45, 7, 7, 7, 0},
		    {0, 3, 5, 50, 100, 70, 80, 3, 7, 10, 7, 10, 45, 50, 45, 7, 7, 7, 5}},
		    {	{0, 0, 3, 50, 150, 70, 80, 5, 7, 5, 7, 5, 45, 50, 45, 7, 7, 7, 5},
		    {15, 0, 3, 250, 255, 15, 50, 1, 7, 5, 7, 5, 20, 50, 45, 0, 0, 0, 0},
		    {1, 3, 3, 50, 80, 65, 65, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 5},
		    {0, 3, 3, 100, 150, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 0},
		    {1, 0, 3, 100, 200, 55, 55, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 0},
		    {0, 3, 3, 100, 120, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 0},
		    {1, 0, 3, 250, 300, 60, 60, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 0},
		    {1, 3, 3, 100, 300, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 0},
		    {1, 3, 3, 100, 300, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 0},
		    {1, 0, 3, 150, 300, 65, 65, 3, 7, 5, 7, 5, 35, 35, 45, 7, 7, 7, 0},
		    {4, 0, 3, 5, 30, 70, 80, 3, 7, 5, 7, 5, 45, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 50, 100, 60, 80, 3, 7, 5, 7, 5, 40, 50, 45, 7, 7, 7, 5},
		    {3, 0, 3, 20, 60, 70, 80, 4, 7, 5, 7, 5, 45, 50, 45, 7, 7, 7, 5},
		    {3, 0, 3, 40, 70, 60, 80, 2, 7, 5, 7, 5, 40, 50, 45, 7, 7, 7, 5},
		    {2, 0, 3, 50, 200, 70, 80, 1, 7, 5, 7, 5, 45, 50, 45, 7, 7, 7, 5},
		    {0, 0, 3, 30, 60, 55, 80, 3, 7, 5, 7, 5, 40, 50, 45, 7, 7, 7, 5},
		    {1, 0, 3, 10, 70, 50, 60, 3, 7, 5, 7, 5, 40, 50, 45, 7, 7, 7, 5},
		    {1, 0, 3, 20, 60, 65, 65, 2, 7, 5, 7, 5, 35, 35, 45, 7, 7, 7, 0},
		    {0, 0, 3, 50, 100, 70, 80, 3, 7, 5, 7, 5, 45, 50, 45, 7, 7, 7, 5}}};
	/**
	 * Stage in play, 0 to 13. The result screen uses the same index for best scores and preference
	 * keys.
	 */
	private int obj_matrix_select = 0;
	/**
	 * Pickups per obj_max01 row in the current round. Only arrows are counted; the result screen
	 * lists each nonzero entry.
	 */
	int obj_arrow_save01[] = new int[obj_max01[obj_matrix_select].length];
	/**
	 * obj_sum01 is one past the highest slot filled since the last reset and bounds every scan of
	 * arrow_matrix01. Only init_game and onKeyDown set it back to 0.
	 */
	int obj_sum_box_save01 = 0, obj_sum01 = 0;
	private int obj_unit_temp01 = 0, random_function = 0;
	private int obj_arrow_box_set01[] = new int[obj_max01[obj_matrix_select].length];
	/**
	 * For each obj_max01 row, the 70 ms tick at which it next tries to spawn.
	 */
	private int obj_count01[] = new int[obj_max01.length];
	private int sp_count01 = 0, sp_alcoholic_flag = 0, sp_box_flag = 0, sp_ice_flag = 0, sp_star_flag = 0;
	private Drawable black_color_pic01, black_color_pic02, white_color_pic01, orange_color_pic01, yellow_color_pic01, ice_color_pic01;
    private Drawable forbid_pic01;
    private Drawable music_pic01, sound_pic01, enter_pic_temp01;
    private Drawable [] status_pic01 = new Drawable[6];
    private Drawable ready_go_pic01, time_up_pic01, new_record_pic01, game_over_pic01, game_lose_pic01, ship_fail_pic01;
    private Drawable game_win_pic01;
	private int window_exit_flag=0, window_exit_y_count=6, window_enter_flag=0, window_enter_y_count=6;
	private int fade_out_count=1, fade_max=255, fade_in_count=fade_in_count_default;
	private int fan_shaped_out_count=0, fan_shaped_in_count=1, fan_shaped_point[][]={{400, 0}, {600, 0}, {800, 0}, {800, 120}, {800, 240}, {800, 360}, {800, 480}, {600, 480}, {400, 480}, {200, 480}, {0, 480}, {0, 360}, {0, 240}, {0, 120}, {0, 0}, {200, 0}, {400, 0}};
	private int scale_out_count=0, scale_in_count=1;
	/**
	 * color_out_alpha is the alpha draw_game uses for every full-screen effect tint.
	 */
	private int color_in_count=1, color_in_alpha=220, color_out_count=1, color_out_alpha=90;
	/**
	 * start_menu_flag begins at 1, so the first frame shows the start menu and starts the music.
	 * start_item_select01 holds the last hit, or 255 for none.
	 */
	private int start_menu_flag=1, start_item_sub=0, start_item_count=0, start_item_time_record=0, start_first_flag=1, start_item_select01=255;
	private int start_fade_in_count=fade_in_count_default;
	private Drawable []start_item_pic01=new Drawable[6];
	/**
	 * Start-menu cells as x, y, width and height on the design canvas. touch_menu maps the hit
	 * index to a screen: 0 story, 1 chapters, 2 sound settings, 3 drawing board, 4 title list, 5
	 * exit.
	 */
	private int start_item01[][]={	{310, 390, 80, 80}, 
									{390, 390, 80, 80},
									{470, 390, 80, 80},
									{550, 390, 80, 80},
									{630, 390, 80, 80},
									{710, 390, 80, 80}};
	/**
	 * Result-screen grid: icons four to a row from (90, 50), 135 apart across and 65 apart down.
	 */
	private int marker_obj_x=90, marker_obj_y=50, marker_x_rate=135, marker_y_rate=65; 
	private int marker_first_flag=1;
	private int marker_pic_sub=0, marker_pic_count=0, marker_time_record=0, marker_menu_flag=0, marker_load_flag=1, marker_item_sub=0;
	/**
	 * game_final_flag is 0 while playing, 1 when the time ran out and 2 when life ran out. It
	 * drives the end wait in draw_game and the headline in draw_marker.
	 */
	private int marker_item_count=0, marker_item_time_record=0, marker_item_select01=255, score_highest=0, game_final_flag=0;
	private int marker_item_move=0, new_record_flag=0, nr_count=0, nr_pic_x=4, nr_pic_y=4;
	private int game_win_flag=0, gw_count=0, gw_pic_x=4, gw_pic_y=4;
	private Drawable []marker_item_pic01=new Drawable[1];
	/**
	 * The single result-screen button, which leads back to chapter select.
	 */
	private int marker_item01[][]={{485, 305, 80, 80}};
	private int marker_item_ctrl=0;
	/**
	 * Target score of each numbered stage 0 to 11. It is read only when game_mode is 1.
	 */
	private int arrows_total=0, condition01[]={100, 100, 100, 100, 100, 100, 100, 100, 500, 100, 150, 200};
	/**
	 * Layout of the object page of the talk screen: four to a row, 150 apart across and 70 apart
	 * down, starting at (90, 50).
	 */
	private int talk_obj_x=90, talk_obj_y=50, talk_x_rate=150, talk_y_rate=70;
	private int talk_first_flag=1;
	private int talk_pic_sub=0, talk_pic_count=0, talk_time_record=0, talk_menu_flag=0, talk_load_flag=1;
	private int talk_item_sub=0, talk_item_count=0, talk_item_time_record=0, talk_item_select01=255;
	private int talk_fade_in_count=fade_in_count_default;
	private Drawable []talk_item_pic01=new Drawable[2];
	/**
	 * Talk-screen cells: 0 is forward and 1 is back.
	 */
	private int talk_item01[][]={	{600, 380, 80, 80}, 
									{700, 380, 80, 80}};
	/**
	 * story_page01 indexes story_str. story_first_flag resets it to 0 on each visit.
	 */
	private int story_first_flag=1, story_page01=0, si_pic_select01=0, story_menu_flag=0, story_item_sub=0, story_load_flag=1;
	private int story_item_count=0, story_item_time_record=0, story_item_select01=255;
	private int story_fade_in_count=fade_in_count_default;
	private Drawable []story_item_pic01=new Drawable[1];
	/**
	 * The story screen's only cell, which turns to the next page.
	 */
	private int story_item01[][]={	{660, 390, 80, 80}};
	private int music_fade_in_count=fade_in_count_default, music_item_count=0, music_item_time_record=0, music_menu_flag=0, music_load_flag=1, music_first_flag=1, music_item_select01=255;
	/**
	 * music_enable and sound_enable are 1 for on and 0 for off, toggled with 1 minus the value.
	 * Neither is stored, so each launch starts with both on.
	 */
	private int music_enable=1;
	int sound_enable=1;
	private int music_zoom=0, sound_zoom=0, icon_move_count=1, icon_move_time_record=0;
	/**
	 * Base positions of the two speaker icons. draw_music subtracts 280 and 200 or 122, which
	 * places the music icon at (230, 110) and the sound icon at (330, 110).
	 */
	private int music_addr_x=510, music_addr_y=310, sound_addr_x=610, sound_addr_y=232, music_move_x=10, music_move_y=2, sound_move_x=20, sound_move_y=20;
	private int sound_pic_degree=0;
	private Drawable []music_item_pic01=new Drawable[1];
	/**
	 * Sound-settings cells: 0 toggles music, 1 toggles sound effects, 2 goes back. Columns 4 and 5
	 * are the label offset inside the cell.
	 */
	private int music_item01[][]={	{400, 390, 80, 80, 37, 63}, 
									{500, 390, 80, 80, 37, 63},
									{600, 390, 80, 80, 37, 63}};
	private int game_exit_fade_in_count=fade_in_count_default, game_exit_flag=0, game_exit_load_flag=1, game_exit_first_flag=1, game_exit_item_select01=255;
	private Drawable []game_exit_item_pic01=new Drawable[1];
	/**
	 * Exit-confirmation cells: 0 finishes the activity and 1 returns to the start menu.
	 */
	private int game_exit_item01[][]={	{600, 210, 80, 80, 37, 63},
										{600, 310, 80, 80, 37, 63}};
	/**
	 * While this is 0, draw_game runs init_game on its next frame. Talk forward, the result button
	 * and onKeyDown clear it, so each round starts from a fresh state.
	 */
	private int init_parameter_flag=0;
	/**
	 * game_mode 1 is numbered stages with a 60-second clock and a target score. Mode 2 has no
	 * clock and ends only when life runs out. Mode 3 is a 60-second round without a target.
	 */
	int game_mode=1, background_select=0;
	private int chapter_menu_flag=0, chapter_item_count=0, chapter_item_time_record=0, chapter_first_flag=1;
	private int chapter_load_flag=1, chapter_item_select01=255, chapter_item_move=0;
	/**
	 * Chapter tile pictures: [0] open, [1] locked, [2] the mode switch.
	 */
	private Drawable [][]chapter_item_pic01=new Drawable[3][1];
	/**
	 * Twelve stage tiles, index 0 to 11, followed by the mode switch at index 12.
	 */
	private int chapter_item01[][]={	{10, 350, 80, 80}, 
										{110, 310, 80, 80},
										{210, 280, 80, 80},
										{310, 260, 80, 80},
										{410, 300, 80, 80},
										{500, 340, 80, 80},
										{600, 310, 80, 80},
										{700, 290, 80, 80},
										{710, 190, 80, 80},
										{600, 160, 80, 80},
										{490, 130, 80, 80},
										{380, 120, 80, 80},
										{270, 110, 80, 80}};
	private int recommend_first_flag=1, recommend_load_flag=1, recommend_table_select=0, recommend_item_touch_flag=0;
	private int recommend_menu_flag=0, recommend_item_select01=255;
	/**
	 * recommend_light_item[1] is the index of the entry shown, into both recommend_game_name and
	 * software_url.
	 */
	private int recommend_fade_in_count=fade_in_count_default, recommend_light_item[] = new int [2];
	private Drawable [] recommend_item_pic01=new Drawable[13];
	/**
	 * Title-list cells: 0 to 8 are categories, 9 is a plain label, 10 is previous, 11 is next and
	 * 12 is back. Columns 4 and 5 are the label offset.
	 */
	private int recommend_item01[][]={	{0, 0, 160, 60, 15, 41}, //幼教類類
										{0, 60, 160, 60, 15, 41},
										{0, 120, 160, 60, 15, 41},
										{0, 180, 160, 60, 15, 41},
										{0, 240, 160, 60, 15, 41},
										{0, 300, 160, 60, 15, 41},
										{0, 360, 160, 60, 15, 41},
										{0, 420, 160, 60, 15, 41},
										{160, 0, 160, 60, 15, 41}, //其他類
										{160, 420, 200, 60, 15, 41},
										{360, 420, 160, 60, 15, 41},
										{520, 420, 160, 60, 15, 41},
										{680, 420, 120, 60, 15, 41}};
	/**
	 * Labels drawn on the recommend_item01 cells, in the same order.
	 */
	private String [] recommend_item_str={ "幼 教 類",
										   "注 音 類",
										   "英 文 類",
										   "數 學 類",
										   "日 文 類",
										   "遊 戲 類",
										   "基 測 類",
										   "練 習 簿",
										   "其 他 類",
										   "感 謝 支 持", //說明文字
										   "上 一 個",
										   "下 一 個",
										   "退  出"};
	/**
	 * Entry names grouped by category in the order recommend_table01 marks. The same index selects
	 * the link in software_url, so the two arrays must stay in step entry by entry.
	 */
	private String [] recommend_game_name={ "動  物  小  學  堂",
											"水  果  小  學  堂",
											"123 數 字 小 學 堂",
											"123 數 數 小 學 堂",
											"時  鐘  小  學  堂",
											"顏  色  小  學  堂",
											"形  狀  小  學  堂",
											"注音符號小學堂",
											"注音學堂《發音篇》",
											"注音學堂《遊樂篇》",
											"ABC英文字母小學堂 - 基礎篇",
											"ABC英文字母小學堂 - 遊樂篇",
											"ABC英文字母小學堂-書寫體篇",
											"KK 音標小學堂",
											"KK 音標小學堂《發音篇》",
											"KK 音標小學堂《範例篇》",
											"英文數字小學堂",
											"英文序數小學堂",
											"九九乘法小學堂",
											"加  法  小  學  堂",
											"減  法  小  學  堂",
											"乘  法  小  學  堂",
											"除  法  小  學  堂",
											"四則運算小學堂",
											"分數小學堂《基礎篇》",
											"分數小學堂《進階篇》",
											"分數加法小學堂",
											"分數減法小學堂",
											"分數乘法小學堂",
											"分數除法小學堂",
											"五十音小學堂《平假名篇》",
											"五十音小學堂《片假名篇》",
											"黃色小鴨遊台灣",
											"黃色小鴨火山危機",
										    "三國志《草船借箭》",
										    "聖誕拼圖遊樂園",
										    "動物拼圖遊樂園",
										    "水果拼圖遊樂園",
										    "ABC 英文字母順序排列比賽",
										    "101國中基測國文科",
										    "101國中基測英語科",
										    "101國中基測數學科",
										    "101國中基測社會科",
										    "101國中基測自然科",
										    "注音符號練習簿",
										    "ABC英文字母練習簿",
										    "日文五十音練習簿",
										    "123數字練習簿",
										    "一二三中文數字練習簿",
										    "壹貳參中文大寫數字練習簿",
										    "兩岸用語小學堂《3C篇》",
										    "兩岸用語小學堂《飲食篇》",
										    "兩岸用語小學堂《購物篇》"
										   };
    /**
     * Link opened with an ACTION_VIEW intent for the shown entry. Its index matches
     * recommend_game_name.
     */
    private String [] software_url={"https://play.google.com/store/apps/details?id=com.free.animal.school.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.fruit.school.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.number2word.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.count123.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.clock.time.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.color.identify.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.shape.identify.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.mps.word.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.mps.pronounce.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.mps.game.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.abc.word.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.abc.arrange.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.abc.script.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.kk.phonetic.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.kk.pronounce.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.kk.example.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.en2number.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.en2ordinal.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.mul99tab.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.add123.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.sub123.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.mul123.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.div123.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.four.arithmetic.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.fraction.base.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.fraction.advanced.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.fraction.add.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.fraction.sub.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.fraction.mul.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.fraction.div.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.jp.hiragana.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.jp.katakana.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.duck2taiwan.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.duck2collect.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.arrow2ship.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.xmas.jigsaw.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.animal.jigsaw.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.fruit.jigsaw.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.abc.jigsaw.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.test2chinese101.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.test2english101.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.test2math101.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.test2society101.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.test2nature101.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.ex.mpsbook.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.ex.enbook.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.ex.jpbook.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.ex.numberbook.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.ex.cht123book.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.ex.big123book.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.diff.strait3c.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.diff.straitfood.cht.v1",
    								"https://play.google.com/store/apps/details?id=com.free.diff.straitshopping.cht.v1"};
	/**
	 * The pen starts white at size 3. A clear value of 1 asks the next frame to wipe the board,
	 * and an eraser value of 1 makes strokes black and 30 wide.
	 */
	private int drawboard_pen_color=Color.WHITE, drawboard_pen_size=3, drawboard_blackboard_clear=0, drawboard_blackboard_eraser=0;
	/**
	 * [0] is the colour cell to frame and [1] is the pen-size cell to frame.
	 */
	private int drawboard_item_light[] = new int [4];
	private int drawboard_first_flag=1, drawboard_menu_flag=0, drawboard_load_flag=1, drawboard_item_select01=255;
	private int drawboard_fade_in_count=fade_in_count_default;
	private Drawable []drawboard_item_pic01=new Drawable[17];
	/**
	 * Toolbar cells: 0 to 9 are colours along the bottom, then 10 eraser, 11 clear and 12 back.
	 * Along the top are 13 pen, then 14, 15 and 16 for thick, medium and thin. Ink lands only
	 * between y 60 and 420, clear of both rows.
	 */
	private int drawboard_item01[][]={	{0, 420, 50, 60, 13, 45},
										{50, 420, 50, 60, 13, 45},
										{100, 420, 50, 60, 13, 45},
										{150, 420, 50, 60, 13, 45},
										{200, 420, 50, 60, 13, 45},
										{250, 420, 50, 60, 13, 45},
										{300, 420, 50, 60, 13, 45},
										{350, 420, 50, 60, 13, 45},
										{400, 420, 50, 60, 13, 45},
										{450, 420, 50, 60, 13, 45},
										
										{500, 420, 100, 60, 10, 45},
										{600, 420, 100, 60, 10, 45},
										{700, 420, 100, 60, 10, 45},									
										{0, 0, 100, 60, 10, 45},
										{100, 0, 50, 60, 5, 45},
										{150, 0, 50, 60, 5, 45},
										{200, 0, 50, 60, 5, 45}
	};
	/**
	 * Labels in toolbar order. The colour cells all carry a dot that draw_drawboard redraws in
	 * each cell's own colour.
	 */
	private String []drawboard_item_str={	"●",
											"●",
											"●",
											"●",
											"●",
											"●",
											"●",
											"●",
											"●",
											"●",
											
											"橡皮",
											"清除",
											"離開",
											"色筆",
											"粗",
											"中",
											"細"
	};
	/**
	 * The ten pen colours, indexed by colour cell 0 to 9.
	 */
	private int drawboard_color[] = new int []{Color.RED,
											   0xFFFF6100,
											   Color.YELLOW,
											   Color.GREEN,
											   Color.BLUE,
											   Color.BLACK,
											   0xFF8E8E8E,
											   0xFFA020F0,
											   0xFFA0522D,
											   0xFFFFC0CB
	};
	/**
	 * Persistent picture that strokes are drawn onto, created on the first drawing-board frame at
	 * design size. Stroke coordinates are therefore canvas coordinates, and the picture is wiped
	 * on each visit.
	 */
	private Bitmap drawboard_bitmap01;
	private Canvas drawboard_canvas01;
	/**
	 * First index of each recommend category in recommend_game_name, and the end of the last.
	 */
	private int recommend_table01[] = {0, 7, 10, 18, 30, 32, 39, 44, 50, 53};
	/**
	 * Story pages in order. A tap past the last page returns to the start menu.
	 */
	private String []story_str={	"火山爆發了,天上飛滿了東西",
									"小鴨要把飛來的箭一一收好",
									"碰到炸彈會受傷,吃肉可以補血"};
	/**
	 * mode_str and talk_str are indexed by game_mode minus 1.
	 */
	private String []mode_str={"闖關", "挑戰", "計時"};
	private String []talk_str={"目標分數 ", "生命用完前盡量收集", "六十秒內盡量收集"};
	private String []music_str={"音樂", "音效", "離開"};
	private String []game_exit_str={"是", "否", "離開遊戲?"};
	/**
	 * HUD labels: [0] precedes the score, [1] the time and [2] the best score.
	 */
	private String []hud_str={"分數 ", "時間 ", "最高 "};
	/**
	 * A single Paint shared by every drawing helper. draw_text changes its colour and size,
	 * fade_in its alpha, and draw_drawboard its style and stroke width, so any new drawing code
	 * must set whatever it relies on.
	 */
	private Paint paint01 = new Paint();
	/**
	 * Preferences editor handed in through MyView's constructor. draw_marker writes through it and
	 * commits.
	 */
	private SharedPreferences.Editor editor01;
	/**
	 * 100 ms tick at which ready-go started, and again at which the round ended. Both waits last
	 * 20 ticks, two seconds.
	 */
	private int readygo_time_record=0;
	private MediaPlayer music_mp01 = null;
	/**
	 * Set by onPause to 1 if music was playing, so onResume resumes only music that was actually
	 * playing.
	 */
	private int music_pause_flag=0;
	/**
	 * Sound effects pool. The int fields that follow hold the ids its load calls return, which
	 * play_sound takes.
	 */
	SoundPool sound_pool01 = null;
	private int arrow_sound01 = 0, arrow_sound02= 0, as_identify01 = 0, fire_sound01 = 0, bomb_sound01 = 0, bomb_sound02 = 0, alcoholic_sound01 = 0, clock_sound01=0, bag_sound01 = 0, ice_sound01 = 0, box_sound01= 0, meat_sound01=0, star_sound01 = 0, appear_sound01=0;
	private int multi_arrow01=0, multi_arrow02=0;
	private int readygo_sound01=0, readygo_sound02=0, timeup_sound01=0;
	int touch_sound01=0, touch_sound02=0;
	private int move_sound01=0, gong_sound01=0, warn_sound01=0, warn_sound02=0, time_warn_flag=0, hp_warn_flag=0;
	/**
	 * Best score per stage index 0 to 13, loaded in onCreate and raised in draw_marker.
	 */
	private int score_obtain_max01[] = new int[14];
	/**
	 * Highest open numbered stage. Tiles above it are drawn locked and refuse taps, and
	 * draw_marker raises it by one per win up to 11.
	 */
	private int chapter_limit=11;
	/**
	 * Seconds left in the round. timerTask02 lowers it once a second while time_state is 1 and
	 * stops at 0.
	 */
	private int score_count01 = 0, score_length01 = 0, time_count01=60;
	/**
	 * 1 while the round clock runs. It is held at 0 during ready-go, under the clock effect, after
	 * the end, and throughout game_mode 2.
	 */
	int time_state=1;
	/**
	 * Counters that grow from launch: seconds, 70 ms steps and 100 ms steps. Code measures spans
	 * as the difference from a stored start value, so the counters themselves are never reset.
	 */
	private int time_alarm=0, time_vary_sec=0, time_vary_70ms=0, time_vary_100ms=0;
	/**
	 * Life from 0 to hp_length01 (100). A bomb costs 20 and meat gives back 20.
	 */
	private int hp_count01 = 100, hp_length01 = 100, hp_state=1, hp_alarm=0;
	/**
	 * Left and top of the life bar; hp_x2 is its right edge, 400 pixels further on.
	 */
	int hp_x1=200, hp_y1=450;
	private int hp_x2=600, hp_y2=450, hp_y3=460, hp_y4=460;
	////線程旗標參數////
	Timer timer01=new Timer(true), timer02=new Timer(true), timer03=new Timer(true), timer04=new Timer(true);
	/**
	 * Moves every live object once per beat of its speed level. timer01 runs it every 15 ms on its
	 * own thread. While ice_state is 1, neither the beats nor the objects advance. An object flies
	 * straight for its column-20 count of moves, turns by column 19 per beat until it reaches the
	 * column-21 heading, and then keeps flying on 1000 more moves.
	 */
	public class timerTask01 extends TimerTask
	{
		public void run()
		{
			//////速度等級節拍旗標//////
			if(ice_state != 1)
			{
				for(t1 = 1; t1 < speed_count.length; t1++)
				{
					// Example for level 2: a count of 0 gives flag 0 and count 1, then flag 0 and
					// count 2, then flag 1 and count 0. The object moves on one tick in three.
					if(speed_count[t1] >= t1)
					{
						speed_flag[t1] = 1;
						speed_count[t1] = 0;
					}
					else
					{
						speed_flag[t1] = 0;
						speed_count[t1]++;
					}
				}
			//////依角度移動物件//////
			t = 0;
			while(t<obj_sum01)
			{
				if(arrow_matrix01[t][0] == 1)
				{
					// The beat comes from the speed level of the obj_max01 row that spawned this
					// object.
					if(speed_flag[obj_max01[arrow_matrix01[t][2]][obj_speed]] == 1)
					{
						// Headings from 0 to 180 fly right; headings above 180 use the mirrored
						// branch below and fly left.
						if(arrow_matrix01[t][18]<=180)
						{
							// With no moves left, the object turns in place one step per beat
							// without moving, until it reaches the final heading.
							if(arrow_matrix01[t][20] == 0)
							{
								// Example, trace row 0: heading 60, turn 15, 30 moves, final 120.
								// After 30 moves up and to the right it turns 75, 90, 105, 120,
								// then flies down and to the right.
								if(arrow_matrix01[t][18]<arrow_matrix01[t][21])
									arrow_matrix01[t][18] += arrow_matrix01[t][19];
								
								if(arrow_matrix01[t][18]>=arrow_matrix01[t][21])
								{
									arrow_matrix01[t][20] = 1000;
									arrow_matrix01[t][18] = arrow_matrix01[t][21];
									// A final heading of 180 zeroes the x step, so the object
									// falls straight down.
									if(arrow_matrix01[t][18] == 180)
										arrow_matrix01[t][12] = 0;
								}
							}
							
							if(arrow_matrix01[t][20] > 0)
							{
								// Below 90 the object climbs (y shrinks) at its plain x step.
								// Otherwise it descends and moves sideways at 1.5 times the step,
								// using integer division: a step of 10 becomes 15 and a step of 5
								// becomes 7.
								if(arrow_matrix01[t][18] < 90)
								{
									arrow_matrix01[t][10] += arrow_matrix01[t][12];
									arrow_matrix01[t][11] -= arrow_matrix01[t][13];
								}
								else
								{
									arrow_matrix01[t][10] += 3*arrow_matrix01[t][12]/2;
									arrow_matrix01[t][11] += arrow_matrix01[t][13];
								}
								arrow_matrix01[t][20]--;
							}
						}
						else
						{
							// Mirror of the branch above: the heading decreases toward the final
							// heading.
							if(arrow_matrix01[t][20] == 0)
							{
								if(arrow_matrix01[t][18]>arrow_matrix01[t][21])
									arrow_matrix01[t][18] -= arrow_matrix01[t][19];
								
								if(arrow_matrix01[t][18]<=arrow_matrix01[t][21])
								{
									arrow_matrix01[t][20] = 1000;
									arrow_matrix01[t][18] = arrow_matrix01[t][21];
									if(arrow_matrix01[t][18] == 180)
										arrow_matrix01[t][12] = 0;
								}
							}
							
							if(arrow_matrix01[t][20] > 0)
							{
								// Above 270 the object climbs leftward. From 180 to 270 it
								// descends at 1.5 times the x step.
								if(arrow_matrix01[t][18] > 270)
								{
									arrow_matrix01[t][10] -= arrow_matrix01[t][12];
									arrow_matrix01[t][11] -= arrow_matrix01[t][13];
								}
								else
								{
									arrow_matrix01[t][10] -= 3*arrow_matrix01[t][12]/2;
									arrow_matrix01[t][11] += arrow_matrix01[t][13];
								}
								arrow_matrix01[t][20]--;
							}
						}
					}
				}
				t++;
			}
		  }
		
	  }
	}
	/**
	 * Runs once a second. It counts the round down while time_state is 1, stopping at 0, and
	 * advances time_vary_sec, which the five-second effects measure against.
	 */
	public class timerTask02 extends TimerTask
	{
		public void run()
		{
			if(time_state == 1)
			{
				if(time_count01 >= 1)
					time_count01--;
			}
			time_vary_sec++;
		}
	}
	/**
	 * Advances the 100 ms counter used for the ready-go wait, the end wait and the bomb flash.
	 */
	public class timerTask03 extends TimerTask
	{
		public void run()
		{
			time_vary_100ms++;
		}
	}
	/**
	 * Advances the 70 ms counter used for spawn times and the dizzy sway.
	 */
	public class timerTask04 extends TimerTask
	{
		public void run()
		{
			time_vary_70ms++;
		}
	}
	/**
	 * Returns a value from min to max inclusive: the absolute value of a random int, modulo the
	 * range width, plus min. Example getRandom(150, 350): width 201, remainder 0 to 200, result
	 * 150 to 350. When min is one more than max the width is 0, and the modulo throws
	 * ArithmeticException.
	 */
	final int getRandom(int min, int max)
	{
		random_function = Math.abs(new Random().nextInt())%(max+1-min)+min;
		
		if(random_function == (max+1))
			random_function--;
		
		return random_function;
	}
	/**
	 * Replaces the current track with the raw resource music_id and loops it. With music disabled
	 * the current player is left as it is. music_mp01 must be non-null on entry; onCreate gives it
	 * an empty MediaPlayer so the first call has one to release.
	 */
	private void play_music(int music_id)
	{
		try
		{
			if(music_enable == 1)
			{
				music_mp01.reset();
				music_mp01.release();
				music_mp01 = MediaPlayer.create(this, music_id);
				// Looping keeps the track going across screens. Each call restarts the track from
				// its beginning, which happens on every start-menu visit and whenever music is
				// switched back on.
				music_mp01.setLooping(true);
				music_mp01.start();
			}
		}
		catch (IllegalStateException e)
		{
				e.printStackTrace();
		}
	}

	/**
	 * Plays a loaded SoundPool sound when sound_enable is 1.
	 */
	void play_sound(int sound_id)
	{
		// The arguments ask for full volume on both channels, priority 0, no repeat and normal
		// rate.
		if(sound_enable == 1)
			sound_pool01.play(sound_id, 1, 1, 0, 0, 1);
	}
	/**
	 * The game view. Draws the 800x480 design canvas scaled by common_ratio at
	 * screen_left/screen_top, redraws continuously, maps touches back to canvas coordinates and
	 * hands them to the screen whose menu flag is set. Play is the screen with no flag set.
	 */
	public class MyView extends View
	{
		public MyView(Context context, SharedPreferences.Editor editor)
		{
			super(context);
			// The editor is stored in the activity field so that draw_marker can save scores from
			// inside the view.
			editor01 = editor;
		}

		private Drawable pic(int id)
		{
			return getResources().getDrawable(id);
		}

		/**
		 * Bounds are set right before each draw, so one Drawable can be drawn at several places in
		 * the same frame, as draw_items does.
		 */
		private void draw_pic(Canvas canvas, Drawable d, int x, int y, int w, int h)
		{
			d.setBounds(x, y, x+w, y+h);
			d.draw(canvas);
		}

		private void draw_text(Canvas canvas, String s, int x, int y, int size, int color)
		{
			// The text position is the baseline of the text, so labels sit above the y they are
			// given.
			paint01.setColor(color);
			paint01.setTextSize(size);
			canvas.drawText(s, x, y, paint01);
		}

		/**
		 * Draws each cell of item with the picture d and, where str is given, its label at the
		 * offsets in columns 4 and 5.
		 */
		private void draw_items(Canvas canvas, int item[][], Drawable d, String str[], int size)
		{
			for(k=0; k<item.length; k++)
			{
				draw_pic(canvas, d, item[k][0], item[k][1], item[k][2], item[k][3]);
				if(str != null)
					draw_text(canvas, str[k], item[k][0]+item[k][4], item[k][1]+item[k][5], size, Color.WHITE);
			}
		}

		/**
		 * Index of the cell of item under (x, y), or 255 for none.
		 */
		private int item_hit(int item[][], int x, int y)
		{
			for(m=0; m<item.length; m++)
			{
				// Ranges are half-open. Start cell 0 at x 310, width 80, covers 310 to 389, so a
				// tap at 390 hits cell 1.
				if(x >= item[m][0] && x < item[m][0]+item[m][2] && y >= item[m][1] && y < item[m][1]+item[m][3])
					return m;
			}
			return 255;
		}

		/**
		 * Darkens the screen less on each frame until fade_max is passed.
		 */
		private int fade_in(Canvas canvas, int count)
		{
			if(count < fade_max)
			{
				paint01.setColor(Color.BLACK);
				// The alpha is fade_max minus count: over five frames it runs 254, 203, 152, 101,
				// 50. Then count reaches 256 and nothing more is drawn.
				paint01.setAlpha(fade_max-count);
				canvas.drawRect(0, 0, fix_screen_width, fix_screen_height, paint01);
				// Alpha is restored to full because every other helper shares paint01.
				paint01.setAlpha(fade_max);
				count += 51;
			}
			return count;
		}

		/**
		 * Picture of an obj_max01 row: rows 2 to 9 are the items fire, bomb, alcoholic, clock,
		 * bag, ice, box and meat, row 17 the star, row 1 the small arrow and the rest arrows.
		 */
		private int kind_pic(int row)
		{
			if(row >= 2 && row <= 9)
				return row;
			if(row == 17)
				return 10;
			// Example: row 12 is an arrow and gets picture 0; row 1 gets picture 1; row 17 gets
			// picture 10.
			return row == 1 ? 1 : 0;
		}

		private void open_start_menu()
		{
			start_menu_flag = 1;
			start_first_flag = 1;
			// Callers clear their own flag first. Otherwise, once the start menu is left, that
			// screen would return, since onDraw shows the first set flag.
			start_fade_in_count = fade_in_count_default;
		}

		@Override
		protected void onDraw(Canvas canvas)
		{
			// Black fills the bars outside the canvas. translate then scale places design point
			// (x, y) at (screen_left + x·ratio, screen_top + y·ratio), and the clip keeps every
			// screen off the bars.
			canvas.drawColor(Color.BLACK);
			canvas.save();
			canvas.translate(screen_left, screen_top);
			canvas.scale((float) common_ratio, (float) common_ratio);
			canvas.clipRect(0, 0, fix_screen_width, fix_screen_height);
			// The order decides which screen wins when several flags are set. touch_menu checks
			// the flags in the same order, and play runs when none is set.
			if(start_menu_flag == 1)
				draw_start(canvas);
			else if(game_exit_flag == 1)
				draw_game_exit(canvas);
			else if(story_menu_flag == 1)
				draw_story(canvas);
			else if(chapter_menu_flag == 1)
				draw_chapter(canvas);
			else if(talk_menu_flag == 1)
				draw_talk(canvas);
			else if(marker_menu_flag == 1)
				draw_marker(canvas);
			else if(music_menu_flag == 1)
				draw_music(canvas);
			else if(drawboard_menu_flag == 1)
				draw_drawboard(canvas);
			else if(recommend_menu_flag == 1)
				draw_recommend(canvas);
			else
				draw_game(canvas);
			canvas.restore();
			// Asking for another frame at once keeps every screen animating without a loop of its
			// own, so counter changes made by the timer threads show on the next frame.
			invalidate();
		}

		@Override
		public boolean onTouchEvent(MotionEvent event)
		{
			// Position columns are refreshed for the first pointerCount pointers. Column 0 is 0
			// when the last finger lifts and 1 otherwise.
			getAction_value = event.getActionMasked();
			pointerCount = Math.min(event.getPointerCount(), pointer_max);
			for(n=0; n<pointerCount; n++)
			{
				touchxy[n][0] = (getAction_value == MotionEvent.ACTION_UP) ? 0 : 1;
				// This inverts onDraw's transform. On a 1920x1080 display (ratio 2.25, screen_left
				// 60), a touch at x 960 becomes (960 − 60) / 2.25 = 400, the canvas centre.
				touchxy[n][1] = (int) ((event.getX(n)-screen_left)/common_ratio);
				touchxy[n][2] = (int) ((event.getY(n)-screen_top)/common_ratio);
			}
			x_cursor_temp = touchxy[0][1];
			y_cursor_temp = touchxy[0][2];
			// Menus act on the lift of the first pointer only, so each tap fires once. The drawing
			// board receives every event for its strokes, and play reacts to each finger going
			// down.
			if(start_menu_flag == 1 || game_exit_flag == 1 || story_menu_flag == 1 || chapter_menu_flag == 1 || talk_menu_flag == 1 || marker_menu_flag == 1 || music_menu_flag == 1 || recommend_menu_flag == 1)
			{
				if(getAction_value == MotionEvent.ACTION_UP)
					touch_menu(x_cursor_temp, y_cursor_temp);
			}
			else if(drawboard_menu_flag == 1)
				touch_drawboard();
			else if(getAction_value == MotionEvent.ACTION_DOWN || getAction_value == MotionEvent.ACTION_POINTER_DOWN)
			{
				// The index of the pointer that went down. Only its position is tested, so a
				// second finger can collect while the first is still held.
				n = event.getActionIndex();
				// Pickups wait until ready-go is over and stop once the round has ended.
				if(n < pointerCount && action_first_flag == 0 && game_final_flag == 0)
				{
					for(t=0; t<obj_sum01; t++)
					{
						// The hit box is the object's position and size columns. Every live object
						// under the finger is collected, not only the topmost.
						if(arrow_matrix01[t][0] == 1 && touchxy[n][1] >= arrow_matrix01[t][10] && touchxy[n][1] < arrow_matrix01[t][10]+arrow_matrix01[t][14] && touchxy[n][2] >= arrow_matrix01[t][11] && touchxy[n][2] < arrow_matrix01[t][11]+arrow_matrix01[t][15])
							collect(t);
					}
				}
			}
			return true;
		}

		/**
		 * Acts on a lift at canvas point (x, y) for whichever menu is open, checking the flags in
		 * onDraw's order. Each branch either updates that screen or clears its flag and sets the
		 * next screen's flag and first-frame flag.
		 */
		private void touch_menu(int x, int y)
		{
			if(start_menu_flag == 1)
			{
				start_item_select01 = item_hit(start_item01, x, y);
				// A miss on the start menu does nothing and plays no sound.
				if(start_item_select01 == 255)
					return;
				play_sound(touch_sound01);
				start_menu_flag = 0;
				switch(start_item_select01)
				{
				case 0:
					story_menu_flag = 1;
					story_first_flag = 1;
					break;
				case 1:
					chapter_menu_flag = 1;
					chapter_first_flag = 1;
					break;
				case 2:
					music_menu_flag = 1;
					music_first_flag = 1;
					break;
				case 3:
					drawboard_menu_flag = 1;
					drawboard_first_flag = 1;
					break;
				case 4:
					recommend_menu_flag = 1;
					recommend_first_flag = 1;
					break;
				default:
					game_exit_flag = 1;
					game_exit_first_flag = 1;
					break;
				}
			}
			else if(game_exit_flag == 1)
			{
				game_exit_item_select01 = item_hit(game_exit_item01, x, y);
				// "Yes" finishes the activity, and onDestroy then stops the timers and frees the
				// audio. A miss leaves the dialog open.
				if(game_exit_item_select01 == 0)
					finish();
				else if(game_exit_item_select01 == 1)
				{
					game_exit_flag = 0;
					open_start_menu();
				}
			}
			else if(story_menu_flag == 1)
			{
				story_item_select01 = item_hit(story_item01, x, y);
				if(story_item_select01 == 0)
				{
					play_sound(move_sound01);
					story_page01++;
					// With three pages, taps move from page 0 to 1, then 2, and the third tap
					// returns to the start menu.
					if(story_page01 >= story_str.length)
					{
						story_menu_flag = 0;
						open_start_menu();
					}
				}
			}
			else if(chapter_menu_flag == 1)
			{
				chapter_item_select01 = item_hit(chapter_item01, x, y);
				if(chapter_item_select01 == 12)
				{
					play_sound(move_sound01);
					// Cycles the mode 1 → 2 → 3 → 1, since game_mode % 3 + 1 maps 3 back to 1.
					game_mode = game_mode%3+1;
				}
				else if(chapter_item_select01 != 255)
				{
					// Tiles above chapter_limit are locked: they play the refusal sound and keep
					// the screen.
					if(chapter_item_select01 > chapter_limit)
					{
						play_sound(touch_sound02);
						return;
					}
					play_sound(touch_sound01);
					// In modes 2 and 3 any open tile selects table 12 or 13, the mode's own stage.
					obj_matrix_select = (game_mode == 1) ? chapter_item_select01 : 10+game_mode;
					chapter_menu_flag = 0;
					talk_menu_flag = 1;
					talk_first_flag = 1;
				}
			}
			else if(talk_menu_flag == 1)
			{
				talk_item_select01 = item_hit(talk_item01, x, y);
				if(talk_item_select01 == 0)
				{
					play_sound(touch_sound01);
					// Forward from page 0 shows the object page. A second forward clears
					// init_parameter_flag and leaves all flags unset, so the next frame starts
					// play through init_game.
					if(++talk_pic_sub > 1)
					{
						talk_menu_flag = 0;
						init_parameter_flag = 0;
					}
				}
				else if(talk_item_select01 == 1)
				{
					play_sound(touch_sound02);
					// Back from the object page returns to page 0; back from page 0 returns to
					// chapter select.
					if(--talk_pic_sub < 0)
					{
						talk_menu_flag = 0;
						chapter_menu_flag = 1;
						chapter_first_flag = 1;
					}
				}
			}
			else if(marker_menu_flag == 1)
			{
				// Clears init_parameter_flag so the next round chosen from chapter select starts
				// fresh.
				if(item_hit(marker_item01, x, y) == 0)
				{
					play_sound(touch_sound01);
					marker_menu_flag = 0;
					init_parameter_flag = 0;
					chapter_menu_flag = 1;
					chapter_first_flag = 1;
				}
			}
			else if(music_menu_flag == 1)
			{
				music_item_select01 = item_hit(music_item01, x, y);
				if(music_item_select01 == 0)
				{
					// Turning music on restarts the background track from its beginning through
					// play_music; turning it off only pauses.
					music_enable = 1-music_enable;
					if(music_enable == 1)
						play_music(R.raw.background_music01);
					else
						music_mp01.pause();
				}
				else if(music_item_select01 == 1)
					sound_enable = 1-sound_enable;
				else if(music_item_select01 == 2)
				{
					music_menu_flag = 0;
					open_start_menu();
				}
				// The click plays after the toggle, so switching sound off is silent while
				// switching it on clicks. A lift that hits no cell also clicks.
				play_sound(touch_sound01);
			}
			else if(recommend_menu_flag == 1)
			{
				recommend_item_select01 = item_hit(recommend_item01, x, y);
				// A category cell (0 to 8) jumps to the first entry of that category, whose start
				// recommend_table01 holds.
				if(recommend_item_select01 < 9)
				{
					recommend_table_select = recommend_item_select01;
					recommend_light_item[1] = recommend_table01[recommend_table_select];
				}
				else if(recommend_item_select01 == 10 || recommend_item_select01 == 11)
				{
					// previous and next wrap round inside the chosen category
					n = recommend_table01[recommend_table_select+1]-recommend_table01[recommend_table_select];
					// Example, category 2 (entries 10 to 17, n = 8): next from 17 gives 10 + (7 +
					// 1) % 8 = 10, and previous from 10 gives 10 + (0 + 7) % 8 = 17. Adding n − 1
					// instead of subtracting 1 keeps the remainder non-negative.
					recommend_light_item[1] = recommend_table01[recommend_table_select]+(recommend_light_item[1]-recommend_table01[recommend_table_select]+(recommend_item_select01 == 10 ? n-1 : 1))%n;
				}
				else if(recommend_item_select01 == 12)
				{
					recommend_menu_flag = 0;
					open_start_menu();
				}
				else if(recommend_item_select01 == 255 && x >= 200 && y >= 150 && y < 330)
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(software_url[recommend_light_item[1]])));
				// Every lift on this screen ends with a click. A lift in the free middle area (x ≥
				// 200, y from 150 to 329) that hits no cell opens the shown entry's link in
				// whatever app handles ACTION_VIEW.
				play_sound(touch_sound01);
			}
		}

		/**
		 * Draws a stroke segment for each tracked pointer. On the final lift, it acts on the
		 * toolbar cell under the first pointer.
		 */
		private void touch_drawboard()
		{
			for(n=0; n<pointerCount; n++)
			{
				// Only the band between the two toolbar rows takes ink.
				if(touchxy[n][2] >= 60 && touchxy[n][2] < 420)
				{
					if(getAction_value == MotionEvent.ACTION_MOVE)
					{
						// The eraser paints black at width 30, matching the colour the board is
						// wiped to.
						paint01.setColor(drawboard_blackboard_eraser == 1 ? Color.BLACK : drawboard_pen_color);
						paint01.setStrokeWidth(drawboard_blackboard_eraser == 1 ? 30 : drawboard_pen_size);
						paint01.setStrokeCap(Paint.Cap.ROUND);
						drawboard_canvas01.drawLine(touch_x[n], touch_y[n], touchxy[n][1], touchxy[n][2], paint01);
					}
				}
				// Positions are stored after drawing, even outside the band. A stroke therefore
				// starts where the finger went down, and a finger entering the band draws a
				// segment from its last position outside.
				touch_x[n] = touchxy[n][1];
				touch_y[n] = touchxy[n][2];
			}
			// Toolbar cells react only when the last finger lifts.
			if(getAction_value != MotionEvent.ACTION_UP)
				return;
			drawboard_item_select01 = item_hit(drawboard_item01, x_cursor_temp, y_cursor_temp);
			// Picking a colour also turns the eraser off.
			if(drawboard_item_select01 < 10)
			{
				drawboard_pen_color = drawboard_color[drawboard_item_select01];
				drawboard_item_light[0] = drawboard_item_select01;
				drawboard_blackboard_eraser = 0;
			}
			else if(drawboard_item_select01 == 10)
				drawboard_blackboard_eraser = 1;
			else if(drawboard_item_select01 == 11)
				drawboard_blackboard_clear = 1;
			else if(drawboard_item_select01 == 12)
			{
				drawboard_menu_flag = 0;
				open_start_menu();
			}
			else if(drawboard_item_select01 == 13)
				drawboard_blackboard_eraser = 0;
			else if(drawboard_item_select01 != 255)
			{
				// Pen size from the cell: 14 gives (17 − 14)·4 − 1 = 11, 15 gives 7, and 16 gives
				// 3. draw_drawboard inverts this with 17 − (size + 1) / 4.
				drawboard_pen_size = (17-drawboard_item_select01)*4-1;
				drawboard_item_light[1] = drawboard_item_select01;
			}
			// Only a hit on a toolbar cell clicks; lifts elsewhere, including at the end of a
			// stroke, stay silent.
			if(drawboard_item_select01 != 255)
				play_sound(touch_sound01);
		}

		private void draw_start(Canvas canvas)
		{
			// Pictures are loaded on the first frame of the start menu. The null test stands in
			// for a load flag.
			if(start_item_pic01[0] == null)
			{
				start_item_pic01[0] = pic(R.drawable.start_item01);
				start_item_pic01[1] = pic(R.drawable.start_item02);
				start_item_pic01[2] = pic(R.drawable.start_item03);
				start_item_pic01[3] = pic(R.drawable.start_item04);
				start_item_pic01[4] = pic(R.drawable.start_item05);
				start_item_pic01[5] = pic(R.drawable.start_item06);
			}
			if(start_first_flag == 1)
			{
				// The music restarts on each entry to the start menu, because every return sets
				// start_first_flag.
				play_music(R.raw.background_music01);
				start_first_flag = 0;
			}
			canvas.drawColor(0xFF1B5E20);
			for(k=0; k<start_item01.length; k++)
				draw_pic(canvas, start_item_pic01[k], start_item01[k][0], start_item01[k][1], start_item01[k][2], start_item01[k][3]);
			// The fade is drawn last so that it darkens the buttons as well.
			start_fade_in_count = fade_in(canvas, start_fade_in_count);
		}

		private void draw_game_exit(Canvas canvas)
		{
			if(game_exit_load_flag == 1)
			{
				game_exit_item_pic01[0] = pic(R.drawable.game_exit_item01);
				game_exit_load_flag = 0;
			}
			canvas.drawColor(0xFF263238);
			// The question label sits at left, with the yes and no buttons stacked at right.
			draw_text(canvas, game_exit_str[2], 200, 270, 48, Color.WHITE);
			draw_items(canvas, game_exit_item01, game_exit_item_pic01[0], game_exit_str, 30);
			game_exit_fade_in_count = fade_in(canvas, game_exit_fade_in_count);
		}

		private void draw_story(Canvas canvas)
		{
			if(story_load_flag == 1)
			{
				story_item_pic01[0] = pic(R.drawable.story_item01);
				story_load_flag = 0;
			}
			if(story_first_flag == 1)
			{
				// Each visit starts again from page 0 with a new fade.
				story_page01 = 0;
				story_fade_in_count = fade_in_count_default;
				story_first_flag = 0;
			}
			canvas.drawColor(0xFF3E2723);
			draw_text(canvas, story_str[story_page01], 60, 200, 36, Color.WHITE);
			draw_text(canvas, (story_page01+1)+" / "+story_str.length, 60, 440, 30, Color.LTGRAY);
			draw_pic(canvas, story_item_pic01[0], story_item01[0][0], story_item01[0][1], story_item01[0][2], story_item01[0][3]);
			story_fade_in_count = fade_in(canvas, story_fade_in_count);
		}

		private void draw_chapter(Canvas canvas)
		{
			if(chapter_load_flag == 1)
			{
				chapter_item_pic01[0][0] = pic(R.drawable.chapter_item01);
				chapter_item_pic01[1][0] = pic(R.drawable.chapter_item02);
				chapter_item_pic01[2][0] = pic(R.drawable.chapter_item03);
				chapter_load_flag = 0;
			}
			canvas.drawColor(0xFF0D47A1);
			for(k=0; k<chapter_item01.length; k++)
			{
				// Picture choice: tile 12 is the mode switch, tiles above chapter_limit are
				// locked, and the rest are open. With chapter_limit 2, tiles 0 to 2 are open and 3
				// to 11 are locked.
				draw_pic(canvas, chapter_item_pic01[k == 12 ? 2 : (k > chapter_limit ? 1 : 0)][0], chapter_item01[k][0], chapter_item01[k][1], chapter_item01[k][2], chapter_item01[k][3]);
				// Tiles show their stage number k + 1 at offset 28; the mode switch shows the
				// current mode's name at offset 12.
				draw_text(canvas, k == 12 ? mode_str[game_mode-1] : ""+(k+1), chapter_item01[k][0]+(k == 12 ? 12 : 28), chapter_item01[k][1]+50, 26, Color.BLACK);
			}
			draw_text(canvas, mode_str[game_mode-1], 20, 50, 36, Color.WHITE);
		}

		private void draw_talk(Canvas canvas)
		{
			if(talk_load_flag == 1)
			{
				talk_item_pic01[0] = pic(R.drawable.talk_item01);
				talk_item_pic01[1] = pic(R.drawable.talk_item02);
				talk_load_flag = 0;
			}
			if(talk_first_flag == 1)
			{
				talk_pic_sub = 0;
				talk_fade_in_count = fade_in_count_default;
				talk_first_flag = 0;
			}
			// The object pictures are loaded here because the object page draws them before play
			// has started.
			load_arrow_pics();
			canvas.drawColor(0xFF004D40);
			if(talk_pic_sub == 0)
			{
				// Page 0 shows the mode and, for stages, the stage number (stage index 4 shows 5)
				// followed by the target score. Other modes show only their rule.
				draw_text(canvas, game_mode == 1 ? mode_str[0]+" "+(obj_matrix_select+1) : mode_str[game_mode-1], talk_obj_x, talk_obj_y+talk_y_rate, 48, Color.WHITE);
				draw_text(canvas, talk_str[game_mode-1]+(game_mode == 1 ? condition01[obj_matrix_select] : ""), talk_obj_x, talk_obj_y+3*talk_y_rate, 36, Color.WHITE);
			}
			else
			{
				// the objects of this stage, four to a row
				n = 0;
				for(k=0; k<obj_matrix01[obj_matrix_select].length; k++)
				{
					if(obj_matrix01[obj_matrix_select][k][obj_number] > 0)
					{
						// Example: the fifth kind shown (n = 4) lands at (90, 120), the start of
						// the second row.
						draw_pic(canvas, obtain_arrow_pic01[kind_pic(k)], talk_obj_x+n%4*talk_x_rate, talk_obj_y+n/4*talk_y_rate, 60, 60);
						n++;
					}
				}
			}
			for(k=0; k<talk_item01.length; k++)
				draw_pic(canvas, talk_item_pic01[k], talk_item01[k][0], talk_item01[k][1], talk_item01[k][2], talk_item01[k][3]);
			talk_fade_in_count = fade_in(canvas, talk_fade_in_count);
		}

		private void draw_music(Canvas canvas)
		{
			if(music_load_flag == 1)
			{
				music_item_pic01[0] = pic(R.drawable.music_item01);
				music_pic01 = pic(R.drawable.music01);
				sound_pic01 = pic(R.drawable.sound01);
				forbid_pic01 = pic(R.drawable.forbid01);
				music_load_flag = 0;
			}
			if(music_first_flag == 1)
			{
				music_fade_in_count = fade_in_count_default;
				music_first_flag = 0;
			}
			canvas.drawColor(0xFF4A148C);
			// The speaker icons sit at (230, 110) and (330, 110); a crossed-out picture covers
			// each one that is off.
			draw_pic(canvas, music_pic01, music_addr_x-280, music_addr_y-200, 160, 160);
			draw_pic(canvas, sound_pic01, sound_addr_x-280, sound_addr_y-122, 160, 160);
			if(music_enable == 0)
				draw_pic(canvas, forbid_pic01, music_addr_x-280, music_addr_y-200, 160, 160);
			if(sound_enable == 0)
				draw_pic(canvas, forbid_pic01, sound_addr_x-280, sound_addr_y-122, 160, 160);
			draw_items(canvas, music_item01, music_item_pic01[0], music_str, 26);
			music_fade_in_count = fade_in(canvas, music_fade_in_count);
		}

		private void draw_drawboard(Canvas canvas)
		{
			if(drawboard_load_flag == 1)
			{
				drawboard_item_pic01[0] = pic(R.drawable.drawboard_item01);
				// Created once at design size and kept for the life of the activity; only its
				// content is wiped.
				drawboard_bitmap01 = Bitmap.createBitmap(fix_screen_width, fix_screen_height, Bitmap.Config.ARGB_8888);
				drawboard_canvas01 = new Canvas(drawboard_bitmap01);
				drawboard_load_flag = 0;
			}
			if(drawboard_first_flag == 1 || drawboard_blackboard_clear == 1)
			{
				// On each visit and after clear, the size frame is re-derived from the pen size
				// (size 3 frames cell 16) and the board is wiped to black.
				drawboard_item_light[1] = 17-(drawboard_pen_size+1)/4;
				drawboard_bitmap01.eraseColor(Color.BLACK);
				drawboard_blackboard_clear = 0;
				drawboard_first_flag = 0;
			}
			canvas.drawBitmap(drawboard_bitmap01, 0, 0, null);
			draw_items(canvas, drawboard_item01, drawboard_item_pic01[0], drawboard_item_str, 30);
			// Redraws the dots of the ten colour cells in their own colours, over the white labels
			// draw_items put there.
			for(k=0; k<10; k++)
				draw_text(canvas, drawboard_item_str[k], drawboard_item01[k][0]+drawboard_item01[k][4], drawboard_item01[k][1]+drawboard_item01[k][5], 30, drawboard_color[k]);
			// yellow frames mark the colour or eraser in use and the pen size
			paint01.setStyle(Paint.Style.STROKE);
			// While the eraser is on, cell 10 is framed in place of the chosen colour. The style
			// goes back to FILL afterwards, since paint01 is shared.
			paint01.setStrokeWidth(4);
			paint01.setColor(Color.YELLOW);
			k = drawboard_blackboard_eraser == 1 ? 10 : drawboard_item_light[0];
			canvas.drawRect(drawboard_item01[k][0], drawboard_item01[k][1], drawboard_item01[k][0]+drawboard_item01[k][2], drawboard_item01[k][1]+drawboard_item01[k][3], paint01);
			k = drawboard_item_light[1];
			canvas.drawRect(drawboard_item01[k][0], drawboard_item01[k][1], drawboard_item01[k][0]+drawboard_item01[k][2], drawboard_item01[k][1]+drawboard_item01[k][3], paint01);
			paint01.setStyle(Paint.Style.FILL);
		}

		private void draw_recommend(Canvas canvas)
		{
			if(recommend_load_flag == 1)
			{
				for(k=0; k<recommend_item_pic01.length; k++)
					recommend_item_pic01[k] = pic(R.drawable.recommend_item01);
				recommend_load_flag = 0;
			}
			if(recommend_first_flag == 1)
			{
				// Each visit opens on category 0 and its first entry.
				recommend_table_select = 0;
				recommend_light_item[1] = 0;
				recommend_fade_in_count = fade_in_count_default;
				recommend_first_flag = 0;
			}
			canvas.drawColor(0xFF006064);
			for(k=0; k<recommend_item01.length; k++)
			{
				draw_pic(canvas, recommend_item_pic01[k], recommend_item01[k][0], recommend_item01[k][1], recommend_item01[k][2], recommend_item01[k][3]);
				// The selected category's label is drawn in yellow.
				draw_text(canvas, recommend_item_str[k], recommend_item01[k][0]+recommend_item01[k][4], recommend_item01[k][1]+recommend_item01[k][5], 26, k == recommend_table_select ? Color.YELLOW : Color.WHITE);
			}
			// The name of the shown entry. Tapping the free area around it opens its link.
			draw_text(canvas, recommend_game_name[recommend_light_item[1]], 220, 250, 32, Color.WHITE);
			recommend_fade_in_count = fade_in(canvas, recommend_fade_in_count);
		}

		/**
		 * Prepares a round from obj_matrix_select. draw_game calls it whenever init_parameter_flag
		 * is 0, and it sets the flag to 1 when done.
		 */
		private void init_game()
		{
			for(k=0; k<obj_max01.length; k++)
			{
				// Copies the stage rows into obj_max01, so the spawn and movement code read only
				// obj_max01.
				System.arraycopy(obj_matrix01[obj_matrix_select][k], 0, obj_max01[k], 0, obj_max01[k].length);
				// The first spawn of each kind is due a random number of 70 ms ticks from now.
				// Since the counter never resets, the delay is added to its current value.
				obj_count01[k] = time_vary_70ms+getRandom(obj_max01[k][3], obj_max01[k][4]);
				obj_arrow_save01[k] = 0;
			}
			for(k=0; k<arrow_matrix01.length; k++)
				arrow_matrix01[k][0] = 0;
			for(k=0; k<oa_matrix.length; k++)
				oa_matrix[k][0] = 0;
			obj_sum01 = 0;
			score_count01 = 0;
			arrows_total = 0;
			hp_count01 = hp_length01;
			time_count01 = 60;
			// The clock is held at 0 during ready-go; draw_game starts it two seconds later,
			// except in mode 2.
			time_state = 0;
			time_warn_flag = 0;
			hp_warn_flag = 0;
			game_final_flag = 0;
			fire_arrow_state = bomb_state = dizzy_state = clock_state = bag_state = ice_state = box_state = star_state = 0;
			action_first_flag = 1;
			// The ready-go wait of 20 ticks of 100 ms is measured from this tick.
			readygo_time_record = time_vary_100ms;
			play_sound(readygo_sound01);
			init_parameter_flag = 1;
		}

		/**
		 * Takes slot s off the field and applies what it was: an arrow scores, an item starts
		 * its effect.
		 */
		private void collect(int s)
		{
			// The slot is freed before the switch, so a bag sweep cannot collect the bag again and
			// the slot can be reused.
			arrow_matrix01[s][0] = 0;
			switch(kind_pic(arrow_matrix01[s][2]))
			{
			case 2:
				fire_arrow_state = 1;
				fire_arrow_time_record = time_vary_sec;
				play_sound(fire_sound01);
				break;
			case 3:
				// The star prevents the bomb's damage, but the flash and sound still happen.
				if(star_state == 0)
					hp_count01 -= 20;
				bomb_state = 1;
				bomb_time_record = time_vary_100ms;
				play_sound(bomb_sound01);
				break;
			case 4:
				dizzy_state = 1;
				dizzy_time_record = time_vary_sec;
				play_sound(alcoholic_sound01);
				break;
			case 5:
				clock_state = 1;
				clock_time_record = time_vary_sec;
				// The clock stops the countdown; spawn_and_check restarts it five seconds later.
				time_state = 0;
				play_sound(clock_sound01);
				break;
			case 6:
				bag_state = 1;
				play_sound(bag_sound01);
				// The bag collects every live arrow by calling collect on it, scoring each one;
				// items stay on the field. bag_state 1 mutes each arrow's own sound during the
				// sweep.
				for(n=0; n<obj_sum01; n++)
				{
					if(arrow_matrix01[n][0] == 1 && kind_pic(arrow_matrix01[n][2]) < 2)
						collect(n);
				}
				bag_state = 0;
				break;
			case 7:
				ice_state = 1;
				ice_time_record = time_vary_sec;
				play_sound(ice_sound01);
				break;
			case 8:
				box_state = 1;
				box_time_record = time_vary_sec;
				play_sound(box_sound01);
				break;
			case 9:
				// Meat gives 20 life, capped at the maximum: 90 becomes 100, not 110.
				hp_count01 = Math.min(hp_length01, hp_count01+20);
				play_sound(meat_sound01);
				break;
			case 10:
				star_state = 1;
				star_time_record = time_vary_sec;
				play_sound(star_sound01);
				break;
			default:
				// an arrow: 5 points, 10 under the fire arrow
				score_count01 += (fire_arrow_state == 1) ? 10 : 5;
				arrows_total++;
				// Counted per obj_max01 row for the result screen.
				obj_arrow_save01[arrow_matrix01[s][2]]++;
				// Sound choice in order: the fire sound, then the box sound, then the small-arrow
				// sound for row 1, then the normal pickup sound.
				if(bag_state == 0)
					play_sound(fire_arrow_state == 1 ? multi_arrow01 : (box_state == 1 ? multi_arrow02 : (arrow_matrix01[s][2] == 1 ? arrow_sound02 : arrow_sound01)));
				// The fly-away picture starts at the arrow's position. It is written at oa_index
				// even if that slot is still fading.
				oa_matrix[oa_index][0] = 1;
				oa_matrix[oa_index][1] = kind_pic(arrow_matrix01[s][2]);
				oa_matrix[oa_index][2] = arrow_matrix01[s][10];
				oa_matrix[oa_index][3] = arrow_matrix01[s][11];
				oa_matrix[oa_index][oa_alpha] = fade_max;
				oa_index = (oa_index+1)%oa_matrix.length;
				break;
			}
		}

		/**
		 * Loads the pictures of the objects, the effects and ready-go/time-up once; the talk
		 * screen shows the objects before play does.
		 */
		private void load_arrow_pics()
		{
			if(arrow_load_flag == 1)
			{
				int []pic_id = {R.drawable.obtain_arrow01, R.drawable.obtain_arrow02, R.drawable.obtain_arrow03, R.drawable.obtain_arrow04, R.drawable.obtain_arrow05, R.drawable.obtain_arrow06, R.drawable.obtain_arrow07, R.drawable.obtain_arrow08, R.drawable.obtain_arrow09, R.drawable.obtain_arrow10, R.drawable.obtain_arrow11};
				int []pic_left_id = {R.drawable.obtain_arrow_left01, R.drawable.obtain_arrow_left02, R.drawable.obtain_arrow_left03, R.drawable.obtain_arrow_left04, R.drawable.obtain_arrow_left05, R.drawable.obtain_arrow_left06, R.drawable.obtain_arrow_left07, R.drawable.obtain_arrow_left08, R.drawable.obtain_arrow_left09, R.drawable.obtain_arrow_left10, R.drawable.obtain_arrow_left11};
				int []status_id = {R.drawable.status01, R.drawable.status02, R.drawable.status03, R.drawable.status04, R.drawable.status05, R.drawable.status06};
				// Index k matches kind_pic's result, so picture k shows kind k.
				for(k=0; k<pic_id.length; k++)
				{
					obtain_arrow_pic01[k] = pic(pic_id[k]);
					obtain_arrow_pic02[k] = pic(pic_left_id[k]);
				}
				for(k=0; k<status_id.length; k++)
					status_pic01[k] = pic(status_id[k]);
				black_color_pic01 = pic(R.drawable.black_color01);
				white_color_pic01 = pic(R.drawable.white_color01);
				orange_color_pic01 = pic(R.drawable.orange_color01);
				yellow_color_pic01 = pic(R.drawable.yellow_color01);
				ice_color_pic01 = pic(R.drawable.ice_color01);
				ready_go_pic01 = pic(R.drawable.ready_go01);
				time_up_pic01 = pic(R.drawable.time_up01);
				arrow_load_flag = 0;
			}
		}

		private void draw_game(Canvas canvas)
		{
			// A round starts on the first play frame after init_parameter_flag was cleared.
			if(init_parameter_flag == 0)
				init_game();
			load_arrow_pics();
			canvas.drawColor(0xFF5D4037);
			if(dizzy_state == 1)
			{
				// The sway alternates +3 and −3 degrees every four 70 ms ticks (280 ms), rotating
				// around the canvas centre. Everything drawn after it tilts, HUD included, until
				// onDraw restores the canvas.
				hooter_degree = (time_vary_70ms%8 < 4) ? 3 : -3;
				canvas.rotate(hooter_degree, fix_screen_width/2, fix_screen_height/2);
			}
			if(action_first_flag == 1)
			{
				// Ready-go ends 20 ticks (two seconds) after init_game. From then on, spawning
				// runs and touches can collect.
				if(time_vary_100ms-readygo_time_record >= 20)
				{
					action_first_flag = 0;
					// Mode 2 keeps the clock stopped for the whole round.
					time_state = (game_mode == 2) ? 0 : 1;
					play_sound(readygo_sound02);
				}
			}
			else if(game_final_flag == 0)
				spawn_and_check();
			for(t=0; t<obj_sum01; t++)
			{
				// A heading above 180 means the object flies left, so the left-facing picture is
				// used.
				if(arrow_matrix01[t][0] == 1)
					draw_pic(canvas, (arrow_matrix01[t][18] > 180 ? obtain_arrow_pic02 : obtain_arrow_pic01)[kind_pic(arrow_matrix01[t][2])], arrow_matrix01[t][10], arrow_matrix01[t][11], arrow_matrix01[t][14], arrow_matrix01[t][15]);
			}
			// collected arrows fly to the score and fade
			for(oa_loop=0; oa_loop<oa_matrix.length; oa_loop++)
			{
				if(oa_matrix[oa_loop][0] == 1)
				{
					// Each frame moves the picture a fifth of the way to (0, 0): x goes 500, 400,
					// 320, 256. The alpha falls by 15 from 255, so the picture shows on 16 frames
					// and is freed on the 17th.
					oa_matrix[oa_loop][2] -= oa_matrix[oa_loop][2]/5;
					oa_matrix[oa_loop][3] -= oa_matrix[oa_loop][3]/5;
					oa_matrix[oa_loop][oa_alpha] -= 15;
					if(oa_matrix[oa_loop][oa_alpha] <= 0)
						oa_matrix[oa_loop][0] = 0;
					else
					{
						// The alpha is restored right after drawing, because the same Drawable
						// also draws live objects.
						obtain_arrow_pic01[oa_matrix[oa_loop][1]].setAlpha(oa_matrix[oa_loop][oa_alpha]);
						draw_pic(canvas, obtain_arrow_pic01[oa_matrix[oa_loop][1]], oa_matrix[oa_loop][2], oa_matrix[oa_loop][3], 32, 32);
						obtain_arrow_pic01[oa_matrix[oa_loop][1]].setAlpha(fade_max);
					}
				}
			}
			// effect tints
			Drawable []tint = {fire_arrow_state == 1 ? orange_color_pic01 : null, ice_state == 1 ? ice_color_pic01 : null, star_state == 1 ? yellow_color_pic01 : null, bomb_state == 1 ? white_color_pic01 : null, dizzy_state == 1 ? black_color_pic01 : null};
			// Full-screen tints at alpha 90, one per active effect, in the order fire, ice, star,
			// bomb, dizzy. Several can stack.
			for(k=0; k<tint.length; k++)
			{
				if(tint[k] != null)
				{
					tint[k].setAlpha(color_out_alpha);
					draw_pic(canvas, tint[k], 0, 0, fix_screen_width, fix_screen_height);
				}
			}
			// Status icons for active effects sit 45 apart from x 520; the star, at position 5,
			// lands at 745.
			int []state = {fire_arrow_state, dizzy_state, clock_state, ice_state, box_state, star_state};
			for(k=0; k<state.length; k++)
			{
				if(state[k] == 1)
					draw_pic(canvas, status_pic01[k], 520+k*45, 10, 40, 40);
			}
			draw_text(canvas, hud_str[0]+score_count01, 10, 40, 30, Color.WHITE);
			// Mode 2 has no clock, so its time is not shown. The time turns red from 10 seconds
			// left.
			if(game_mode != 2)
				draw_text(canvas, hud_str[1]+time_count01, 300, 40, 30, time_count01 <= 10 ? Color.RED : Color.WHITE);
			paint01.setColor(Color.DKGRAY);
			canvas.drawRect(hp_x1, hp_y1, hp_x2, hp_y4, paint01);
			paint01.setColor(hp_count01 <= 30 ? Color.RED : Color.GREEN);
			// The fill is 400 pixels times life over 100: life 45 puts its right edge at 380.
			// Math.max keeps a negative life empty instead of drawing backwards.
			canvas.drawRect(hp_x1, hp_y1, hp_x1+(hp_x2-hp_x1)*Math.max(0, hp_count01)/hp_length01, hp_y3, paint01);
			if(action_first_flag == 1)
				draw_pic(canvas, ready_go_pic01, 240, 200, 320, 80);
			if(game_final_flag != 0)
			{
				if(game_final_flag == 1)
					draw_pic(canvas, time_up_pic01, 240, 200, 320, 80);
				// The end wait is 20 ticks from the end, then the result screen takes over.
				if(time_vary_100ms-readygo_time_record >= 20)
				{
					marker_menu_flag = 1;
					marker_first_flag = 1;
				}
			}
		}

		/**
		 * Spawns each obj_max01 row when its time comes, drops objects that left the field,
		 * ends effects and checks the end of the game.
		 */
		private void spawn_and_check()
		{
			for(k=0; k<obj_max01.length; k++)
			{
				// A kind tries to spawn when its due tick has passed.
				if(obj_max01[k][obj_number] > 0 && time_vary_70ms >= obj_count01[k])
				{
					// The next attempt is scheduled even when the kind is at its limit, so a full
					// kind waits a whole new interval.
					obj_count01[k] = time_vary_70ms+getRandom(obj_max01[k][3], obj_max01[k][4]);
					n = 0;
					// Counts the live objects of this kind against its limit in column 0.
					for(t=0; t<obj_sum01; t++)
					{
						if(arrow_matrix01[t][0] == 1 && arrow_matrix01[t][2] == k)
							n++;
					}
					// At most one object per kind is spawned per frame, into the lowest free slot.
					for(t=0; t<arrow_matrix01.length && n<obj_max01[k][obj_number]; t++)
					{
						if(arrow_matrix01[t][0] == 0)
						{
							// The trace row is picked at random from the row's range in columns 1
							// and 2.
							System.arraycopy(arrow_trace01[getRandom(obj_max01[k][1], obj_max01[k][2])], 0, arrow_matrix01[t], 0, arrow_matrix01[t].length);
							if(arrow_matrix01[t][11] == 0)
								arrow_matrix01[t][11] = getRandom(150, 350);
							arrow_matrix01[t][2] = k;
							arrow_matrix01[t][14] = obj_max01[k][5];
							arrow_matrix01[t][15] = obj_max01[k][6];
							arrow_matrix01[t][0] = 1;
							// obj_sum01 grows to cover the new slot. It is never lowered here.
							obj_sum01 = Math.max(obj_sum01, t+1);
							// Items announce themselves with a sound; arrows appear silently.
							if(kind_pic(k) >= 2)
								play_sound(appear_sound01);
							break;
						}
					}
				}
			}
			for(t=0; t<obj_sum01; t++)
			{
				// The removal bounds lie well outside the 800x480 canvas, so objects leave the
				// view fully before being freed.
				if(arrow_matrix01[t][0] == 1 && (arrow_matrix01[t][10] < -200 || arrow_matrix01[t][10] > 1000 || arrow_matrix01[t][11] < -300 || arrow_matrix01[t][11] > 700))
				{
					// the box catches the arrows that get away
					if(box_state == 1 && kind_pic(arrow_matrix01[t][2]) < 2)
						collect(t);
					// The slot is freed whether or not the box took it.
					arrow_matrix01[t][0] = 0;
				}
			}
			// Five-second effects: when the seconds counter has moved on 5, which is 4 to 5 real
			// seconds after pickup, since a pickup can fall mid-second.
			if(fire_arrow_state == 1 && time_vary_sec-fire_arrow_time_record >= 5)
				fire_arrow_state = 0;
			if(dizzy_state == 1 && time_vary_sec-dizzy_time_record >= 5)
				dizzy_state = 0;
			if(ice_state == 1 && time_vary_sec-ice_time_record >= 5)
				ice_state = 0;
			if(box_state == 1 && time_vary_sec-box_time_record >= 5)
				box_state = 0;
			if(star_state == 1 && time_vary_sec-star_time_record >= 5)
				star_state = 0;
			// The bomb flash lasts 5 ticks of 100 ms, about half a second.
			if(bomb_state == 1 && time_vary_100ms-bomb_time_record >= 5)
				bomb_state = 0;
			if(clock_state == 1 && time_vary_sec-clock_time_record >= 5)
			{
				clock_state = 0;
				// When the clock effect ends, the countdown resumes, except in mode 2.
				time_state = (game_mode == 2) ? 0 : 1;
			}
			// Each warning plays once per round; init_game resets both flags.
			if(time_count01 <= 10 && time_warn_flag == 0 && game_mode != 2)
			{
				time_warn_flag = 1;
				play_sound(warn_sound01);
			}
			if(hp_count01 <= 30 && hp_warn_flag == 0)
			{
				hp_warn_flag = 1;
				play_sound(warn_sound02);
			}
			// Life is tested first, so if both run out in the same frame the result is 2. The time
			// test applies only in modes 1 and 3.
			if(hp_count01 <= 0 || (time_count01 == 0 && game_mode != 2))
			{
				game_final_flag = (hp_count01 <= 0) ? 2 : 1;
				time_state = 0;
				// Reuses the ready-go record to time the two-second wait before the result screen.
				readygo_time_record = time_vary_100ms;
				play_sound(game_final_flag == 2 ? bomb_sound02 : timeup_sound01);
			}
		}

		/**
		 * Result screen: keeps a new best score, opens the next chapter on a win and shows the
		 * arrows taken, one kind a cell.
		 */
		private void draw_marker(Canvas canvas)
		{
			if(marker_load_flag == 1)
			{
				marker_item_pic01[0] = pic(R.drawable.marker_item01);
				new_record_pic01 = pic(R.drawable.new_record01);
				game_over_pic01 = pic(R.drawable.game_over01);
				game_lose_pic01 = pic(R.drawable.game_lose01);
				game_win_pic01 = pic(R.drawable.game_win01);
				marker_load_flag = 0;
			}
			// The same stage index touch_menu chose: the chapter in mode 1, and 12 or 13
			// otherwise.
			k = (game_mode == 1) ? obj_matrix_select : 10+game_mode;
			if(marker_first_flag == 1)
			{
				// Runs on the first frame only: compares with the best score, saves, and plays the
				// verdict sound.
				score_highest = score_obtain_max01[k];
				new_record_flag = (score_count01 > score_highest) ? 1 : 0;
				// A win needs mode 1, an end by time rather than by life, and a score at or above
				// the target. The game_mode test comes first, so condition01 is not read for
				// indexes 12 and 13.
				game_win_flag = (game_mode == 1 && game_final_flag == 1 && score_count01 >= condition01[k]) ? 1 : 0;
				if(new_record_flag == 1)
				{
					score_obtain_max01[k] = score_count01;
					// Key: for k below 12 it is "so_save" plus k + 1, zero-padded, so 0 gives
					// so_save01 and 9 gives so_save10. Index 12 uses challenge_mode_save and 13
					// uses time_mode_save, the keys onCreate reads.
					editor01.putInt(k < 12 ? "so_save"+(k < 9 ? "0" : "")+(k+1) : (k == 12 ? "challenge_mode_save" : "time_mode_save"), score_count01);
				}
				// Only a win on the highest open stage unlocks the next one, and chapter_limit
				// stops at 11.
				if(game_win_flag == 1 && k == chapter_limit && chapter_limit < 11)
				{
					chapter_limit++;
					editor01.putInt("chapter_limit_save", chapter_limit);
				}
				// The commit runs even when nothing was put, writing the file synchronously.
				editor01.commit();
				play_sound(game_win_flag == 1 || new_record_flag == 1 ? gong_sound01 : touch_sound02);
				marker_first_flag = 0;
			}
			canvas.drawColor(0xFF1A237E);
			// Headline: game over when life ran out; time-up in modes 2 and 3; otherwise win or
			// lose. Mode 2 ends only by life, so it always shows game over.
			draw_pic(canvas, game_final_flag == 2 ? game_over_pic01 : (game_mode != 1 ? time_up_pic01 : (game_win_flag == 1 ? game_win_pic01 : game_lose_pic01)), 40, 10, 320, 80);
			if(new_record_flag == 1)
				draw_pic(canvas, new_record_pic01, 420, 10, 320, 80);
			n = 0;
			for(m=0; m<obj_arrow_save01.length; m++)
			{
				if(obj_arrow_save01[m] > 0)
				{
					// One cell per kind collected, four to a row, with its count beside the icon.
					// Only arrows are ever counted.
					draw_pic(canvas, obtain_arrow_pic01[kind_pic(m)], marker_obj_x+n%4*marker_x_rate, marker_obj_y+60+n/4*marker_y_rate, 50, 50);
					draw_text(canvas, "x "+obj_arrow_save01[m], marker_obj_x+55+n%4*marker_x_rate, marker_obj_y+100+n/4*marker_y_rate, 28, Color.WHITE);
					n++;
				}
			}
			// Shows the best score after any update made above.
			draw_text(canvas, hud_str[0]+score_count01+"   "+hud_str[2]+score_obtain_max01[k], 40, 440, 32, Color.WHITE);
			draw_pic(canvas, marker_item_pic01[0], marker_item01[0][0], marker_item01[0][1], marker_item01[0][2], marker_item01[0][3]);
		}
	}
	
	public void onCreate(Bundle savedInstanceState)
    {
 		super.onCreate(savedInstanceState);
 		//repeat initiation//////////////////////////////////
 		timer01.schedule(new timerTask01(), 2, 15);
 		// The timers start before the view exists, so movement and the counters run from launch.
 		// schedule repeats with a fixed delay, so a late run pushes later runs back.
 		timer02.schedule(new timerTask02(), 10, 1000);
 		timer03.schedule(new timerTask03(), 10, 100);
 		timer04.schedule(new timerTask04(), 10, 70);
		//////////////將螢幕設置成無標題與全屏模式/////////
 		requestWindowFeature(Window.FEATURE_NO_TITLE);
 		// Window features must be requested before setContentView, which comes at the end of this
 		// method.
 		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
 		//////////取得螢幕長寬//////////////////////////////////////////////////////////
 		DisplayMetrics dm = new DisplayMetrics();
    	getWindowManager().getDefaultDisplay().getMetrics(dm);
    	// On first run every key is missing and reads 0, so only stage 0 is open and all best
    	// scores are 0.
    	final SharedPreferences pref = this.getSharedPreferences("save_file01", MODE_PRIVATE);
		score_obtain_max01[0] = pref.getInt("so_save01", 0);
		score_obtain_max01[1] = pref.getInt("so_save02", 0);
		score_obtain_max01[2] = pref.getInt("so_save03", 0);
		score_obtain_max01[3] = pref.getInt("so_save04", 0);
		score_obtain_max01[4] = pref.getInt("so_save05", 0);
		score_obtain_max01[5] = pref.getInt("so_save06", 0);
		score_obtain_max01[6] = pref.getInt("so_save07", 0);
		score_obtain_max01[7] = pref.getInt("so_save08", 0);
		score_obtain_max01[8] = pref.getInt("so_save09", 0);
		score_obtain_max01[9] = pref.getInt("so_save10", 0);
		score_obtain_max01[10] = pref.getInt("so_save11", 0);
		score_obtain_max01[11] = pref.getInt("so_save12", 0);
		
		score_obtain_max01[12] = pref.getInt("challenge_mode_save", 0);
		score_obtain_max01[13] = pref.getInt("time_mode_save", 0);
	    chapter_limit = pref.getInt("chapter_limit_save", 0);
		screen_width = dm.widthPixels;
		screen_height = dm.heightPixels;
		width_ratio = (float) screen_width/fix_screen_width;
		height_ratio = (float) screen_height/fix_screen_height;
		// Example, 1920x1080: the width ratio is 2.4 and the height ratio 2.25, so height limits.
		// The ratio is 2.25 and the 1800x1080 canvas is centred, leaving 60-pixel bars at left and
		// right.
		if(width_ratio<height_ratio)
		{
			common_ratio = width_ratio;
			screen_left = 0;
			// When width limits, all spare height goes above the canvas, which then sits on the
			// bottom edge. For 800x600 the ratio is 1 and screen_top is 120.
			screen_top = screen_height-(int) (fix_screen_height*width_ratio);
		}
		else if(height_ratio<width_ratio)
		{
			common_ratio = height_ratio;
			screen_left = (screen_width-(int) (fix_screen_width*height_ratio))/2;
			screen_top = 0;
		}
		else
		{
			common_ratio = width_ratio;
			screen_left = 0;
			screen_top = 0;
		}
		// Canvas size on the display, used for the right and bottom edges.
		final_width = (int) (fix_screen_width*common_ratio);
		final_height = (int) (fix_screen_height*common_ratio);
		
		screen_right = screen_left+final_width;
		screen_bottom = screen_top+final_height;
		
		// The extra is read only when the launching intent carries extras.
		if(getIntent().getExtras() != null)
			get_value = getIntent().getIntExtra("message1", 0);
		
		pointerCount = 0;
		// Clears the down flags of the three tracked pointers.
		touchxy[0][0] = 0;
		touchxy[1][0] = 0;
		touchxy[2][0] = 0;
		////初始化音效物件////////////////////////////
		music_mp01 = new MediaPlayer();
    	// The pool plays up to 20 streams at once on the music stream. Sounds load in the
    	// background, so a play request made before a sound has loaded may stay silent.
    	sound_pool01 = new SoundPool(20, AudioManager.STREAM_MUSIC, 5);
    	arrow_sound01 = sound_pool01.load(this,R.raw.arrow_sound01, 1);
    	arrow_sound02 = sound_pool01.load(this,R.raw.arrow_sound02, 1);
    	fire_sound01 = sound_pool01.load(this,R.raw.fire_sound01, 1);
    	bomb_sound01 = sound_pool01.load(this,R.raw.bomb_sound01, 1);
    	bomb_sound02 = sound_pool01.load(this,R.raw.bomb_sound02, 1);
    	alcoholic_sound01 = sound_pool01.load(this,R.raw.alcoholic_sound01, 1);
    	clock_sound01 = sound_pool01.load(this,R.raw.clock_sound01, 1);
    	bag_sound01 = sound_pool01.load(this,R.raw.bag_sound01, 1);
    	ice_sound01 = sound_pool01.load(this,R.raw.ice_sound01, 1);
    	box_sound01 = sound_pool01.load(this,R.raw.box_sound01, 1);
    	meat_sound01 = sound_pool01.load(this,R.raw.meat_sound01, 1);
    	star_sound01 = sound_pool01.load(this,R.raw.star_sound01, 1);
    	appear_sound01 = sound_pool01.load(this,R.raw.appear_sound01, 1);
    	multi_arrow01 = sound_pool01.load(this,R.raw.multi_arrow01, 1);
    	
    	multi_arrow02 = sound_pool01.load(this,R.raw.multi_arrow02, 1);
    	readygo_sound01 = sound_pool01.load(this,R.raw.readygo_sound01, 1);
    	readygo_sound02 = sound_pool01.load(this,R.raw.readygo_sound02, 1);
    	timeup_sound01 = sound_pool01.load(this,R.raw.timeup_sound01, 1);
    	
    	touch_sound01 = sound_pool01.load(this,R.raw.touch_sound01, 1);
    	touch_sound02 = sound_pool01.load(this,R.raw.touch_sound02, 1);
    	move_sound01 = sound_pool01.load(this,R.raw.move_sound01, 1);
    	gong_sound01 = sound_pool01.load(this,R.raw.gong_sound01, 1);
    	warn_sound01 = sound_pool01.load(this,R.raw.warn_sound01, 1);
    	warn_sound02 = sound_pool01.load(this,R.raw.warn_sound02, 1);
        
		// The view receives the preferences editor used to save results. The banner is added
		// afterwards so it lies over the game view.
		setContentView(new MyView(this, pref.edit()));
		setupAds();
    }

	@Override
	protected void onPause()
	{
		super.onPause();
		// Music that plays when the activity is left pauses, and onResume starts it again.
		music_pause_flag = music_mp01.isPlaying() ? 1 : 0;
		if(music_pause_flag == 1)
			music_mp01.pause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if(music_pause_flag == 1)
			music_mp01.start();
	}

	@Override
	protected void onDestroy()
	{
		// Stops the four timer threads before the players are released.
		timer01.cancel();
		timer02.cancel();
		timer03.cancel();
		timer04.cancel();
		music_mp01.release();
		sound_pool01.release();
		super.onDestroy();
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	// Back and menu both return from any screen. On the start menu, only back reacts, by
    	// opening the exit confirmation with a new fade.
    	if((keyCode == KeyEvent.KEYCODE_BACK)||(keyCode == KeyEvent.KEYCODE_MENU))
    	{  
    		
    		switch(start_menu_flag)
    		{
    		case 1:
    			if(keyCode == KeyEvent.KEYCODE_BACK)
    			{
    				game_exit_fade_in_count = fade_in_count_default;
    				game_exit_flag = 1;
    				game_exit_first_flag = 1;
    				start_menu_flag = 0;
    			}
    			break;
    		// On any other screen, every screen flag and init_parameter_flag is cleared, so an
    		// interrupted round restarts in full next time.
    		case 0:
    			story_menu_flag = 0;
    			chapter_menu_flag = 0;
    			music_menu_flag = 0;
    			drawboard_menu_flag = 0;
    			recommend_menu_flag = 0;
    			game_exit_flag = 0;
    			talk_menu_flag = 0;
    			init_parameter_flag = 0;
    			marker_menu_flag = 0;
    			start_fade_in_count = fade_in_count_default;
    			start_menu_flag = 1;
    			start_first_flag = 1;
    			break;
    		default:
    			break;
    		}
    		// The field and effects are cleared on every back or menu press, on the start menu
    		// too.
    		for(i=0; i<arrow_matrix01.length; i++)
        	{
        		arrow_matrix01[i][0] = 0;
        	}
    		obj_sum01 = 0;
    		touch_flag01 = 0;
    		fire_arrow_state = 0;
    		////////non_object_state重置////////////////
    		bomb_state = 0;
    		dizzy_state = 0;
    		// The clock flag is cleared only while the clock is running.
    		if(time_state == 1)
    			clock_state = 0;
    		bag_state = 0;
    		ice_state = 0;
    		box_state = 0;
    		star_state = 0;
    		
    		oa_index = 0;
    		for(oa_loop=0; oa_loop<oa_matrix.length; oa_loop++)
        	{
        		oa_matrix[oa_loop][0] = 0;//矢不顯示
        	}
    		// The key is consumed, so back never closes the activity directly; leaving goes
    		// through the exit confirmation.
    		return true;  
    	} 
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Adds a banner ad at the top right over the game view and requests an ad at once.
     */
    private void setupAds()
    {
    	// Add the AdView
    	FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
    	mAdView = new AdView(this);
    	mAdView.setAdSize(AdSize.BANNER);
    	mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    	addContentView(mAdView, params);
    	mAdView.loadAd(new AdRequest.Builder().build());
    }
 }
