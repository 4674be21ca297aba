/*
 * Callbacks reporting scale, position offsets and touch points from a gesture image view.
 */
package com.meltaro.dinningroomdesigngallery.classes.gestureimageview;

public interface GestureImageViewListener {

	public void onScale(float scale);
	public void onPosition(float deltaX, float deltaY);
	public void onTouch(float x, float y);

}
