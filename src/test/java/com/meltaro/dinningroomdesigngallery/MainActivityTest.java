/*
 * Runs the launcher activity under Robolectric with different extras and checks which drawable
 * resource the full screen image was made from. It also checks that an empty favourites list shows
 * nothing, that a favourite added to the database shows after a relaunch, and that back opens the
 * exit dialog.
 */
package com.meltaro.dinningroomdesigngallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meltaro.dinningroomdesigngallery.config.StringUtils;
import com.meltaro.dinningroomdesigngallery.storage.DBConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/** Starts the manifest's launcher activity, as the launcher does, with the given extras. */
	private Activity launch(Intent extras) throws Exception {
		// Looks up the manifest's launcher entry instead of naming a class, so the test follows
		// whatever activity the manifest starts.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		intent.putExtras(extras);
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs the activity through create, start and resume, so onCreate has already set
		// the content view.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	private ImageView image(Activity activity) {
		// The view passed to setContentView is the only child of the android.R.id.content frame.
		return (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private int shownImage(Activity activity) {
		// Robolectric's shadow remembers the resource id a drawable was loaded from, which lets
		// the test compare that id with R.drawable values.
		return shadowOf(image(activity).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void launcherShowsFirstPicture() throws Exception {
		assertEquals(R.drawable.img_1, shownImage(launch(new Intent())));
	}

	@Test
	public void imageIndexPicksPicture() throws Exception {
		// The index is zero-based, so 2 picks the third picture, img_3.
		assertEquals(R.drawable.img_3, shownImage(launch(new Intent().putExtra(StringUtils.EXTRA_IMAGE_INDEX, 2))));
	}

	@Test
	public void favoritesShowFavoritePictureOrNothing() throws Exception {
		Intent favorites = new Intent().putExtra(StringUtils.EXTRA_IS_SHOWING_FAVORITES, true);
		// The favourites table starts empty, so index 0 is not below size 0 and no image is set.
		assertNull(image(launch(favorites)).getDrawable());

		// Writes straight to the table that DBUtil reads; the second launch reads the database
		// again and finds this row.
		new DBConnection(context).getWritableDatabase()
				.execSQL("INSERT INTO tblFavorites (imageName) VALUES (?)", new Object[] {"img_3"});
		assertEquals(R.drawable.img_3, shownImage(launch(favorites)));
	}

	@Test
	public void backShowsExitDialog() throws Exception {
		launch(new Intent()).onBackPressed();
		assertEquals("Confirm to close application?",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
