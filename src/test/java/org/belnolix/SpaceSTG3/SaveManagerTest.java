/*
 * Checks that game state survives a round trip: GameDataHelper writes level, battle and map data,
 * and SaveManager, read directly or through SaveManagerAccessor, must return the same values. The
 * same check runs after the whole state is exported as a string or bytes, the files are wiped and
 * the state is imported again. The builder helpers fill each array with position-based values, so
 * a cell read from the wrong place fails. setUp creates the key file before any save is made.
 * Wiping keeps that key, so an import can still read the exported data.
 */
package org.belnolix.SpaceSTG3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.util.Arrays;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Game states written through GameDataHelper, read back, exported and imported through SaveManager. */
@RunWith(RobolectricTestRunner.class)
public class SaveManagerTest {
    private Application app;
    private SaveManager saves;
    /**
     * Reads saved values back through accessor methods that each take the SaveManager.
     */
    private final SaveManagerAccessor read = new SaveManagerAccessor();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        saves = new SaveManager(app);
        saves.ensureKeyFile(); // as Start does at launch
    }

    // Distinct values in every cell, so a value read from a wrong cell or file shows.
    static int[][] grid(int rows, int cols, int start) {
        // Each cell holds start + r*cols + c; for example, grid(2, 3, 10) is {10, 11, 12}, {13,
        // 14, 15}.
        int[][] g = new int[rows][cols];
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < cols; c++)
                g[r][c] = start + r * cols + c;
        return g;
    }

    /**
     * Each layer continues where the previous one ended: layer i starts at start + i*rows*cols.
     */
    static int[][][] cube(int n, int rows, int cols, int start) {
        int[][][] c = new int[n][][];
        for (int i = 0; i < n; i++)
            c[i] = grid(rows, cols, start + i * rows * cols);
        return c;
    }

    static float[][] floats(int start) { // ships: 13 rows of 25, each value with a fraction
        float[][] g = new float[13][25];
        for (int i = 0; i < 13 * 25; i++)
            g[i / 25][i % 25] = start + i + 0.25f;
        return g;
    }

    static int[][][][] tech() {
        // Four 8×7×3 cubes starting at 0, 200, 400 and 600. Each holds 168 values, so their ranges
        // never overlap.
        return new int[][][][] { cube(8, 7, 3, 0), cube(8, 7, 3, 200), cube(8, 7, 3, 400), cube(8, 7, 3, 600) };
    }

    static void saveLevel(Application app, int[][] actions, int[][] sites, int[][] rewards) {
        // Besides the arrays, this saves 3 planets, time 321, invisibility 11, its comp value 12
        // and speed angle 1.5, which assertLevelReadBack expects.
        new GameDataHelper(app).saveGameState(true, new int[] { 5, 7, 9 }, tech(), 3, grid(9, 37, 1), floats(0),
                floats(1000), grid(18, 8, 2), cube(9, 8, 2, 3), cube(9, 4, 6, 4), new int[] { 1, 2, 3, 4, 5 }, 321,
                actions, sites, new int[] { 7, 6, 5, 4, 3, 2, 1 }, 11, 12, 1.5f, rewards);
    }

    static void saveLevel(Application app) {
        saveLevel(app, grid(8, 6, 5), grid(6, 9, 6), grid(4, 8, 7));
    }

    static ShipData[] battleShips() {
        ShipData[] ships = new ShipDataHelper().createShipArray();
        for (int i = 0; i < ships.length; i++) {
            // Every field is set from the index, with only even slots active, so a swapped or
            // shifted ship fails the read-back.
            ships[i].setSlot(i); ships[i].setCost(100 + i); ships[i].setPosX(i + 0.5f);
            ships[i].setActive(i % 2 == 0); ships[i].setHealth(200 + i);
        }
        return ships;
    }

    static void saveBattle(Application app) {
        // The manual values are 1 to 13 in order, followed by four attack positions and 24
        // destroyed-ship values counting up from 30.
        new GameDataHelper(app).saveBattleState(true, cube(11, 8, 5, 1), 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
                new float[] { 1.5f, 2.5f, 3.5f, 4.5f }, grid(1, 24, 30)[0], battleShips());
    }

    private void assertLevelReadBack() {
        assertArrayEquals(new int[] { 5, 7, 9 }, read.getItems(saves));
        assertArrayEquals(tech(), read.getTechnologies(saves, true));
        assertEquals(3, (int) read.getSavedPlanetCount(saves));
        assertArrayEquals(grid(9, 37, 1), read.getPlanetData(saves));
        assertArrayEquals(grid(18, 8, 2), read.getSquads(saves));
        assertArrayEquals(cube(9, 8, 2, 3), read.getDefense(saves));
        assertArrayEquals(cube(9, 4, 6, 4), read.getBuilding(saves));
        assertArrayEquals(new int[] { 1, 2, 3, 4, 5 }, read.getParameters(saves));
        assertEquals(321, read.getTime(saves));
        assertArrayEquals(grid(8, 6, 5), read.getActions(saves));
        assertArrayEquals(grid(6, 9, 6), read.getTasks(saves));
        assertArrayEquals(new int[] { 7, 6, 5, 4, 3, 2, 1 }, read.getStatistics(saves));
        assertEquals(11, (int) read.getInvisibility(saves));
        assertEquals(12, (int) read.getInvisibilityComp(saves));
        assertEquals(1.5f, read.getSpeedAngle(saves), 0f);
        assertArrayEquals(grid(4, 8, 7), saves.loadRewardActions());
        float[][] ships = read.getShipData(saves), moving = read.getShipCompData(saves);
        float[][] in = floats(0), in2 = floats(1000);
        for (int i = 0; i < 13 * 25; i++) { // columns 4 to 7 keep their fraction, the others are rounded
            int r = i / 25, c = i % 25;
            // For example, floats(0)[0][2] is 2.25 and reads back as 2, while [0][5] keeps 5.25.
            assertEquals(c >= 4 && c <= 7 ? in[r][c] : Math.round(in[r][c]), ships[r][c], 0f);
            assertEquals(c >= 4 && c <= 7 ? in2[r][c] : Math.round(in2[r][c]), moving[r][c], 0f);
        }
    }

    private void assertBattleReadBack() {
        assertArrayEquals(cube(11, 8, 5, 1), read.getPlanePositions(saves));
        assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 }, read.getManualData(saves));
        assertArrayEquals(new float[] { 1.5f, 2.5f, 3.5f, 4.5f }, read.getShipsPositionAttack(saves), 0f);
        assertArrayEquals(grid(1, 24, 30)[0], read.getDestroyedShips(saves));
        ShipData[] ships = read.getShipsManual(saves);
        for (int i = 0; i < ships.length; i++) {
            assertEquals(i, ships[i].getSlot()); assertEquals(100 + i, ships[i].getCost());
            assertEquals(i + 0.5f, ships[i].getPosX(), 0f); assertEquals(i % 2 == 0, ships[i].getActive());
            assertEquals(200 + i, ships[i].getHealth());
        }
    }

    static int[] digits(int n) { // one digit per entry, as the achievement and bonus lists hold
        // Entry i is i*7 mod 10, giving 0, 7, 4, 1, 8 and so on, all single digits.
        return IntStream.range(0, n).map(i -> i * 7 % 10).toArray();
    }

    private void saveMap() {
        GameDataHelper helper = new GameDataHelper(app);
        // Stores items 40, 50, 60, owned properties 1, 0, 2, 1, player data 345 and the reward
        // grid. savePlayerCount stores 678, which loadPlayerData(false) returns.
        helper.saveSessionStats(new int[] { 40, 50, 60 }, new int[] { 1, 0, 2, 1 }, 345, grid(4, 8, 9));
        helper.savePlayerCount(saves, 678);
        helper.saveAchievementList(digits(52), saves);
        helper.saveBonusList(digits(10), saves);
    }

    private void assertMapReadBack() {
        // Map saves alone set the continue status to 12.
        assertEquals(12, saves.loadContinueStatus());
        assertArrayEquals(new int[] { 40, 50, 60 }, read.getItems(saves));
        assertEquals(345, (int) saves.loadPlayerData(true));
        assertEquals(678, (int) saves.loadPlayerData(false));
        // Only the first four owned properties are compared.
        assertArrayEquals(new int[] { 1, 0, 2, 1 }, Arrays.copyOf(saves.loadOwnedProperties(), 4));
        assertArrayEquals(grid(4, 8, 9), saves.loadRewardActions());
        assertArrayEquals(digits(52), read.getAchievements(saves));
        assertArrayEquals(digits(10), read.getBonuses(saves));
    }

    // what an import onto a fresh device starts from: the key, no saves
    static void wipeSavesKeepingKey(Application app) {
        // Each other file in the app's files directory must delete, or the test fails here.
        for (File f : app.getFilesDir().listFiles())
            if (!f.getName().startsWith("cipherkey"))
                assertTrue(f.delete());
    }

    @Test
    public void levelAndBattleStatesWrittenByHelperAreReadBack() {
        saveLevel(app);
        // A level save sets status 22, and a battle saved on top sets 32.
        assertEquals(22, saves.loadContinueStatus());
        assertLevelReadBack();
        saveBattle(app);
        assertEquals(32, saves.loadContinueStatus());
        assertBattleReadBack();
    }

    @Test
    public void mapStateAndFlagsWrittenByHelperAreReadBack() {
        saveMap();
        assertMapReadBack();
        GameDataHelper helper = new GameDataHelper(app);
        helper.saveFlags(false, false, false); // animations, sound, music; each reads as on when unset
        assertFalse(saves.loadGraphicSetting() || saves.loadSoundEnabled() || saves.isMusicEnabled());
        helper.saveFlags(true, false, true);
        assertTrue(saves.loadGraphicSetting() && !saves.loadSoundEnabled() && saves.isMusicEnabled());
    }

    @Test
    public void exportedLevelAndBattleAreRestoredFromTheString() throws Exception {
        saveMap();
        saveLevel(app);
        saveBattle(app);
        String exported = saves.buildSaveString();
        // The export starts with the continue status, followed by '@'-separated records.
        assertTrue(exported.startsWith("32@"));
        wipeSavesKeepingKey(app);
        assertEquals("", saves.buildSaveString()); // no state saved: nothing to send
        saves.loadSaveString(exported);
        assertEquals(32, saves.loadContinueStatus());
        assertLevelReadBack();
        assertBattleReadBack();
    }

    @Test
    public void exportedMapWithMultiplayerRecordsIsRestoredFromTheBytes() throws Exception {
        saveMap();
        byte[] exported = saves.getSaveBytes();
        String text = new String(exported);
        // the multiplayer player data (record 100) and the reward grid (record 101) follow '?'
        assertTrue(text.endsWith("@678?" + saves.readEncryptedFile("nagrodyAkcje.txt") + "?"));
        wipeSavesKeepingKey(app);
        // Importing the exported bytes onto the wiped files must restore every map value,
        // including the two records after '?'.
        saves.loadSaveBytes(exported);
        assertMapReadBack();
    }

    @Test
    public void importRescalesCoordinatesToThisScreen() throws Exception {
        saveLevel(app);
        String[] records = saves.buildSaveString().split("@", -1);
        // Record 1 is read as the width of the saving screen. Doubling it makes the import scale x
        // coordinates by 0.5.
        records[1] = String.valueOf(Integer.parseInt(records[1]) * 2); // saved on a screen twice as wide
        wipeSavesKeepingKey(app);
        saves.loadSaveString(String.join("@", records));
        int[][] planets = read.getPlanetData(saves), in = grid(9, 37, 1);
        for (int r = 0; r < 9; r++) // x (columns 0 and 2) halves; the height and other columns stay
            assertArrayEquals(new int[] { Math.round(in[r][0] * 0.5f), in[r][1], Math.round(in[r][2] * 0.5f),
                    in[r][3] }, Arrays.copyOf(planets[r], 4));
        float[][] ships = read.getShipData(saves);
        // Ship column 0 is halved after rounding: floats(0)[2][0] is 50.25, rounds to 50 and reads
        // as 25. Column 8 is only rounded, so 58.25 reads as 58.
        assertEquals(Math.round(floats(0)[2][0]) * 0.5f, ships[2][0], 0f);
        assertEquals(Math.round(floats(0)[2][8]), ships[2][8], 0f);
    }
}
