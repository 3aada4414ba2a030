/*
 * Shows the quiz start screen, whose button tells the hosting QuizActivity to show the first
 * question.
 */
package com.bralanix.quiz;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bralanix.R;

public class StartQuizFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_start_quiz, container, false);

        Button buttonCommencer = v.findViewById(R.id.commencer);
        buttonCommencer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((QuizActivity) getActivity()).commencerQuiz();
            }
        });
        return v;
    }
}
