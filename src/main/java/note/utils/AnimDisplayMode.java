package note.utils;

/**
 * Screen transition to play after startActivity or finish. PUSH_LEFT opens a screen from the right,
 * PUSH_RIGHT closes it towards the right; the ENTER/EXIT kinds move only one of the two screens.
 * ActivityUtils.overrideActivityAnim maps each mode to its pair of animations.
 */
public enum AnimDisplayMode {
    PUSH_LEFT,
    PUSH_RIGHT,
    PUSH_TOP,
    PUSH_LEFT_ENTER,
    PUSH_LEFT_EXIT,
    PUSH_TOP_ENTER,
    PUSH_TOP_EXIT,
    PUSH_BOTTOM_ENTER,
    PUSH_BOTTOM_EXIT,
    FADE
}
