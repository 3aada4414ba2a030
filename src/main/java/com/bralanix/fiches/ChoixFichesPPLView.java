/*
 * Inflates the sheet-choice layout into itself and wires its two cards. The free card opens
 * WebViewLandingPage inside the app. The paid card passes a store URL from resources to whichever
 * app handles ACTION_VIEW. All three constructors end in initialize, so the view works the same
 * whether built in code or from XML.
 */
package com.bralanix.fiches;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bralanix.R;

public class ChoixFichesPPLView extends FrameLayout
{

    public ChoixFichesPPLView(Context context)
    {
        super(context);
        initialize();
    }

    public ChoixFichesPPLView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize();
    }

    public ChoixFichesPPLView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize()
    {
        // Passing this as the root attaches the layout's children to this FrameLayout, so the
        // findViewById calls below can find both cards. Both ids must exist in the layout, or
        // setting the listeners throws a NullPointerException.
        inflate(getContext(), R.layout.view_choix_fiches, this);

        CardView cardViewOffert = findViewById(R.id.fragment_choix_fiches_offert);
        CardView cardViewPayant = findViewById(R.id.fragment_choix_fiches_payant);

        cardViewOffert.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getContext(), WebViewLandingPage.class);
                ChoixFichesPPLView.this.getContext().startActivity(intent);
            }
        });

        cardViewPayant.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String url = ChoixFichesPPLView.this.getContext().getString(R.string.url_fiches_ppl_selz);
                // ACTION_VIEW with the parsed URL lets the system choose the app, usually a
                // browser, so the purchase happens outside this app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                ChoixFichesPPLView.this.getContext().startActivity(intent);
            }
        });
    }

}
