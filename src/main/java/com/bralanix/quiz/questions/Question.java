/*
 * Abstract base for quiz questions, holding the question text and an optional explanation. Writes
 * both to a Parcel so that lists of questions can travel in Intents and saved state.
 */
package com.bralanix.quiz.questions;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Question implements Parcelable {
    private String question;
    private String explication;

    public Question(String question, String explication) {
        this.question = question;
        this.explication = explication;
    }

    public String getQuestion() {
        return question;
    }

    public String getExplication() {
        return explication;
    }

    /**
     * Text shown as the right answer after the user replies.
     */
    public abstract String getReponseToDisplay();

    /* ============ Parcelable ============ */

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the same order writeToParcel writes. Subclasses call this first and then read their
     * own fields, matching their writeToParcel, which calls super first.
     */
    protected Question(Parcel in) {
        question = in.readString();
        explication = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeString(explication);
    }
}
