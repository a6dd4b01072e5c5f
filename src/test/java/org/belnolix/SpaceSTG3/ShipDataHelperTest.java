/*
 * Checks ShipDataHelper's table and array routines on small hand-built inputs. Most inputs are
 * counting arrays, where entry i holds i, so every sum and copy can be traced by hand. Several
 * tests also pass an input one row or entry too short, showing that the methods read fixed
 * positions and throw instead of checking lengths.
 */
package org.belnolix.SpaceSTG3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.junit.Test;

public class ShipDataHelperTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own helper.
     */
    private final ShipDataHelper helper = new ShipDataHelper();

    /** 0, 1, 2, ... n - 1. */
    private static int[] counting(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i;
        }
        return values;
    }

    @Test
    public void createUnitTableFillsNineUnitTypesAndLeavesRow9Empty() {
        int[][] units = helper.createUnitTable();
        assertEquals(10, units.length);
        assertArrayEquals(new int[] {15, 0, 0, 1, 0}, units[0]);
        assertArrayEquals(new int[] {50, 2, 18, 2, 4}, units[6]);
        assertArrayEquals(new int[] {100, 20, 0, 0, 10}, units[8]);
        assertArrayEquals(new int[5], units[9]);
    }

    @Test
    public void sumLowAndHighSlotsCopyEntries0To7And8To15() {
        int[] slots = counting(24);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 6, 7}, helper.sumLowSlots(slots));
        assertArrayEquals(new int[] {8, 9, 10, 11, 12, 13, 14, 15}, helper.sumHighSlots(slots));
        // An array of 7 or 15 entries has no index 7 or 15, so the fixed ranges are read without
        // any length check.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> helper.sumLowSlots(new int[7]));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> helper.sumHighSlots(new int[15]));
    }

    @Test
    public void groupSumsAddsEntriesInGroupsOf0To7And8To15AndTheRest() {
        // Worked sums: 0+…+7 = 28, 8+…+15 = 92 and 16+…+23 = 156. With ten entries the second
        // group is only 8+9 = 17 and the third is empty, so groups stop at the array's end instead
        // of throwing.
        assertArrayEquals(new int[] {28, 92, 156}, helper.groupSums(counting(24)));
        assertArrayEquals(new int[] {28, 17, 0}, helper.groupSums(counting(10)));
        assertArrayEquals(new int[] {0, 0, 0}, helper.groupSums(new int[0]));
    }

    @Test
    public void sumFloatRowTruncatesColumns10To17OfTheRow() {
        float[][] ship = new float[3][18];
        ship[2][10] = 3.9f;
        ship[2][11] = -3.9f;
        ship[2][17] = 7f;
        ship[1][12] = 5f; // another row
        // The float-to-int cast truncates toward zero, so 3.9 gives 3 and -3.9 gives -3. Only row
        // 2's columns 10 to 17 are read.
        assertArrayEquals(new int[] {3, -3, 0, 0, 0, 0, 0, 7}, helper.sumFloatRow(ship, 2));
    }

    @Test
    public void sumRowsAddsLeftRowsFilterAndFilterPlus9ToRightColumns12To19() {
        int[][] left = new int[12][8];
        left[2] = counting(8);
        left[11] = new int[] {100, 100, 100, 100, 100, 100, 100, 100};
        left[3][0] = 5000; // not read for filter 2
        int[][] right = {new int[20], new int[20], counting(20)};
        // Entry 0 is 0 + 100 + 12 = 112 (left row 2, left row 11, right column 12), and each later
        // entry grows by 2, up to 7 + 100 + 19 = 126.
        assertArrayEquals(new int[] {112, 114, 116, 118, 120, 122, 124, 126},
                helper.sumRows(left, right, 2));
        // With only 11 left rows, row filter + 9 = 11 does not exist.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> helper.sumRows(new int[11][8], right, 2));
    }

    @Test
    public void extractSliceCopiesTheLaneIntoANewArray() {
        int[][][] data = new int[3][8][2];
        data[1][0] = new int[] {4, 5};
        data[1][7] = new int[] {6, 7};
        data[2][0][0] = 9;
        int[][] slice = helper.extractSlice(data, 1);
        assertArrayEquals(new int[] {4, 5}, slice[0]);
        assertArrayEquals(new int[] {6, 7}, slice[7]);
        // Writing into the slice leaves data unchanged, so the lane's inner arrays are copied, not
        // shared.
        slice[0][0] = 0;
        assertEquals(4, data[1][0][0]);
    }

    @Test
    public void extractStatsPairsCostAndTierOfShipsFrom16On() {
        ShipData[] ships = helper.createShipArray();
        for (int i = 0; i < ships.length; i++) {
            ships[i].setCost(100 + i);
            ships[i].setTier(i % 4);
        }
        int[][] stats = helper.extractStats(ships);
        // stats[k] pairs the cost and tier of ship 16 + k: ship 16 gives 116 and 0, and ship 23
        // gives 123 and 23 % 4 = 3.
        assertArrayEquals(new int[] {116, 0}, stats[0]);
        assertArrayEquals(new int[] {123, 3}, stats[7]);

        ShipData[] twenty = Arrays.copyOf(ships, 20);
        assertArrayEquals(new int[] {119, 3}, helper.extractStats(twenty)[3]);
        // Twenty ships fill only stats[0] to stats[3] (ship 19: 119 and 3), and later rows stay
        // zero; fifteen ships leave every row zero.
        assertArrayEquals(new int[2], helper.extractStats(twenty)[4]);
        assertArrayEquals(new int[8][2], helper.extractStats(Arrays.copyOf(ships, 15)));
        ShipData[] overfull = Arrays.copyOf(ships, 25);
        // Index 24 is set explicitly so it holds a ship whatever the created array's length. Ship
        // 24 would map to stats[8], one past the eight-row table.
        overfull[24] = new ShipData();
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> helper.extractStats(overfull));
    }
}
