/*
 * Dialog button handler for a rating: it copies the typed comment and the star rating into the
 * row's UserProfile and hands that profile to the row's RatingCallback.
 */
package chat.row;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RatingBar;

class SubmitRatingListener implements DialogInterface.OnClickListener {
    final MessageRow row;
    final EditText input;
    final RatingBar ratingBar;

    SubmitRatingListener(MessageRow messageRow, EditText editText, RatingBar ratingBar) {
        row = messageRow;
        input = editText;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = input.getText().toString();
        // The float rating is stored as text, so 3.5 stars become "3.5" and 4 stars become "4.0".
        String rating = String.valueOf(ratingBar.getRating());
        row.userProfile.setComment(text);
        row.userProfile.setRating(rating);
        // The row's own profile is changed in place, so the callback receives the same object the
        // row holds.
        row.ratingCallback.onEvaluated(row.userProfile);
    }
}
