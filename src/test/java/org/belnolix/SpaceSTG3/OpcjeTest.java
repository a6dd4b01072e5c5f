/*
 * Robolectric tests drive the Opcje settings activity and check its effects through SaveManager,
 * views, toasts and files. They cover the sound, music and graphics toggles, and the language
 * spinner together with the text the Start menu draws afterwards. They also cover the sign-out
 * button set by the "singedIn" extra, the storage-permission flow that swaps the autosave button
 * for load and save buttons, and writing and restoring encrypted backups in external storage.
 * setUp gives each test a key file and mounted external storage. The default locale is restored
 * afterwards because choosing a language changes it for the whole process.
 */
package org.belnolix.SpaceSTG3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.ToggleButton;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.belnolix.EmpireSTG.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpcjeTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Captured when the instance is built so restoreLocale can undo a language switch that would
     * otherwise carry into later tests.
     */
    private final Locale startLocale = Locale.getDefault();
    private Application app;
    private SaveManager saves;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        saves = new SaveManager(app);
        saves.ensureKeyFile();
        // Mounted external storage lets the backup folder under getExternalStorageDirectory be
        // created and listed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    /**
     * setup runs create, start and resume; idling the main looper then runs posted work, so the
     * views show stored settings before any check.
     */
    private Opcje open(Intent intent) {
        Opcje opcje = Robolectric.buildActivity(Opcje.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opcje;
    }

    private Opcje open() {
        return open(new Intent(app, Opcje.class));
    }

    /**
     * The folder the save button writes into and the load dialog lists, as the file checks below
     * show.
     */
    private File backupDir() {
        return new File(Environment.getExternalStorageDirectory(), "Battle of Lands/GameAutoSaves");
    }

    /** Checks the shown toggles (state and variant-1 background) and the stored settings. */
    private void assertSettings(Opcje o, boolean sound, boolean music, boolean graphics) {
        int[] ids = {R.id.ToggleButton01, R.id.ToggleButtonMusic, R.id.ToggleButton02};
        boolean[] on = {sound, music, graphics};
        for (int i = 0; i < 3; i++) {
            ToggleButton toggle = o.findViewById(ids[i]);
            assertEquals("toggle " + i, on[i], toggle.isChecked());
            // Drawables are compared by constant state, because each getDrawable call returns a
            // new object: nine6 means on and nine28 means off.
            assertSame("background " + i, app.getDrawable(on[i] ? R.drawable.nine6 : R.drawable.nine28)
                    .getConstantState(), toggle.getBackground().getConstantState());
        }
        assertEquals(sound, saves.loadSoundEnabled());
        assertEquals(music, saves.isMusicEnabled());
        assertEquals(graphics, saves.loadGraphicSetting());
    }

    private void clickToggles(Opcje o) {
        for (int id : new int[] {R.id.ToggleButton01, R.id.ToggleButtonMusic, R.id.ToggleButton02}) {
            o.findViewById(id).performClick();
        }
    }

    @Test
    public void togglesShowFlipAndStoreTheSettings() throws Exception {
        // Only sound is stored, as "0"; with nothing else stored, music and graphics show and read
        // back as on.
        saves.saveSoundEnabled("0");
        Opcje opcje = open();
        assertSettings(opcje, false, true, true);
        // One click on each toggle flips all three; the reopened screen shows the flipped values,
        // so they were stored and not only drawn.
        clickToggles(opcje);
        assertSettings(opcje, true, false, false);

        Opcje reopened = open();
        assertSettings(reopened, true, false, false);
    }

    @Test
    public void languageSpinnerStartsOnStoredLanguageAndStoresTheChoice() throws Exception {
        // The list has English at position 0, so a stored "pl" starts the spinner at position 1.
        saves.saveLanguage("pl");
        Opcje opcje = open();
        Spinner spinner = opcje.findViewById(R.id.spinjezyk);
        assertEquals(2, spinner.getCount());
        assertEquals("English", spinner.getItemAtPosition(0).toString());
        assertEquals(1, spinner.getSelectedItemPosition());

        // Selecting English stores "en" and changes both the default locale and the activity's
        // configuration.
        spinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("en", saves.loadLanguage());
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("en", opcje.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** Draws the menu and returns the words it draws. */
    private List<String> menuWords(Start start) {
        List<String> words = new ArrayList<>();
        // The view is laid out at 320x480 first; without a layout it has no size to draw into.
        start.startView.layout(0, 0, 320, 480);
        start.startView.draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                words.add(text);
            }
        });
        return words;
    }

    @Test
    public void choosingPolskiDrawsThePolishOptionsLabelBackInTheMenu() {
        ActivityController<Start> menu = Robolectric.buildActivity(Start.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menuWords(menu.get()).contains("Options"));
        // A touch at (160, 310) on the menu starts Opcje, which the next started activity then
        // opens; pause and stop move the menu to the background.
        menu.get().startView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 310, 0));
        menu.pause().stop();

        Opcje opcje = open(shadowOf(menu.get()).getNextStartedActivity());
        ((Spinner) opcje.findViewById(R.id.spinjezyk)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        opcje.onBackPressed();
        assertTrue(opcje.isFinishing());

        // Restarting and resuming the menu makes it draw again in the chosen language, so "Opcje"
        // replaces "Options".
        menu.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> words = menuWords(menu.get());
        assertTrue(words.toString(), words.contains("Opcje"));
        assertFalse(words.contains("Options"));
    }

    @Test
    public void signOutButtonFollowsTheSignedInExtra() {
        // A true "singedIn" extra shows the button, and a click finishes the screen with
        // RESULT_OK; a false extra hides it.
        Opcje signedIn = open(new Intent(app, Opcje.class).putExtra("singedIn", true));
        View signOut = signedIn.findViewById(R.id.ButtonSignOut);
        assertEquals(View.VISIBLE, signOut.getVisibility());
        signOut.performClick();
        assertTrue(signedIn.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signedIn).getResultCode());

        Opcje signedOut = open(new Intent(app, Opcje.class).putExtra("singedIn", false));
        assertEquals(View.GONE, signedOut.findViewById(R.id.ButtonSignOut).getVisibility());
        // Without extras the layout's visibility stays.
        assertEquals(View.VISIBLE, open().findViewById(R.id.ButtonSignOut).getVisibility());
    }

    /**
     * Two exclusive states: without storage permission only the autosave button shows, and with it
     * only load and save show.
     */
    private void assertBackupButtons(Opcje o, boolean granted) {
        assertEquals(granted ? View.GONE : View.VISIBLE, o.findViewById(R.id.autosaves).getVisibility());
        assertEquals(granted ? View.VISIBLE : View.GONE, o.findViewById(R.id.buttonload).getVisibility());
        assertEquals(granted ? View.VISIBLE : View.GONE, o.findViewById(R.id.buttonsave).getVisibility());
    }

    private Opcje askForStorage() {
        Opcje opcje = open();
        assertBackupButtons(opcje, false);
        opcje.findViewById(R.id.autosaves).performClick();
        // The click asks for the storage permission with request code 8574, which the answers in
        // the tests reuse.
        ShadowActivity.PermissionsRequest request = shadowOf(opcje).getLastRequestedPermission();
        assertEquals(8574, request.requestCode);
        assertArrayEquals(new String[] {STORAGE}, request.requestedPermissions);
        return opcje;
    }

    private void answer(Opcje opcje, int requestCode, int... results) {
        opcje.onRequestPermissionsResult(requestCode, new String[] {STORAGE}, results);
    }

    @Test
    public void autosaveButtonAsksForStorageAndAGrantShowsLoadAndSave() {
        Opcje opcje = askForStorage();
        // Granting the permission in the application as well lets a newly opened screen see it at
        // start, as the last check needs.
        shadowOf(app).grantPermissions(STORAGE);
        answer(opcje, 8574, PackageManager.PERMISSION_GRANTED);
        assertEquals("Autosaves: On", ShadowToast.getTextOfLatestToast());
        assertBackupButtons(opcje, true);
        // Once granted, a new screen shows load and save at once.
        assertBackupButtons(open(), true);
    }

    @Test
    public void storageDenialEmptyResultOrOtherCodeKeepsTheAutosaveButton() {
        Opcje opcje = askForStorage();
        answer(opcje, 8574, PackageManager.PERMISSION_DENIED);
        assertEquals("Autosaves: Off", ShadowToast.getTextOfLatestToast());
        // Of the empty-results answer and the answer with code 8575, exactly one more toast
        // appears, again "Autosaves: Off", and load and save stay hidden.
        answer(opcje, 8574);
        answer(opcje, 8575, PackageManager.PERMISSION_GRANTED);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Autosaves: Off", ShadowToast.getTextOfLatestToast());
        assertBackupButtons(opcje, false);
    }

    private Opcje openWithStorageAndGame() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // Status "12" and items "4#5#6#" make a save string that starts with "12@" and whose items
        // read back as 4, 5 and 6.
        saves.saveContinueStatus("12");
        saves.saveItems("4#5#6#");
        return open();
    }

    @Test
    public void saveWritesAnEncryptedPlayerBackup() throws Exception {
        Opcje opcje = openWithStorageAndGame();
        opcje.findViewById(R.id.buttonsave).performClick();

        // One click writes exactly one file, whose name ends in "-PlayerSave.txt".
        File[] files = backupDir().listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().endsWith("-PlayerSave.txt"));
        String text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        // Decrypting the file with the given key string gives back buildSaveString, so the file
        // holds the whole save string in encrypted form.
        assertEquals(saves.buildSaveString(), SaveManager.decryptWithKey("REPLACE_WITH_KEY", text));
        assertTrue(saves.buildSaveString().startsWith("12@"));
        assertEquals("Game saved", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicking load shows a fragment dialog; executePendingTransactions commits it so
     * findFragmentByTag can find it under "MyDialogBackup".
     */
    private LoadBackupDialog openLoadDialog(Opcje opcje) {
        opcje.findViewById(R.id.buttonload).performClick();
        opcje.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return (LoadBackupDialog) opcje.getFragmentManager().findFragmentByTag("MyDialogBackup");
    }

    @Test
    public void loadListsBackupsNewestFirstKeepingHundredAutosavesAndRestoresTheChosenOne() throws Exception {
        // AsyncTask work runs at once on the calling thread, so the load finishes inside the test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Opcje opcje = openWithStorageAndGame();
        opcje.findViewById(R.id.buttonsave).performClick();
        File playerSave = backupDir().listFiles()[0];
        // Modification times order the files: the player save is oldest (1000), and autosaves 000
        // to 101 are each newer than the one before.
        playerSave.setLastModified(1_000L);
        for (int i = 0; i < 102; i++) {
            File autosave = new File(backupDir(), String.format("%03d-autosave.txt", i));
            Files.write(autosave.toPath(), new byte[] {'x'});
            autosave.setLastModified(10_000L + i * 1_000L);
        }
        // Items are changed after saving, so a successful load shows as a return to 4, 5 and 6.
        saves.saveItems("9#9#9#");

        LoadBackupDialog dialog = openLoadDialog(opcje);
        Spinner list = dialog.getDialog().findViewById(R.id.spinSaves);
        // 102 autosaves and one player save are listed newest first as 101 entries: autosaves 101
        // down to 002, then the player save. 001 is deleted from disk.
        assertEquals(101, list.getCount());
        assertEquals("101-autosave.txt", list.getItemAtPosition(0));
        assertEquals("002-autosave.txt", list.getItemAtPosition(99));
        assertEquals(playerSave.getName(), list.getItemAtPosition(100));
        assertFalse(new File(backupDir(), "001-autosave.txt").exists());

        list.setSelection(100);
        ShadowToast.reset();
        dialog.getDialog().findViewById(R.id.ButtonLoadCloud).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[] {4, 5, 6}, saves.loadItems());
        assertEquals("Game loaded", ShadowToast.getTextOfLatestToast());
        // After the load, progressDialog is null and the dialog has been removed.
        assertNull(opcje.progressDialog);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void emptyFolderOrFailedSaveLoadsAndReportsNothing() throws Exception {
        Opcje opcje = openWithStorageAndGame();
        LoadBackupDialog dialog = openLoadDialog(opcje);
        Spinner list = dialog.getDialog().findViewById(R.id.spinSaves);
        // With no backups the spinner holds one "Empty" entry. Loading it leaves the items
        // unchanged, shows no toast and leaves progressDialog present but not showing.
        assertEquals(1, list.getCount());
        assertEquals("Empty", list.getItemAtPosition(0));
        saves.saveItems("9#9#9#");
        dialog.getDialog().findViewById(R.id.ButtonLoadCloud).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(opcje.progressDialog.isShowing());
        assertArrayEquals(new int[] {9, 9, 9}, saves.loadItems());
        assertEquals(0, ShadowToast.shownToastCount());

        // A file where the backup folder should be makes the write fail: no toast.
        backupDir().getParentFile().mkdirs();
        // An empty file takes the backup folder's path, so the save click writes no backup and
        // shows no toast.
        Files.write(backupDir().toPath(), new byte[0]);
        opcje.findViewById(R.id.buttonsave).performClick();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
