/*
 * Checks, under Robolectric, that Settings.getValue reads the seeded Settings rows and that
 * Figure.getFigures returns only figures whose type setting is on. Settings are changed by writing
 * straight to the database the application opens.
 */
package com.miritor.fingertracing002.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import core.TraceApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FigureTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The names are pasted into the SQL as written, so callers pass them already quoted and
     * comma-separated.
     */
    private static void switchOff(String names) {
        TraceApplication.getDatabase().getWritableDatabase()
                .execSQL("UPDATE Settings SET value = 0 WHERE name IN (" + names + ")");
    }

    @Test
    public void settingsAnswerWhetherTheNamedRowIsOn() {
        switchOff("'sound'");
        assertFalse(Settings.getValue(context, "sound"));
        // volume is seeded as 5, which counts as on.
        assertTrue(Settings.getValue(context, "volume"));
        assertFalse(Settings.getValue(context, "missing"));
    }

    @Test
    public void theDefaultSettingsGiveAllFigures() {
        Figure[] figures = Figure.getFigures(context);
        assertEquals(85, figures.length);
        Figure first = figures[0];
        // The first result is the first numbers row, with id 1.
        assertEquals("1 3 2130837560 2130968576",
                first.getId() + " " + first.getType() + " " + first.getImage() + " " + first.getAudio());
        Figure last = figures[84];
        assertEquals("85 4 2130837593 2130968616",
                last.getId() + " " + last.getType() + " " + last.getImage() + " " + last.getAudio());
    }

    @Test
    public void figuresFollowTheSettings() {
        switchOff("'lowercase'");
        Figure[] figures = Figure.getFigures(context);
        // Switching off lowercase removes its 26 rows: 85 minus 26 gives 59.
        assertEquals(59, figures.length);
        for (Figure figure : figures)
            assertNotEquals(Figure.LETTERS_LOWERCASE, figure.getType());

        switchOff("'uppercase', 'numbers', 'shapes'");
        // With all four figure types off, getFigures returns null rather than an empty array.
        assertNull(Figure.getFigures(context));
    }
}
