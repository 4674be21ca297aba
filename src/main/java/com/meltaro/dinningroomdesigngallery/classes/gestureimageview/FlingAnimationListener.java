/*
 * Receives each fling step's offset, then one call when motion stops.
 */
package com.meltaro.dinningroomdesigngallery.classes.gestureimageview;

public interface FlingAnimationListener {

	void onMove(float moveX, float moveY);

	void onComplete();

}
