/*
 * Receives the UserProfile once SubmitRatingListener has set its comment and rating.
 */
package chat.row;

import chat.entity.UserProfile;

public interface RatingCallback {
    void onEvaluated(UserProfile userProfile);
}
