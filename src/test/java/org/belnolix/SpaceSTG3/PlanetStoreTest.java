/*
 * Robolectric tests check the Planet screen's store, with ownership and allowed purchases set
 * through BillingHelper before the screen opens. Owned "reklama" and "speed" should set view flags
 * and saved values. Owned consumables should add their points once per inventory query, and a tap
 * on the store row should buy and apply an item. A cancelled purchase, or a success report for a
 * purchase the store never made, should change nothing.
 */
package org.belnolix.SpaceSTG3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import org.belnolix.SpaceSTG3.errors.BillingHelper;
import org.belnolix.SpaceSTG3.errors.BillingResult;
import org.belnolix.SpaceSTG3.errors.Purchase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
public class PlanetStoreTest {
    /**
     * Every product id used here; tearDown clears ownership of each, because BillingHelper is set
     * through static calls whose state would carry into the next test.
     */
    private static final String[] PRODUCTS = { "reklama", "speed", "najlepsza", "opcja1", "opcja2", "opcja3", "opcja4", "opcja5" };

    private final Application app = RuntimeEnvironment.getApplication();
    private final SaveManager saves = new SaveManager(app);

    @Before
    public void setUp() throws Exception {
        saves.ensureKeyFile();
    }

    @After
    public void tearDown() {
        for (String sku : PRODUCTS)
            BillingHelper.setOwned(sku, false);
    }

    // opens a new game; the store's setup and owned-items query run as it starts
    private PlanetView open() {
        // setup starts the activity, and idling the main looper runs the store's setup and
        // owned-items query before the view is returned.
        Planet planet = Robolectric.buildActivity(Planet.class, new Intent(app, Planet.class).putExtra("status", 11))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return planet.planetView;
    }

    @Test
    public void nothingIsOwnedAtStart() {
        PlanetView view = open();
        assertFalse(view.inFight);
        assertFalse(view.attacking);
        // With nothing owned, the stored rank stays 0 and the special flag stays false.
        assertEquals(0, saves.loadRank());
        assertFalse(saves.loadSpecialFlag());
        assertArrayEquals(new int[3], view.bonusTotals);
    }

    @Test
    public void ownedAdRemovalAndSpeedAreSavedAndFlagged() {
        // Owning both turns on inFight and attacking and stores rank 1 and the special flag.
        BillingHelper.setOwned("reklama", true);
        BillingHelper.setOwned("speed", true);
        PlanetView view = open();
        assertTrue(view.inFight);
        assertTrue(view.attacking);
        assertEquals(1, saves.loadRank());
        assertTrue(saves.loadSpecialFlag());

        // the menu then shows no banner
        app.getSharedPreferences("Ustawienia", Context.MODE_PRIVATE).edit().putInt("Wersja", 1).commit();
        assertNull(Robolectric.buildActivity(Start.class).setup().get().adView);
    }

    @Test
    public void anOwnedConsumableIsConsumedAndItsPointsAddedOnce() {
        BillingHelper.setOwned("opcja2", true);
        BillingHelper.setOwned("opcja3", true);
        PlanetView view = open();
        // Only one of the two owned consumables is added per query: "opcja2" first with 400, 200,
        // 0, then "opcja3" adds 2000, 1000, 0, and a third query adds nothing.
        assertArrayEquals(new int[] { 400, 200, 0 }, view.bonusTotals);
        assertArrayEquals(new int[] { 400, 200, 0 }, saves.loadItems());

        // the next query consumes the next owned one; the first is gone
        view.planetData.queryInventoryAsync(true, java.util.Arrays.asList(PRODUCTS), view.inventoryListener);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[] { 2400, 1200, 0 }, view.bonusTotals);
        view.planetData.queryInventoryAsync(true, java.util.Arrays.asList(PRODUCTS), view.inventoryListener);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[] { 2400, 1200, 0 }, view.bonusTotals);
    }

    private static void tapStoreRow(PlanetView view, float x) {
        // The view is laid out at 320x480, then tapped at y 410 in the store row, where x picks
        // the box: 10 for the first and 170 for the fifth.
        view.layout(0, 0, 320, 480);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 410, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aConsumableBoughtInTheStoreRowAddsItsPointsOnce() {
        BillingHelper.allowNextPurchase("opcja2");
        PlanetView view = open();
        // the fifth box of the store row
        tapStoreRow(view, 170);
        // The bought consumable adds its points to the totals and to the saved items.
        assertArrayEquals(new int[] { 400, 200, 0 }, view.bonusTotals);
        assertArrayEquals(new int[] { 400, 200, 0 }, saves.loadItems());

        // it was consumed, so the owned-items query finds nothing more to add
        view.planetData.queryInventoryAsync(true, java.util.Arrays.asList(PRODUCTS), view.inventoryListener);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[] { 400, 200, 0 }, view.bonusTotals);
    }

    @Test
    public void boughtAdRemovalIsSavedAndClosesTheScreen() {
        BillingHelper.allowNextPurchase("reklama");
        PlanetView view = open();
        tapStoreRow(view, 10);
        assertTrue(view.inFight);
        assertEquals(1, saves.loadRank());
        // Buying "reklama" also finishes the Planet activity.
        assertTrue(((Planet) view.context).isFinishing());
    }

    @Test
    public void aCancelledOrUnverifiedPurchaseChangesNothing() {
        PlanetView view = open();
        // the "No ads" box of the store row
        tapStoreRow(view, 10);
        // With no purchase allowed, the tap leaves the flag and rank unchanged and the screen
        // open.
        assertFalse(view.inFight);
        assertEquals(0, saves.loadRank());
        assertFalse(((Planet) view.context).isFinishing());

        // a successful answer about a purchase the store never reported is not trusted
        new PurchaseFinishedListener(view).onPurchaseFinished(new BillingResult(0, "OK"), new Purchase("reklama"));
        assertFalse(view.inFight);
        assertEquals(0, saves.loadRank());
    }
}
