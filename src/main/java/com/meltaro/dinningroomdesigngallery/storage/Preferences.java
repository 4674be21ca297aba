/*
 * Reads and writes string values in one private SharedPreferences file whose name comes from the
 * app name. Every constructor opens that same file, so all instances see the same data. Writes are
 * committed immediately with commit().
 */
package com.meltaro.dinningroomdesigngallery.storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceActivity;

import com.meltaro.dinningroomdesigngallery.config.Constants;

public class Preferences {

	/**
	 * Resolves to "Dinning Room Design Gallery_PREFS_PRIVATE"; changing Constants.APP_NAME points
	 * at a different file, and previously stored values are no longer found.
	 */
	public static final String     PREFS_PRIVATE                     = Constants.APP_NAME + "_PREFS_PRIVATE";
	private SharedPreferences      prefsPrivate                      = null;
	private Activity               activity                          = null;
	private Context                context                           = null;
	
	public Preferences(Activity thisActivity)
	{
		activity      = thisActivity;
		prefsPrivate  = activity.getSharedPreferences( PREFS_PRIVATE, Context.MODE_PRIVATE );
	}
	
	public Preferences(Context context)
	{
		this.context = context;
		prefsPrivate = this.context.getSharedPreferences( PREFS_PRIVATE, Context.MODE_PRIVATE );
	}
	
	public Preferences(PreferenceActivity thisActivity)
	{
		activity      = thisActivity;
		prefsPrivate  = activity.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
	}
	
	public String getValue(String keyValue, String defaultValue)
	{
		// Returns defaultValue when the key is absent; throws ClassCastException if the key holds
		// a non-string value.
		return prefsPrivate.getString(keyValue, defaultValue);
	}
	
	/**
	 * Each call opens its own editor and commits a single key.
	 */
	public void putValue  (String keyValue, String strValue)
	{
		SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
		prefsPrivateEditor.putString(keyValue, strValue);
		// commit writes synchronously, blocking the calling thread until storage is updated.
		prefsPrivateEditor.commit();
	}
}
