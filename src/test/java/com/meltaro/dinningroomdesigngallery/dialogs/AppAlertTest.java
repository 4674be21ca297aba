/*
 * Checks each AppAlert constructor by subclassing it with hooks that record which one was called
 * and with what value. The dialog's buttons are then pressed, or a list item is clicked, through
 * Robolectric. The expected call list records the behaviour: typed digits are cut to five, empty
 * input gives an empty value, and an input type other than the number type calls the plain hook.
 */
package com.meltaro.dinningroomdesigngallery.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppAlertTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> calls = new ArrayList<String>();

	/**
	 * Has one constructor for each of the five AppAlert forms used here, so each form can be shown
	 * in turn.
	 */
	private class Recording extends AppAlert {
		Recording(String msg) { super(activity, msg); }
		Recording(String msg, String type) { super(activity, msg, type); }
		Recording(String code, String msg, boolean yesNo) { super(activity, code, msg, yesNo); }
		Recording(String msg, boolean yesNo) { super(activity, msg, yesNo); }
		Recording(String msg, String[] items) { super(activity, msg, items); }

		/**
		 * The four overloads record distinct strings, so the list shows both which hook ran and
		 * its argument.
		 */
		@Override public void okClickListener() { calls.add("ok"); }
		@Override public void okClickListener(String value) { calls.add("ok:" + value); }
		@Override public void okClickListener(int pos) { calls.add("item:" + pos); }
		@Override public void cancelClickListener() { calls.add("cancel"); }
	}

	private static AlertDialog press(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Button clicks reach the listener through a posted message, so the looper has to be idled
		// before calls is checked.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void messageOkReachesHook() {
		new Recording("Saved");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("ok"), calls);
	}

	@Test
	public void numericDialogHandsTypedDigits() {
		// Seven digits are typed, and the expected "ok:12345" shows only the first five reach the
		// hook.
		new Recording("How many?", AppAlert.TYPE_INPUT_NUMBER).input.setText("1234567");
		press(DialogInterface.BUTTON_POSITIVE);
		// Pressing OK without typing passes an empty string to the string hook, giving "ok:".
		new Recording("How many?", AppAlert.TYPE_INPUT_NUMBER);
		press(DialogInterface.BUTTON_POSITIVE);
		// With a type other than TYPE_INPUT_NUMBER, OK calls the no-argument hook instead.
		new Recording("Plain", "Other");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("ok:12345", "ok:", "ok"), calls);
	}

	@Test
	public void yesNoDialogsReachOkAndCancel() {
		new Recording("E1", "Delete?", true);
		AlertDialog dialog = press(DialogInterface.BUTTON_POSITIVE);
		// The constructor that takes a code adds it to the title after the app name and " : ".
		assertEquals(AppAlert.APP_NAME + " : E1", shadowOf(dialog).getTitle().toString());
		new Recording("Delete?", true);
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Arrays.asList("ok", "cancel"), calls);
	}

	@Test
	public void listDialogHandsTappedIndexOrCancel() {
		new Recording("Pick", new String[] {"a", "b", "c"});
		// Clicking the item at index 1 hands that index to the int hook.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		new Recording("Pick", new String[] {"a", "b", "c"});
		// Cancelling the list dialog, rather than pressing a button, still ends in
		// cancelClickListener.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("item:1", "cancel"), calls);
	}
}
