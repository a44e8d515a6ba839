/*
 * Fills a single-choice list from the anthams string array and marks the row at
 * AnthamsActivity.selectedPosition. Because that field is static and shared with the activity, the
 * mark comes back when the fragment's view is rebuilt. A click writes the field first and only
 * then asks the activity to play, so playSelectedAntham sees the new position.
 */
package com.valdaza.telugulearn.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valdaza.telugulearn.R;
import com.valdaza.telugulearn.acitivity.AnthamsActivity;
import com.valdaza.telugulearn.interfaces.playAudioFileBaseOnSelction;

/**
 * Lists the anthems; choosing one makes it AnthamsActivity.selectedPosition and has the screen
 * play it.
 */
public class AnthamsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_anthams, container, false);
        ListView listAnthams = view.findViewById(R.id.list_anthams);
        listAnthams.setAdapter(ArrayAdapter.createFromResource(getActivity(), R.array.anthams,
                android.R.layout.simple_list_item_single_choice));
        // The stored index is expected to be a valid row of the anthams array.
        listAnthams.setItemChecked(AnthamsActivity.selectedPosition, true);
        listAnthams.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // This is set before the call below, which reads it. The hosting activity must
                // implement playAudioFileBaseOnSelction, or the cast throws ClassCastException.
                AnthamsActivity.selectedPosition = position;
                ((playAudioFileBaseOnSelction) getActivity()).playSelectedAntham();
            }
        });
        return view;
    }
}
