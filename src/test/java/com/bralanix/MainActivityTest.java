/*
 * Starts the launcher under Robolectric and checks its first screen using the row and text helpers
 * from ChoixQuizTest: five series rows, a sixth feedback row, the fiches banner and the title.
 */
package com.bralanix;

import static com.bralanix.quiz.ChoixQuizTest.row;
import static com.bralanix.quiz.ChoixQuizTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start job; run alone, it starts the app in its host: mvn -B test -Dtest=MainActivityTest
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void launcherShowsTheFiveSeriesTheFeedbackRowAndTheBanner()
    {
        // setupActivity runs create, start and resume, so the series list fragment is added before
        // the list is read.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        for (int i = 0; i < 5; i++)
        {
            assertEquals("Série " + (i + 1), text(row(activity, i), R.id.row_choix_quiz_serie));
        }
        View feedbackRow = row(activity, 5);
        assertNotNull(feedbackRow.findViewById(R.id.row_choix_quiz_serie_a_venir_text));
        // The row's parent is the list itself, so this checks that the list holds exactly six
        // children.
        assertEquals(6, ((RecyclerView) feedbackRow.getParent()).getChildCount());
        assertNotNull(activity.findViewById(R.id.banner_fiches_button));
        assertEquals("Bralanix - Quiz PPL", activity.getTitle().toString());
    }
}
