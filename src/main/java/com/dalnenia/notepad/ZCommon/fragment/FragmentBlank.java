/*
 * Shows the fragment_blank layout with the soft keyboard hidden and nothing else: no data is
 * loaded and no listener is set.
 */
package com.dalnenia.notepad.ZCommon.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.dalnenia.notepad.R;

public class FragmentBlank extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_blank, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding runs although no field here is annotated, and its Unbinder is not kept.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
