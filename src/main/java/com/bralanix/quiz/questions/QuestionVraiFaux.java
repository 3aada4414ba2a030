/*
 * True/false question that stores the expected answer as a boolean, shows it as "Vrai" or "Faux",
 * and is parcelled as one byte after the base fields.
 */
package com.bralanix.quiz.questions;

import android.os.Parcel;

public class QuestionVraiFaux extends Question {
    private boolean reponse;

    public QuestionVraiFaux(String question, boolean reponse, String explication) {
        super(question, explication);
        this.reponse = reponse;
    }

    /**
     * Leaves the explanation null.
     */
    public QuestionVraiFaux(String question, boolean reponse) {
        this(question, reponse, null);
    }

    public boolean getReponse() {
        return reponse;
    }

    @Override
    public String getReponseToDisplay() {
        if (reponse) {
            return "Vrai";
        }
        return "Faux";
    }

    /* ============== Parcelable ============== */

    protected QuestionVraiFaux(Parcel in) {
        super(in);
        // Any non-zero byte reads as true; writeToParcel only writes 1 or 0.
        reponse = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (reponse ? 1 : 0));
    }

    /**
     * Parcel uses this CREATOR to rebuild an element as a QuestionVraiFaux, keeping its concrete
     * type inside a list of Question.
     */
    public static final Creator<QuestionVraiFaux> CREATOR = new Creator<QuestionVraiFaux>() {
        @Override
        public QuestionVraiFaux createFromParcel(Parcel in) {
            return new QuestionVraiFaux(in);
        }

        @Override
        public QuestionVraiFaux[] newArray(int size) {
            return new QuestionVraiFaux[size];
        }
    };
}
