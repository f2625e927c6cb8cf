/*
 * Inflates the settings page and wires its two entries to SettingsClickListener, one per action
 * code.
 */
package com.ralmevia.engine.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SettingFragment extends Fragment {

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        // Inflate the fragment layout
        View v = inflater.inflate(R.layout.fragment_setting, container, false);

        // Set click listener for favorite layout.
        View favoriteLayout = v.findViewById(R.id.linearLayout1_image3);
        // findViewById gives null when the id is absent from this layout, so each listener is
        // attached only if its view exists.
        if (favoriteLayout != null) {
            // Action 0 makes the listener open the favorites screen.
            favoriteLayout.setOnClickListener(new SettingsClickListener(this, 0));
        }

        // Set click listener for rate us layout.
        View rateUsLayout = v.findViewById(R.id.linearLayout1);
        if (rateUsLayout != null) {
            // Any nonzero action, here 1, shows the rating dialog.
            rateUsLayout.setOnClickListener(new SettingsClickListener(this, 1));
        }

        return v;
    }
}
