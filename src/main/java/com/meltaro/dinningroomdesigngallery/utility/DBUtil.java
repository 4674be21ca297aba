/*
 * Builds lists of drawable resource ids for the gallery. One list comes from image names stored in
 * the favorites table, and the other comes from probing img_1, img_2 and so on in order.
 */
package com.meltaro.dinningroomdesigngallery.utility;

import android.app.Activity;
import android.database.Cursor;

import com.meltaro.dinningroomdesigngallery.storage.DBConnection;

import java.util.ArrayList;

public class DBUtil {

	public static final String prefix 	= "img_";
		
	public static ArrayList<Integer> getFavoriteImagesIdentifiers(Activity activity)
	{
		ArrayList<Integer> arrLstImages = new ArrayList<Integer>();
		DBConnection db             = new DBConnection(activity);
		
		String sQuery = "SELECT * FROM tblFavorites";
		db.open();
		Cursor recordSet = db.executeQuery(sQuery);
		if(recordSet != null)
		{
			while (recordSet.moveToNext()) 
		    {
				// Column index 1 holds the drawable name, so with SELECT * the table's column
				// order decides what is read.
				String sImageID = recordSet.getString(1);
				
				int resID = activity.getResources().getIdentifier(sImageID, "drawable", activity.getPackageName());
				
				// Stored names without a matching drawable get id 0 and are skipped.
				if(resID != 0) {			
					arrLstImages.add(resID);
				}
			}
			recordSet.close();
		}	
		db.close();
		return arrLstImages;
	} 
	
	public static ArrayList<Integer> getImagesIdentifiers(Activity activity)
	{
		// Numbering starts at 1, and the first missing number ends the scan: with img_1, img_2 and
		// img_4 present, only two ids are returned.
		int imgnum = 1;
		int resID = 0;
		ArrayList<Integer> arrLstImages = new ArrayList<Integer>();

		// collect img_1, img_2, ... until the first missing drawable
		do {
			String id = prefix + imgnum;
			
			resID = activity.getResources().getIdentifier(id, "drawable", activity.getPackageName());
			
			if(resID != 0) {			
				arrLstImages.add(resID);
			}
			imgnum++;
		} while(resID != 0);
		
		return arrLstImages;
	} 
}
