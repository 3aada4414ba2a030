/*
 * Horizontal banner in the primary colour. Its one button opens PageDeVenteFichesActivity. Every
 * constructor runs initialize, so the banner looks and behaves the same from code or XML.
 */
package com.bralanix.fiches;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralanix.R;

public class FichesBanner extends LinearLayout
{

    public FichesBanner(Context context)
    {
        super(context);
        initialize();
    }

    public FichesBanner(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public FichesBanner(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize();
    }

    private void initialize()
    {

        // The layout is inflated as children of this LinearLayout, which the gravity below centres
        // vertically.
        inflate(getContext(), R.layout.banner_fiches, this);

        // The superclass constructor has already applied any XML attributes, so this call replaces
        // a background set in XML.
        setBackground(new ColorDrawable(this.getResources().getColor(R.color.colorPrimary)));
        setGravity(Gravity.CENTER_VERTICAL);

        TextView bannerView = findViewById(R.id.banner_fiches_button);
        bannerView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The banner's own Context starts the sales page, so the banner works in any
                // screen that hosts it.
                PageDeVenteFichesActivity.startActivity(FichesBanner.this.getContext());

            }
        });
    }
}
