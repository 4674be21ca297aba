/*
 * Receives one point for each step of a move animation.
 */
package com.meltaro.dinningroomdesigngallery.classes.gestureimageview;

public interface MoveAnimationListener {
	void onMove(float pointX, float pointY);
}
