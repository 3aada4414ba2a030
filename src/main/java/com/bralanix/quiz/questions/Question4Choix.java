/*
 * Multiple-choice question with one right answer and three others. Keeps them as separate fields
 * and also as one list that is shuffled once, when the object is built. isBonneReponse checks a
 * picked text against the right answer.
 */
package com.bralanix.quiz.questions;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Question4Choix extends Question {
    String bonneReponse;
    String choix2;
    String choix3;
    String choix4;

    List<String> choix;

    public Question4Choix(String question, String bonneReponse, String choix2, String choix3, String choix4, String explication) {
        super(question, explication);
        this.bonneReponse = bonneReponse;
        this.choix2 = choix2;
        this.choix3 = choix3;
        this.choix4 = choix4;

        choix = new ArrayList<>();
        choix.add(bonneReponse);
        choix.add(choix2);
        choix.add(choix3);
        choix.add(choix4);

        // The order is random for each new instance; parceling keeps it, so a restored question
        // shows the same order.
        Collections.shuffle(choix);
    }

    /**
     * Leaves the explanation null.
     */
    public Question4Choix(String question, String bonneReponse, String choix2, String choix3, String choix4) {
        this(question, bonneReponse, choix2, choix3, choix4, null);
    }

    public List<String> getChoix() {
        return choix;
    }

    /**
     * Compares by text, so another choice with the same text as the right answer also counts as
     * right.
     */
    public boolean isBonneReponse(String choix) {
        if (choix.equals(bonneReponse)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String getReponseToDisplay() {
        return bonneReponse;
    }

    /* ============== Parcelable ============== */

    protected Question4Choix(Parcel in) {
        super(in);
        bonneReponse = in.readString();
        choix2 = in.readString();
        choix3 = in.readString();
        choix4 = in.readString();
        choix = new ArrayList<>();
        // The list is read after the four fields to mirror writeToParcel, and it is not shuffled
        // again, so the order seen before saving is kept.
        in.readStringList(choix);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(bonneReponse);
        dest.writeString(choix2);
        dest.writeString(choix3);
        dest.writeString(choix4);
        dest.writeStringList(choix);
    }

    /**
     * Parcelable needs this CREATOR to rebuild instances from a parcel, for example when the
     * question list is read back from an Intent or a saved bundle.
     */
    public static final Creator<Question4Choix> CREATOR = new Creator<Question4Choix>() {
        @Override
        public Question4Choix createFromParcel(Parcel in) {
            return new Question4Choix(in);
        }

        @Override
        public Question4Choix[] newArray(int size) {
            return new Question4Choix[size];
        }
    };
}
