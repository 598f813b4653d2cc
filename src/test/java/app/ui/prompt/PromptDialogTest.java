/*
 * Robolectric tests that show a PromptDialog with a hint and a message. They then type into its
 * edit box and click its buttons to check what the listener receives and whether the dialog
 * closes. Each test gets a fresh activity and dialog from the field initializers.
 */
package app.ui.prompt;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromptDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final PromptDialog prompt = PromptDialog.show(activity, android.R.string.ok, "Name");
    private final CustomDialog dialog = prompt.dialog;
    private final List<Object> got = new ArrayList<>();

    private void listen() {
        // Records the prompt, tag and text in got and returns 5, so tests can check both the
        // arguments and what notifyInput hands back.
        prompt.setListener((p, tag, text) -> { got.addAll(List.of(p, tag, text)); return 5; }, 7);
    }

    private void click(int which) {
        ((EditBox) dialog.findView(1000)).setText("Ann");
        dialog.getButton(which).performClick();
        // Idles the main looper so that work posted by the click, such as the dismiss, runs before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void promptShowsTitleBoxAndButtons() {
        assertTrue(dialog.isShowing());
        assertEquals("Name", shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(android.R.string.ok), ((EditBox) dialog.findView(1000)).getHint());
        assertEquals("\u543e\u786e\u5b9a\u4e86", dialog.getButton(BUTTON_POSITIVE).getText());
        assertEquals("\u543e\u8981\u53d6\u6d88", dialog.getButton(BUTTON_NEGATIVE).getText());
    }

    @Test
    public void confirmDeliversTextAndCloses() {
        listen();
        click(BUTTON_POSITIVE);
        assertEquals(List.of(prompt, 7, "Ann"), got);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelDeliversNothingAndCloses() {
        listen();
        click(BUTTON_NEGATIVE);
        assertTrue(got.isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noListenerDeliversNothingThenNotifyInputReturnsResult() {
        click(BUTTON_POSITIVE);
        // With no listener set, notifyInput returns 0; after listen, it returns the listener's 5.
        assertEquals(0, prompt.notifyInput("x"));
        listen();
        assertEquals(5, prompt.notifyInput("x"));
        assertEquals(List.of(prompt, 7, "x"), got);
    }
}
