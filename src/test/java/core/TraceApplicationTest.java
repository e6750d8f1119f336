/*
 * Checks that the Robolectric application is TraceApplication and that its database version
 * follows the DBVersion entry in the AppInfo preferences, which is read again when onCreate runs.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TraceApplicationTest {

    @Test
    public void startsFromTheManifestAndOpensTheDatabaseAtTheSavedVersion() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TraceApplication);
        assertEquals(24, TraceApplication.getDatabase().getReadableDatabase().getVersion());

        app.getSharedPreferences("AppInfo", Context.MODE_PRIVATE).edit().putInt("DBVersion", 30).commit();
        // Calling onCreate again after the commit makes the application pick up the new version,
        // 30.
        app.onCreate();
        assertEquals(30, TraceApplication.getDatabase().getReadableDatabase().getVersion());
    }
}
