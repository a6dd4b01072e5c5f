/*
 * Checks GameAssetLoader's drawable arrays, resource id lookups, position link table and data
 * tables against the indices and values other classes read. Drawables are compared by bitmap
 * pixels or by constant state, since each ContextCompat.getDrawable call returns a distinct
 * object. A mode argument of 0 or 1 selects one of two sets, and the tests pin exactly which slots
 * differ between them. Table tests check shapes, sample cells worked out from their formulas, and
 * that every numeric column parses.
 */
package org.belnolix.SpaceSTG3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.belnolix.EmpireSTG.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameAssetLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final GameAssetLoader loader = new GameAssetLoader();

    // the drawable holds the image of that resource
    private void assertImage(int res, BitmapDrawable drawable) {
        // Bitmap.sameAs compares dimensions, configuration and pixels, so two separately decoded
        // copies of one resource match.
        assertTrue(drawable.getBitmap().sameAs(((BitmapDrawable) ContextCompat.getDrawable(app, res)).getBitmap()));
    }

    /**
     * Set equality ignores the implementation, so this TreeSet equals a Set.of holding the same
     * indices, and failure messages list them in order.
     */
    private static Set<Integer> nullSlots(Drawable[] drawables) {
        Set<Integer> slots = new TreeSet<>();
        for (int i = 0; i < drawables.length; i++)
            if (drawables[i] == null)
                slots.add(i);
        return slots;
    }

    @Test
    public void loadersReturnTheDrawablesAtThePositionsTheirCallersIndex() {
        Drawable[] patches = loader.loadNinePatches(app); // StartView: [0] active, [1] dimmed button
        assertEquals(2, patches.length);
        // Drawables loaded from one resource share their constant state, so assertSame on it
        // identifies the resource even though the drawables are distinct objects.
        assertSame(ContextCompat.getDrawable(app, R.drawable.nine3).getConstantState(), patches[0].getConstantState());
        assertSame(ContextCompat.getDrawable(app, R.drawable.nine32).getConstantState(), patches[1].getConstantState());
        BitmapDrawable[] google = loader.loadGoogleIcons(app);
        int[] googleRes = { R.drawable.google3, R.drawable.google4, R.drawable.google5, R.drawable.google6 };
        assertEquals(4, google.length);
        for (int i = 0; i < 4; i++)
            assertImage(googleRes[i], google[i]);
        String[] names = loader.loadPlanetNames(app);
        assertEquals(9, names.length);
        assertEquals(app.getString(R.string.planet_name_1), names[0]);
        assertEquals(app.getString(R.string.planet_name_9), names[8]);
        BitmapDrawable[] planets = loader.loadPlanetBitmaps(app);
        assertEquals(13, planets.length);
        assertImage(R.drawable.dziewiata, planets[8]);
        assertImage(R.drawable.pl_neu, planets[10]); // PlanetView: 10 a neutral, 11 the player's planet
        assertImage(R.drawable.pl_gra, planets[11]);
        assertEquals(4, loader.loadStarBitmaps(app, 0).length);
        assertImage(R.drawable.storm2, loader.loadStarBitmaps(app, 0)[3]);
        assertEquals(2, loader.loadStarBitmaps(app, 1).length); // low memory: no storms
        assertImage(R.drawable.badania, loader.loadBuildingBitmaps(app)[7]);
        assertImage(R.drawable.mothership, loader.loadShipBitmaps(app)[7]);
        assertImage(R.drawable.stationobronna, loader.loadStationBitmaps(app)[7]);
        assertEquals(6, loader.loadDefenceBitmaps(app).length);
        assertImage(R.drawable.stadef1, loader.loadTechBitmaps(app)[12]);
        BitmapDrawable[] wallpapers = loader.loadWallpaperBitmaps(app);
        assertEquals(25, wallpapers.length);
        assertImage(R.drawable.w0006, wallpapers[3]);
        assertImage(R.drawable.w0048, wallpapers[24]);
    }

    @Test
    public void drawableSetsLeaveOnlyTheirDocumentedSlotsEmpty() {
        // Mode 0 gives 14 nine-patches with none null; mode 1 gives 35 with exactly slots 9, 17,
        // 23 and 24 null, so reading those indices in mode 1 yields null.
        assertEquals(14, loader.loadNinePatchSet(app, 0).length);
        assertEquals(Set.of(), nullSlots(loader.loadNinePatchSet(app, 0)));
        assertEquals(35, loader.loadNinePatchSet(app, 1).length);
        assertEquals(new TreeSet<>(Set.of(9, 17, 23, 24)), nullSlots(loader.loadNinePatchSet(app, 1)));
        // Only the difference between the modes is pinned: nulls both modes share are allowed,
        // mode 1 alone leaves 17, 31, 32, 54 and 55 empty, and mode 0 alone leaves 67 empty.
        Set<Integer> full = nullSlots(loader.loadIconBitmaps(app, 0));
        Set<Integer> small = nullSlots(loader.loadIconBitmaps(app, 1));
        Set<Integer> onlySmall = new TreeSet<>(small), onlyFull = new TreeSet<>(full);
        onlySmall.removeAll(full);
        onlyFull.removeAll(small);
        assertEquals(new TreeSet<>(Set.of(17, 31, 32, 54, 55)), onlySmall);
        assertEquals(Set.of(67), onlyFull);
    }

    @Test
    public void idLookupsDifferOnlyWhereDocumentedAndFallBackOutside() {
        // Rank 0 gives ranga_1 and 8 gives ranga_9, an offset of one; 9 gives ranga_10, and so
        // does the out-of-range -1.
        assertEquals(R.drawable.ranga_1, loader.getRankDrawableId(0));
        assertEquals(R.drawable.ranga_9, loader.getRankDrawableId(8));
        assertEquals(R.drawable.ranga_10, loader.getRankDrawableId(9));
        assertEquals(R.drawable.ranga_10, loader.getRankDrawableId(-1));
        // Across ids 0 to 19 the mode matters only at 8 and 12; outside that range, 20 in mode 0
        // and -1 in mode 1 both fall back to google3.
        for (int i = 0; i < 20; i++)
            if (i != 8 && i != 12)
                assertEquals(loader.getGraphicId(i, 0), loader.getGraphicId(i, 1));
        assertEquals(R.drawable.graphic23, loader.getGraphicId(8, 0));
        assertEquals(R.drawable.graphic39, loader.getGraphicId(8, 1));
        assertEquals(R.drawable.graphic67, loader.getGraphicId(12, 0));
        assertEquals(R.drawable.graphic61, loader.getGraphicId(12, 1));
        assertEquals(R.drawable.record, loader.getGraphicId(19, 0));
        assertEquals(R.drawable.google3, loader.getGraphicId(20, 0));
        assertEquals(R.drawable.google3, loader.getGraphicId(-1, 1));
    }

    @Test
    public void techTreeLinksTheMapPositionsBothWays() {
        int[][] links = loader.buildTechTree();
        assertEquals(71, links.length); // one per position of GameDataHelper.getPlanetCoordinates
        for (int a = 0; a < links.length; a++)
            for (int b : links[a])
                if (b != -1) {
                    // Each link stays within the 71 positions, never points back to its own row,
                    // and is mirrored: if a lists b, then b lists a in one of its three slots.
                    assertTrue(b >= 0 && b < 71 && b != a);
                    assertTrue(a + "-" + b, links[b][0] == a || links[b][1] == a || links[b][2] == a);
                }
        // Positions 0 and 70 each have a single link, the two ends, while 41 joins position 1 and
        // 42; -1 fills unused slots.
        assertArrayEquals(new int[] { 1, -1, -1 }, links[0]);
        assertArrayEquals(new int[] { 1, 42, -1 }, links[41]); // the chain hangs off position 1
        assertArrayEquals(new int[] { 69, -1, -1 }, links[70]);
    }

    @Test
    public void infoTablesHoldTheNamesAndNumbersTheRulesParse() {
        // All four tables are 8 rows by 8 columns; Integer.parseInt throws NumberFormatException
        // on any non-number in columns 2 to 7, failing the test.
        String[][][] tables = { loader.loadBuildingInfo(app), loader.loadShipInfo(app), loader.loadDefenceInfo(app),
                loader.loadStationInfo(app) };
        for (String[][] table : tables) {
            assertEquals(8, table.length);
            for (String[] row : table) {
                assertEquals(8, row.length);
                for (int c = 2; c < 8; c++)
                    Integer.parseInt(row[c]);
            }
        }
        assertEquals(app.getString(R.string.main_base), tables[0][0][0]);
        assertEquals("400", tables[0][1][2]); // metal mine: money
        assertEquals(app.getString(R.string.mother_ship), tables[1][7][0]);
        assertEquals("4", tables[1][7][7]); // mother ship: strength
        // Defence row 7 has 1 in column 2, the money column per the metal mine check, and 0 in
        // every other numeric column.
        assertArrayEquals(new String[] { "1", "0", "0", "0", "0", "0" }, Arrays.copyOfRange(tables[2][7], 2, 8));
        for (String[] station : tables[3])
            assertArrayEquals(new String[] { "0", "0", "0" }, Arrays.copyOfRange(station, 5, 8));
    }

    @Test
    public void statsAndCostTablesFollowTheirFormulasAndOverrides() {
        // The table is 4 by 8 by 7 by 5 by 6; FleetPurchaserTest installs it as
        // PlanetView.cellGrid, and the ship cost percentage sits at [0][5][2][level][5].
        int[][][][][] stats = loader.buildStatsTable(app);
        assertEquals(4, stats.length);
        assertEquals(8, stats[0].length);
        assertEquals(7, stats[0][0].length);
        assertEquals(5, stats[0][0][0].length);
        assertEquals(6, stats[0][0][0][0].length);
        // The value fits j as the second index, here 7: (7 + 1) * 2000 = 16000.
        assertEquals(16000, stats[2][7][0][3][1]); // k == 0: (j + 1) * 2000
        assertEquals(4800, stats[2][7][1][2][1]); // k > 0: by level
        assertEquals(40, stats[1][7][0][0][2]);
        // Item 7 again: 7 * 7 + 7 = 56, while third index 3 gives a different value, 25.
        assertEquals(56, stats[1][7][0][4][3]); // j * j + j
        assertEquals(25, stats[1][7][3][4][3]);
        assertEquals(-3, stats[1][0][0][0][4]); // base j - 3
        assertEquals(2, stats[3][5][0][0][4]); // stations: 0, 2 or 1
        assertEquals(1, stats[3][7][0][0][4]);
        // Item 5 has base 5 - 3 = 2, so level 3 gives 2 + 3 - 1 = 4 and level 0 gives 2 + 0 - 1 =
        // 1.
        assertEquals(4, stats[1][5][3][3][4]); // base + l - 1
        assertEquals(1, stats[1][5][3][0][4]);
        assertEquals(1000, stats[0][6][0][1][1]); // overrides
        assertEquals(0, stats[0][7][0][1][4]);
        assertEquals(16, stats[3][6][0][1][3]);
        int[] shipDiscount = new int[5];
        for (int l = 0; l < 5; l++)
            shipDiscount[l] = stats[0][5][2][l][5];
        // At level 1 the 95 % turns ship costs of 200 and 250 into 190 and 237 after integer
        // truncation.
        assertArrayEquals(new int[] { 100, 95, 93, 91, 90 }, shipDiscount); // FleetPurchaser's ship costs
        assertEquals(-1, stats[0][5][3][0][5]); // unset
        assertEquals(R.string.deccostshi, stats[0][5][2][0][0]);
        assertEquals(R.string.lf_quick_ability, stats[1][2][5][2][0]);
        assertEquals(-1, stats[2][0][4][0][0]); // unused slot
        // Six rows of two values, both columns strictly growing from each row to the next, from
        // {200, 100} up to {8000, 5000}.
        int[][] cost = loader.buildCostTable();
        assertEquals(6, cost.length);
        assertArrayEquals(new int[] { 200, 100 }, cost[0]);
        assertArrayEquals(new int[] { 8000, 5000 }, cost[5]);
        for (int t = 1; t < 6; t++)
            assertTrue(cost[t][0] > cost[t - 1][0] && cost[t][1] > cost[t - 1][1]);
    }
}
