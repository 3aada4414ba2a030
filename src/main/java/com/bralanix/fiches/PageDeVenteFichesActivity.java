/*
 * Sales page for the sheets. It hides the action bar and shows PageDeVenteFichesFragment, which
 * holds the buttons, in its container. FichesBanner opens this page through startActivity.
 */
package com.bralanix.fiches;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.bralanix.R;

public class PageDeVenteFichesActivity extends AppCompatActivity
{

    /**
     * Static entry point; it builds the explicit intent from whatever Context the caller has.
     */
    public static void startActivity(Context context)
    {
        Intent intent = new Intent(context, PageDeVenteFichesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_de_vente_fiches);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            // getSupportActionBar() returns null when the theme has no action bar, so it is hidden
            // only when one exists.
            actionBar.hide();
        }

        // The sales content lives in PageDeVenteFichesFragment, placed into the container from
        // activity_page_de_vente_fiches. After recreation the fragment manager restores it.
        FragmentManager fragmentManager = getSupportFragmentManager();

        // The fragment is added only on a fresh start. On recreation the restored fragment is
        // already in the container, and adding another would stack a second copy on top of it.
        if (savedInstanceState == null)
        {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_pdv_fiches_container, new PageDeVenteFichesFragment());
            transaction.commit();
        }
    }

}
