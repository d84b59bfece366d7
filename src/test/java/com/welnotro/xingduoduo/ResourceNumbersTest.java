/*
 * Checks, under Robolectric, that resource numbers fixed in the code still point at the packaged
 * resources: a prompt dialog's title view carries the pinned id and shows the given title, and the
 * pinned string constant resolves to its expected name and text. Each test turns the number back
 * into an entry name through the application's resources.
 */
package com.welnotro.xingduoduo;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.welnotro.xingduoduo.xjk.ui.dialog.PromptDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers of the hand-written R holders stay the numbers of the packaged resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourceNumbersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pinnedIdNamesTheViewTheCodeLooksUp() {
        // R$id.title = 2131624101 in the holder
        PromptDialog dialog = new PromptDialog(context, "标题");
        // A mismatch here means the dialog's title view got a different id than the number pinned
        // in code.
        assertEquals(2131624101, dialog.titleText.getId());
        assertEquals("标题", dialog.titleText.getText().toString());
        assertEquals("title", context.getResources().getResourceEntryName(2131624101));
    }

    @Test
    public void pinnedStringIsTheOneTheCodeNames() {
        // R$string.connect_conflict = 0x7f070123, the login-conflict dialog's title
        assertEquals(0x7f070123, R.string.connect_conflict);
        // Checking the entry name catches a number that still exists but now names another
        // resource.
        assertEquals("connect_conflict", context.getResources().getResourceEntryName(0x7f070123));
        assertEquals("下线通知", context.getString(0x7f070123));
    }
}
