package com.bralanix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.bralanix.fiches.ChoixFichesPPLFragment;
import com.bralanix.quiz.ChoixQuizFragment;

/**
 * Launcher: the series list above the fiches banner, and a menu item that opens the fiches chooser.
 */
public class MainActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null)
        {
            getSupportFragmentManager().beginTransaction().add(R.id.activity_main_container, new ChoixQuizFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        menu.add(R.string.fragment_title_fiches_PPL);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // On the back stack, so Back returns to the series list.
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_container, new ChoixFichesPPLFragment())
                .addToBackStack(null).commit();
        return true;
    }
}
