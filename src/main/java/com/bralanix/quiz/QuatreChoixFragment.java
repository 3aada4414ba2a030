/*
 * Shows one four-choice question taken from the hosting QuizActivity and reports the first tap as
 * right or wrong. The host must be a QuizActivity whose current question is a Question4Choix with
 * at least four choices.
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
import com.bralanix.quiz.questions.Question4Choix;

/**
 * Énoncé + 4 choix
 */
public class QuatreChoixFragment extends Fragment implements View.OnClickListener
{
    /**
     * Set on the first tap, so later taps on any button are ignored and the answer is reported
     * only once.
     */
    private boolean isAlreadyAnswered = false;
    private Question4Choix question4Choix;

    public QuatreChoixFragment()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_quatre_choix, container, false);

        view.findViewById(R.id.choix1).setOnClickListener(this);
        view.findViewById(R.id.choix2).setOnClickListener(this);
        view.findViewById(R.id.choix3).setOnClickListener(this);
        view.findViewById(R.id.choix4).setOnClickListener(this);

        question4Choix = (Question4Choix) ((QuizActivity)getActivity()).getCurrentQuestion();

        ((TextView)view.findViewById(R.id.question)).setText(question4Choix.getQuestion());
        ((Button)view.findViewById(R.id.choix1)).setText(question4Choix.getChoix().get(0));
        ((Button)view.findViewById(R.id.choix2)).setText(question4Choix.getChoix().get(1));
        ((Button)view.findViewById(R.id.choix3)).setText(question4Choix.getChoix().get(2));
        ((Button)view.findViewById(R.id.choix4)).setText(question4Choix.getChoix().get(3));

        return view;
    }

    @Override
    public void onClick(View v)
    {
        if(isAlreadyAnswered)
            return;

        isAlreadyAnswered = true;

        // The tapped button's label is passed as the given answer, and the buttons were labelled
        // with choices 0 to 3 in onCreateView.
        String reponseDonnee = ((Button)v).getText().toString();
        boolean bonneReponse = question4Choix.isBonneReponse(reponseDonnee);

        ((QuizActivity)getActivity()).questionAnswered(bonneReponse);
    }
}
