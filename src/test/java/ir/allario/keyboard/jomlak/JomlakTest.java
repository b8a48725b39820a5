/*
 * Tests the saved-phrases screen. The first open stores four sample phrases once and clears the
 * first-run flag; adding goes through a dialog that rejects an empty field; deleting asks for
 * confirmation; and tapping a row shares its text through a chooser. Checks read both the list
 * adapter and a fresh JDatabaseHandler, covering what is stored as well as what is shown.
 */
package ir.allario.keyboard.jomlak;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import ir.allario.keyboard.R;
import ir.allario.keyboard.latin.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JomlakTest {

    static Jomlak open() {
        return Robolectric.buildActivity(Jomlak.class).setup().get();
    }

    static ListView list(Jomlak jomlak) {
        return (ListView) jomlak.findViewById(R.id.maincontainer);
    }

    /**
     * Opens the add dialog, fills both fields and presses OK.
     */
    static void add(Jomlak jomlak, String label, String phrase) {
        jomlak.findViewById(R.id.add).performClick();
        // Takes the latest shown dialog, so this must follow the add click directly.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.macroName)).setText(label);
        ((EditText) dialog.findViewById(R.id.macroCode)).setText(phrase);
        dialog.findViewById(R.id.dialogButtonOK).performClick();
    }

    static void delete(Jomlak jomlak, int row, int button) {
        // Builds the row view from the adapter with no convertView and clicks its delete icon,
        // then clicks the chosen confirmation button; idling the looper lets the deletion and the
        // list refresh run.
        list(jomlak).getAdapter().getView(row, null, list(jomlak)).findViewById(R.id.deleteI).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstOpenStoresTheFourSamplesOnce() {
        Jomlak jomlak = open();
        // Opening once must both seed the samples and turn mJomlakFirst off in memory and in
        // preferences; the read's default is true, so a missing key fails.
        assertFalse(Global.mJomlakFirst);
        assertFalse(Global.sp.getBoolean("mJomlakFirst", true));
        assertEquals(4, list(jomlak).getAdapter().getCount());
        TextView title = (TextView) list(jomlak).getAdapter().getView(0, null, list(jomlak)).findViewById(R.id.titleView);
        assertEquals("سلام، بعد از جلسه تماس می گیرم", title.getText().toString());
        // A second open must still list four, so the samples are not inserted again once the flag
        // is off.
        assertEquals(4, list(open()).getAdapter().getCount());
    }

    @Test
    public void addStoresAFilledPhraseAndRefusesAnEmptyField() {
        Jomlak jomlak = open();
        // A label with an empty phrase must only bring the toast, and the store must still hold
        // four entries.
        add(jomlak, "تبریک", "");
        assertEquals("اطلاعات را کامل پُر کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(4, new JDatabaseHandler(jomlak).getAllContacts().size());

        add(jomlak, "تبریک", "تولدت مبارک");
        assertEquals(5, list(jomlak).getAdapter().getCount());
        // The new phrase is the fifth entry, index 4; the test expects the phrase back from
        // getName and the label from getPhoneNumber.
        JContact added = new JDatabaseHandler(jomlak).getAllContacts().get(4);
        assertEquals("تولدت مبارک", added.getName());
        assertEquals("تبریک", added.getPhoneNumber());
    }

    @Test
    public void deleteAsksFirstAndOnlyYesRemoves() {
        Jomlak jomlak = open();
        // A negative answer keeps four entries; a positive one then removes row 1, leaving three,
        // and the former row 2 moves up to index 1.
        delete(jomlak, 1, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(4, new JDatabaseHandler(jomlak).getAllContacts().size());
        delete(jomlak, 1, DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, list(jomlak).getAdapter().getCount());
        assertEquals(3, new JDatabaseHandler(jomlak).getAllContacts().size());
        assertEquals("6104-3372-****-****", ((JContact) list(jomlak).getAdapter().getItem(1)).getName());
    }

    @Test
    public void tappingARowSharesItsPhrase() {
        Jomlak jomlak = open();
        // The click target is the row's relativeLayout; the started intent must be a chooser
        // wrapping an intent whose EXTRA_TEXT is the expected text for row 1.
        list(jomlak).getAdapter().getView(1, null, list(jomlak)).findViewById(R.id.relativeLayout).performClick();
        Intent chooser = shadowOf(jomlak).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("user@mail.example", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
