/*
 * Robolectric tests check GameDataHelper by what can be observed from outside it. Achievement and
 * event ids are checked against the unlocked states and counts that Games reports, and stat and
 * table lookups against fixed values and fresh copies. Bonus rewards are checked against fixed
 * slots and random ranges, planet coordinates against a scaled grid, range labels against steps of
 * a thousand, and the save writers against what SaveManager reads back. The fields hold only the
 * application and one helper built from it; tests that need a key file or a live activity create
 * them themselves.
 */
package org.belnolix.SpaceSTG3;

import static org.belnolix.SpaceSTG3.SaveManagerTest.grid;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.games.Games;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.belnolix.EmpireSTG.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameDataHelperTest {
    /**
     * JUnit builds a new instance for each test method, so both fields start fresh in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final GameDataHelper helper = new GameDataHelper(app);

    // the values of the R.string entries whose names start with prefix
    private List<String> stringIds(String prefix) throws IllegalAccessException {
        List<String> ids = new ArrayList<>();
        for (Field f : R.string.class.getFields())
            if (f.getName().startsWith(prefix))
                ids.add(app.getString(f.getInt(null)));
        return ids;
    }

    /**
     * Counts how many of the given ids Games.Achievements reports as unlocked; comparing counts
     * before and after a call shows how many entries that call unlocked.
     */
    private static int unlockedCount(List<String> ids) {
        int n = 0;
        for (String id : ids)
            if (Games.Achievements.isUnlocked(id))
                n++;
        return n;
    }

    @Test
    public void achievementAndEventIdsReachTheEntriesTheyName() throws Exception {
        // Creates the key file and runs a Planet activity through setup, so this helper is built
        // from a live activity rather than the bare application.
        new SaveManager(app).ensureKeyFile();
        ActivityController<Planet> controller = Robolectric.buildActivity(Planet.class,
                new Intent(app, Planet.class).putExtra("status", 11)).setup();
        GameDataHelper online = new GameDataHelper(controller.get());
        List<String> achievements = stringIds("achievement_");
        assertEquals(52, achievements.size());
        // Ids -1 and 52 lie just outside 0..51, and the zero count after them shows neither call
        // unlocked anything.
        online.unlockAchievement(-1);
        online.unlockAchievement(52);
        assertEquals(0, unlockedCount(achievements));
        for (int id = 0; id < 52; id++) { // each id unlocks one achievement of its own
            online.unlockAchievement(id);
            assertEquals(id + 1, unlockedCount(achievements));
            // The count rising by exactly one per id shows each id reaches a different entry; ids
            // 0, 27 and 51 are also tied to named strings.
            if (id == 0 || id == 27 || id == 51)
                assertTrue(Games.Achievements.isUnlocked(app.getString(id == 0 ? R.string.achievement_destroy_10_units
                        : id == 27 ? R.string.achievement_defend_planet : R.string.achievement_reach_level_10)));
        }
        List<String> events = stringIds("event_");
        assertEquals(6, events.size());
        Set<Integer> reached = new HashSet<>();
        for (int id = 0; id <= 7; id++) { // ids 1 to 6 each add their value to one event of their own
            // Takes a snapshot of all six counts so that any change after the call can be traced
            // to this id alone.
            int[] before = new int[6];
            for (int e = 0; e < 6; e++)
                before[e] = Games.Events.getCount(events.get(e));
            // The value 10 + id differs for every id, so for example id 3 must raise exactly one
            // count by 13.
            online.reportEvent(id, 10 + id);
            for (int e = 0; e < 6; e++)
                if (Games.Events.getCount(events.get(e)) != before[e]) {
                    assertEquals(before[e] + 10 + id, Games.Events.getCount(events.get(e)));
                    // reached.add returns false on a repeat, so two ids that reach the same event
                    // fail here, as do ids 0 and 7 if they reach any event.
                    assertTrue(id >= 1 && id <= 6 && reached.add(e));
                    if (id == 1 || id == 6)
                        assertEquals(app.getString(id == 1 ? R.string.event_win_5_fights_in_multiplayer_mode
                                : R.string.event_build_30_main_bases), events.get(e));
                }
            // After id k, min(k, 6) distinct events have been reached: none for id 0, and id 7
            // adds none beyond the six.
            assertEquals(Math.min(id, 6), reached.size());
        }
        // Takes the activity through the rest of its lifecycle before the test ends.
        controller.pause().stop().destroy();
    }

    @Test
    public void unitStatsAndTableEntriesAreFreshCopiesOfTheirTables() {
        // Unit 3 returns its full row of five values; ids 0 and 8 come back as five zeros instead
        // of failing.
        assertArrayEquals(new int[] { 2000, 40000, 10, 15, 30 }, helper.getUnitStats(3));
        assertEquals(-20, helper.getUnitStats(6)[3]);
        assertArrayEquals(new int[5], helper.getUnitStats(0));
        assertArrayEquals(new int[5], helper.getUnitStats(8));
        // Writing into a returned array leaves the table unchanged: unit 7's first value still
        // reads 1000 on the next call.
        helper.getUnitStats(7)[0] = 0;
        assertEquals(1000, helper.getUnitStats(7)[0]);
        // Arguments are a row 0..3 and a column 0..7; unlike getUnitStats, an index outside those
        // bounds throws (see the last two checks).
        assertArrayEquals(new int[] { 7, 2 }, helper.getTableEntry(1, 7));
        assertArrayEquals(new int[] { 1, 1 }, helper.getTableEntry(3, 2));
        assertArrayEquals(new int[] { 5, 2 }, helper.getTableEntry(3, 7));
        assertArrayEquals(new int[2], helper.getTableEntry(0, 3)); // rows 0 and 2 are never filled
        assertArrayEquals(new int[2], helper.getTableEntry(2, 5));
        helper.getTableEntry(1, 0)[0] = 9;
        assertEquals(2, helper.getTableEntry(1, 0)[0]);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> helper.getTableEntry(4, 0));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> helper.getTableEntry(0, 8));
    }

    @Test
    public void bonusRewardsHaveElevenSlotsAndRandomAmountsInTheirRanges() {
        // Every reward is an 11-slot array; id 31 fills only slots 0 and 8 to 10, and id 21 only
        // slot 1.
        assertArrayEquals(new int[] { 2, 0, 0, 0, 0, 0, 0, 0, 1500, 1000, 500 }, helper.getBonusReward(31));
        assertArrayEquals(new int[] { 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, helper.getBonusReward(21));
        for (int id : new int[] { 0, 28, 29, 37 }) // no case: nothing
            assertArrayEquals(new int[11], helper.getBonusReward(id));
        // 300 draws per id make an out-of-range amount likely to show up. Bounds are inclusive:
        // slot 2 of id 12 lies in 1..21, while slot 8 of id 36 is always 1000.
        for (int i = 0; i < 300; i++) {
            int[] b12 = helper.getBonusReward(12), b36 = helper.getBonusReward(36);
            assertTrue(b12[2] >= 1 && b12[2] <= 21);
            assertTrue(b36[2] >= 1 && b36[2] <= 16 && b36[3] >= 1 && b36[3] <= 6 && b36[4] >= 1 && b36[4] <= 4);
            assertTrue(b36[5] >= 1 && b36[5] <= 3 && b36[6] >= 1 && b36[6] <= 6 && b36[7] >= 1 && b36[7] <= 2);
            assertEquals(1000, b36[8]);
        }
    }

    @Test
    public void planetCoordinatesScaleTheMapAndItsGrid() {
        // Scales (1, 1) leave the coordinates as stored, giving the 71 base positions.
        int[][] spots = helper.getPlanetCoordinates(1, 1);
        assertEquals(71, spots.length);
        assertEquals(71, helper.createDefaultState().length); // one entry per position
        assertArrayEquals(new int[] { -650, 1052 }, spots[0]);
        assertArrayEquals(new int[] { 650, 195 }, spots[40]);
        assertArrayEquals(new int[] { 930, 1080 }, spots[41]); // grid of three columns from 41
        assertArrayEquals(new int[] { 1410, 1080 }, spots[43]);
        // Spot 44 starts the second grid row: x returns to 930 and y drops one step of 97 (1080 -
        // 97 = 983).
        assertArrayEquals(new int[] { 930, 983 }, spots[44]);
        // Spot 70 is the last of 30 grid spots: column 2 gives 930 + 2 * 240 = 1410, and row 9
        // gives 1080 - 9 * 97 = 207.
        assertArrayEquals(new int[] { 1410, 207 }, spots[70]);
        int[][] scaled = helper.getPlanetCoordinates(2, 0.5f);
        // The first argument scales x and the second scales y: -650 * 2 = -1300 and 1052 * 0.5 =
        // 526.
        assertArrayEquals(new int[] { -1300, 526 }, scaled[0]);
        // the steps are rounded once (240 -> 480, 97 * 0.5 -> 49), then added up row by row
        assertArrayEquals(new int[] { 1860 + 2 * 480, 540 - 9 * 49 }, scaled[70]);
    }

    @Test
    public void rangeLabelsStepEveryThousand() {
        // A value n from 0 gets range(n / 1000 + 1), so 999 gives range1 and 8999 gives range9;
        // from 9000 up it stays at range10, and a negative value gives an empty string.
        assertEquals(app.getString(R.string.range1), helper.getRangeLabel(0));
        assertEquals(app.getString(R.string.range1), helper.getRangeLabel(999));
        assertEquals(app.getString(R.string.range2), helper.getRangeLabel(1000));
        assertEquals(app.getString(R.string.range9), helper.getRangeLabel(8999));
        assertEquals(app.getString(R.string.range10), helper.getRangeLabel(9000));
        assertEquals(app.getString(R.string.range10), helper.getRangeLabel(100000));
        assertEquals("", helper.getRangeLabel(-1));
    }

    @Test
    public void stateWritersWriteOnlyWhatTheirStateCarries() throws Exception {
        // Every check reads back through SaveManager, so the test covers what is stored, not the
        // helper's own fields.
        SaveManager saves = new SaveManager(app);
        saves.ensureKeyFile();
        // Stores a known level first so that later reads can tell kept data from overwritten data.
        SaveManagerTest.saveLevel(app);
        // not a new game: nothing is read or written
        helper.saveGameState(false, null, null, 4, null, null, null, null, null, null, null, 0, null, null, null, 0,
                0, 0f, null);
        // null actions, sites and reward grid keep the stored ones
        SaveManagerTest.saveLevel(app, null, null, null);
        assertArrayEquals(grid(8, 6, 5), saves.loadActions());
        assertArrayEquals(grid(6, 9, 6), saves.loadTasks());
        assertArrayEquals(grid(4, 8, 7), saves.loadRewardActions());
        // on the map (no planet count) only the technologies and stocks are written, not the state
        int[][][][] mapTech = new int[4][8][7][3];
        // Setting the far corner cell of the 4x8x7x3 array checks that the whole array is written,
        // not just its beginning.
        mapTech[3][7][6][2] = 9;
        helper.saveGameState(true, new int[] { 1, 2, 3 }, mapTech, 0, null, null, null, null, null, null, null, 0,
                null, null, null, 0, 0, 0f, null);
        assertEquals(22, saves.loadContinueStatus());
        assertArrayEquals(mapTech, saves.loadTechnologies(true));
        assertArrayEquals(new int[] { 1, 2, 3 }, saves.loadItems());
        // a battle without a chosen fleet writes nothing
        helper.saveBattleState(true, new int[11][8][5], 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null, null);
        assertEquals(22, saves.loadContinueStatus());
    }
}
