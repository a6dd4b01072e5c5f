/*
 * Tests the translation screens. TranslateI lists categories with their progress and the reward
 * counter, and TranslateII lists one category's strings and edits them in an alert dialog. Both
 * keep their data in the "preferencename" preferences as arrays stored as name_size plus name_i:
 * texts under the category name, and states under that name with "transl" appended. The reward
 * counter lives in "TranslateReward". store and stored write and read that layout directly, so
 * tests can set up a category and check what a screen saved. The mailed report lists state 2 as
 * added, 1 as modified and 3 as used original, and leaves state 0 out.
 */
package org.belnolix.SpaceSTG3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.belnolix.EmpireSTG.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private static final String UNITS = "Transporter,Colonizer,Light Fighter,Destroyer,Warship";
    private static final String HINT = "Click USE ORIGINAL button to use default text";

    private SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** Stores a category's texts and states ("a,b,c") the way the screens keep them. */
    private void store(String category, String texts, String states) {
        SharedPreferences.Editor editor = prefs("preferencename").edit();
        for (String name : new String[] {category, category + "transl"}) {
            // The first pass writes the texts and the second the states, and both share the one
            // commit at the end.
            String[] array = (name.equals(category) ? texts : states).split(",");
            editor.putInt(name + "_size", array.length);
            for (int i = 0; i < array.length; i++) {
                editor.putString(name + "_" + i, array[i]);
            }
        }
        editor.commit();
    }

    private String stored(String name) {
        // A missing array gives size 0, and so an empty string.
        String[] values = new String[prefs("preferencename").getInt(name + "_size", 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = prefs("preferencename").getString(name + "_" + i, null);
        }
        return String.join(",", values);
    }

    private int reward() {
        return prefs("TranslateReward").getInt("rewardTranslate", 0);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private View row(ListView list, int position) {
        // Builds the row view fresh from the adapter, so it shows the adapter's current data.
        return list.getAdapter().getView(position, null, list);
    }

    private String toastText() {
        return text(ShadowToast.getLatestToast().getView(), R.id.text);
    }

    private String[] percentages(TranslateI screen) {
        ListView list = screen.findViewById(R.id.listViewTranslate);
        String[] shown = new String[list.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = text(row(list, i), R.id.text_view_item_name) + " " + text(row(list, i), R.id.text_view_item_percentage);
        }
        return shown;
    }

    private TranslateII open(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslateII.class);
        return Robolectric.buildActivity(TranslateII.class, intent.putExtra("category", category)).setup().get();
    }

    /** Taps a string and answers its dialog: typed text (null: leave it) then the button. */
    private AlertDialog edit(TranslateII screen, int position, String typed, int button) {
        ListView list = screen.findViewById(R.id.listViewTranslateSub);
        list.performItemClick(row(list, position), position, position);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (typed != null) {
            ((EditText) shadowOf(dialog).getView()).setText(typed);
        }
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private String input(AlertDialog dialog) {
        return ((EditText) shadowOf(dialog).getView()).getText().toString();
    }

    @Test
    public void categoriesShowProgressAndRewardAndOpenTheirStrings() {
        prefs("TranslateReward").edit().putInt("rewardTranslate", 7).commit();
        store("units", UNITS, "3,3,3,3,3");
        store("menu", "NOWA GRA,Continue,Multiplayer,Options,More", "0,0,0,0,0");
        TranslateI screen = Robolectric.buildActivity(TranslateI.class).setup().get();

        // Reward 7 is shown as "x7".
        assertEquals("x7", ((TextView) screen.findViewById(R.id.info)).getText().toString());
        // menu has one of five texts changed from English, 1/5 = 20%. units, all in state 3, shows
        // no percentage, and buildings, with nothing stored, shows 0%.
        assertArrayEquals(new String[] {"menu 20% done", "units ", "buildings 0% done"}, percentages(screen));

        ListView list = screen.findViewById(R.id.listViewTranslate);
        list.performItemClick(row(list, 1), 1, 1);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(TranslateII.class.getName(), started.getComponent().getClassName());
        // Tapping row 1 opens the strings screen with the category name as its extra.
        assertEquals("units", started.getStringExtra("category"));
    }

    @Test
    public void restoreClearsTheStoredTranslations() {
        TranslateI screen = Robolectric.buildActivity(TranslateI.class).setup().get();
        screen.findViewById(R.id.restore).performClick();
        // Restore empties every translation preference, then shows a toast and closes the screen.
        assertTrue(prefs("preferencename").getAll().isEmpty());
        assertEquals("Translations restored", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    private Intent startedChooser(TranslateI screen) {
        // Drains started intents until it finds a chooser, skipping any others, and returns null
        // when none was started.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void claimAsksForTheAccountsThenMailsTheReport() {
        prefs("TranslateReward").edit().putInt("rewardTranslate", 4).commit();
        store("menu", "NOWA GRA,DALEJ,Multiplayer,Options,More", "2,1,3,0,0");
        TranslateI screen = Robolectric.buildActivity(TranslateI.class).setup().get();
        screen.findViewById(R.id.claim).performClick();
        // Without GET_ACCOUNTS, the claim asks for it with request code 8574, toasts the reason
        // and sends no mail.
        assertEquals(8574, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[] {Manifest.permission.GET_ACCOUNTS},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        assertEquals("Permission is necessary to claim rewards", toastText());
        assertNull(startedChooser(screen));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        // With the permission granted, the same tap starts a chooser for an ACTION_SEND mail.
        screen.findViewById(R.id.claim).performClick();
        Intent mail = startedChooser(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"translations@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Texts in states 2, 1 and 3 are listed under ADDED, MODIFIED and USED ORIGINAL with their
        // resource names; state 0 entries are left out, and the reward counter ends the report.
        assertEquals("ADDED:\n<string name=\"newgame\">NOWA GRA</string>\n\n"
                + "MODIFIED:\n<string name=\"continuee\">DALEJ</string>\n\n"
                + "USED ORIGINAL:\n<string name=\"multiplayer\">Multiplayer</string>\n\n"
                + "REWARD TO CLAIM: 4 climax omega", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void changedResourceTextsWipeTheTranslationsAndCloseTheScreen() {
        store("buildings", "Main Base,Metal Mine,Crystal Mine,Power Plant", "0,0,0,0");
        store("units", UNITS, "2,0,0,0,0");
        TranslateI screen = Robolectric.buildActivity(TranslateI.class).setup().get();
        // Stored building texts that differ from the app's current ones wipe every category, units
        // included, and close the screen.
        assertEquals("Translations restored - new texts detected", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertTrue(prefs("preferencename").getAll().isEmpty());

        // A state array of another length than its texts counts as a change too.
        store("menu", "New Game,Continue,Multiplayer,Options,More", "0,0,0");
        store("units", UNITS, "2,0,0,0,0");
        ShadowToast.reset();
        screen = Robolectric.buildActivity(TranslateI.class).setup().get();
        assertEquals("Translations restored - new texts detected", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The wiped units come back as five zero states, so their state 2 was not kept.
        assertEquals("0,0,0,0,0", stored("unitstransl"));

        // The strings screen rebuilds a category saved before an update added to its texts.
        store("units", "Transporter,Colonizer,Light Fighter", "2,0,0");
        // Three stored units texts grow to five rows, and every state is reset to zero.
        assertEquals(5, ((ListView) open("units").findViewById(R.id.listViewTranslateSub)).getCount());
        assertEquals("0,0,0,0,0", stored("unitstransl"));
    }

    @Test
    public void editingAStringStoresItRewardsAndRaisesTheCategoryOnReturn() {
        ActivityController<TranslateI> categories = Robolectric.buildActivity(TranslateI.class).setup();
        ListView list = categories.get().findViewById(R.id.listViewTranslate);
        list.performItemClick(row(list, 1), 1, 1);
        Intent intent = shadowOf(categories.get()).getNextStartedActivity();
        // The categories screen is paused and stopped while the strings screen is on top, as on a
        // device.
        categories.pause().stop();

        TranslateII screen = Robolectric.buildActivity(TranslateII.class, intent).setup().get();
        assertEquals("units", ((TextView) screen.findViewById(R.id.category_name)).getText().toString());
        ListView strings = screen.findViewById(R.id.listViewTranslateSub);
        assertEquals(5, strings.getCount());
        // The local column stays empty while the text is still the English original.
        assertEquals("", text(row(strings, 2), R.id.text_view_item_local));
        assertEquals("Light Fighter", text(row(strings, 2), R.id.text_view_item_oryginal));

        AlertDialog dialog = edit(screen, 2, "  lekki mysliwiec ", AlertDialog.BUTTON_POSITIVE);
        assertEquals("Light Fighter", shadowOf(dialog).getMessage().toString());
        // Input is trimmed and upper-cased before it is stored, so "  lekki mysliwiec " becomes
        // "LEKKI MYSLIWIEC".
        assertEquals("LEKKI MYSLIWIEC", text(row(strings, 2), R.id.text_view_item_local));
        assertEquals("Transporter,Colonizer,LEKKI MYSLIWIEC,Destroyer,Warship", stored("units"));
        assertEquals("0,0,2,0,0", stored("unitstransl"));
        // Saving this untouched string sets state 2 and adds 2 to the reward, shown in a toast as
        // "+2".
        assertEquals(2, reward());
        assertEquals("+2", toastText());

        screen.finish();
        categories.restart().start().resume();
        // Coming back recomputes the category: one of five strings added gives 20%, and the reward
        // now reads x2.
        assertEquals("units 20% done", percentages(categories.get())[1]);
        assertEquals("x2", ((TextView) categories.get().findViewById(R.id.info)).getText().toString());
    }

    @Test
    public void saveSetsStateOneOrTwoRewardsOnlyUntouchedStringsAndRefusesEmptyOrUnchangedText() {
        store("units", "TRANSPORTOWIEC,KOLONIZATOR,Light Fighter,Destroyer,Warship", "2,0,3,0,0");
        TranslateII screen = open("units");
        // A blank entry is refused with the hint toast.
        edit(screen, 3, "   ", AlertDialog.BUTTON_POSITIVE);
        assertEquals(HINT, toastText());
        // Upper-cased, "transportowiec" equals the stored text, so it is refused as unchanged;
        // that makes two hint toasts so far.
        edit(screen, 0, "transportowiec", AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(HINT, toastText());
        // Cancel stores nothing.
        edit(screen, 4, "okret", AlertDialog.BUTTON_NEGATIVE);

        edit(screen, 0, "TRANSPORTER PL", AlertDialog.BUTTON_POSITIVE);
        edit(screen, 1, "osadnik", AlertDialog.BUTTON_POSITIVE);
        edit(screen, 2, "mysliwiec", AlertDialog.BUTTON_POSITIVE);
        assertEquals("TRANSPORTER PL,OSADNIK,MYSLIWIEC,Destroyer,Warship", stored("units"));
        // Row 0 keeps state 2. Row 1, in state 0 with a text already unlike the English, becomes
        // 1, and row 2, in state 3, becomes 2. None of the three adds reward or a toast, as the
        // count stays at 2.
        assertEquals("2,1,2,0,0", stored("unitstransl"));
        assertEquals(0, reward());
        assertEquals(2, ShadowToast.shownToastCount());
        ListView strings = screen.findViewById(R.id.listViewTranslateSub);
        assertEquals("OSADNIK", text(row(strings, 1), R.id.text_view_item_local));
        // Row 4's cancelled input left its local column empty.
        assertEquals("", text(row(strings, 4), R.id.text_view_item_local));
    }

    @Test
    public void useOriginalStoresTheEnglishTextWithStateOneOrThree() {
        store("units", "TRANSPORTOWIEC,KOLONIZATOR,Light Fighter,Destroyer,Warship", "2,0,0,0,0");
        TranslateII screen = open("units");
        // The editor starts with the current text, or empty when that is the English one.
        assertEquals("TRANSPORTOWIEC", input(edit(screen, 0, null, AlertDialog.BUTTON_NEUTRAL)));
        edit(screen, 1, null, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("", input(edit(screen, 2, null, AlertDialog.BUTTON_NEUTRAL)));

        assertEquals(UNITS, stored("units"));
        // Use original gives 3 on row 0 (from state 2), 1 on row 1 (state 0 with a changed text)
        // and 3 on row 2 (state 0 with the English text).
        assertEquals("3,1,3,0,0", stored("unitstransl"));
        ListView strings = screen.findViewById(R.id.listViewTranslateSub);
        // The local column now shows the English text it was reset to.
        assertEquals("Transporter", text(row(strings, 0), R.id.text_view_item_local));
        // Use original adds no reward.
        assertEquals(0, reward());
    }
}
