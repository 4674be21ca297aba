/*
 * Static logging helpers over android.util.Log, all gated by CAN_LOG, which takes its value from
 * Constants.DEBUG. Overloads taking a Class tag entries with that class's fully qualified name,
 * and the others use TAG, the app name. The Exception overloads render the full stack trace into a
 * string and pass it to the matching error method, so they are gated as well.
 */
package com.meltaro.dinningroomdesigngallery.utility;

import android.util.Log;

import com.meltaro.dinningroomdesigngallery.config.Constants;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

// A simple wrapper around Android's Log.
public class L {

	/**
	 * Public and not final, so reassigning it changes the tag for every later TAG-based call.
	 */
	public static String TAG = Constants.APP_NAME;

	// Proxy for whether debug logs should be written or not.
	private static boolean CAN_LOG = Constants.DEBUG;

	// Private constructor to prevent instantiation by clients.
	private L() {
	}

	public static void debug(Class<?> clazz, String message) {
		if (CAN_LOG) {
			// getName gives the full package path, for example
			// com.meltaro.dinningroomdesigngallery.utility.DBUtil.
			Log.d(clazz.getName(), message);
		}
	}

	public static void info(Class<?> clazz, String message) {
		if (CAN_LOG) {
			Log.i(clazz.getName(), message);
		}
	}

	public static void warn(Class<?> clazz, String message) {
		if (CAN_LOG) {
			Log.w(clazz.getName(), message);
		}
	}

	public static void warn(Class<?> clazz, String message, Throwable t) {
		if (CAN_LOG) {
			Log.w(clazz.getName(), message, t);
		}
	}

	public static void error(Class<?> clazz, String message) {
		if (CAN_LOG) {
			Log.e(clazz.getName(), message);
		}
	}

	public static void error(Class<?> clazz, String message, Throwable t) {
		if (CAN_LOG) {
			Log.e(clazz.getName(), message, t);
		}
	}

	/**
	 * Passing an Exception selects this overload over the Throwable one because it is more
	 * specific; the text logged is the stack trace alone.
	 */
	public static void error(Class<?> clazz, String message, Exception ex) {
		Writer result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		ex.printStackTrace(printWriter);

		String stacktrace = result.toString();
		// The trace string is built even when CAN_LOG is false and is then discarded by error.
		printWriter.close();

		L.error(clazz, stacktrace);
	}

	/**
	 * Writes at info level, the same as info(String).
	 */
	public static void log(String message) {
		if (CAN_LOG) {
			Log.i(TAG, message);
		}
	}

	public static void debug(String message) {
		if (CAN_LOG) {
			Log.d(TAG, message);
		}
	}

	public static void info(String message) {
		if (CAN_LOG) {
			Log.i(TAG, message);
		}
	}

	public static void warn(String message) {
		if (CAN_LOG) {
			Log.w(TAG, message);
		}
	}

	public static void warn(String message, Throwable t) {
		if (CAN_LOG) {
			Log.w(TAG, message, t);
		}
	}

	public static void error(String message) {
		if (CAN_LOG) {
			Log.e(TAG, message);
		}
	}

	public static void error(String message, Throwable t) {
		if (CAN_LOG) {
			Log.e(TAG, message, t);
		}
	}

	public static void error(String message, Exception ex) {
		Writer result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		ex.printStackTrace(printWriter);

		String stacktrace = result.toString();
		printWriter.close();

		L.error(stacktrace);
	}
	
	public static void error(Exception e) {
		Writer result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		e.printStackTrace(printWriter);

		String stacktrace = result.toString();
		printWriter.close();

		L.error(stacktrace);
	}
}
