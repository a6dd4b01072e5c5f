/*
 * Plain JUnit tests cover LevelConfig's tables for each level: fixed enemy spawn layouts and a
 * random default, level limits with a default row, and wave and pattern tables. loadWaveTable and
 * loadPatternTable also keep their tables in the waveRows and patternRows fields. The tests call
 * each builder directly with a level number. They check fresh copies against shared arrays, null
 * and out-of-range levels, and the row rules each table follows across levels 0 to 70.
 */
package org.belnolix.SpaceSTG3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelConfigTest {

    private final LevelConfig config = new LevelConfig();

    @Test
    public void buildEnemySpawnsGivesTheFixedLayoutAsAFreshArray() {
        int[][][] level0 = config.buildEnemySpawns(0);
        assertArrayEquals(new int[] {1, 35}, level0[3][2]);
        assertArrayEquals(new int[] {0, 10}, level0[2][2]); // kind 0, told apart by its count
        assertArrayEquals(new int[] {0, 0}, level0[2][5]);
        int[][][] level8 = config.buildEnemySpawns(8);
        assertArrayEquals(new int[] {1, 5}, level8[8][5]);
        assertArrayEquals(new int[] {1, 25}, level8[5][6]);

        // Editing a returned layout does not reach the next call, which still gives 35.
        level0[3][2][1] = 99;
        assertEquals(35, config.buildEnemySpawns(0)[3][2][1]);
        // A null level is accepted as an argument but fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> config.buildEnemySpawns(null));
    }

    @Test
    public void buildEnemySpawnsRandomDefaultKeepsSlotsAndCountFloors() {
        // Counts kind-2 cells with count 0 at level 10; the last assert needs at least one, which
        // shows level 10 counts can start at 0.
        int zeroCountsAt10 = 0;
        for (int run = 0; run < 30; run++) {
            for (int level : new int[] {9, -1, 10}) {
                for (int[][] row : config.buildEnemySpawns(level)) {
                    // Slots 0 and 7 of every row stay empty, with both kind and count at zero.
                    assertEquals(0, row[0][1] + row[7][0] + row[7][1] + row[0][0]);
                    int kind2 = 0;
                    for (int slot = 1; slot <= 6; slot++) {
                        int kind = row[slot][0], count = row[slot][1];
                        // Counts per kind span 20 values for kind 0, 10 for kind 1 and 5 for kind
                        // 2. Below level 10 a count lies in 5..4 + limit, so kind 1 gives 5..14.
                        int limit = kind == 0 ? 20 : kind == 1 ? 10 : 5;
                        if (level < 10) { // only an untouched cell (kind 0, count 0) may be 0
                            assertTrue(kind == 0 && count == 0 || count >= 5 && count < 5 + limit);
                        } else {
                            assertTrue(count < limit);
                            zeroCountsAt10 += kind == 2 && count == 0 ? 1 : 0;
                        }
                        kind2 += kind == 2 ? 1 : 0;
                    }
                    assertEquals("the last draw, kind 2, is never overwritten", 1, kind2);
                }
            }
        }
        assertTrue("level 10 can draw a count of 0", zeroCountsAt10 > 0);
    }

    @Test
    public void getLevelLimitsUsesTheLevelRowOrTheDefaults() {
        // Levels 0, 1 and 41 have their own rows, while 42 and -1 fall back to the same default
        // row.
        assertArrayEquals(new int[] {30000, 999999, 9999, 9999, 9999}, config.getLevelLimits(0));
        assertArrayEquals(new int[] {25000, 120000, 20, -20, 20}, config.getLevelLimits(1));
        assertArrayEquals(new int[] {2000, 20000, 10, -10, 15}, config.getLevelLimits(41));
        int[] defaults = {4000, 20000, 15, 10, 15};
        assertArrayEquals(defaults, config.getLevelLimits(42));
        assertArrayEquals(defaults, config.getLevelLimits(-1));
        assertThrows(NullPointerException.class, () -> config.getLevelLimits(null));
    }

    @Test
    public void loadWaveTableStoresAndReturnsTheLevelTable() {
        int[][] level14 = config.loadWaveTable(14);
        // The returned array is the one stored in waveRows, so an edit through one is seen through
        // the other, as the next check shows.
        assertSame(level14, config.waveRows);
        assertArrayEquals(new int[] {390, 7, 10, -1, 0, -1}, level14[0]); // second write wins
        assertArrayEquals(new int[] {410, 0, 4, 1, 1, -1}, level14[2]);
        assertArrayEquals(new int[6], level14[3]);
        level14[0][0] = 1;
        assertEquals(1, config.waveRows[0][0]);

        // Levels 0, 1, 4 and 71 give an 8x6 table of zeros, which also replaces waveRows.
        for (int level : new int[] {0, 1, 4, 71}) {
            assertArrayEquals(new int[8][6], config.loadWaveTable(level));
        }
        assertArrayEquals(new int[8][6], config.waveRows);
    }

    @Test
    public void loadWaveTableRowsFollowTheTableRules() {
        // For every level, used rows come first with strictly rising delays in column 0, and an
        // all-zero row ends the list. Column 1 decides which other columns must be -1: a value of
        // 11, for example, forces -1 in columns 2, 3 and 4.
        for (int level = 0; level <= 70; level++) {
            int lastDelay = 0;
            for (int[] row : config.loadWaveTable(level)) {
                if (row[0] == 0) {
                    assertArrayEquals("unused slot at level " + level, new int[6], row);
                    lastDelay = Integer.MAX_VALUE; // no used row may follow
                    continue;
                }
                String at = "level " + level + " delay " + row[0];
                assertTrue(at, row[0] > lastDelay);
                lastDelay = row[0];
                if (row[1] == 11) assertEquals(at, -1, row[2]);
                if (row[1] >= 10) assertEquals(at, -1, row[4]);
                if (row[1] >= 11) assertEquals(at, -1, row[3]);
                if (row[1] < 4 || row[1] > 6) assertEquals(at, -1, row[5]);
            }
        }
    }

    @Test
    public void loadPatternTableReplacesAllDefaultRowsForLevels0To70() {
        // Level 71 lies outside 0..70 and gives the default pattern rows, as -1 does.
        int[][] defaults = config.loadPatternTable(71);
        assertSame(defaults, config.patternRows);
        assertArrayEquals(new int[] {10, 5, 6, 180, -1, 1, 0, 1, -1}, defaults[0]);
        assertArrayEquals(new int[] {60, 2, 5, 3, 6, 9, 0, 5, 3}, defaults[5]);
        assertArrayEquals(defaults, config.loadPatternTable(-1));

        assertArrayEquals(new int[] {6, 3, 2, -1, -1, 0, 0, 5, -1}, config.loadPatternTable(0)[5]);
        // Each level from 0 to 70 replaces rows 0..5: their first column becomes 1..6 and column 6
        // becomes 0, unlike the defaults, whose row 0 begins with 10.
        for (int level = 0; level <= 70; level++) {
            int[][] rows = config.loadPatternTable(level);
            for (int r = 0; r < 6; r++) {
                assertEquals("level " + level, r + 1, rows[r][0]);
                assertEquals("level " + level, 0, rows[r][6]);
            }
        }
    }
}
