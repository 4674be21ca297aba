/*
 * Opens the app's SQLite database, version 1. It creates the favourites table when the database
 * file is first made. After open() has stored a writable handle, callers run raw SQL against it.
 */
package com.meltaro.dinningroomdesigngallery.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own SQLite database; tblFavorites holds one drawable name (such as img_2) a row.
 */
public class DBConnection extends SQLiteOpenHelper {

	private static final String DB_NAME = "gallery.db";
	/**
	 * Stays null until open() runs; executeQuery before open() has no database to query.
	 */
	private SQLiteDatabase db = null;
	
	public DBConnection(Context context)
	{
		super(context, DB_NAME, null, 1);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE tblFavorites (id INTEGER PRIMARY KEY AUTOINCREMENT, imageName TEXT)");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		
	}
	
	public void open()
	{
		db = getWritableDatabase();
	}
	
	public Cursor executeQuery(String sql)
	{
		// No selection arguments are passed, so the SQL must be complete, with no ? placeholders.
		return db.rawQuery(sql, null);
	}
}
