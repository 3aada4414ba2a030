/*
 * Decides whether to show a feedback popup, using three entries in the default SharedPreferences:
 * the time it was last shown, a never-show-again flag and the
 * POPUP_FEEDBACK_AIME_APP_MAIS_PAS_NOTE flag. shouldAskFeedback reads these entries, and on its
 * very first call it creates them. The three save methods write them after the user answers. Each
 * write goes through apply(), which updates the in-memory values at once and saves them to disk in
 * the background.
 */
package com.bralanix.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

public final class FeedbackHelper
{
    private FeedbackHelper()
    {
    }

    /**
     * 86,400,000 ms; used only to build the three-day wait in shouldAskFeedback.
     */
    private static final long MS_PER_DAY = 1000L * 3600L * 24L;

    private static final String POPUP_FEEDBACK_LAST_DISPLAY = "POPUP_FEEDBACK_LAST_DISPLAY";

    private static final String POPUP_FEEDBACK_NEVER_SHOW_AGAIN = "POPUP_FEEDBACK_NEVER_SHOW_AGAIN";

    private static final String POPUP_FEEDBACK_AIME_APP_MAIS_PAS_NOTE = "POPUP_FEEDBACK_AIME_APP_MAIS_PAS_NOTE";


    public static boolean shouldAskFeedback(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // First call ever: store the current time, set both flags to false and answer true, so the
        // popup can be shown right away.
        if (!prefs.contains(POPUP_FEEDBACK_LAST_DISPLAY))
        {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(POPUP_FEEDBACK_LAST_DISPLAY, Calendar.getInstance().getTimeInMillis());
            editor.putBoolean(POPUP_FEEDBACK_NEVER_SHOW_AGAIN, false);
            editor.putBoolean(POPUP_FEEDBACK_AIME_APP_MAIS_PAS_NOTE, false);
            editor.apply();
            return true;
        }
        else if (prefs.getBoolean(POPUP_FEEDBACK_NEVER_SHOW_AGAIN, false))
        {
            return false;
        }
        else
        {
            boolean aimeAppMaisPasNote = prefs.getBoolean(POPUP_FEEDBACK_AIME_APP_MAIS_PAS_NOTE, false);
            long lastDisplay = prefs.getLong(POPUP_FEEDBACK_LAST_DISPLAY, 0);
            long currentTime = Calendar.getInstance().getTimeInMillis();

            // When the flag is false, this is true whatever the time. When the flag is set, it is
            // true only once strictly more than three days have passed. Example: shown at day 0, a
            // check at day 2 gives false and a check at day 3 plus 1 ms gives true.
            if (!aimeAppMaisPasNote || (lastDisplay + (MS_PER_DAY * 3L)) < currentTime)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Records now as the last display and clears the flag, so the next check returns true unless
     * never-show-again is set.
     */
    public static void saveLastDisplay(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(POPUP_FEEDBACK_LAST_DISPLAY, Calendar.getInstance().getTimeInMillis());
        editor.putBoolean(POPUP_FEEDBACK_AIME_APP_MAIS_PAS_NOTE, false);
        editor.apply();
    }

    /**
     * This branch is tested before the time check, so it makes shouldAskFeedback return false. If
     * shouldAskFeedback has never run, its first-call setup overwrites this value with false.
     */
    public static void saveNeverShowAgain(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(POPUP_FEEDBACK_NEVER_SHOW_AGAIN, true);
        editor.apply();
    }

    /**
     * Switches shouldAskFeedback to the three-day wait, counted from the last display time already
     * stored.
     */
    public static void saveAimeAppMaisPasNote(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(POPUP_FEEDBACK_AIME_APP_MAIS_PAS_NOTE, true);
        editor.apply();
    }
}
