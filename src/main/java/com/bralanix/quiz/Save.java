/*
 * Stores the number of mistakes and a success rate for each series id in the app's default
 * SharedPreferences. Reads both back as a LoadedDatas pair, or null when nothing was saved for
 * that id.
 */
package com.bralanix.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Sauvegarde du nombre de fautes et du taux de réussite d'une série, indexés par son identifiant.
 */
public class Save {
    private static final String KEY_NB_FAUTES = "KEY_NB_FAUTES";
    private static final String KEY_TAUX_REUSSITE = "KEY_TAUX_REUSSITE";

    public static void save(Context context, int id, boolean isPremiumSerie, int nbFautes, int tauxReussite) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Appending the id gives one key per series, e.g. id 3 writes "KEY_NB_FAUTES3" and
        // "KEY_TAUX_REUSSITE3"; apply() updates memory at once and writes to disk in the
        // background.
        editor.putInt(KEY_NB_FAUTES + id, nbFautes);
        editor.putInt(KEY_TAUX_REUSSITE + id, tauxReussite);

        editor.apply();
    }

    public static LoadedDatas load(Context context, int id, boolean isPremiumSerie) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        int nbFautes;
        int tauxReussite;
        // Both keys must exist; a series with no saved result gives null rather than zeros, so
        // callers must check for null.
        if (sharedPreferences.contains(KEY_NB_FAUTES + id) && sharedPreferences.contains(KEY_TAUX_REUSSITE + id)) {
            nbFautes = sharedPreferences.getInt(KEY_NB_FAUTES + id, 0);
            tauxReussite = sharedPreferences.getInt(KEY_TAUX_REUSSITE + id, 0);
        } else {
            return null;
        }

        return new LoadedDatas(nbFautes, tauxReussite);
    }

    /**
     * Read-only pair returned by load(); its private constructor means only Save builds it.
     */
    public static class LoadedDatas {
        private int nbFautes;
        private int tauxReussite;

        private LoadedDatas(int nbFautes, int tauxReussite) {
            this.nbFautes = nbFautes;
            this.tauxReussite = tauxReussite;
        }

        public int getNbFautes() {
            return nbFautes;
        }

        public int getTauxReussite() {
            return tauxReussite;
        }
    }
}
