/*
 * Shows an ExitAlert over a bare activity and checks its confirmation message. It then presses the
 * negative button and checks that the overridden cancel hook runs.
 */
package com.meltaro.dinningroomdesigngallery.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitAlertTest {

	private boolean cancelled;

	@Test
	public void asksToCloseAndNoReachesCancel() {
		// An anonymous subclass overrides only the cancel hook, so the dialog's other behaviour
		// stays as ExitAlert defines it.
		new ExitAlert(Robolectric.buildActivity(Activity.class).setup().get()) {
			@Override
			public void cancelClickListener() {
				cancelled = true;
			}
		};
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Confirm to close application?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The negative button's handler runs through the main looper, so the looper is idled
		// before cancelled is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(cancelled);
	}
}
