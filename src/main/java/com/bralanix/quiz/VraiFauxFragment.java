/*
 * Displays the current true/false question of the hosting QuizActivity and reports whether the
 * tapped button matches the stored answer. A flag lets only the first tap count.
 */
package com.bralanix.quiz;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bralanix.R;
import com.bralanix.quiz.questions.QuestionVraiFaux;

public class VraiFauxFragment extends Fragment implements View.OnClickListener {
    /**
     * Blocks repeated taps while the answer dialog is up; each question gets a new fragment, so
     * this starts false again.
     */
    private boolean isAlreadyAnswered = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vrai_faux, container, false);

        Button vrai = v.findViewById(R.id.vrai);
        Button faux = v.findViewById(R.id.faux);

        vrai.setOnClickListener(this);
        faux.setOnClickListener(this);

        TextView questionTextView = v.findViewById(R.id.question);
        questionTextView.setText(((QuizActivity) getActivity()).getCurrentQuestion().getQuestion());

        return v;
    }

    @Override
    public void onClick(View view) {

        if (isAlreadyAnswered) {
            return;
        }
        isAlreadyAnswered = true;
        QuestionVraiFaux question = (QuestionVraiFaux) ((QuizActivity) getActivity()).getCurrentQuestion();

        // Right when the tapped button agrees with the answer: with answer false, tapping "faux"
        // fails this test and passes the next one, giving true.
        boolean cestCorrect = (view.getId() == R.id.vrai && question.getReponse());
        cestCorrect = cestCorrect || (view.getId() == R.id.faux && !question.getReponse());

        ((QuizActivity) getActivity()).questionAnswered(cestCorrect);
    }
}
