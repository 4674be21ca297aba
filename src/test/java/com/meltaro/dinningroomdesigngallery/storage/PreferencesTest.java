/*
 * Checks that a value stored through one Preferences instance can be read through another instance
 * built on a different context.
 */
package com.meltaro.dinningroomdesigngallery.storage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

	@Test
	public void valueReadsBackThroughAnotherInstance() {
		// Writes through an activity context and reads through the application context, so both
		// contexts must reach the same stored values.
		new Preferences(Robolectric.buildActivity(Activity.class).setup().get()).putValue("style", "modern");

		Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
		assertEquals("modern", preferences.getValue("style", "none"));
		// A key that was never stored returns the given default.
		assertEquals("none", preferences.getValue("absent", "none"));
	}
}
