/*
 * Receives scale and focus point per zoom step, then completion.
 */
package com.meltaro.dinningroomdesigngallery.classes.gestureimageview;

public interface ZoomAnimationListener {
	void onZoom(float scale, float pointX, float pointY);
	void onComplete();
}
