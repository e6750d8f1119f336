package core;

import database.DatabaseHelper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

// Holds the DatabaseHelper and the application context globally.
public class TraceApplication extends Application {

    private static Context appContext;
    private static DatabaseHelper database;

    /**
     * Returns null until onCreate has run.
     */
    public static DatabaseHelper getDatabase() {
        return database;
    }

    public static void setDatabase(DatabaseHelper database) {
        TraceApplication.database = database;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first because the preferences lookup below uses it.
        TraceApplication.appContext = getApplicationContext();

        //Retrieve Database Version
        SharedPreferences sharedPref = appContext.getSharedPreferences("AppInfo", Context.MODE_PRIVATE);
        // Must be set before the DatabaseHelper is built below; falls back to 24 when "DBVersion"
        // was never saved.
        DatabaseHelper.dbVersion = sharedPref.getInt("DBVersion", 24);

        //Creates the database at the beginning of the application.
        database = new DatabaseHelper(this);
    }
}
