/*
 * Turns a fling velocity into per-step offsets that shrink each call until both axes fall to the
 * threshold. Each step's offset and, at the end, one completion call go to the listener.
 */
package com.meltaro.dinningroomdesigngallery.classes.gestureimageview;

public class FlingAnimation implements Animation {

	private float velocityX;
	private float velocityY;
	
	private float factor = 0.95f;
	private float threshold = 10f;
	
	private FlingAnimationListener listener;

	@Override
	public boolean update(GestureImageView view, long time) {
		// time is treated as milliseconds: at velocityX 1000 and time 16, dx is 1000 * 0.016 = 16.
		float seconds = time / 1000f;
		float dx = velocityX * seconds;
		float dy = velocityY * seconds;
		
		// Decay is applied once per call, not per second, so the slowdown depends on how often
		// update runs; 1000 drops to 10 or below after about 90 calls.
		velocityX *= factor;
		velocityY *= factor;
		
		// Goes on while either axis is still above 10, so a fling along one axis keeps moving.
		boolean active = Math.abs(velocityX) > threshold || Math.abs(velocityY) > threshold;
		if (listener != null) {
			listener.onMove(dx, dy);
			if (!active) {
				listener.onComplete();
			}
		}
		return active;
	}

	public void setVelocityX(float velocityX) {
		this.velocityX = velocityX;
	}

	public void setVelocityY(float velocityY) {
		this.velocityY = velocityY;
	}
	
	public void setFactor(float factor) {
		this.factor = factor;
	}
	
	public void setListener(FlingAnimationListener listener) {
		this.listener = listener;
	}

}
