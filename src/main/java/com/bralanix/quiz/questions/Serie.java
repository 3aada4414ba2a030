/*
 * Groups a list of questions with an icon resource, a series id and a premium flag. Numbers each
 * series for display from a counter shared by all instances.
 */
package com.bralanix.quiz.questions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.bralanix.R;

import java.util.ArrayList;

public class Serie {

    /**
     * Static, so it counts every Serie built in the process, and the numbering goes back to 1 only
     * in a new process.
     */
    private static int nbSerieCounter;

    private int numeroSerieToDisplay;
    private final int icone;
    private final ArrayList<Question> questions;
    private final int id;
    private final boolean isPremium;

    public Serie(int ressourceIcone, ArrayList<Question> questions, int idSerie, boolean isPremium) {
        this.icone = ressourceIcone;
        this.questions = questions;
        this.id = idSerie;
        this.isPremium = isPremium;

        // The first series built gets 1, the second 2, and so on; the number follows construction
        // order, not the id.
        computeNumeroSerieToDisplay();
    }

    public Drawable getIcone(@NonNull Context context) {
        // A resource id of 0 means there is no icon, and null is returned.
        if (icone != 0) {
            return context.getResources().getDrawable(icone);
        } else {
            return null;
        }
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    public int getId() {
        return id;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public String getName(@NonNull Context context) {
        // The display number is formatted into the nom_serie string resource.
        return context.getString(R.string.nom_serie, numeroSerieToDisplay);
    }

    private void computeNumeroSerieToDisplay() {
        nbSerieCounter++;
        numeroSerieToDisplay = nbSerieCounter;
    }

    private class Counter {
        private int count;

        private Counter(int count) {
            this.count = count;
        }

        private int getCount() {
            return count;
        }

        private void increment() {
            count++;
        }
    }
}
