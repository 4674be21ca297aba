/*
 * Shared key names for values passed as extras; the class holds only string constants.
 */
package com.meltaro.dinningroomdesigngallery.config;

public class StringUtils {
	
	public static final String EXTRA_SELECTED_CONTACT = "SELECTED_CONTACT";
	public static final String EXTRA_IMAGE_INDEX = "IMAGE_INDEX";
	    
	public static final String	EXTRA_IS_SHOWING_FAVORITES	= "IS_SHOWING_FAVORITES";
    
}
