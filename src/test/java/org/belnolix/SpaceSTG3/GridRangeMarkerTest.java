/*
 * Plain JUnit tests cover GridRangeMarker.markReachable on an 11x8 grid of four-value cells, where
 * layer 2 holds marks and a 1 in layer 3 blocks a cell. Marks should form a Manhattan-distance
 * diamond around the start, limited to rows 1-9. Paths must stop at blocks, and earlier marks must
 * be kept. Some combinations of second-player steps, alternate steps and turn clear earlier marks
 * in rows 0-1 or 9-10.
 */
package org.belnolix.SpaceSTG3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class GridRangeMarkerTest {

    private final GridRangeMarker marker = new GridRangeMarker();

    private static int[][][] grid() {
        return new int[11][8][4];
    }

    /** Expects layer 2 set exactly on the cells 1..steps grid steps away, inside rows 1-9. */
    private static void assertDiamond(int[][][] g, int row, int col, int steps) {
        for (int r = 0; r < g.length; r++) {
            for (int c = 0; c < 8; c++) {
                int d = Math.abs(r - row) + Math.abs(c - col);
                boolean reach = d >= 1 && d <= steps && r >= 1 && r <= 9;
                assertEquals("cell " + r + "," + c, reach ? 1 : 0, g[r][c][2]);
            }
        }
    }

    @Test
    public void markReachableMarksCellsWithinFirstPlayerSteps() {
        int[][][] g = grid();
        // The grid is marked in place and the same array is returned.
        assertSame(g, marker.markReachable(g, 5, 3, 2, 4, 1, false));
        assertDiamond(g, 5, 3, 2);

        int[][][] far = marker.markReachable(grid(), 5, 3, 5, 0, 0, true);
        assertDiamond(far, 5, 3, 5); // reaches rows 0 and 10 by distance, but they stay unmarked
        // With a third argument of 0 nothing is marked, even when the other step values are set.
        assertDiamond(marker.markReachable(grid(), 5, 3, 0, 5, 1, false), 5, 3, 0);
    }

    @Test
    public void markReachableStopsAtBlocksAndGridEdges() {
        int[][][] g = grid();
        // A 1 in layer 3 blocks cell (6, 3), directly below the start at (5, 3).
        g[6][3][3] = 1;
        g[2][0][2] = 1; // an earlier mark is kept
        marker.markReachable(g, 5, 3, 2, 0, 0, true);
        assertEquals(0, g[6][3][2]);
        assertEquals(0, g[7][3][2]); // only reachable through the block
        assertEquals(1, g[6][2][2]);
        assertEquals(1, g[6][4][2]);
        assertEquals(1, g[2][0][2]);

        // Starts on a side column next to the first and last marked rows check that the diamond is
        // clipped at the edges without a bad index.
        assertDiamond(marker.markReachable(grid(), 1, 0, 2, 0, 0, true), 1, 0, 2);
        assertDiamond(marker.markReachable(grid(), 9, 7, 2, 0, 0, true), 9, 7, 2);
    }

    /** Layer 2 of column 7 per row, after marking with rows 0-2 and 8-10 marked beforehand. */
    private int[] marksAfter(int secondPlayerSteps, int altSteps, boolean isFirstPlayer) {
        int[][][] g = grid();
        // Marks are set beforehand in column 7, out of reach of a start at (5, 3) with 0 steps, so
        // any change comes from the clearing rule alone.
        for (int r : new int[] {0, 1, 2, 8, 9, 10}) {
            g[r][7][2] = 1;
        }
        marker.markReachable(g, 5, 3, 0, secondPlayerSteps, altSteps, isFirstPlayer);
        int[] marks = new int[11];
        for (int r = 0; r < 11; r++) {
            marks[r] = g[r][7][2];
        }
        return marks;
    }

    @Test
    public void markReachableClearsRows0And1OrRows9And10ByTurn() {
        // Among these cases, (3, 0, false) clears rows 0-1, and (3, 1, true) and (3, 2, true)
        // clear rows 9-10. Zero second-player steps or any other combination listed keeps every
        // mark.
        int[] kept = {1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1};
        int[] high = {1, 1, 1, 0, 0, 0, 0, 0, 1, 0, 0};
        assertArrayEquals(new int[] {0, 0, 1, 0, 0, 0, 0, 0, 1, 1, 1}, marksAfter(3, 0, false));
        assertArrayEquals(high, marksAfter(3, 1, true));
        assertArrayEquals(high, marksAfter(3, 2, true));
        assertArrayEquals(kept, marksAfter(0, 0, false));
        assertArrayEquals(kept, marksAfter(0, 1, true));
        assertArrayEquals(kept, marksAfter(3, 0, true));
        assertArrayEquals(kept, marksAfter(3, 1, false));
        assertArrayEquals(kept, marksAfter(3, 3, true));
    }
}
