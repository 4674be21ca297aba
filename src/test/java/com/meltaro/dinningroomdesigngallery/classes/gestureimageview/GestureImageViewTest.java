/*
 * Puts a GestureImageView in a real Robolectric activity and feeds it synthetic touch events. The
 * events come from one helper that builds multi-finger MotionEvents at y 100. A recording listener
 * captures the moves, scales and taps, and the tests compare them with the view's image matrix.
 * Together they cover a fling after a drag, a two-finger spread and a single tap.
 */
package com.meltaro.dinningroomdesigngallery.classes.gestureimageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import com.meltaro.dinningroomdesigngallery.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GestureImageViewTest {

	private GestureImageView view;
	private final List<Float> movesX = new ArrayList<Float>();
	private final List<Float> scales = new ArrayList<Float>();
	private final List<String> touches = new ArrayList<String>();
	/**
	 * All events share this down time, so the detectors treat them as one gesture.
	 */
	private final long downTime = SystemClock.uptimeMillis();

	@Before
	public void showView() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = new GestureImageView(activity);
		view.setImageResource(R.drawable.img_1);
		activity.setContentView(view);
		// Runs pending layout work so the view is measured and attached before any touch arrives.
		shadowOf(Looper.getMainLooper()).idle();
		view.setGestureImageViewListener(new GestureImageViewListener() {
			public void onScale(float scale) {
				scales.add(scale);
			}

			public void onPosition(float deltaX, float deltaY) {
				movesX.add(deltaX);
			}

			public void onTouch(float x, float y) {
				touches.add(x + "," + y);
			}
		});
	}

	/** Sends one touch event with a finger at each of xs, all at y 100. */
	private void touch(long time, int action, float... xs) {
		PointerProperties[] properties = new PointerProperties[xs.length];
		PointerCoords[] coords = new PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new PointerProperties();
			// Pointer ids must stay the same across events for the scale detector to follow each
			// finger.
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 100;
		}
		// Uses dispatchTouchEvent rather than onTouchEvent so the events take the normal view
		// dispatch path.
		view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + time, action, xs.length, properties, coords,
				0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
	}

	private float matrixValue(int index) {
		float[] values = new float[9];
		// Reads the nine values of the 3x3 matrix; MTRANS_X and MSCALE_X pick single entries.
		view.getImageMatrix().getValues(values);
		return values[index];
	}

	@Test
	public void flingKeepsMovingPictureOverFrames() {
		// The drag covers 150 px to the right in 30 ms, fast enough for GestureDetector to report
		// a fling on UP.
		touch(0, MotionEvent.ACTION_DOWN, 100);
		touch(10, MotionEvent.ACTION_MOVE, 150);
		touch(20, MotionEvent.ACTION_MOVE, 200);
		touch(30, MotionEvent.ACTION_UP, 250);
		float released = matrixValue(Matrix.MTRANS_X);
		int dragMoves = movesX.size();

		// Advances the main looper's clock so every posted fling frame runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		float flung = 0;
		for (float moveX : movesX.subList(dragMoves, movesX.size())) {
			flung += moveX;
		}
		assertTrue(movesX.size() - dragMoves > 2);
		assertTrue(flung > 0);
		// The fling's reported deltas must add up to the matrix's extra translation, which shows
		// each onPosition delta was really applied.
		assertEquals(released + flung, matrixValue(Matrix.MTRANS_X), 0.01f);
	}

	@Test
	public void pinchSpreadingApartRaisesScale() {
		// Puts pointer index 1 into the action bits, marking the second finger as the one going
		// down.
		int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		touch(0, MotionEvent.ACTION_DOWN, 200);
		// The fingers start 300 px apart and spread to 600 px apart over three moves.
		touch(10, secondDown, 200, 500);
		touch(20, MotionEvent.ACTION_MOVE, 150, 550);
		touch(30, MotionEvent.ACTION_MOVE, 100, 600);
		touch(40, MotionEvent.ACTION_MOVE, 50, 650);

		float scale = matrixValue(Matrix.MSCALE_X);
		assertTrue(scale > 1.2f);
		// The matrix starts as identity, so its x scale equals the product of pinch factors kept
		// in the view's scale field.
		assertEquals(scale, scales.get(scales.size() - 1), 0.01f);
	}

	@Test
	public void tapReachesOnTouch() {
		touch(0, MotionEvent.ACTION_DOWN, 30);
		// Down and up at the same spot without movement count as a single tap, so onTouch gets the
		// raw event coordinates.
		touch(50, MotionEvent.ACTION_UP, 30);
		assertEquals(List.of("30.0,100.0"), touches);
	}
}
