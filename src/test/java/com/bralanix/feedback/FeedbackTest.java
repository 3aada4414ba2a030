/*
 * Checks the feedback row at the end of the series list and the stored rules that decide whether
 * to ask. The first test calls FeedbackHelper directly and moves the stored last-display time back
 * by hand. The others tap the row's two buttons in a launched MainActivity, read the intent it
 * starts and then ask FeedbackHelper whether it would ask again. Preferences last for the whole of
 * a test, and the last test relies on this when it launches the activity a second time.
 */
package com.bralanix.feedback;

import static com.bralanix.quiz.ChoixQuizTest.row;
import static com.bralanix.quiz.ChoixQuizTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.bralanix.MainActivity;
import com.bralanix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest
{
    /**
     * Ids of the feedback row's left button, right button and message.
     */
    private static final int GAUCHE = R.id.row_choix_quiz_serie_a_venir_bouton_gauche;
    private static final int DROIT = R.id.row_choix_quiz_serie_a_venir_bouton_droit;
    private static final int TEXT = R.id.row_choix_quiz_serie_a_venir_text;

    /**
     * Each UI test sets this before it calls feedbackRow() or click(). The first test never sets
     * it.
     */
    private MainActivity main;

    private View feedbackRow()
    {
        // Position 5 comes after the five series rows. row() idles the looper and lays the list
        // out before it reads the row.
        return row(main, 5);
    }

    private void click(int id)
    {
        // Looks the row up again on each click instead of holding one view across steps.
        feedbackRow().findViewById(id).performClick();
    }

    /**
     * The end state after any final choice: only the farewell text is shown, and both buttons are
     * gone.
     */
    private void assertBonCourage()
    {
        assertEquals("Bon courage pour ton PPL !", text(feedbackRow(), TEXT));
        assertEquals(View.GONE, feedbackRow().findViewById(GAUCHE).getVisibility());
        assertEquals(View.GONE, feedbackRow().findViewById(DROIT).getVisibility());
    }

    @Test
    public void askFirstThenNeverAgainWinsAndLikedButNotRatedWaitsThreeDays()
    {
        Context context = RuntimeEnvironment.getApplication();
        // Asked twice in a row to show that asking alone does not record a display.
        assertTrue(FeedbackHelper.shouldAskFeedback(context));
        assertTrue(FeedbackHelper.shouldAskFeedback(context));

        FeedbackHelper.saveAimeAppMaisPasNote(context);
        assertFalse(FeedbackHelper.shouldAskFeedback(context));
        // Three days in milliseconds is 3*24*3600*1000 = 259200000. Adding one more second puts
        // the stored time just past the three-day wait.
        long threeDaysAndASecondAgo = System.currentTimeMillis() - 3L * 24 * 3600 * 1000 - 1000;
        // Writes the key straight into the default shared preferences, which moves the last
        // display into the past without waiting.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("POPUP_FEEDBACK_LAST_DISPLAY", threeDaysAndASecondAgo).apply();
        assertTrue(FeedbackHelper.shouldAskFeedback(context));

        // Here the liked-but-not-rated choice followed by saveLastDisplay leaves asking on, unlike
        // the same call on its own above.
        FeedbackHelper.saveAimeAppMaisPasNote(context);
        FeedbackHelper.saveLastDisplay(context);
        assertTrue(FeedbackHelper.shouldAskFeedback(context));

        // Never-show-again wins over the earlier state: after it, the answer is false.
        FeedbackHelper.saveNeverShowAgain(context);
        assertFalse(FeedbackHelper.shouldAskFeedback(context));
    }

    @Test
    public void leftThenOuiSendsTheMailAndNeverAsksAgain()
    {
        main = Robolectric.setupActivity(MainActivity.class);
        click(GAUCHE);
        assertEquals("Veux-tu me faire part de tes idées d'amélioration ?", text(feedbackRow(), TEXT));
        // On the second prompt, the right button accepts sending ideas.
        click(DROIT);

        // The mail intent comes wrapped in a chooser, so the real intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@example.com", mail.getDataString());
        assertEquals(main.getString(R.string.mail_feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertBonCourage();
        assertFalse(FeedbackHelper.shouldAskFeedback(main));
    }

    @Test
    public void rightThenOuiOpensTheStorePageAndNeverAsksAgain()
    {
        main = Robolectric.setupActivity(MainActivity.class);
        // Tapping right first answers the liking question yes, which leads to the rating prompt.
        click(DROIT);
        assertEquals("Merci ! Souhaites-tu me donner une note sur le Play Store ?", text(feedbackRow(), TEXT));
        click(DROIT);

        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.bralanix", store.getDataString());
        assertBonCourage();
        assertFalse(FeedbackHelper.shouldAskFeedback(main));
    }

    @Test
    public void rightThenNonMerciWaitsAndTheNextListSaysBonCourage()
    {
        main = Robolectric.setupActivity(MainActivity.class);
        click(DROIT);
        // Tapping left on the rating prompt declines it.
        click(GAUCHE);
        assertBonCourage();

        // A fresh launch reads the stored preferences, so the row opens on the farewell and starts
        // no activity.
        main = Robolectric.setupActivity(MainActivity.class);
        assertBonCourage();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
