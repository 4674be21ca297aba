/*
 * Checks that DBUtil lists the gallery's drawables in order, and that the favourites table turns
 * into drawable ids.
 */
package com.meltaro.dinningroomdesigngallery.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.meltaro.dinningroomdesigngallery.R;
import com.meltaro.dinningroomdesigngallery.storage.DBConnection;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DBUtilTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void galleryListsPicturesInOrder() {
		assertEquals(Arrays.asList(R.drawable.img_1, R.drawable.img_2, R.drawable.img_3),
				DBUtil.getImagesIdentifiers(activity));
	}

	@Test
	public void favoritesListNamedPicturesThatExist() {
		// The favourites table holds no rows before this test adds any, so the list is empty.
		assertTrue(DBUtil.getFavoriteImagesIdentifiers(activity).isEmpty());

		SQLiteDatabase db = new DBConnection(activity).getWritableDatabase();
		// One name matches no drawable, to check that unknown names are dropped.
		for (String name : new String[] {"img_3", "img_missing", "img_1"}) {
			db.execSQL("INSERT INTO tblFavorites (imageName) VALUES (?)", new Object[] {name});
		}
		// The expected ids follow the order the rows were added, img_3 then img_1, with
		// img_missing left out.
		assertEquals(Arrays.asList(R.drawable.img_3, R.drawable.img_1), DBUtil.getFavoriteImagesIdentifiers(activity));
	}
}
