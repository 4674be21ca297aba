package com.meltaro.dinningroomdesigngallery.config;

public class Constants {

	/**
	 * Turns on every log call made through L.
	 */
	public static final boolean DEBUG = true;
	
	// custom application name
	public static final String APP_NAME = "Dinning Room Design Gallery";
	
	// to send crash report to 
	public static final String CRASH_REPORT_EMAIL_ID = "crashreports@mail.example";
    
}
