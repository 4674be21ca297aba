/*
 * Declares one time-driven step that animates a GestureImageView and returns a boolean.
 */
package com.meltaro.dinningroomdesigngallery.classes.gestureimageview;

public interface Animation {

	boolean update(GestureImageView view, long time);

}
