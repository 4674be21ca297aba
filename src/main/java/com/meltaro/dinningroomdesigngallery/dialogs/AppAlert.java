/*
 * Builds and shows alert dialogs whose constructors each set the title, message and buttons and
 * then call show(). Button presses go to empty hook methods, so callers get results by overriding
 * the matching hook in a subclass. The overloads choose the layout: OK only, numeric input with
 * OK, Yes/No with or without a code in the title, or a tappable list. The hooks run on the
 * dialog's click callbacks, after the constructor has returned.
 */
package com.meltaro.dinningroomdesigngallery.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

public class AppAlert extends AlertDialog.Builder {

	public final static String TYPE_INPUT_NUMBER  	= "Numeric";
	public final static String APP_NAME = "Dinning Room Design Gallery";
	/**
	 * Non-null only when the numeric constructor built it; the OK handler uses this to pick which
	 * hook to call.
	 */
	EditText input  								= null;
	
	/**
	 * Back and outside taps do not close this dialog because it is not cancelable, so OK is the
	 * only way out.
	 */
	public AppAlert(Context context, String msg)
	{
		super(context);
		setTitle(APP_NAME);
		setMessage(msg);
		setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				okClickListener();				
			}
		}).setCancelable(false);
		// The dialog is created and shown here, so builder calls made after construction do not
		// change it.
		show();
	}
	
	public AppAlert(Context context, String msg, String sType)
	{
		super(context);
		
		setTitle(APP_NAME);
		setMessage(msg);
		// A null sType throws NullPointerException; any other string gives a plain cancelable OK
		// dialog.
		if(sType.equals(TYPE_INPUT_NUMBER))
		{
			input = new EditText(context);
			input.setInputType(InputType.TYPE_CLASS_NUMBER);
			// The length filter rejects a sixth digit, so values range from empty up to 99999.
			setEditTextMaxLength(input, 5);
			
			LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
			
			LinearLayout lyt = new LinearLayout(context);
			// setPadding takes raw pixels, so the 20-pixel side inset looks smaller on denser
			// screens.
			lyt.setPadding(20, 0, 20, 0);
			input.setLayoutParams(lparams);
			lyt.addView(input);			
			setView(lyt);
		}
		setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if(input != null)
				{
					// The text may be empty when the user presses OK without typing.
					String sVal = input.getText().toString();
					okClickListener(sVal);
				}
				else
				{
					okClickListener();
				}
			}
		}).setCancelable(true);
		show();
	}
	
	/**
	 * sMsgCode is appended to the title, so code "42" gives "Dinning Room Design Gallery : 42".
	 */
	public AppAlert(Context context, String sMsgCode, String msg, boolean isYesNoAlert)
	{
		super(context);
		
		setTitle(APP_NAME + " : " + sMsgCode);
		setMessage(msg);
		setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				okClickListener();				
			}
		});
		setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				cancelClickListener();				
			}
		}).setCancelable(false);
		show();
	}
	
	public AppAlert(Context context, String msg, boolean isYesNoAlert)
	{
		super(context);
		
		setTitle(APP_NAME);
		setMessage(msg);
		setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				okClickListener();				
			}
		});
		setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				cancelClickListener();				
			}
		}).setCancelable(false);
		show();
	}
	
	/**
	 * The title shows msg; tapping an item passes its 0-based index to okClickListener(int), while
	 * Back or an outside tap calls cancelClickListener().
	 */
	public AppAlert(Context context, String msg, String [] items)
	{
		super(context);
		setTitle(msg);
		setItems(items, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				okClickListener(which);				
			}
		}).setOnCancelListener(new DialogInterface.OnCancelListener() {
	
			public void onCancel(DialogInterface dialog) {
				cancelClickListener();				
			}
		}).setCancelable(true);
		show();
	}
	
	/**
	 * Replaces any filters already on the field with this single length limit.
	 */
	public void setEditTextMaxLength(EditText edt_text, int length) 
	{
	    InputFilter [] filterArray = new InputFilter[1];
	    filterArray[0] = new InputFilter.LengthFilter(length);
	    edt_text.setFilters(filterArray);
	}
	
	/**
	 * Hook for the list dialog; receives the tapped item's index and does nothing unless
	 * overridden.
	 */
	public void okClickListener(int pos)
	{
		
	}
	
	/**
	 * Hook for OK or Yes in the dialogs without an input field; empty by default.
	 */
	public void okClickListener()
	{
		
	}
	
	/**
	 * Hook for OK in the numeric-input dialog; receives the typed text.
	 */
	public void okClickListener(String value)
	{
		
	}

	/**
	 * Hook for No, or for cancelling the list dialog; empty by default.
	 */
	public void cancelClickListener()
	{
		
	}
}
