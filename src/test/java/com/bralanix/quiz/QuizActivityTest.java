/*
 * Drives QuizActivity through its start screen, answer dialogs and end of series, and
 * FinQuizActivity through its score and save. start() launches the quiz from MainActivity with the
 * given questions as series 3, non-premium. commencer() comes first; then each question needs
 * answer() before continuer(), because continuer clicks the latest dialog. ChoixQuizTest reuses
 * these helpers. Later tests check that recreation keeps progress, that the end screen stores the
 * expected rate and that both question types survive parceling.
 */
package com.bralanix.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.bralanix.MainActivity;
import com.bralanix.R;
import com.bralanix.quiz.questions.Question;
import com.bralanix.quiz.questions.Question4Choix;
import com.bralanix.quiz.questions.QuestionVraiFaux;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest
{
    /**
     * The title background expected on a wrong answer.
     */
    private static final int RED = 0xFFFF7675;

    /**
     * Goes through QuizActivity.startActivity so the intent carries the same extras as a real
     * launch, then builds the quiz from that intent.
     */
    static ActivityController<QuizActivity> start(Question... questions)
    {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        QuizActivity.startActivity(main, new ArrayList<>(Arrays.asList(questions)), 3, false);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(QuizActivity.class, intent).setup();
    }

    static void commencer(QuizActivity quiz)
    {
        quiz.findViewById(R.id.commencer).performClick();
        // Idles so the first question is on screen before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog answer(QuizActivity quiz, int buttonId)
    {
        quiz.findViewById(buttonId).performClick();
        // Returns the latest dialog Robolectric tracked, which is the one the answer opened.
        return ShadowDialog.getLatestDialog();
    }

    static void continuer()
    {
        // Only works after answer() has opened a dialog. Idling lets the next question or the end
        // screen appear.
        ShadowDialog.getLatestDialog().findViewById(R.id.continuer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id)
    {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(QuizActivity quiz, int id)
    {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private static Intent fin(QuizActivity quiz)
    {
        // The intent that starts FinQuizActivity after the last question.
        return shadowOf(quiz).getNextStartedActivity();
    }

    @Test
    public void vraiFauxGivesTheVerdictOnceAndMovesOn()
    {
        QuizActivity quiz = start(new QuestionVraiFaux("Q1", true, "Parce que"), new QuestionVraiFaux("Q2", false)).get();
        assertNotNull(quiz.findViewById(R.id.commencer));
        commencer(quiz);
        assertEquals("Q1", text(quiz, R.id.question));
        assertEquals("Question n°1", text(quiz, R.id.activity_quiz_numero_question));

        // Q1's answer is true, so Faux is wrong. The dialog shows the right answer and the
        // explanation passed to the constructor.
        Dialog dialog = answer(quiz, R.id.faux);
        assertEquals("Mauvaise réponse :(", text(dialog, R.id.titre));
        assertEquals(RED, ((ColorDrawable) dialog.findViewById(R.id.titre).getBackground()).getColor());
        assertEquals("Q1", text(dialog, R.id.question));
        assertEquals("Vrai", text(dialog, R.id.reponse));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.explication).getVisibility());
        assertEquals("Parce que", text(dialog, R.id.explication));
        // A second click while the dialog is open must not open another one, so exactly one dialog
        // has been shown.
        quiz.findViewById(R.id.vrai).performClick();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        continuer();
        assertEquals("Q2", text(quiz, R.id.question));
        assertEquals("Question n°2", text(quiz, R.id.activity_quiz_numero_question));
        dialog = answer(quiz, R.id.faux);
        assertEquals("Bonne réponse !", text(dialog, R.id.titre));
        // Only checks that the right-answer colour differs from RED.
        assertFalse(((ColorDrawable) dialog.findViewById(R.id.titre).getBackground()).getColor() == RED);
        assertEquals("Faux", text(dialog, R.id.reponse));
        // Q2 was built without an explanation, so the explanation view is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.explication).getVisibility());

        continuer();
        // One right answer out of two is reported, and the quiz finishes itself.
        assertEquals(1, fin(quiz).getIntExtra("KEY_NB_BONNES_REPONSES", -1));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void quatreChoixShowsTheChoicesAndJudgesByText()
    {
        Question4Choix first = new Question4Choix("Q1", "A", "B", "C", "D");
        QuizActivity quiz = start(first, new Question4Choix("Q2", "E", "F", "G", "H", "Car E")).get();
        commencer(quiz);
        int[] buttons = {R.id.choix1, R.id.choix2, R.id.choix3, R.id.choix4};
        for (int i = 0; i < 4; i++)
        {
            // Button texts are compared with the order getChoix returns, not the constructor's
            // order. Later steps find A or E by position, so the test holds however the choices
            // are ordered.
            assertEquals(first.getChoix().get(i), text(quiz, buttons[i]));
        }

        // "A", the first choice given to the constructor, is judged the right answer.
        Dialog dialog = answer(quiz, buttons[first.getChoix().indexOf("A")]);
        assertEquals("Bonne réponse !", text(dialog, R.id.titre));
        continuer();

        assertEquals("Q2", text(quiz, R.id.question));
        // Picks whichever of the first two buttons does not hold E, so the answer is always wrong.
        int wrong = "E".equals(text(quiz, R.id.choix1)) ? R.id.choix2 : R.id.choix1;
        dialog = answer(quiz, wrong);
        assertEquals("Mauvaise réponse :(", text(dialog, R.id.titre));
        assertEquals("E", text(dialog, R.id.reponse));
        assertEquals("Car E", text(dialog, R.id.explication));
        continuer();
        assertEquals(1, fin(quiz).getIntExtra("KEY_NB_BONNES_REPONSES", -1));
    }

    @Test
    public void recreationKeepsQuestionsPositionAndScore()
    {
        ActivityController<QuizActivity> controller = start(new QuestionVraiFaux("Q1", true), new Question4Choix("Q2", "A", "B", "C", "D"),
                new QuestionVraiFaux("Q3", false));
        // Recreated once before starting, and again partway through the series.
        controller.recreate();
        commencer(controller.get());
        assertEquals("Q1", text(controller.get(), R.id.question));
        answer(controller.get(), R.id.vrai);
        continuer();

        controller.recreate();
        // Idles so the restored question is on screen before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        QuizActivity quiz = controller.get();
        assertEquals("Question n°2", text(quiz, R.id.activity_quiz_numero_question));
        assertEquals("Q2", text(quiz, R.id.question));
        // Q1 was answered right and Q3 will be answered Faux, which is right. Clicking choix1 on
        // Q2 is right only if it holds A, so the total is 3 if it does and 2 if not.
        int expected = "A".equals(text(quiz, R.id.choix1)) ? 3 : 2;
        answer(quiz, R.id.choix1);
        continuer();
        answer(quiz, R.id.faux);
        continuer();
        assertEquals(expected, fin(quiz).getIntExtra("KEY_NB_BONNES_REPONSES", -1));
    }

    @Test
    public void finQuizShowsScoreAndSavesTheTruncatedRate()
    {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // 6 right out of 7 in series 2 should be saved as 1 mistake with a rate of 86.
        FinQuizActivity.startActivity(main, 6, 7, 2, false);
        FinQuizActivity fin = Robolectric.buildActivity(FinQuizActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Série terminée !\nScore : 6/7", ((TextView) fin.findViewById(R.id.scoreFinal)).getText().toString());
        assertEquals(1, Save.load(fin, 2, false).getNbFautes());
        assertEquals(86, Save.load(fin, 2, false).getTauxReussite());

        // A series of zero questions still saves, with a rate of 0.
        FinQuizActivity.startActivity(fin, 0, 0, 3, false);
        Robolectric.buildActivity(FinQuizActivity.class, shadowOf(fin).getNextStartedActivity()).setup();
        assertEquals(0, Save.load(fin, 3, false).getTauxReussite());
        // Series 4 was never finished, so load returns null.
        assertNull(Save.load(fin, 4, false));

        fin.findViewById(R.id.quitQuiz).performClick();
        assertTrue(fin.isFinishing());
    }

    private static <T extends Question> T roundTrip(T question, Parcelable.Creator<T> creator)
    {
        // Writes the question, then rewinds to position 0 so the creator reads from the start.
        Parcel parcel = Parcel.obtain();
        question.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void questionsSurviveAParcelRoundTrip()
    {
        Question4Choix choix = new Question4Choix("Q", "A", "B", "C", "D", "E");
        Question4Choix choixBack = roundTrip(choix, Question4Choix.CREATOR);
        assertEquals(choix.getChoix(), choixBack.getChoix());
        assertTrue(choixBack.isBonneReponse("A"));
        assertEquals("E", choixBack.getExplication());
        QuestionVraiFaux vraiFauxBack = roundTrip(new QuestionVraiFaux("V", true), QuestionVraiFaux.CREATOR);
        assertEquals("V", vraiFauxBack.getQuestion());
        assertTrue(vraiFauxBack.getReponse());
        // A question built without an explanation comes back with a null explanation.
        assertNull(vraiFauxBack.getExplication());
    }
}
