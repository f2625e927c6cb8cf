package com.ralmevia.engine.wallpaper;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

// Handles the "Rate It" button click of the rating dialog.
public final class RatingSubmitListener implements View.OnClickListener {
    public final RatingBar ratingBar;
    public final appcompat.SimpleDialog dialog;
    public final Context context;

    public RatingSubmitListener(RatingBar ratingBar, appcompat.SimpleDialog dialog, Context context) {
        this.ratingBar = ratingBar;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Get the selected rating value.
        float rating = ratingBar.getRating();

        // Dismiss the dialog after rating submission.
        dialog.dismiss();

        // Show a Toast message based on the rating value.
        String message;
        // Only exactly 5.0 counts as five stars. Ratings from 3.0 to 4.5 fall through to the next
        // branch, e.g. 4.0 gives "Thank you4.0Star rating！".
        if (rating == 5.0f) {
            // For a full 5-star rating, thank the user for the five-star review.
            message = "Thank you so much for your five-star review！";
        } else if (rating >= 3.0f) {
            // For 3 stars or more, thank the user with the given rating.
            message = "Thank you" + rating + "Star rating！";
        } else {
            // For a rating less than 3 stars, apologize and promise improvement.
            message = "We apologize for not meeting your expectations, "
                    + "and we will continue to improve！";
        }
        // Display the Toast.
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }
}
