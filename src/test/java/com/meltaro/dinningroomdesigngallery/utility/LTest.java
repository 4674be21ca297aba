/*
 * Logs through L's info, warn and error calls, then reads Robolectric's captured log to check each
 * entry's tag, level and text.
 */
package com.meltaro.dinningroomdesigngallery.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.meltaro.dinningroomdesigngallery.config.Constants;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class LTest {

	@Test
	public void logsUnderAppNameOrClassName() {
		L.info("hello");
		L.warn(LTest.class, "careful");
		L.error(new IllegalStateException("broken"));

		// info and error log under the app name tag, while the warn with a class logs under that
		// class's full name.
		List<LogItem> appLogs = ShadowLog.getLogsForTag(Constants.APP_NAME);
		assertEquals(Log.INFO, appLogs.get(0).type);
		assertEquals("hello", appLogs.get(0).msg);
		assertEquals("careful", ShadowLog.getLogsForTag(LTest.class.getName()).get(0).msg);
		// Index 1 is the error entry, because the warn went to a different tag.
		assertEquals(Log.ERROR, appLogs.get(1).type);
		// The message holds the exception's toString followed by its stack trace lines.
		assertTrue(appLogs.get(1).msg.contains("java.lang.IllegalStateException: broken\n\tat "));
	}
}
