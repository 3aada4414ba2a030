/*
 * Ends a quiz by reading the score passed through startActivity and turning it into a mistake
 * count and a success rate. Both values are saved for the series through Save, and then the score
 * is shown. The saved values are what the series list reads back to draw its bars.
 */
package com.bralanix.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bralanix.R;

public class FinQuizActivity extends AppCompatActivity
{
    private static final String KEY_NB_BONNES_REPONSES = "KEY_NB_BONNES_REPONSES";
    private static final String KEY_NB_QUESTIONS = "KEY_NB_QUESTIONS";
    private static final String KEY_NUMERO_SERIE = "KEY_NUMERO_SERIE";
    private static final String KEY_IS_PREMIUM = "KEY_IS_PREMIUM";

    // ---------
    // ARGUMENTS
    // ---------
    private int nbBonneReponse;
    private int nbQuestion;
    private int serieId;
    private boolean isSeriePremium;

    /**
     * The only supported way to open this screen, because onCreate throws when the intent carries
     * no extras.
     */
    public static void startActivity(Context context, int nbBonnesReponses, int nbQuestions, int id, boolean isPremium)
    {
        Intent intent = new Intent(context, FinQuizActivity.class);
        intent.putExtra(KEY_NB_BONNES_REPONSES, nbBonnesReponses);
        intent.putExtra(KEY_NB_QUESTIONS, nbQuestions);
        intent.putExtra(KEY_NUMERO_SERIE, id);
        intent.putExtra(KEY_IS_PREMIUM, isPremium);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if(getSupportActionBar() != null)
            getSupportActionBar().hide();

        setContentView(R.layout.activity_fin_quiz);

        // ---------------
        // Initialisations
        // ---------------
        TextView textViewScoreFinal = findViewById(R.id.scoreFinal);
        Button buttonRetour = findViewById(R.id.quitQuiz);

        // ------------------
        // Récupération infos
        // ------------------
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            nbBonneReponse = bundle.getInt(KEY_NB_BONNES_REPONSES);
            nbQuestion =  bundle.getInt(KEY_NB_QUESTIONS);
            serieId =  bundle.getInt(KEY_NUMERO_SERIE);
            isSeriePremium =  bundle.getBoolean(KEY_IS_PREMIUM);
        }
        else
            throw new IllegalStateException("You must use FinQuizActivity#startActivity");

        // -----------------------
        // Affichage et sauvegarde
        // -----------------------
        int nbFautes = nbQuestion - nbBonneReponse;
        // The success rate is a whole percent, with the mistake share truncated before the
        // subtraction. For example, 7 right out of 10 gives 3 mistakes, 30%, and so 70, while 2
        // right out of 3 gives 33% mistakes and so 67. Zero questions gives 0 and avoids a
        // division by zero.
        int tauxReussite = nbQuestion != 0 ? 100 - (int) (((float) nbFautes / (float) nbQuestion) * 100f) : 0;

        // The save happens as soon as the screen is created, before the user presses anything.
        Save.save(this, serieId, isSeriePremium, nbFautes, tauxReussite);

        // The score is appended under the layout's existing text rather than replacing it.
        textViewScoreFinal.setText(textViewScoreFinal.getText() + "\nScore : " + nbBonneReponse + "/" + nbQuestion);

        // ---------
        // Listeners
        // ---------
        buttonRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
