package com.bralanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        RecyclerView list = activity.findViewById(R.id.fragment_choix_quiz_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 5; i++)
        {
            TextView name = list.getChildAt(i).findViewById(R.id.row_choix_quiz_serie);
            assertEquals("Série " + (i + 1), name.getText().toString());
        }
        assertNotNull(list.getChildAt(5).findViewById(R.id.row_choix_quiz_serie_a_venir_text));
        assertNotNull(activity.findViewById(R.id.banner_fiches_button));
        assertEquals("Bralanix - Quiz PPL", activity.getTitle().toString());
    }
}
