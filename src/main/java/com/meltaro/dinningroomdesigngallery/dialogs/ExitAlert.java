/*
 * Shows an exit confirmation dialog as soon as it is constructed. Yes ends the process through
 * System.exit(0), and No calls an empty hook that subclasses can override.
 */
package com.meltaro.dinningroomdesigngallery.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ExitAlert extends AlertDialog.Builder {

	public ExitAlert(Context context)
	{
		super(context);
		setTitle("Dinning Room Design Gallery");
		setMessage("Confirm to close application?");
		setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Stops the whole process at once, so activity lifecycle callbacks such as
				// onDestroy do not run.
				System.exit(0);				
			}
		});
		setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				cancelClickListener();				
			}
		}).setCancelable(false);
		show();
	}
	
	public void okClickListener(int pos)
	{
		
	}
	
	public void okClickListener()
	{
		
	}
	
	public void cancelClickListener()
	{
		
	}
}
