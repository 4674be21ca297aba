/*
 * Runs a fling with only a horizontal velocity of 1000 to the end, using 16 ms frames. It counts
 * the update calls and the completion callbacks.
 */
package com.meltaro.dinningroomdesigngallery.classes.gestureimageview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FlingAnimationTest {

	/**
	 * Counts onComplete calls, so the test can check that the end of the fling is reported exactly
	 * once.
	 */
	private int completes;

	@Test
	public void oneAxisFlingRunsUntilBothAxesSlowToThreshold() {
		FlingAnimation fling = new FlingAnimation();
		fling.setVelocityX(1000);
		fling.setListener(new FlingAnimationListener() {
			public void onMove(float moveX, float moveY) {
			}

			public void onComplete() {
				completes++;
			}
		});
		// Starts at 1 because the last update call, the one that returns false, is also a frame.
		int frames = 1;
		// A null view is passed because this fling is driven only through its listener.
		while (fling.update(null, 16)) {
			frames++;
		}
		// 1000 * 0.95^n first falls to 10 or below at n = 90.
		assertEquals(90, frames);
		assertEquals(1, completes);
	}
}
