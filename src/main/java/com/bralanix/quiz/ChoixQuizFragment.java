/*
 * Hosts the series list and turns the adapter's events into actions: starting a quiz, recording
 * feedback choices through FeedbackHelper, opening an email or opening the store page. On every
 * start the adapter's animation flags are cleared and the list is rebound, so results saved by a
 * finished quiz show up and the bars animate again.
 */
package com.bralanix.quiz;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralanix.R;
import com.bralanix.feedback.FeedbackHelper;
import com.bralanix.quiz.questions.Question;
import com.bralanix.quiz.questions.Questions;
import com.bralanix.quiz.questions.Serie;

import java.util.ArrayList;
import java.util.Collections;

public class ChoixQuizFragment extends Fragment
{
    private RecyclerView recyclerView;
    private ChoixQuizAdapter choixQuizAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =  inflater.inflate(R.layout.fragment_choix_quiz, container, false);

        Activity activity = getActivity();
        if(activity != null)
        {
            // The title joins the app name with the quiz section label, and it is skipped when no
            // activity is attached.
            activity.setTitle(activity.getResources().getString(R.string.app_name) + " - Quiz PPL");
        }

        recyclerView = view.findViewById(R.id.fragment_choix_quiz_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        choixQuizAdapter = new ChoixQuizAdapter();
        choixQuizAdapter.setListener(new ChoixQuizAdapter.Listener() {
            @Override
            public void onSerieSelected(int index) {
                // The index is the row position, which is also the series index. The question list
                // is shuffled in place before it is passed on, so each run asks the questions in a
                // new order.
                Serie serie = Questions.getInstance().getSerie(index);
                ArrayList<Question> questions = serie.getQuestions();
                Collections.shuffle(questions);
                QuizActivity.startActivity(getActivity(), questions, serie.getId(), serie.isPremium());
            }

            @Override
            public boolean shouldAskFeedback() {
                return FeedbackHelper.shouldAskFeedback(getActivity());
            }

            @Override
            public void onShowAskFeedback() {
                FeedbackHelper.saveLastDisplay(getActivity());
            }

            @Override
            public void onAimeAppMaisPasNote() {
                FeedbackHelper.saveAimeAppMaisPasNote(getActivity());
            }

            @Override
            public void onNeverAskFeedbackAgain() {
                FeedbackHelper.saveNeverShowAgain(getActivity());
            }

            @Override
            public void onSendEmailAmeliorations() {
                // SENDTO with a mailto address limits the choice to email apps, and the chooser
                // lets the user pick one of them.
                Intent i = new Intent(Intent.ACTION_SENDTO);
                i.setData(Uri.parse("mailto:"+getString(R.string.mail_contact)));
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.mail_feedback_subject));
                startActivity(Intent.createChooser(i, "Envoyer un mail"));
            }

            @Override
            public void onOpenFichePlayStore() {
                // Opens the app's store page through the market scheme.
                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.bralanix"));
                startActivity(viewIntent);
            }
        });
        recyclerView.setAdapter(choixQuizAdapter);

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The adapter stays null until onCreateView has run.
        if(choixQuizAdapter != null)
        {
            // The flags are reset before the refresh, so every visible bar replays its animation
            // with the latest saved result.
            choixQuizAdapter.resetAnimations();
            choixQuizAdapter.notifyDataSetChanged();
        }
    }
}
