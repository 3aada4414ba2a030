/*
 * Standalone screen for choosing PPL sheets: it shows a ChoixFichesPPLView as its whole content
 * and sets its title from a string resource. The static startActivity builds the explicit intent,
 * so callers need only a Context.
 */
package com.bralanix.fiches;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bralanix.R;

public class ChoixFichesPPLActivity extends AppCompatActivity
{

    public static void startActivity(Context context)
    {
        Intent intent = new Intent(context, ChoixFichesPPLActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The view is built in code rather than from a layout, so it fills the content area
        // directly.
        setContentView(new ChoixFichesPPLView(this));

        setTitle(getResources().getString(R.string.fragment_title_fiches_PPL));
    }
}
