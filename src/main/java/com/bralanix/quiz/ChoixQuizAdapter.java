/*
 * Fills the series list with one row per quiz series from the Questions singleton, plus one extra
 * last row used to ask for feedback. Series rows load the last saved result through Save, then
 * colour and fill a progress bar from it, and they report taps to the Listener by position. The
 * last row runs a short prompt sequence that swaps its text and button handlers and ends on a
 * fixed encouragement message, and each step tells the Listener what the user chose. A series bar
 * animates only once, until resetAnimations clears the played flags.
 */
package com.bralanix.quiz;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralanix.R;
import com.bralanix.quiz.questions.Questions;
import com.bralanix.quiz.questions.Serie;

/**
 * Gère l'affichage de la liste des séries de quiz
 */
public class ChoixQuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    // ViewType
    private static final int VIEW_TYPE_CHOIX_SERIE = 0;
    /**
     * Used for the row whose position equals the number of series, which is the extra last row.
     */
    private static final int VIEW_TYPE_SERIES_A_VENIR = 1;

    // Pour répondre aux events
    public interface Listener
    {
        // CHOIX_SERIE
        void onSerieSelected(int index);

        // SERIES_A_VENIR
        boolean shouldAskFeedback();
        /**
         * Called while the last row is being bound, right after shouldAskFeedback returned true
         * and before its two buttons are wired.
         */
        void onShowAskFeedback();
        /**
         * Called when the user agrees to rate the app, just before onNeverAskFeedbackAgain.
         */
        void onOpenFichePlayStore();
        /**
         * Called from the left button of the first prompt and after the user agrees to rate.
         */
        void onNeverAskFeedbackAgain();
        /**
         * Called when the user declines to rate on the second prompt.
         */
        void onAimeAppMaisPasNote();
        void onSendEmailAmeliorations(); // Envoie le mail pour proposer améliorations
    }

    /**
     * One flag per row, sized from the item count when the adapter is built; a set flag means that
     * row's bar already played its fill animation, so the next bind sets the value directly.
     */
    private boolean [] isAnimationAlreadyPlayed = new boolean[getItemCount()];
    private Listener listener;

    @Override
    public int getItemViewType(int i)
    {
        // With 5 series, positions 0 to 4 are series rows and position 5 is the feedback row.
        if(i == Questions.getInstance().getNumberOfSerie())
            return VIEW_TYPE_SERIES_A_VENIR;
        else
            return VIEW_TYPE_CHOIX_SERIE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Each view type has its own layout and holder, and onBindViewHolder casts the holder
        // according to the same type.
        if (viewType == VIEW_TYPE_CHOIX_SERIE)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_choix_quiz, parent, false);
            return new ChoixQuizViewHolder(view);
        }
        else if(viewType == VIEW_TYPE_SERIES_A_VENIR)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_choix_quiz_serie_a_venir, parent, false);
            return new SerieAVenirViewHolder(view);
        }
        else
            throw new IllegalArgumentException("Cas non géré : " + viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        // Read once at bind time and captured by the click listener below, so a tap reports the
        // position the row had when it was bound.
        final int adapterPosition = holder.getAdapterPosition();

        if(holder.getItemViewType() == VIEW_TYPE_CHOIX_SERIE)
        {
            final ChoixQuizViewHolder viewHolder = (ChoixQuizViewHolder) holder;

            final Context context = viewHolder.itemView.getContext();
            // Series rows come first, so the row position is also the series index.
            final Serie serie = Questions.getInstance().getSerie(position);

            viewHolder.overlayGris.setVisibility(View.GONE);

            // Numero de serie
            viewHolder.numeroSerieTextview.setText(serie.getName(context));

            // Décoration
            viewHolder.nombreQuestionsTextview.setText(context.getString(R.string.nombre_de_question, serie.getQuestions().size()));
            viewHolder.decoImageView.setImageDrawable(serie.getIcone(context));

            // Résultats
            Save.LoadedDatas loadedDatas = Save.load(context, serie.getId(), serie.isPremium());

            // Animation
            if(viewHolder.progressAnimator != null)
            {
                // A recycled holder may still be running the animator of the row it showed before,
                // so that animator is stopped and can't overwrite this row's progress.
                viewHolder.progressAnimator.cancel();
                viewHolder.progressAnimator = null;
            }

            // Without saved data the series was never finished, so the bar keeps the drawable it
            // already had and stays at zero.
            if(loadedDatas != null)
                setProgressColor(loadedDatas.getTauxReussite(), viewHolder, context);

            // On remet à zéro et puis on anime
            viewHolder.avancementProgressBar.setProgress(1);
            // Passing through 1 makes the change to 0 a real change, so a recycled bar starts
            // empty before the animation or the direct value is applied.
            viewHolder.avancementProgressBar.setProgress(0);

            // The animation runs only on the first bind of a row since the last reset, and the
            // length check keeps the index inside the flag array.
            if(loadedDatas != null && position < isAnimationAlreadyPlayed.length && !isAnimationAlreadyPlayed[position])
            {
                isAnimationAlreadyPlayed[position] = true;

                // Animates the bar's progress property from 0 to the success rate at constant
                // speed, for example from 0 to 70 over 1.5 seconds.
                viewHolder.progressAnimator = ObjectAnimator.ofInt(viewHolder.avancementProgressBar, "progress", 0, loadedDatas.getTauxReussite());
                viewHolder.progressAnimator.setDuration(1500L);
                viewHolder.progressAnimator.setInterpolator(new LinearInterpolator());
                viewHolder.progressAnimator.start();
            }
            else if(loadedDatas != null)
                viewHolder.avancementProgressBar.setProgress(loadedDatas.getTauxReussite());


            if(loadedDatas != null)
            {
                // The plural suffix is added only above one mistake, so 3 gives "3 fautes" while 0
                // and 1 stay singular.
                String s = loadedDatas.getNbFautes() > 1 ? "s" : ""; // pluriel ou pas

                String stringResultat = "Dernier résultat : " + loadedDatas.getNbFautes() + " faute" + s
                        + "\nTaux de réussite : " + loadedDatas.getTauxReussite() + "%";

                viewHolder.textResultat.setText(stringResultat);
            }
            else
            {
                viewHolder.textResultat.setText("Vous n'avez encore jamais terminé cette série");
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while no listener is set.
                    if(listener != null)
                        listener.onSerieSelected(adapterPosition);
                }
            });
        }
        else if(holder.getItemViewType() == VIEW_TYPE_SERIES_A_VENIR)
        {
            final SerieAVenirViewHolder serieAVenirViewHolder = (SerieAVenirViewHolder) holder;

            // Checked on every bind of the last row; when it is true, the display is recorded and
            // the row keeps its two-button question.
            if(listener != null && listener.shouldAskFeedback())
            {
                listener.onShowAskFeedback();

                // The left button leads to the ideas prompt and stops future feedback requests at
                // once.
                serieAVenirViewHolder.buttonAvisGauche.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showProposerAmeliorations(serieAVenirViewHolder);
                        listener.onNeverAskFeedbackAgain();
                    }
                });
                // The right button leads to the rating prompt, and nothing is recorded until the
                // user answers it.
                serieAVenirViewHolder.buttonAvisDroit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showNoterApplication(serieAVenirViewHolder);
                    }
                });

            }
            else
            {
                // With nothing to ask, the row goes straight to its final message.
                showBonCourage(serieAVenirViewHolder);
            }
        }
        else
            throw new IllegalArgumentException("Cas non géré : " + holder.getItemViewType());


    }

    @Override
    public int getItemCount()
    {
        // One more than the series count, for the feedback row that is always present.
        return Questions.getInstance().getNumberOfSerie() + 1; // +1 car une sera toujours "à venir"
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    /**
     * Clearing the flags lets every bar animate again on its next bind, but the caller still has
     * to refresh the list.
     */
    public void resetAnimations()
    {
        for(int i = 0; i < isAnimationAlreadyPlayed.length; i++)
        {
            isAnimationAlreadyPlayed[i] = false;
        }
    }

    /**
     * Holds the views of a series row plus the animator currently driving its bar, so that a later
     * bind can cancel it.
     */
    private class ChoixQuizViewHolder extends RecyclerView.ViewHolder
    {
        private View overlayGris;
        private TextView numeroSerieTextview;
        private TextView nombreQuestionsTextview;
        private ImageView decoImageView;
        private TextView textResultat;
        private ProgressBar avancementProgressBar;
        private ObjectAnimator progressAnimator;

        private ChoixQuizViewHolder(View itemView)
        {
            super(itemView);

            numeroSerieTextview = itemView.findViewById(R.id.row_choix_quiz_serie);
            decoImageView = itemView.findViewById(R.id.row_choix_quiz_image_deco);
            avancementProgressBar = itemView.findViewById(R.id.progressbar_row_choice);
            textResultat = itemView.findViewById(R.id.row_choix_quiz_stats);
            nombreQuestionsTextview = itemView.findViewById(R.id.row_choix_quiz_nb_questions);
            overlayGris = itemView.findViewById(R.id.row_choix_quiz_overlay_gris);
        }

    }

    /**
     * Views of the last row; the two buttons are TextViews whose text and click handlers are
     * replaced as the prompt moves on.
     */
    private class SerieAVenirViewHolder extends RecyclerView.ViewHolder
    {
        private TextView buttonAvisGauche;
        private TextView buttonAvisDroit;
        private TextView textViewAvis;
        private ImageView imageView;

        public SerieAVenirViewHolder(View itemView)
        {
            super(itemView);

            buttonAvisGauche = itemView.findViewById(R.id.row_choix_quiz_serie_a_venir_bouton_gauche);
            buttonAvisDroit = itemView.findViewById(R.id.row_choix_quiz_serie_a_venir_bouton_droit);
            textViewAvis = itemView.findViewById(R.id.row_choix_quiz_serie_a_venir_text);
            imageView = itemView.findViewById(R.id.row_choix_quiz_serie_a_venir_deco);
        }
    }

    /**
     * Second step after the left button, asking for improvement ideas. Either answer ends on the
     * encouragement message, and Yes first asks the listener to open the email.
     */
    private void showProposerAmeliorations(final SerieAVenirViewHolder serieAVenirViewHolder)
    {
        serieAVenirViewHolder.textViewAvis.setText("Veux-tu me faire part de tes idées d'amélioration ?");
        serieAVenirViewHolder.buttonAvisGauche.setText("Non merci");
        serieAVenirViewHolder.buttonAvisDroit.setText("Oui");

        serieAVenirViewHolder.buttonAvisGauche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBonCourage(serieAVenirViewHolder);
            }
        });
        serieAVenirViewHolder.buttonAvisDroit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                    listener.onSendEmailAmeliorations();
                showBonCourage(serieAVenirViewHolder);
            }
        });
    }

    /**
     * Second step after the right button, asking for a store rating. "Non merci" records that the
     * user likes the app without rating it, while Yes opens the store page and stops future
     * requests. Both answers end on the encouragement message.
     */
    private void showNoterApplication(final SerieAVenirViewHolder serieAVenirViewHolder)
    {
        serieAVenirViewHolder.textViewAvis.setText("Merci ! Souhaites-tu me donner une note sur le Play Store ?");
        serieAVenirViewHolder.buttonAvisGauche.setText("Non merci");
        serieAVenirViewHolder.buttonAvisDroit.setText("Oui bien sûr !");

        serieAVenirViewHolder.buttonAvisGauche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBonCourage(serieAVenirViewHolder);
                if(listener != null)
                    listener.onAimeAppMaisPasNote();
            }
        });
        serieAVenirViewHolder.buttonAvisDroit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(listener != null)
                {
                    listener.onOpenFichePlayStore();
                    listener.onNeverAskFeedbackAgain();
                }
                showBonCourage(serieAVenirViewHolder);
            }
        });
    }

    /**
     * Final state of the last row: both buttons are hidden, and the text and image are replaced by
     * a fixed message and a thumbs-up.
     */
    private void showBonCourage(SerieAVenirViewHolder serieAVenirViewHolder)
    {
        serieAVenirViewHolder.buttonAvisGauche.setVisibility(View.GONE);
        serieAVenirViewHolder.buttonAvisDroit.setVisibility(View.GONE);
        serieAVenirViewHolder.textViewAvis.setText("Bon courage pour ton PPL !");
        serieAVenirViewHolder.imageView.setImageResource(R.drawable.ic_thumb_up);
    }

    /**
     * Picks the bar colour from the success rate: up to 50 gives red, 51 to 80 gives orange and
     * above 80 gives green, so 67 shows orange.
     */
    private void setProgressColor(int tauxReussite, ChoixQuizViewHolder serieViewHolder, Context context)
    {
        if(tauxReussite <= 50)
            serieViewHolder.avancementProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_red));
        else if(tauxReussite <= 80)
            serieViewHolder.avancementProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_orange));
        else
            serieViewHolder.avancementProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_green));
    }
}
