/*
 * Runs SaveManager and StorageSaver against Robolectric's external storage, whose state each test
 * can switch between mounted, read-only and removed. setUp creates the key, mounts storage and
 * writes a session through GameDataHelper. assertMapRestored checks the values that session
 * leaves: status 12, items 4, 5, 6 and player data 77. The backup tests wipe the saves but keep
 * the key before loading, so the restored values can only come from the backup file.
 */
package org.belnolix.SpaceSTG3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Local backups on external storage (StorageSaver) and the save key (SaveManager). */
@RunWith(RobolectricTestRunner.class)
public class StorageSaverTest {
    private Application app;
    private SaveManager saves;
    private StorageSaver storage;
    private File folder;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        saves = new SaveManager(app);
        saves.ensureKeyFile();
        storage = new StorageSaver(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // this package (org.belnolix.EmpireSTG) keeps its backups under "Battle of Lands"
        folder = new File(Environment.getExternalStorageDirectory(), "Battle of Lands/GameAutoSaves");
        new GameDataHelper(app).saveSessionStats(new int[] { 4, 5, 6 }, new int[] { 2, 1 }, 77, new int[4][8]);
    }

    private void assertMapRestored() {
        assertEquals(12, saves.loadContinueStatus());
        assertArrayEquals(new int[] { 4, 5, 6 }, saves.loadItems());
        assertEquals(77, (int) saves.loadPlayerData(true));
    }

    @Test
    public void backupIsWrittenEncryptedAndLoadedBack() throws Exception {
        assertTrue(storage.saveGame(saves, 1));
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith("-autosave.txt"));
        assertFalse(files[0].getName().contains(":")); // external storage refuses colons in names
        String content = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(content.matches("[0-9A-F]+")); // hex of the encrypted export, not the export itself
        SaveManagerTest.wipeSavesKeepingKey(app);
        assertTrue(storage.loadGame(saves, files[0].getName(), "GameAutoSaves"));
        assertMapRestored();
    }

    @Test
    public void backupTypesStorageStatesAndPlainBackups() throws Exception {
        assertTrue(storage.saveGame(saves, 0));
        // Type 0 names its file -backupPriorLoad.txt, and type 2 names it -PlayerSave.txt.
        assertTrue(storage.saveGame(saves, 2));
        String[] names = folder.list();
        assertEquals(2, names.length);
        assertTrue(String.join(" ", names).contains("-backupPriorLoad.txt"));
        assertTrue(String.join(" ", names).contains("-PlayerSave.txt"));
        // any other type leaves the file unset and FileOutputStream throws
        assertThrows(NullPointerException.class, () -> storage.saveGame(saves, 3));
        // "backupSave.txt" holds the export as plain text
        Files.write(new File(folder, "backupSave.txt").toPath(), saves.buildSaveString().getBytes());
        SaveManagerTest.wipeSavesKeepingKey(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertFalse(storage.saveGame(saves, 1)); // read-only storage: nothing written
        // The three files are the two backups and the plain one; the read-only save added none.
        assertEquals(3, folder.list().length);
        assertTrue(storage.loadGame(saves, "backupSave.txt", "GameAutoSaves")); // loading works read-only
        assertMapRestored();
        // Removed storage refuses both saving and loading.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertFalse(storage.saveGame(saves, 1));
        assertFalse(storage.loadGame(saves, "backupSave.txt", "GameAutoSaves"));
    }

    @Test
    public void keyFileIsCreatedOnceAndKept() throws Exception {
        byte[] key = SaveManager.readFileBytes("cipherkey.dat");
        assertEquals(32, key.length); // AES-256
        new SaveManager(app).ensureKeyFile(); // the next launch
        // A second ensureKeyFile, as on the next launch, leaves the key bytes unchanged.
        assertArrayEquals(key, SaveManager.readFileBytes("cipherkey.dat"));
        assertMapRestored(); // saves written with it stay readable
    }

    @Test
    public void newKeyKeepsTheSettings() throws Exception {
        saves.saveSoundEnabled("0");
        saves.saveGraphicSetting("1");
        saves.saveLanguage("pl");
        saves.saveRank("1");
        saves.saveSpecialFlag("1");
        byte[] oldKey = SaveManager.readFileBytes("cipherkey.dat");
        // saveGame here creates a new key and copies it to cipherkey_backup.dat, and the settings
        // stored before must read back unchanged.
        saves.saveGame();
        byte[] key = SaveManager.readFileBytes("cipherkey.dat");
        // The arrays are compared as ISO-8859-1 strings, because assertNotEquals on arrays would
        // compare references.
        assertNotEquals(new String(oldKey, StandardCharsets.ISO_8859_1), new String(key, StandardCharsets.ISO_8859_1));
        assertArrayEquals(key, SaveManager.readFileBytes("cipherkey_backup.dat"));
        // Sound "0" reads as false, while graphics, rank and flag "1" read as true or 1.
        assertFalse(saves.loadSoundEnabled());
        assertTrue(saves.loadGraphicSetting());
        assertEquals("pl", saves.loadLanguage());
        assertEquals(1, saves.loadRank());
        assertTrue(saves.loadSpecialFlag());
    }
}
