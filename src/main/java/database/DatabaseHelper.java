/*
 * Builds the app's SQLite schema and fills it with fixed rows. onCreate makes the Figure and
 * Settings tables, then createSettings writes six named settings and insertFigures writes 85
 * figure rows. SQLiteOpenHelper calls onCreate when the database file has no version yet, and
 * onUpgrade when the stored version is below the one passed to the constructor. onUpgrade drops
 * both tables and calls onCreate again. Settings.getValue reads the rows written here, and the
 * Figure rows are grouped by a type number from 1 to 4.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates and seeds the Figure and Settings tables the first time the database is opened.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	
	/**
	 * SQLiteOpenHelper uses this as the database file name; changing it makes the next open start
	 * from an empty file and run onCreate, leaving the old file unused.
	 */
	private static final String DB_NAME = "Fingertracing_ZBCurs002";
	/**
	 * Raising this runs onUpgrade, which drops both tables and reseeds them, so saved Settings
	 * values return to their defaults.
	 */
	public static int dbVersion = 7;	
	
	/**
	 * No database is opened here; the file is opened, created or upgraded on the first
	 * getReadableDatabase or getWritableDatabase call.
	 */
	public DatabaseHelper(Context context) {
		// dbVersion is read now, so a later change to it does not affect this helper; the null
		// factory selects the default cursor factory.
		super(context, DB_NAME, null, dbVersion);		
	}

	/**
	 * SQLiteOpenHelper runs this inside a transaction, so if any statement throws, no table or row
	 * is kept and no version is recorded.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The type column holds the Figure type constants, 1 to 4.
		db.execSQL("CREATE TABLE Figure( " +
			   "id INTEGER PRIMARY KEY AUTOINCREMENT, " + 
			   " type INTEGER, "+
			   " image INTEGER, "+ 
			   " audio INTEGER "+
			 "); ");
		// Settings ids are given explicitly by createSettings, not generated.
		db.execSQL("CREATE TABLE Settings( " +
				   "id INTEGER PRIMARY KEY, "+
				   "name VARCHAR(30), "+
				   " value INTEGER "+
				 ");");
		// Both tables must exist before these inserts run.
		this.createSettings(db);
		// On a fresh table the ids follow insert order: numbers 1-10, lowercase 11-36, uppercase
		// 37-62, shapes 63-85.
		this.insertFigures(db);
	}

	/**
	 * Called only when the stored version is lower than the constructor's; for example, stored 24
	 * and new 25 calls this with 24 and 25. A lower new version goes to onDowngrade, not here.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops happen whatever oldVersion is, so any upgrade discards user settings before
		// onCreate rebuilds everything.
		db.execSQL("DROP TABLE IF EXISTS Figure;");
		// IF EXISTS keeps this from failing when a table is already gone.
		db.execSQL("DROP TABLE IF EXISTS Settings;");
		// Rebuilding inside the same transaction means a failure here leaves the old tables in
		// place.
		this.onCreate(db);
	}
	
	/**
	 * The ids are explicit primary keys, so running this against a table that already holds them
	 * fails with a constraint error; it is only called right after the table is created.
	 */
	private void createSettings(SQLiteDatabase db) {
		// Figure passes these names to Settings.getValue. Renaming a row breaks that lookup. The
		// order lowercase, uppercase, numbers, shapes matches the types 1 to 4 used by the filter.
		db.execSQL("INSERT INTO Settings VALUES(1,'lowercase',1);");
		db.execSQL("INSERT INTO Settings VALUES(2,'uppercase',1);");
		db.execSQL("INSERT INTO Settings VALUES(3,'numbers',1);");
		db.execSQL("INSERT INTO Settings VALUES(4,'shapes',1);");
		// The figure-type flags and sound are stored as 1 for on and 0 for off, and getValue
		// treats any nonzero value as on.
		db.execSQL("INSERT INTO Settings VALUES(5,'sound',1);");
		// Unlike the rows above, this is a level rather than a 0/1 flag.
		db.execSQL("INSERT INTO Settings VALUES(6,'volume',5);");
	}
	
	// image and audio columns hold drawable and raw resource ids
	private void insertFigures(SQLiteDatabase db) {
		//numbers
		db.execSQL("INSERT INTO Figure VALUES(null,3,2130837560,2130968576);");
		// The ids are stored as literals and must match the generated resource ids of the build.
		// Rows are rewritten only on creation or a dbVersion change.
		db.execSQL("INSERT INTO Figure VALUES(null,3,2130837561,2130968577);");
		// Values are positional: id, type, image, audio. The null id lets AUTOINCREMENT assign the
		// next number, so moving a row changes its id.
		db.execSQL("INSERT INTO Figure VALUES(null,3,2130837562,2130968578);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2130837563,2130968579);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2130837564,2130968580);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2130837565,2130968581);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2130837566,2130968582);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2130837567,2130968583);");
		db.execSQL("INSERT INTO Figure VALUES(null,3,2130837568,2130968584);");
		// The ten type 3 rows end here; inserting them first is why type 3, not type 1, holds the
		// lowest ids.
		db.execSQL("INSERT INTO Figure VALUES(null,3,2130837569,2130968585);");
		
		//Latin alphabet small
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837533,2130968586);");
		// Every row in this block has type 1, and the block holds 26 rows.
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837534,2130968587);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837535,2130968588);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837536,2130968590);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837537,2130968591);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837538,2130968592);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837539,2130968593);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837540,2130968594);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837541,2130968597);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837542,2130968598);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837543,2130968599);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837544,2130968600);");
		// The audio values in this block are not consecutive, so each row's pair of values must be
		// kept together when editing.
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837545,2130968601);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837546,2130968602);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837547,2130968603);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837548,2130968606);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837549,2130968608);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837550,2130968609);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837551,2130968612);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837552,2130968615);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837553,2130968617);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837554,2130968618);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837555,2130968619);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837556,2130968620);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837557,2130968621);");
		db.execSQL("INSERT INTO Figure VALUES(null,1,2130837558,2130968622);");
		
		//Latin alphabet big
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837595,2130968586);");
		// Each uppercase row reuses the audio id of the lowercase row at the same position.
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837596,2130968587);");
		// This is the type 2 block of 26 rows; its image values form a separate run from the
		// lowercase block.
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837597,2130968588);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837598,2130968590);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837599,2130968591);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837600,2130968592);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837601,2130968593);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837602,2130968594);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837603,2130968597);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837604,2130968598);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837605,2130968599);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837606,2130968600);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837607,2130968601);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837608,2130968602);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837609,2130968603);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837610,2130968606);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837611,2130968608);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837612,2130968609);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837613,2130968612);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837614,2130968615);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837615,2130968617);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837616,2130968618);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837617,2130968619);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837618,2130968620);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837619,2130968621);");
		db.execSQL("INSERT INTO Figure VALUES(null,2,2130837620,2130968622);");
		
		//Shapes
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837571,2130968596);");
		// Shape rows may share one audio id, as many rows here do.
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837572,2130968589);");
		// This is the type 4 block of 23 rows, the last in insert order, so its ids are the
		// highest.
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837573,2130968596);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837574,2130968611);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837575,2130968595);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837576,2130968596);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837577,2130968596);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837578,2130968596);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837579,2130968604);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837580,2130968605);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837581,2130968607);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837582,2130968596);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837583,2130968596);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837584,2130968596);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837585,2130968596);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837586,2130968596);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837587,2130968596);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837588,2130968596);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837589,2130968596);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837590,2130968613);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837591,2130968614);");
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837592,2130968614);");
		// On a fresh table this final row receives id 85, the id and values FigureTest checks for
		// the last figure.
		db.execSQL("INSERT INTO Figure VALUES(null,4,2130837593,2130968616);");
	}	
}
