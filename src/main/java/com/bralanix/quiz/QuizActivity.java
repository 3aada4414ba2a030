/*
 * Runs one quiz over a list of questions passed in the launching Intent by swapping fragments in
 * one container: a start screen first, then one fragment per question chosen by its type.
 * Fragments call back into this activity to read the current question, report an answer and move
 * on. The question index and the count of right answers live here and survive recreation through
 * the saved state bundle. Once the index passes the last question, the score goes to
 * FinQuizActivity and this activity closes.
 */
package com.bralanix.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.bralanix.R;
import com.bralanix.quiz.questions.Question;
import com.bralanix.quiz.questions.Question4Choix;
import com.bralanix.quiz.questions.QuestionVraiFaux;

import java.util.ArrayList;

public class QuizActivity extends AppCompatActivity {
    private static final String KEY_QUESTIONS = "KEY_QUESTIONS";
    private static final String KEY_NUMERO_QUESTION = "KEY_NUMERO_QUESTION";
    private static final String KEY_NB_BONNE_QUESTION = "KEY_NB_BONNE_QUESTION";
    private static final String KEY_NUMERO_SERIE = "KEY_NUMERO_SERIE";
    private static final String KEY_IS_PREMIUM = "KEY_IS_PREMIUM";

    private ArrayList<Question> questions;

    /**
     * -1 means the quiz has not started yet; the first nextQuestion() call brings it to 0.
     */
    private int numQuestion = -1;
    private int nbBonneReponse = 0;

    private TextView numeroQuestionTextView;

    private int serieId;
    private boolean isSeriePremium;

    /**
     * This is the entry point onCreate expects, since onCreate throws when the extras or the
     * question list are missing.
     */
    public static void startActivity(Context context, ArrayList<Question> questions, int idSerie, boolean isPremium) {
        Intent intent = new Intent(context, QuizActivity.class);
        intent.putParcelableArrayListExtra(KEY_QUESTIONS, questions);
        intent.putExtra(KEY_NUMERO_SERIE, idSerie);
        intent.putExtra(KEY_IS_PREMIUM, isPremium);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        numeroQuestionTextView = findViewById(R.id.activity_quiz_numero_question);

        Intent intent = getIntent();

        if (savedInstanceState == null) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                throw new IllegalArgumentException("You must use 'startQuizActivity' to start the activity");
            }
            questions = bundle.getParcelableArrayList(KEY_QUESTIONS);
            if (questions == null) {
                throw new IllegalArgumentException("You must use 'startQuizActivity' to start the activity");
            }

            // No question is shown yet: StartQuizFragment's button calls commencerQuiz().
            getFragmentManager().beginTransaction().replace(R.id.container_quiz, new StartQuizFragment()).commit();

        } else {
            questions = savedInstanceState.getParcelableArrayList(KEY_QUESTIONS);
            numQuestion = savedInstanceState.getInt(KEY_NUMERO_QUESTION);
            nbBonneReponse = savedInstanceState.getInt(KEY_NB_BONNE_QUESTION);

            // A restored index of -1 means the start screen is still showing, so there is no
            // question number to display yet.
            if (numQuestion >= 0) {
                updateNumeroQuestion();
            }
        }

        // The series id and premium flag are read from the Intent, which getIntent() returns again
        // after recreation, so they are not put in the saved bundle.
        serieId = intent.getIntExtra(KEY_NUMERO_SERIE, 0);
        isSeriePremium = intent.getBooleanExtra(KEY_IS_PREMIUM, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelableArrayList(KEY_QUESTIONS, questions);
        outState.putInt(KEY_NUMERO_QUESTION, numQuestion);
        outState.putInt(KEY_NB_BONNE_QUESTION, nbBonneReponse);
    }

    public void commencerQuiz() {
        nextQuestion();
    }

    /**
     * Precondition: commencerQuiz() has run and the index is below the list size, or get() throws.
     */
    public Question getCurrentQuestion() {
        return questions.get(numQuestion);
    }

    /**
     * A right answer is counted before the dialog shows the question text, the answer to display
     * and its explanation.
     */
    public void questionAnswered(boolean cestCorrect) {
        String titre;
        if (cestCorrect) {
            nbBonneReponse++;
            titre = "Bonne réponse !";
        } else {
            titre = "Mauvaise réponse :(";
        }

        AlertDialogReponse.showDialog(this, cestCorrect, titre, getCurrentQuestion().getQuestion(), getCurrentQuestion().getReponseToDisplay(), getCurrentQuestion().getExplication());
    }

    public void nextQuestion() {
        numQuestion++;

        // With 10 questions, the call after the tenth answer makes the index 10, so the score and
        // 10 go to FinQuizActivity. An empty list ends the quiz on the first call with 0 out of 0.
        // finish() keeps the back button from returning to a finished quiz.
        if (numQuestion >= questions.size()) {
            FinQuizActivity.startActivity(this, nbBonneReponse, questions.size(), serieId, isSeriePremium);
            finish();
        } else {
            updateNumeroQuestion();

            // A new fragment is built for every question, so each one starts with fresh answer
            // state; only these two Question subclasses get a fragment.
            if (getCurrentQuestion() instanceof QuestionVraiFaux) {
                getFragmentManager().beginTransaction().replace(R.id.container_quiz, new VraiFauxFragment()).commit();
            } else if (getCurrentQuestion() instanceof Question4Choix) {
                getFragmentManager().beginTransaction().replace(R.id.container_quiz, new QuatreChoixFragment()).commit();
            }
        }
    }

    public void updateNumeroQuestion() {
        // The index is zero-based, so index 0 shows "Question n°1".
        numeroQuestionTextView.setText("Question n°" + (numQuestion + 1));
    }
}
