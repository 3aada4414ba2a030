/*
 * Inflates the sales layout and gives its two buttons the same targets as the cards in
 * ChoixFichesPPLView. The free sheets open in WebViewLandingPage; the purchase opens the store URL
 * in an external app.
 */
package com.bralanix.fiches;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bralanix.R;

public class PageDeVenteFichesFragment extends Fragment
{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager inserts the returned view into the
        // container itself.
        View layout = inflater.inflate(R.layout.fragment_page_de_vente_fiches, container, false);

        Button purchaseButton = layout.findViewById(R.id.activity_fiches_button);
        Button claimFreeFichesButton = layout.findViewById(R.id.activity_fiches_offertes_button);

        claimFreeFichesButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(getContext(), WebViewLandingPage.class);
                // getContext() is non-null only while the fragment is attached. Clicks can arrive
                // only while its view is on screen.
                getContext().startActivity(intent);
            }
        });
        purchaseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String url = getString(R.string.url_fiches_ppl_selz);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The fragment's startActivity goes through the host activity.
                startActivity(intent);
            }
        });

        return layout;
    }
}
