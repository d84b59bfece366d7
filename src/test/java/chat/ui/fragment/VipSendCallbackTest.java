package chat.ui.fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The answer to a doctor's VIP upgrade request. */
@RunWith(RobolectricTestRunner.class)
public class VipSendCallbackTest {

    @Test
    public void anEmptyAnswerChangesNothing() {
        // Gson reads an empty body as null: no success, and nothing of the chat is touched
        new VipSendCallback(null).onSuccess("");
    }
}
