/*
 * Shows one gallery picture full screen in a pinch and drag view. The intent's extras pick either
 * the favourites list or the full picture list from DBUtil, and then an index into that list.
 * Pressing back opens the exit confirmation dialog instead of closing the activity.
 */
package com.meltaro.dinningroomdesigngallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meltaro.dinningroomdesigngallery.classes.gestureimageview.GestureImageView;
import com.meltaro.dinningroomdesigngallery.config.StringUtils;
import com.meltaro.dinningroomdesigngallery.dialogs.ExitAlert;
import com.meltaro.dinningroomdesigngallery.utility.DBUtil;

import java.util.ArrayList;

/**
 * Shows the picture at EXTRA_IMAGE_INDEX of the gallery, or of the favourites with
 * EXTRA_IS_SHOWING_FAVORITES.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// The favourites flag defaults to false when the extra is missing, so a plain launch shows
		// the full gallery list.
		ArrayList<Integer> arrLstImages = intent.getBooleanExtra(StringUtils.EXTRA_IS_SHOWING_FAVORITES, false)
				? DBUtil.getFavoriteImagesIdentifiers(this) : DBUtil.getImagesIdentifiers(this);
		int index = intent.getIntExtra(StringUtils.EXTRA_IMAGE_INDEX, 0);
		
		GestureImageView image = new GestureImageView(this);
		// An index past the end, such as 0 on an empty favourites list, leaves the view with no
		// drawable instead of failing.
		if(index < arrLstImages.size())
		{
			image.setImageResource(arrLstImages.get(index));
		}
		setContentView(image);
	}
	
	@Override
	public void onBackPressed()
	{
		// super.onBackPressed is never called, so back only shows the dialog and leaves closing to
		// it.
		new ExitAlert(this);
	}
}
