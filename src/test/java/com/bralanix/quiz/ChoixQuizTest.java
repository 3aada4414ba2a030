/*
 * Tests the series list in the launcher and exposes row() and text(), which the other test classes
 * import to read list rows. Results are written through Save, then a fresh MainActivity is
 * launched so the list reads them back. Rows are checked for their text and for the progress bar's
 * colour. Other tests tap a row and follow the QuizActivity intent. One plays a whole series with
 * QuizActivityTest's helpers and comes back to the list to see the saved score.
 */
package com.bralanix.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralanix.MainActivity;
import com.bralanix.R;
import com.bralanix.quiz.questions.Question;
import com.bralanix.quiz.questions.Questions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ChoixQuizTest
{
    /**
     * Returns the list child at that position, or null if fewer children are laid out.
     */
    public static View row(MainActivity activity, int position)
    {
        // Lets pending fragment and adapter work run before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.fragment_choix_quiz_recyclerview);
        // Measures the list and lays it out by hand in a 1080 by 10000 area. This is tall enough
        // for the six rows to exist as children, so getChildAt can reach the last one.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list.getChildAt(position);
    }

    public static String text(View row, int id)
    {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the colour of the progress layer. The bar's drawable must be a LayerDrawable whose
     * progress layer is a ClipDrawable wrapping a GradientDrawable.
     */
    private static int progressColor(View row)
    {
        ProgressBar bar = row.findViewById(R.id.progressbar_row_choice);
        ClipDrawable clip = (ClipDrawable) ((LayerDrawable) bar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
        return ((GradientDrawable) clip.getDrawable()).getColor().getDefaultColor();
    }

    @Test
    public void rowsShowSeriesAndSavedResultsWithRateColours()
    {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Stores series 0, non-premium, with 1 mistake and a rate of 50, as the assertions below
        // read it back.
        Save.save(main, 0, false, 1, 50);
        Save.save(main, 1, false, 2, 80);
        Save.save(main, 2, false, 0, 81);
        // A new launch is needed so the list is built from the values just saved.
        main = Robolectric.setupActivity(MainActivity.class);

        View first = row(main, 0);
        assertEquals("Série 1", text(first, R.id.row_choix_quiz_serie));
        assertEquals("20 questions", text(first, R.id.row_choix_quiz_nb_questions));
        assertNotNull(((ImageView) first.findViewById(R.id.row_choix_quiz_image_deco)).getDrawable());
        assertEquals("Dernier résultat : 1 faute\nTaux de réussite : 50%", text(first, R.id.row_choix_quiz_stats));
        assertEquals("Dernier résultat : 2 fautes\nTaux de réussite : 80%", text(row(main, 1), R.id.row_choix_quiz_stats));
        // Row 3 has nothing saved, so it shows the never-finished message.
        assertEquals("Vous n'avez encore jamais terminé cette série", text(row(main, 3), R.id.row_choix_quiz_stats));

        // Rates of 50, 80 and 81 give three different colours. So the colour changes once between
        // 50 and 80 and again between 80 and 81.
        assertEquals(0xFFD63031, progressColor(first));
        assertEquals(0xFFF0932B, progressColor(row(main, 1)));
        assertEquals(0xFF00B894, progressColor(row(main, 2)));
    }

    @Test
    public void tappingARowStartsQuizActivityWithThatSeries()
    {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        row(main, 2).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        // The questions are compared as sets of question texts, so the test holds whatever order
        // the series is started in.
        ArrayList<Question> questions = intent.getParcelableArrayListExtra("KEY_QUESTIONS");
        HashSet<String> expected = new HashSet<>();
        for (Question question : Questions.getInstance().getSerie(2).getQuestions())
        {
            expected.add(question.getQuestion());
        }
        HashSet<String> started = new HashSet<>();
        for (Question question : questions)
        {
            started.add(question.getQuestion());
        }
        assertEquals(20, questions.size());
        assertEquals(expected, started);
        assertEquals(2, intent.getIntExtra("KEY_NUMERO_SERIE", -1));
        // The default passed here is true, so false can only come from the extra itself.
        assertEquals(false, intent.getBooleanExtra("KEY_IS_PREMIUM", true));
    }

    @Test
    public void finishedQuizScoreIsSavedAndShownWhenTheListComesBack()
    {
        // Built through a controller so the list can later be paused, stopped and resumed, as when
        // it returns from the quiz.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        row(main, 4).performClick();
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Sends the launcher to the background while the quiz runs, as a real launch would.
        controller.pause().stop();

        QuizActivityTest.commencer(quiz);
        for (int i = 0; i < 20; i++)
        {
            // Always "Faux" or the first button: some answers are right, some wrong.
            View faux = quiz.findViewById(R.id.faux);
            // Only true-or-false questions show a Faux button, so the button id is chosen per
            // question.
            QuizActivityTest.answer(quiz, faux != null ? R.id.faux : R.id.choix1);
            QuizActivityTest.continuer();
        }
        Intent fin = shadowOf(quiz).getNextStartedActivity();
        FinQuizActivity finQuiz = Robolectric.buildActivity(FinQuizActivity.class, fin).setup().get();
        String score = ((TextView) finQuiz.findViewById(R.id.scoreFinal)).getText().toString();
        // The score is read from the intent rather than predicted, because the mix of right and
        // wrong answers is not known.
        int bonnes = fin.getIntExtra("KEY_NB_BONNES_REPONSES", -1);
        assertEquals("Série terminée !\nScore : " + bonnes + "/20", score);

        // Resuming makes the list read the save again. For example, 17 right gives 3 fautes and
        // 100 - 3*5 = 85%, while 0 or 1 faute uses the singular.
        controller.restart().start().resume();
        int fautes = 20 - bonnes;
        assertEquals("Dernier résultat : " + fautes + " faute" + (fautes > 1 ? "s" : "") + "\nTaux de réussite : " + (100 - fautes * 5) + "%",
                text(row(main, 4), R.id.row_choix_quiz_stats));
    }
}
