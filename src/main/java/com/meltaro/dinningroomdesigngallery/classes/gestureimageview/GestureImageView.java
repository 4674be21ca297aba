/*
 * Shows a picture whose image matrix is changed by touch gestures: one finger drags it, a fling
 * keeps it sliding, and two fingers pinch to scale it. Each touch event goes to a scale detector
 * and a gesture detector, and both of them edit the one shared matrix. A fling runs as a Runnable
 * that reposts itself about every 16 ms and hands the elapsed time to FlingAnimation, which calls
 * back into move. Any new touch down cancels a fling that is still running.
 */
package com.meltaro.dinningroomdesigngallery.classes.gestureimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows a picture that one finger drags and flings and two fingers pinch to scale.
 */
public class GestureImageView extends ImageView {

	/**
	 * Delay between fling frames, about 60 frames a second.
	 */
	private static final long FRAME_MILLIS = 16;
	
	/**
	 * Holds every translation and scale so far; it is an identity matrix until the first gesture.
	 */
	private final Matrix matrix = new Matrix();
	/**
	 * Running product of all pinch factors; for example, factors 1.1 then 1.2 give 1.32. It is
	 * reported to the listener and is never read back into the matrix.
	 */
	private float scale = 1f;
	private final FlingAnimation flingAnimation = new FlingAnimation();
	private long lastFrameTime;
	private GestureImageViewListener listener;
	private final GestureDetector gestureDetector;
	private final ScaleGestureDetector scaleDetector;
	
	private final Runnable flingFrame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			// Measures the real elapsed time instead of assuming FRAME_MILLIS, so a late frame
			// still advances the animation by the right amount.
			long time = now - lastFrameTime;
			lastFrameTime = now;
			if (flingAnimation.update(GestureImageView.this, time)) {
				postDelayed(this, FRAME_MILLIS);
			}
		}
	};

	public GestureImageView(Context context) {
		super(context);
		// MATRIX scale type is needed for setImageMatrix to have any effect on how the picture is
		// drawn.
		setScaleType(ScaleType.MATRIX);
		flingAnimation.setListener(new FlingAnimationListener() {
			public void onMove(float moveX, float moveY) {
				move(moveX, moveY);
			}

			public void onComplete() {
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Stops any pending fling frame, so putting a finger down halts a sliding picture.
				removeCallbacks(flingFrame);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// GestureDetector reports the previous position minus the current one, so the
				// signs are flipped; a finger moving 50 px right arrives as distanceX -50 and
				// moves the picture +50.
				move(-distanceX, -distanceY);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				flingAnimation.setVelocityX(velocityX);
				flingAnimation.setVelocityY(velocityY);
				// Sets the frame clock before the first post, so the first frame measures only
				// about 16 ms rather than time since an older fling.
				lastFrameTime = SystemClock.uptimeMillis();
				postDelayed(flingFrame, FRAME_MILLIS);
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				if (listener != null) {
					listener.onTouch(e.getX(), e.getY());
				}
				return true;
			}
		});
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				scale *= factor;
				// Scales about the pinch focus point, so the spot between the fingers stays where
				// it is on screen.
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				if (listener != null) {
					listener.onScale(scale);
				}
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The scale detector runs first on every event, and returning true keeps the MOVE and UP
		// events of the gesture coming to this view.
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	private void move(float deltaX, float deltaY) {
		matrix.postTranslate(deltaX, deltaY);
		setImageMatrix(matrix);
		if (listener != null) {
			listener.onPosition(deltaX, deltaY);
		}
	}

	public void setGestureImageViewListener(GestureImageViewListener listener) {
		this.listener = listener;
	}

}
