package com.ralmevia.engine.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

// Click handler for the settings entries: action 0 opens favorites, otherwise the rating dialog is shown.
public final class SettingsClickListener implements View.OnClickListener  {
    public final int action;
    public final SettingFragment fragment;

    public SettingsClickListener(SettingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 comes from the favorites entry and action 1 from the rate entry, as set in
        // SettingFragment.
        switch (action) {
            case 0:
                Fragment settingFragment = this.fragment;
                androidx.fragment.app.FragmentHostCallback host = settingFragment.host;
                appcompat.CompatActivity transitionActivity = null;
                // host is null once the fragment is detached, which leaves activity null.
                appcompat.CompatActivity activity = host == null ? null : host.activity;
                Intent intent = new Intent(activity, FavoriteActivity.class);
                settingFragment.startActivity(intent);

                // The host is read again after the activity is started. The fade transition is
                // applied only while the fragment is still attached.
                androidx.fragment.app.FragmentHostCallback currentHost = settingFragment.host;
                if ((currentHost == null ? null : currentHost.activity) != null) {
                    if ((currentHost != null ? currentHost.activity : null) != null) {
                        transitionActivity = currentHost.activity;
                    }
                    // Reached only when the host and its activity are non-null, so
                    // transitionActivity is set here.
                    transitionActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }

                break;
            default:
                Context context = this.fragment.getContext();
                // getContext() gives null when the fragment has no context, and then no dialog is
                // shown.
                if (context != null) {
                    // Inflate the dialog layout
                    LayoutInflater layoutInflater = LayoutInflater.from(context);
                    // Inflated with a null root because the dialog supplies the parent later.
                    View dialogView = layoutInflater.inflate(R.layout.dialog_rate_us, null);

                    // Initialize views from the layout
                    RatingBar ratingBar = dialogView.findViewById(R.id.ratingBar);
                    Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
                    Button btnRateIt = dialogView.findViewById(R.id.btn_rate_it);

                    // Build the dialog with the custom view
                    appcompat.DialogBuilder builder = new appcompat.DialogBuilder(context);
                    appcompat.DialogParams alertDialogParams = builder.params;
                    alertDialogParams.view = dialogView; // Set the custom view

                    // Create the dialog
                    appcompat.SimpleDialog dialog = builder.create();

                    // Make the dialog background transparent
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    // Set the Cancel button click listener
                    btnCancel.setOnClickListener(new com.google.android.material.datepicker.DismissClickListener(2, dialog));

                    // Set the Rate It button click listener
                    btnRateIt.setOnClickListener(new RatingSubmitListener(ratingBar, dialog, context));

                    // Show the dialog
                    dialog.show();
                }
                break;
        }
    }
}
