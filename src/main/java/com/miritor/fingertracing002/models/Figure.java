package com.miritor.fingertracing002.models;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import database.DatabaseHelper;

/**
 * Klasa služi za dohvatanje slika iz baze.
 */
public class Figure {
	
	public static final String TB_NAME = "Figure";
	/**
	 * These values must match the type column in the DatabaseHelper rows and the position order in
	 * getSettingsFilter.
	 */
	public static final int LETTERS_LOWERCASE = 1;
	public static final int LETTERS_UPPERCASE = 2;
	public static final int NUMBERS = 3;
	public static final int SHAPES = 4;
	
	private int id;
	private int type;
	private int image;
	private int audio;
	
	/**
	 * konstruktor za inicijalizaciju objekta
	 * @param cursor - cursur baze podataka
	 */
	public Figure(Cursor cursor) {
		// Reads by index, relying on the table's column order id, type, image, audio.
		this.id = cursor.getInt(0);
		this.type = cursor.getInt(1);
		this.image = cursor.getInt(2);
		this.audio = cursor.getInt(3);		
	}	
	
	/**
	 * Dohvata slike iz baze prema postavkama korisnika.
	 * Vraća null ako nema nijedne slike.
	 */
	public static Figure[] getFigures(Context context) {
		Figure[] figures = null;
		String query = "SELECT * FROM "+TB_NAME;
		String settings = getSettingsFilter(context);
		if(settings != null) 
			query += " WHERE type IN ("+settings+")"; 
		DatabaseHelper db = new DatabaseHelper(context);
		// Opening the database runs onCreate or onUpgrade first when needed.
		SQLiteDatabase sqDatabase = db.getWritableDatabase();
		Cursor cursor = sqDatabase.rawQuery(query, null);		
		if( cursor.getCount() > 0) {
			figures = new Figure[cursor.getCount()];
			// The cursor starts before the first row, so positions run 0 to count-1 and match the
			// array indexes.
			while(cursor.moveToNext()) 
						figures[cursor.getPosition()] = new Figure(cursor);
		}		
		cursor.close();
		db.close();
		return figures;
	}
	
	/**
	 * Izdvaja upit sa filterom korisnika za postavke.
	 */
	private static String getSettingsFilter(Context context) {
		boolean[] settingItems = {
				Settings.getValue(context, "lowercase"),
				Settings.getValue(context, "uppercase"),
				Settings.getValue(context, "numbers"),
				Settings.getValue(context, "shapes")
		};
		ArrayList<String> selected = new ArrayList<String>();
		String query = settingItems.length > 0 ? "" : null;
		// With lowercase off and the rest on, this yields "2", "3", "4", joined below as "2, 3,
		// 4".
		for(int index = 0; index<settingItems.length;index++)
			if(settingItems[index])
				selected.add(String.valueOf(index+1));
			
		for(int selectedIndex = 0; selectedIndex < selected.size(); selectedIndex++) {
			
			query += selected.get(selectedIndex);
			if(selected.size() > 1 && (selectedIndex+1) < selected.size())
				query += ", ";
		}
		
		Log.d(TB_NAME, "query"+query);
		return query;
	}
	
	public int getId() {
		return this.id;
	}
	
	public int getType() {
		return this.type;
	}
	
	public int getAudio() {
		return this.audio;
	}

	public int getImage() {
		return this.image;
	}
	
	public void setImage(int img) {
		this.image = img;
	}
}
