package chat.ui.fragment;

/**
 * Marks the activity that hosts a ChatFragment; the fragment takes it in onAttach.
 */
public interface ChatFragmentListener {
}
