/*
 * Shows the result of one answered question in a modal dialog built from the quiz answer layout,
 * with a title, the question, the answer and, when one is given, an explanation. The dialog can't
 * be dismissed with back or an outside touch, so the Continue button is the only way to close it,
 * and it asks the QuizActivity for the next question first.
 */
package com.bralanix.quiz;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bralanix.R;

public class AlertDialogReponse
{
    public static void showDialog(final QuizActivity quizActivity, boolean bonneReponse, String titre, String question, String reponse, String explication)
    {
        // Création du layout
        final Dialog dialog = new Dialog(quizActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alertdialog_quiz_reponse);
        dialog.setCancelable(false);

        // Initialisation de la vue et remplissage
        TextView titreTextView = dialog.findViewById(R.id.titre);
        titreTextView.setText(titre);
        // A wrong answer keeps the same title text but gets a red background; a right one keeps
        // the layout's own colour.
        if(!bonneReponse)
            titreTextView.setBackgroundColor(Color.parseColor("#ff7675"));
        ((TextView)dialog.findViewById(R.id.question)).setText(question);
        ((TextView) dialog.findViewById(R.id.reponse)).setText(reponse);

        if(explication != null)
        {
            final TextView explicationTextView = dialog.findViewById(R.id.explication);
            explicationTextView.setVisibility(View.VISIBLE);
            explicationTextView.setText(explication);
        }

        final Button buttonContinuer = dialog.findViewById(R.id.continuer);
        buttonContinuer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On revient sur la QuizActivity
                quizActivity.nextQuestion();
                dialog.cancel();
            }
        });

        dialog.show();
    }
}
