/*
 * Drives the Planet activity under Robolectric through launch, drawing, touches, dialogs, activity
 * results and teardown. It checks what the activity writes through SaveManager, what it draws at
 * fixed pixels, and how it reacts to calls made on the Games, ads and remote config classes. Each
 * test builds a fresh activity with launch, which lays the view out at 320 by 480 so that
 * drawFrame and the tap coordinates match the configured screen. leave runs pause, stop and
 * destroy before any saves are read back. saveLevel and inRoom first seed a saved level or a
 * connected multiplayer room, and tearDown resets the shared sign-in switch and remote config
 * values.
 */
package org.belnolix.SpaceSTG3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.util.Pair;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.quest.Milestone;
import com.google.android.gms.games.quest.Quest;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.belnolix.EmpireSTG.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlanetTest {
    /**
     * Every remote config key a test sets. tearDown nulls each one so that a value fetched in one
     * test is not seen by the next, so any new key a test sets belongs in this list.
     */
    private static final String[] CONFIG_KEYS = { "best_offer_us", "youtube_offer", "premium_account", "translate" };

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each launch. leave, and the tests that pause or resume, act on the activity launched
     * most recently.
     */
    private ActivityController<Planet> controller;
    private Planet planet;

    @Before
    public void setUp() throws Exception {
        // Async tasks run at once on the calling thread, so any save or load they do has finished
        // before the next test step runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the key Start makes at launch
        new SaveManager(app).ensureKeyFile();
    }

    @After
    public void tearDown() {
        // Undoes the switch that multiplayerWithoutSignInCloses turns off, since that switch is
        // shared by every test.
        GoogleApiClient.setSignInAvailable(true);
        for (String key : CONFIG_KEYS)
            FirebaseRemoteConfig.getInstance().setFetchedValue(key, null);
    }

    /**
     * Runs every task posted to the main looper. It is called after each step that posts work, so
     * that the step's effects can be asserted.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // opens the game screen as the menu does
    private Planet launch(Intent intent) {
        // setup runs create, start and resume, so onCreate already sees the intent's extras.
        controller = Robolectric.buildActivity(Planet.class, intent).setup();
        idle();
        planet = controller.get();
        // Gives the view the configured 320 by 480 size, which the pixel positions used in draw
        // and tap assume.
        planet.planetView.layout(0, 0, 320, 480);
        return planet;
    }

    /**
     * Passes only the status extra. The tests use 11 for a new map, 22 for a saved level, 32 for a
     * saved battle and 41 for multiplayer, going by what they assert afterwards.
     */
    private Planet launch(int status) {
        return launch(new Intent(app, Planet.class).putExtra("status", status));
    }

    private void leave() {
        // The tests read saves only after this step, because state is written back while the
        // activity pauses, stops and is destroyed.
        controller.pause().stop().destroy();
        idle();
    }

    /**
     * Renders one frame of the laid-out view into an off-screen bitmap, so tests can sample pixels
     * without a window.
     */
    private Bitmap draw() {
        Bitmap bitmap = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        planet.planetView.drawFrame(new Canvas(bitmap));
        return bitmap;
    }

    // a level in progress on the third planet, and a battle in it when asked
    private void saveLevel(boolean battle) {
        // Only two cells are non-zero: planet row 2, column 4 holds 99 and the first technology
        // cell holds 2. Read-back checks can therefore tell these values from a freshly generated
        // game. The items are 5, 6, 7 and the time is 42.
        GameDataHelper helper = new GameDataHelper(app);
        int[][] planets = new int[9][37];
        planets[2][4] = 99;
        int[][][][] technologies = new int[4][8][7][3];
        technologies[0][0][0][0] = 2;
        helper.saveGameState(true, new int[] { 5, 6, 7 }, technologies, 3, planets, new float[13][25],
                new float[13][25], new int[18][8], new int[9][8][2], new int[9][4][6], new int[5], 42,
                new int[8][6], new int[6][9], new int[7], 1, 2, 1.5f, new int[4][8]);
        // Writing a battle on top moves the continue status from 22 to 32. The eleventh manual
        // value here is 2, which aSavedLevelAndBattleAreSavedBackWhenLeft reads back.
        if (battle)
            helper.saveBattleState(true, new int[11][8][5], 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 2, 12, 13,
                    new float[4], new int[24], new ShipDataHelper().createShipArray());
    }

    private void tap(float x, float y) {
        // Only a down event is sent, with its down and event times both 0. No up event follows it.
        planet.planetView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        idle();
    }

    @Test
    public void aNewGameShowsTheMapAndIsContinuedWithTheSameState() {
        launch(11);
        assertEquals(0, planet.planetView.getManual());
        Bitmap map = draw();
        // the player's home (node 0) is drawn green, a neutral node (1) grey
        int home = map.getPixel(7, 153), neutral = map.getPixel(15, 132);
        assertTrue(Color.green(home) > Color.red(home) + 60);
        assertEquals(Color.red(neutral), Color.green(neutral), 20);
        leave();
        SaveManager saves = new SaveManager(app);
        // Leaving a new game stores 12, so a later launch with 12 continues the same map.
        assertEquals(12, saves.loadContinueStatus());
        assertTrue(saves.loadTechnologies(true)[0][0][0][0] > 0);

        launch(12);
        assertEquals(0, planet.planetView.getManual());
        // The same home pixel shows that the continued map matches the one drawn at first.
        assertEquals(home, draw().getPixel(7, 153));
        leave();
        // Owned properties are read after the continued game is left: the first must be 1 and the
        // second 0.
        assertEquals(1, saves.loadOwnedProperties()[0]);
        assertEquals(0, saves.loadOwnedProperties()[1]);
    }

    @Test
    public void aSavedLevelAndBattleAreSavedBackWhenLeft() {
        saveLevel(false);
        // Status 22 opens the saved level with the view's manual value 1, while a battle (status
        // 32) gives 2.
        launch(22);
        assertEquals(1, planet.planetView.getManual());
        leave();
        SaveManager saves = new SaveManager(app);
        assertEquals(22, saves.loadContinueStatus());
        // The values seeded by saveLevel, such as 99 and time 42, must survive a launch-and-leave
        // round trip unchanged.
        assertEquals(99, saves.loadPlanetData(null)[2][4]);
        assertEquals(42, saves.loadTime());
        assertArrayEquals(new int[] { 5, 6, 7 }, saves.loadItems());
        assertEquals(2, saves.loadTechnologies(true)[0][0][0][0]);

        saveLevel(true);
        launch(32);
        assertEquals(2, planet.planetView.getManual());
        leave();
        assertEquals(32, saves.loadContinueStatus());
        assertEquals(2, saves.loadManualData()[10]);
        assertEquals(99, saves.loadPlanetData(null)[2][4]);
    }

    @Test
    public void lowMemorySyncsAndWritesABackup() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        saveLevel(false);
        launch(22);
        // The continue status is overwritten with 12 after launch, and onLowMemory must write the
        // activity's own 22 back over it.
        new SaveManager(app).saveContinueStatus("12");
        planet.onLowMemory();
        assertEquals(22, new SaveManager(app).loadContinueStatus());
        // Exactly one file is expected in the autosave folder, with a name ending in
        // -autosave.txt.
        File[] backups = new File(Environment.getExternalStorageDirectory(), "Battle of Lands/GameAutoSaves").listFiles();
        assertEquals(1, backups.length);
        assertTrue(backups[0].getName().endsWith("-autosave.txt"));
    }

    @Test
    public void lowMemoryDuringANewGameBacksUpTheNewMapNotAnOldBattle() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // An old battle with status 32 is on disk when a new game (11) starts.
        saveLevel(true);
        new SaveManager(app).saveContinueStatus("32");
        launch(11);
        planet.onLowMemory();
        File[] backups = new File(Environment.getExternalStorageDirectory(), "Battle of Lands/GameAutoSaves").listFiles();
        // The backup is read as ASCII and decrypted. It must begin with status 12 and equal the
        // export built from the current saves, so it holds the new map rather than the battle
        // saved before launch.
        String backup = SaveManager.decryptWithKey("REPLACE_WITH_KEY",
                new String(Files.readAllBytes(backups[0].toPath()), StandardCharsets.US_ASCII));
        assertTrue(backup.startsWith("12@"));
        assertEquals(new SaveManager(app).buildSaveString(), backup);
    }

    @Test
    public void aNewGameKeepsThePlayersStocks() throws Exception {
        // Items are stored as '#'-terminated numbers. A new game must keep 600, 300 and 0 rather
        // than reset them.
        new SaveManager(app).saveItems("600#300#0#");
        launch(11);
        leave();
        assertArrayEquals(new int[] { 600, 300, 0 }, new SaveManager(app).loadItems());
    }

    @Test
    public void aQuestClaimedInARoomAddsToTheSavedStocks() throws Exception {
        new SaveManager(app).saveItems("50#60#0#");
        inRoom();
        // The milestone's payload is the text 300, which is added to the first stock: 50 + 300 =
        // 350, while the second stock stays 60.
        Games.Quests.complete(new Quest("room-quest", new Milestone("first", "300".getBytes(StandardCharsets.UTF_8))));
        idle();
        assertArrayEquals(new int[] { 350, 60, 0 }, new SaveManager(app).loadItems());
    }

    @Test
    public void aDeviceLanguageTheGameDoesNotOfferIsAskedOnceToHelpTranslate() {
        // a first start on a device in German: the key made then keeps the device language
        app.deleteFile("cipherkey.dat");
        Locale.setDefault(Locale.GERMAN);
        Robolectric.buildActivity(Start.class).setup();
        launch(11);
        // The prompt is a fragment tagged TranslatePrompt. Its yes button opens a second fragment
        // tagged TranslateI, whose yes button starts an activity.
        DialogFragment prompt = (DialogFragment) planet.getFragmentManager().findFragmentByTag("TranslatePrompt");
        prompt.getView().findViewById(R.id.Button_translate_yes1).performClick();
        idle();
        DialogFragment send = (DialogFragment) planet.getFragmentManager().findFragmentByTag("TranslateI");
        send.getView().findViewById(R.id.Button_translate_yes2).performClick();
        idle();
        // The started intent carries the send intent in its EXTRA_INTENT extra.
        Intent mail = shadowOf(planet).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        leave();
        // A second launch shows no prompt, because the question is asked only once.
        launch(11);
        assertNull(planet.getFragmentManager().findFragmentByTag("TranslatePrompt"));
    }

    @Test
    public void theCaptureOverlayStoppingQueuesTheVideoOffer() {
        FirebaseRemoteConfig.getInstance().setFetchedValue("youtube_offer", true);
        saveLevel(false);
        launch(22);
        // Reports overlay state 3. With youtube_offer on, Planet queues a popup message that
        // starts with the offer text followed by 2000.
        Games.Videos.reportCaptureOverlayState(3);
        idle();
        assertTrue(planet.planetView.hasPopup);
        assertTrue(planet.planetView.pendingMessage.startsWith(app.getString(R.string.youtubeoffer) + ": 2000"));
    }

    @Test
    public void optionsFromTheMapApplyToTheGameOnConfirm() {
        launch(11);
        // The point 300, 365 on the new map starts the options screen for a result with
        // requestCodeOptions.
        tap(300, 365);
        ShadowActivity.IntentForResult options = shadowOf(planet).getNextStartedActivityForResult();
        assertEquals(Planet.requestCodeOptions, options.requestCode);
        // Planet is paused while Opcje runs, as happens when one activity covers another.
        controller.pause();
        Opcje opcje = Robolectric.buildActivity(Opcje.class, options.intent).setup().get();
        opcje.findViewById(R.id.ToggleButtonMusic).performClick();
        // Music is toggled off and sign out is pressed. Opcje's result code and result intent are
        // then handed back to Planet.
        opcje.findViewById(R.id.ButtonSignOut).performClick();
        shadowOf(planet).receiveResult(options.intent, shadowOf(opcje).getResultCode(), shadowOf(opcje).getResultIntent());
        // Resuming delivers the result and pausing writes the settings, after which the music flag
        // must read off.
        controller.resume().pause();
        assertFalse(new SaveManager(app).isMusicEnabled());
    }

    @Test
    public void backClosesTheMapAndAsksInALevel() {
        launch(11);
        // On the map, back finishes the activity at once. In a level it shows a confirm dialog,
        // and only that dialog's positive button finishes the activity.
        planet.onBackPressed();
        assertTrue(planet.isFinishing());

        saveLevel(false);
        launch(22);
        planet.onBackPressed();
        assertFalse(planet.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(planet.isFinishing());
    }

    @Test
    public void multiplayerWithoutSignInCloses() {
        // With sign-in unavailable, a multiplayer launch must finish the activity straight away.
        GoogleApiClient.setSignInAvailable(false);
        launch(41);
        assertTrue(planet.isFinishing());
    }

    @Test
    public void aJoinOpensTheInboxAndJoinsTheInvitationsRoom() {
        // The join extra makes Planet start the invitation inbox for a result.
        launch(new Intent(app, Planet.class).putExtra("status", 41).putExtra("join", 1));
        Intent inbox = shadowOf(planet).getNextStartedActivityForResult().intent;
        assertEquals(Games.Invitations.getInvitationInboxIntent(planet.apiClient).getAction(), inbox.getAction());
        // Returning an invitation joins its room, so roomId is set and the game thread runs in
        // multiplayer.
        shadowOf(planet).receiveResult(inbox, Activity.RESULT_OK,
                new Intent().putExtra("invitation", new Invitation("invitation-1")));
        idle();
        assertNotNull(planet.planetView.roomId);
        assertTrue(planet.gameThread.isMultiplayer());
    }

    @Test
    public void aConnectedRoomShowsBothPlayersPictures() {
        inRoom();
        assertNotNull(planet.planetView.myIcon);
        assertNotNull(planet.planetView.opponentIcon);
        // A pixel 16 from the right edge at y 72 must equal this exact colour once both player
        // pictures are set.
        int picture = draw().getPixel(320 - 16, 72);
        assertEquals(Color.rgb(0xe0, 0x8a, 0x1e), picture);
    }

    // a multiplayer game with one invited player, its room connected
    private Planet inRoom() {
        // Launches for multiplayer, answers the player selection with one player named friend, and
        // lets the room connect.
        launch(41);
        Intent select = shadowOf(planet).getNextStartedActivityForResult().intent;
        shadowOf(planet).receiveResult(select, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("players", new ArrayList<>(Arrays.asList("friend"))));
        idle();
        return planet;
    }

    /**
     * Collects every message sent in the current room as UTF-8 text, checking that each one went
     * to p_2, the one invited player.
     */
    private List<String> sent() {
        List<String> messages = new ArrayList<>();
        for (Pair<String, byte[]> m : Games.RealTimeMultiplayer.getSentMessages(planet.planetView.roomId)) {
            assertEquals("p_2", m.first);
            messages.add(new String(m.second, StandardCharsets.UTF_8));
        }
        return messages;
    }

    /**
     * Delivers the text as if p_2 sent it, then runs the main-thread work it causes.
     */
    private void receive(String message) {
        Games.RealTimeMultiplayer.receive(planet.planetView.roomId, "p_2", message.getBytes(StandardCharsets.UTF_8));
        idle();
    }

    @Test
    public void aConnectedRoomSendsItsOpeningMessagesAndCarriesTheChat() {
        inRoom();
        assertTrue(planet.gameThread.isMultiplayer());
        List<String> opening = sent();
        // Three opening messages arrive in order: W: with a value, T: starting with 0, and V: with
        // the app version code.
        assertEquals(3, opening.size());
        assertTrue(opening.get(0).startsWith("W:"));
        assertTrue(opening.get(1).startsWith("T:0,"));
        assertEquals("V:" + Planet.appVersionCode, opening.get(2));

        EditText input = planet.findViewById(R.id.editText);
        input.setText("hello");
        // Sending clears the input and sends C:, the sender id p_1, a newline and the text. It is
        // the fourth message, after the three opening ones.
        planet.findViewById(R.id.buttonChat).performClick();
        assertEquals("", input.getText().toString());
        assertEquals("C:p_1\nhello", sent().get(3));
        receive("C:p_2\nhi there");
        ListView list = planet.findViewById(R.id.listMessages);
        // The list holds the local line and the received one. The received row is not marked as
        // mine and shows only the text after the newline.
        assertEquals(2, list.getAdapter().getCount());
        ChatMessage received = (ChatMessage) list.getAdapter().getItem(1);
        assertFalse(received.isMine());
        TextView row = list.getAdapter().getView(1, null, list).findViewById(R.id.value);
        assertEquals("hi there", row.getText().toString());

        // the room's end clears the chat; until the list hears of it, its adapter keeps the rows
        planet.planetView.clearMultiplayer();
        assertEquals(list.getCount(), list.getAdapter().getCount());
        idle();
        assertEquals(0, list.getCount());
    }

    @Test
    public void aDisconnectEndsTheGameForTheHostAndSurrendersTheGuest() {
        inRoom();
        // The received W: value decides the host role: after -5 this player is host, and after
        // 2000000 it is not.
        receive("W:-5");
        assertTrue(planet.gameThread.isHost());
        Games.RealTimeMultiplayer.disconnect(planet.planetView.roomId);
        idle();
        // A host's game ends with a pending message, while the guest's game ends with the
        // surrender toast checked below.
        assertTrue(planet.gameThread.isGameOver());
        assertNotNull(planet.planetView.pendingMessage);

        // inRoom launches again, giving a new activity and room for the guest case.
        inRoom();
        receive("W:2000000");
        assertFalse(planet.gameThread.isHost());
        Games.RealTimeMultiplayer.disconnect(planet.planetView.roomId);
        idle();
        assertTrue(planet.gameThread.isGameOver());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(app.getString(R.string.surrenderenem), toast.getText().toString());
    }

    @Test
    public void aLoadedRewardedAdShowsTheOptionAndAddsItsRewardBeforeClosing() {
        saveLevel(false);
        launch(22);
        // The bottom-centre option is not green until a rewarded ad is filled.
        assertFalse(isGreen(draw().getPixel(160, 470)));
        MobileAds.getRewardedVideoAdInstance(planet).fill(new RewardItem("credits", 50));
        idle();
        assertTrue(isGreen(draw().getPixel(160, 470)));
        // Tapping the option adds the reward and finishes the activity, so the first stock of 5
        // from saveLevel becomes 5 + 50 = 55.
        tap(160, 470);
        assertTrue(planet.isFinishing());
        assertEquals(55, new SaveManager(app).loadItems()[0]);
    }

    /**
     * Counts a pixel as green when its green channel exceeds red by more than 50.
     */
    private static boolean isGreen(int pixel) {
        return Color.green(pixel) > Color.red(pixel) + 50;
    }

    @Test
    public void remoteConfigReachesDifficultyPremiumAndTheTranslatorCredit() {
        FirebaseRemoteConfig console = FirebaseRemoteConfig.getInstance();
        // best_offer_us 6 becomes difficulty 6. The premium value turns on debug mode and premium
        // rendering. The first four characters of translate, 0150, give the credit 150, and the
        // rest is kept as the translator.
        console.setFetchedValue("best_offer_us", 6L);
        console.setFetchedValue("youtube_offer", true);
        console.setFetchedValue("premium_account", "vip@mail.example");
        console.setFetchedValue("translate", "0150ann@mail.example");
        saveLevel(false);
        launch(22);
        PlanetView view = planet.planetView;
        assertEquals(6, view.difficulty);
        assertTrue(view.debugMode);
        assertTrue(view.renderer.premium);
        assertEquals(150, view.renderer.translationCredit);
        assertEquals("ann@mail.example", view.renderer.translator);

        // a rich player is made to play harder
        view.bonusTotals[1] = 2500;
        // Fetching again with the second bonus total at 2500 raises the difficulty from 6 to 8.
        view.fetchRemoteConfig();
        idle();
        assertEquals(8, view.difficulty);
    }

    @Test
    public void theAutoBackupSnapshotGetsTheSavesOnStop() throws Exception {
        saveLevel(false);
        launch(22);
        // A level launch sets up an auto-backup snapshot. The save bytes are captured before
        // leaving, to compare with what the snapshot stores.
        assertNotNull(planet.planetView.autoBackup);
        byte[] saves = new SaveManager(app).getSaveBytes();
        leave();
        // Leaving disconnects Planet's client, so a separately connected client lists and opens
        // the snapshots.
        assertFalse(planet.apiClient.isConnected());
        GoogleApiClient client = new GoogleApiClient.Builder(app).build();
        client.connect();
        List<SnapshotMetadata> snapshots = (List<SnapshotMetadata>) Games.Snapshots.load(client, false).await().getSnapshots();
        assertEquals(1, snapshots.size());
        assertTrue(snapshots.get(0).getUniqueName().startsWith("AutoBackup-"));
        byte[] stored = Games.Snapshots.open(client, snapshots.get(0).getUniqueName(), false).await().getSnapshot().getSnapshotContents().readFully();
        // Both sides are compared as ISO-8859-1 text, which maps each byte to one char, so any
        // byte difference shows.
        assertEquals(new String(saves, StandardCharsets.ISO_8859_1), new String(stored, StandardCharsets.ISO_8859_1));
    }
}
