package org.belnolix.SpaceSTG3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The computer player's purchases, on the game's own tables (GameAssetLoader) as PlanetView sets them up. */
@RunWith(RobolectricTestRunner.class)
public class FleetPurchaserTest {
    private String[][] buildings, ships, defenceInfo, stations;
    /**
     * [0][b] are buildings and [1][w] warships, matching colony fields 20 + b and 12 + w.
     * [..][0][0] marks an item researched, and [..][2][0] holds a cost research level.
     */
    private final int[][][][] research = new int[4][8][7][3];
    private int[][] colonies;
    private int[][][] defences;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        GameAssetLoader loader = new GameAssetLoader();
        // cellGrid is static, so each setUp sets it again; the cost percentages the purchases
        // apply (100, 95, ...) come from it.
        PlanetView.cellGrid = loader.buildStatsTable(app); // as PlanetView's constructor does
        buildings = loader.loadBuildingInfo(app); ships = loader.loadShipInfo(app);
        defenceInfo = loader.loadDefenceInfo(app); stations = loader.loadStationInfo(app);
        for (int[][][] category : research)
            for (int[][] item : category)
                item[0][0] = 1; // everything researched, no cost discounts
        // Item types map to colony fields: building b to 20 + b, warship w to 12 + w, station s to
        // 28 + s.
        colonies = new int[2][36];
        int[] c = colonies[0]; // colony 1 is not active
        c[3] = 1; // active, with money, hydrogen, power and 20 building slots
        c[4] = 10000; c[5] = 10000; c[6] = 1000000; c[8] = 20;
        c[20] = 1; c[25] = 3; c[26] = 3; c[27] = 3; // main base; ship yard, defence building, laboratory at 3
        defences = new int[2][8][2];
    }

    private void tick(FleetPurchaser ai) { // 150..1800 keeps the stage order
        // Each call runs the next stage in turn: buildings, warships, defences, tech, then
        // buildings again.
        ai.tick(colonies, buildings, ships, defenceInfo, stations, 1000, 0, 0, defences, 0, research);
    }

    private int sum(int from, int to) { // fields from..to of colony 0
        // Arrays.stream's end is exclusive, hence to + 1.
        return Arrays.stream(colonies[0], from, to + 1).sum();
    }

    private int[] stocks() { // money, hydrogen, power of colony 0
        return Arrays.copyOfRange(colonies[0], 4, 7);
    }

    private void buyBuilding(FleetPurchaser ai, float money, float hydrogen) {
        ai.buyBuildings(colonies, buildings, 0, money, hydrogen, 0, 0, research);
    }

    private void buyWarships(int index, int amount) {
        // A fresh purchaser with budgets of 100000, far above any cost here, so only the ship yard
        // level, research and strength decide.
        new FleetPurchaser(2).buyWarships(colonies, defenceInfo, ships, 0, 100000, 100000, 100000, index, amount, 0,
                research, defences);
    }

    private boolean buyDefences(int index, int amount) {
        // Returns true when the pick is dropped with nothing paid, and false when a slot took the
        // defences.
        return new FleetPurchaser(2).buyDefences(colonies, defenceInfo, ships, 0, 100000, 100000, 100000, defences,
                index, amount, 0, research);
    }

    @Test
    public void ticksBuyBuildingsWarshipsDefencesAndTechInTurn() {
        int[] poor = colonies[0].clone();
        poor[4] = 499; // building budget 2/5: 199, doubled 398, short of the metal mine's 400
        colonies = new int[][] { colonies[0], colonies[1], poor };
        defences = new int[3][8][2];
        FleetPurchaser ai = new FleetPurchaser(3);
        tick(ai); // buildings: the first step of the build order, the metal mine, at its base cost
        assertEquals(1, colonies[0][21]);
        // The metal mine costs 400 money and 150 hydrogen and no power, so 10000 becomes 9600 and
        // 9850.
        assertArrayEquals(new int[] { 10000 - 400, 10000 - 150, 1000000 }, stocks());
        int money = colonies[0][4], hydrogen = colonies[0][5];
        tick(ai); // warships of types 2 to 7 for at most 4/5 of the stocks, at most 30 with ship yard level 3
        assertTrue(sum(12, 19) > 0 && sum(12, 19) <= 30);
        assertEquals(0, colonies[0][12] + colonies[0][13]);
        // 4/5 of the stocks before this tick cap the spend, e.g. 9600 * 4 / 5 = 7680 money.
        assertTrue(money - colonies[0][4] <= money * 4 / 5 && hydrogen - colonies[0][5] <= hydrogen * 4 / 5);
        money = colonies[0][4]; hydrogen = colonies[0][5];
        tick(ai); // defences for at most 1/5, handed to the colony's first free slot
        // Slot 0 gets 1 to 40 defences of a type no higher than 5; 40 is the cap at defence
        // building level 3.
        assertTrue(defences[0][0][1] > 0 && defences[0][0][1] <= 40 && defences[0][0][0] <= 5);
        assertTrue(money - colonies[0][4] <= money / 5 && hydrogen - colonies[0][5] <= hydrogen / 5);
        tick(ai); // tech: at most one station
        assertTrue(sum(28, 35) <= 1);
        tick(ai); // buildings again: the next step, the crystal mine
        assertEquals(1, colonies[0][22]);
        assertArrayEquals(new int[36], colonies[1]); // an inactive colony never buys
        assertArrayEquals(new int[8][2], defences[1]);
        assertEquals(0, poor[21] + poor[22]); // nor does one short of its budget (or of 500 money later on)
        assertArrayEquals(new int[8][2], defences[2]);
    }

    @Test
    public void buildOrderBuysAtMostOneStepWithinBudgetAndSlots() {
        int[] start = colonies[0].clone();
        FleetPurchaser ai = new FleetPurchaser(2);
        buyBuilding(ai, 150, 1000); // metal mine (400) is the step: unaffordable even doubled, and the chain stops
        assertArrayEquals(start, colonies[0]); // the crystal mine (200/350), affordable doubled, is not bought
        buyBuilding(ai, 200, 75); // early metal and crystal mines get twice the budget: 400 and 150
        assertEquals(1, colonies[0][21]);
        assertEquals(10000 - 400, colonies[0][4]);
        research[0][2][0][0] = 0; // crystal mine not researched: its step is skipped
        buyBuilding(ai, 200, 200); // power plant (200/200), budget not doubled
        assertEquals(0, colonies[0][22]);
        assertEquals(1, colonies[0][24]);
        // Fields 20 to 27 summed give the buildings in place; setting the slot count to that total
        // leaves no free slot.
        colonies[0][8] = sum(20, 27); // no free slot
        int[] full = colonies[0].clone();
        buyBuilding(ai, 100000, 100000);
        assertArrayEquals(full, colonies[0]);
        colonies[0][8] = 20;
        colonies[0][20] = 0; // without a main base nothing is built, not even the main base
        int[] noBase = colonies[0].clone();
        buyBuilding(ai, 100000, 100000);
        assertArrayEquals(noBase, colonies[0]);
    }

    // fails to buy the metal mine that many times, then runs the building and warship stages with no free slot
    private FleetPurchaser failBuildingsThenTick(int fails) {
        FleetPurchaser ai = new FleetPurchaser(2);
        for (int i = 0; i < fails; i++)
            buyBuilding(ai, 150, 150);
        colonies[0][8] = sum(20, 27);
        tick(ai);
        tick(ai);
        return ai;
    }

    @Test
    public void threeFailedBuildingsKeepAColonyOutOfTheOtherStagesUntilOneSucceeds() {
        failBuildingsThenTick(2);
        assertTrue(sum(12, 19) > 0);
        setUp();
        FleetPurchaser ai = failBuildingsThenTick(3);
        assertEquals(0, sum(12, 19));
        colonies[0][8] = 20;
        buyBuilding(ai, 1000, 1000); // a building bought resets the count
        // The helper's two ticks ran buildings and warships, so this third tick is the defence
        // stage.
        tick(ai); // defences
        assertTrue(defences[0][0][1] > 0);
    }

    @Test
    public void warshipsFollowTheShipYardTheDiscountAndTheStrengthLimit() {
        research[0][5][2][0] = 1; // ship yard cost research level 1: 95 %
        buyWarships(5, 2); // warship 200/250/100
        assertEquals(2, colonies[0][17]);
        // 95 % of each cost, truncated (250 -> 237), times 2
        assertArrayEquals(new int[] { 10000 - 2 * 190, 10000 - 2 * 237, 1000000 - 2 * 95 }, stocks());
        colonies[0][25] = 1; // level 1: types below 3, batches of at most 10
        buyWarships(3, 1);
        assertEquals(0, colonies[0][15]);
        buyWarships(2, 25);
        assertEquals(10, colonies[0][14]);
        colonies[0][25] = 2;
        buyWarships(2, 25);
        assertEquals(10 + 20, colonies[0][14]);
        colonies[0][25] = 4;
        buyWarships(2, 101); // runaway amounts become 25
        assertEquals(30 + 25, colonies[0][14]);
        research[1][4][0][0] = 0; // not researched
        buyWarships(4, 1);
        assertEquals(0, colonies[0][16]);
        // strength of the active colonies: 55 * 1 + 2 * 2 + 185 * 4 (mother ships) = 799
        colonies[0][19] = 185;
        colonies[1][19] = 1000; // colony 1 is not active: not counted
        // At 799, one more warship is still allowed, which brings the strength to 800.
        buyWarships(2, 1);
        assertEquals(56, colonies[0][14]); // 800: no more warships
        buyWarships(2, 1);
        assertEquals(56, colonies[0][14]);
        colonies[0][14] = 55;
        defences[0][0] = new int[] { 3, 1 }; // defences count too: 799 + 2
        buyWarships(2, 1);
        assertEquals(55, colonies[0][14]);
    }

    @Test
    public void defencesGoToTheirSlotWithinTheBuildingsCaps() {
        research[0][6][2][0] = 4; // defence cost research level 4: 90 %
        defences[0][0] = new int[] { 3, 5 };
        assertFalse(buyDefences(3, 4)); // same type: added to its slot
        assertArrayEquals(new int[] { 3, 9 }, defences[0][0]);
        assertEquals(10000 - 4 * 18, colonies[0][4]); // 90 * 20 / 100
        buyDefences(2, 50); // a new type takes the first free slot; level 3 allows 40
        assertArrayEquals(new int[] { 2, 40 }, defences[0][1]);
        assertEquals(10000 - 4 * 18 - 40 * 31, colonies[0][4]); // 90 * 35 / 100 truncated
        colonies[0][26] = 1; // level 1: types below 3, at most 20
        buyDefences(1, 30);
        assertArrayEquals(new int[] { 1, 20 }, defences[0][2]);
        buyDefences(3, 1);
        assertArrayEquals(new int[] { 3, 9 }, defences[0][0]);
        colonies[0][26] = 5;
        buyDefences(0, 101); // runaway amounts become 50
        assertArrayEquals(new int[] { 0, 50 }, defences[0][3]);
        // Slots 4 to 7 each get one type-0 defence, so every slot is taken and none holds type 5.
        for (int s = 4; s < 8; s++)
            defences[0][s] = new int[] { 0, 1 };
        int money = colonies[0][4];
        buyDefences(5, 1); // no slot of its type or free: paid for and lost
        assertEquals(money - 18, colonies[0][4]);
        for (int[] slot : defences[0])
            assertTrue(slot[0] != 5);
        colonies[0][7] = 1; // field 7 at 1 and over 100 units of types 0-3 (123): the pick is dropped
        // 123 is 9 + 40 + 20 + 50 in slots 0 to 3, plus 4 in slots 4 to 7.
        assertTrue(buyDefences(-1, -1));
        assertEquals(money - 18, colonies[0][4]);
    }

    @Test
    public void techNeedsTheLaboratoryLevelAndPaysTheDiscountedCost() {
        research[0][7][2][0] = 2; // laboratory cost research level 2: 93 %
        colonies[0][27] = 2; // types below 6
        FleetPurchaser ai = new FleetPurchaser(2);
        assertFalse(ai.buyItem(colonies, stations, 0, 100000, 100000, 100000, 4, 0, research)); // missile
        assertEquals(1, colonies[0][32]);
        // 93 % of 200, 300 and 400 gives 186, 279 and 372.
        assertArrayEquals(new int[] { 10000 - 186, 10000 - 279, 1000000 - 372 }, stocks()); // 200/300/400
        ai.buyItem(colonies, stations, 0, 100000, 100000, 100000, 6, 0, research);
        assertEquals(0, colonies[0][34]);
        // The money passed in falls short here, not the colony's 10000.
        ai.buyItem(colonies, stations, 0, 100, 100000, 100000, 5, 0, research); // too little money
        assertEquals(0, colonies[0][33]);
    }
}
