/*
 * Fragment version of the sheet-choice screen. It returns a new ChoixFichesPPLView and sets the
 * host activity's title, just as ChoixFichesPPLActivity does.
 */
package com.bralanix.fiches;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralanix.R;

public class ChoixFichesPPLFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The inflater and container are not used; the view is built in code and returned for the
        // fragment manager to attach.
        ChoixFichesPPLView view = new ChoixFichesPPLView(this.getActivity());

        Activity activity = this.getActivity();
        // getActivity() can be null when the fragment is not attached, so the title is set only
        // when there is a host.
        if (activity != null)
        {
            activity.setTitle(activity.getResources().getString(R.string.fragment_title_fiches_PPL));
        }

        return view;
    }
}
