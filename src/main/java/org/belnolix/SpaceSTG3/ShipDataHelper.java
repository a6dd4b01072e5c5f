package org.belnolix.SpaceSTG3;

import java.lang.reflect.Array;
import java.util.Arrays;

// Helper class for manipulation of ship slot/unit data
public class ShipDataHelper {

    // Creates and returns an array of 24 ships
    public ShipData[] createShipArray() {
        // Every slot gets its own ShipData, so no entry is null after creation.
        ShipData[] ship = new ShipData[24];
        for (int i = 0; i < ship.length; i++)
            ship[i] = new ShipData();
        return ship;
    }

    // Creates and returns the basic unit table, five values per unit type
    public int[][] createUnitTable() {

        // Ten rows are allocated but only rows 0 to 8 are filled; row 9 stays all zeros.
        int[][] ships = (int[][]) Array.newInstance(int.class, new int[]{10, 5});

        ships[0][0] = 15;
        ships[0][1] = 0;
        ships[0][2] = 0;
        ships[0][3] = 1;
        ships[0][4] = 0;

        ships[1][0] = 30;
        ships[1][1] = 0;
        ships[1][2] = 0;
        ships[1][3] = 1;
        ships[1][4] = 0;

        ships[2][0] = 15;
        ships[2][1] = 2;
        ships[2][2] = 0;
        ships[2][3] = 3;
        ships[2][4] = 2;

        ships[3][0] = 30;
        ships[3][1] = 5;
        ships[3][2] = 0;
        ships[3][3] = 2;
        ships[3][4] = 2;

        ships[4][0] = 30;
        ships[4][1] = 3;
        ships[4][2] = 2;
        ships[4][3] = 2;
        ships[4][4] = 3;

        ships[5][0] = 100;
        ships[5][1] = 18;
        ships[5][2] = 2;
        ships[5][3] = 2;
        ships[5][4] = 3;

        ships[6][0] = 50;
        ships[6][1] = 2;
        ships[6][2] = 18;
        ships[6][3] = 2;
        ships[6][4] = 4;

        ships[7][0] = 150;
        ships[7][1] = 20;
        ships[7][2] = 0;
        ships[7][3] = 3;
        ships[7][4] = 3;

        ships[8][0] = 100;
        ships[8][1] = 20;
        ships[8][2] = 0;
        ships[8][3] = 0;
        ships[8][4] = 10;

        return ships;
    }

    // Returns a copy of entries 0-7 of the slot array
    public int[] sumLowSlots(int[] slot) {
        // Requires slot to have at least 8 entries, otherwise ArrayIndexOutOfBoundsException.
        int[] count = new int[8];

        for (int i = 0; i < 8; i++) {
            count[i] += slot[i];
        }

        return count;
    }

    // Returns a copy of entries 8-15 of the slot array
    public int[] sumHighSlots(int[] slot) {
        // Requires at least 16 entries; output index is i - 8, so slot[8] lands in count[0].
        int[] count = new int[8];

        for (int i = 8; i < 16; i++) {
            count[i - 8] += slot[i];
        }

        return count;
    }

    // Sums entries 0-7, 8-15 and 16 onwards into three groups
    public int[] groupSums(int[] slot) {
        int[] count = new int[3];
        Arrays.fill(count, 0);

        // Any length works: a short array leaves the upper groups at 0, for example 10 entries
        // give count[2] = 0.
        for (int i = 0; i < slot.length; i++) {
            if (i >= 16) {
                count[2] += slot[i];
            } else if (i >= 8) {
                count[1] += slot[i];
            } else {
                count[0] += slot[i];
            }
        }

        return count;
    }

    // Returns columns 10-17 of the given row as ints
    public int[] sumFloatRow(float[][] ship, int row) {
        int[] count = new int[8];

        for (int i = 10; i < 18; i++) {
            // The cast truncates toward zero, so 3.9f becomes 3 and -3.9f becomes -3.
            count[i - 10] += (int) ship[row][i];
        }

        return count;
    }

    // Adds rows row and row + 9 of left to columns 12-19 of right[row]
    public int[] sumRows(int[][] left, int[][] right, int row) {
        int[] count = new int[8];

        for (int i = 0; i < 8; i++) {
            // Needs left to have at least row + 10 rows, for example row 2 reads rows 2 and
            // 11.
            count[i] += left[row][i];
            count[i] += left[row + 9][i];
        }

        // Needs right[row] to have at least 20 columns; right[row][12] goes to count[0].
        for (int i = 12; i < 20; i++) {
            count[i - 12] += right[row][i];
        }

        return count;
    }

    // Copies the 8x2 slice of the given lane
    public int[][] extractSlice(int[][][] data, int lane) {
        int[][] result = (int[][]) Array.newInstance(int.class, new int[]{8, 2});

        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 2; j++) {
                result[i][j] = data[lane][i][j];
            }
        }

        return result;
    }

    // Converts ships from index 16 on to pairs of cost and tier
    public int[][] extractStats(ShipData[] ships) {
        int[][] stats = (int[][]) Array.newInstance(int.class, new int[]{8, 2});

        // Only 8 result rows exist, so more than 24 ships overflows; fewer than 16 returns all
        // zeros.
        for (int i = 16; i < ships.length; i++) {
            stats[i - 16][0] = ships[i].getCost();
            stats[i - 16][1] = ships[i].getTier();
        }

        return stats;
    }
}
