/*
 * Drives the Start menu activity under Robolectric, with the Games and ads libraries' test
 * doubles, and checks what each tap or callback starts, shows or stores. launch builds the
 * activity through its full start-up, idles the main looper and draws the menu view at 320 x 480,
 * so tap can send touches at fixed menu coordinates. launch must run first, because it sets
 * controller and start for the other helpers. Outcomes are read back as the next started intent,
 * dialog fragments found by tag, toasts, pixels of a fresh drawing, and the snapshots committed
 * through the clients. Async tasks run inline unless a test swaps in a background executor.
 */
package org.belnolix.SpaceSTG3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.multiplayer.Invitation;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.belnolix.EmpireSTG.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    // centres of the menu's touch areas on the 320 x 480 grid (the view is drawn at that size)
    private static final float[] NEW_GAME = { 160, 160 }, CONTINUE = { 160, 210 }, MULTIPLAYER = { 160, 260 },
            OPTIONS = { 160, 310 }, MORE = { 50, 400 }, ACHIEVEMENTS = { 130, 400 }, LEADERBOARD = { 180, 400 },
            QUESTS = { 235, 400 }, SAVED_GAMES = { 290, 400 };

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both are set by launch and stay null until it runs.
     */
    private ActivityController<Start> controller;
    private Start start;

    @Before
    public void setUp() {
        // Runs each AsyncTask's background work on the calling thread, so its result is delivered
        // by the time idle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // The sign-in switch of the client double is static, so it is put back to available after
        // each test rather than carried into the next.
        GoogleApiClient.setSignInAvailable(true);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so posted work and dialog fragment changes
        // take effect before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // a start after the first: the stored version is the installed one
    private void laterStart() {
        // commit writes synchronously, so the value is stored before launch reads it. Without it
        // the launch takes the first-start path and shows the new-version dialog.
        app.getSharedPreferences("Ustawienia", Context.MODE_PRIVATE).edit().putInt("Wersja", 1).commit();
    }

    private void launch() {
        // setup takes the activity through create, start, resume and visible, as a real launch
        // would.
        controller = Robolectric.buildActivity(Start.class).setup();
        start = controller.get();
        idle();
        // Laying the view out once here gives it the 320 x 480 bounds that tap's coordinates
        // assume.
        draw();
    }

    // the menu left for another screen and come back to
    private void comeBack() {
        // Runs onPause, onStop, onRestart, onStart and onResume in that order, so code tied to
        // coming back gets to run.
        controller.pause().stop().restart().start().resume();
        idle();
    }

    private Bitmap draw() {
        // The view is laid out at 320 x 480 before each drawing, so pixel positions match the menu
        // grid.
        start.startView.layout(0, 0, 320, 480);
        Bitmap bitmap = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        start.startView.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void tap(float[] at) {
        // Sends a single ACTION_DOWN with no matching up; the menu acts on it, as every tap-based
        // test here relies on.
        start.startView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        idle();
    }

    private void saveGame(String status) throws Exception {
        SaveManager saves = new SaveManager(app);
        // Creates the key file before the technologies and the continue status are written. The
        // status string later comes back as the status extra, so "32" gives 32.
        saves.ensureKeyFile();
        saves.saveTechnologies("1!0!0!#%*", true);
        saves.saveContinueStatus(status);
    }

    private DialogFragment dialog(String tag) {
        // Returns null once the dialog with that tag is dismissed, which the tests use to check
        // that it closed.
        return (DialogFragment) start.getFragmentManager().findFragmentByTag(tag);
    }

    private void click(DialogFragment dialog, int id) {
        // The dialog's view must already exist, which is true after the idle that followed the
        // tap.
        dialog.getView().findViewById(id).performClick();
        idle();
    }

    private Intent nextStarted() {
        // Each call takes the next recorded intent off the queue and returns null when none is
        // left, so null means the tap started nothing.
        return shadowOf(start).getNextStartedActivity();
    }

    private String customToastText() {
        // The activity shows a custom toast layout, so the text is read from its R.id.text view
        // instead of the toast's own text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    private GoogleApiClient client() {
        // A separate connected client. Snapshots it commits are seen later through the activity's
        // own client, which the cloud tests rely on.
        GoogleApiClient client = new GoogleApiClient.Builder(app).build();
        client.connect();
        return client;
    }

    private void commitSnapshot(GoogleApiClient client, String name, byte[] contents) {
        // Opens with create set to true so the name need not exist yet, writes the bytes, and
        // commits with the name as the description.
        Snapshot snapshot = Games.Snapshots.open(client, name, true).await().getSnapshot();
        snapshot.getSnapshotContents().writeBytes(contents);
        Games.Snapshots.commitAndClose(client, snapshot, new SnapshotMetadataChange.Builder().setDescription(name).build());
    }

    @Test
    public void firstStartShowsTheNewVersionDialog() {
        launch();
        // Nothing stores a version before this launch, so it counts as a first start.
        DialogFragment dialog = dialog("MyDialog1");
        assertTrue(dialog instanceof NewVersionDialog);
        click(dialog, R.id.Button_rate);
        assertEquals("market://details?id=org.belnolix.EmpireSTG", nextStarted().getDataString());
        click(dialog, R.id.Button_ok);
        // OK dismisses the dialog, so its tag no longer resolves.
        assertNull(dialog("MyDialog1"));
    }

    @Test
    public void laterStartDeletesTheOldestAutoBackupsBeyond200() throws Exception {
        laterStart();
        GoogleApiClient client = client();
        // One player save plus 205 auto backups gives 206 snapshots.
        commitSnapshot(client, "Player save", new byte[0]);
        for (int i = 0; i < 205; i++)
            commitSnapshot(client, "AutoBackup-" + i, new byte[0]);
        // the cleanup starts in onCreate, before onStart connects: its load waits for the connection
        ExecutorService background = Executors.newSingleThreadExecutor();
        // A real background thread lets the cleanup's load wait for onStart's connection without
        // blocking the main looper.
        ShadowPausedAsyncTask.overrideExecutor(background);
        launch();
        background.shutdown();
        // shutdown and awaitTermination let the cleanup finish, and the idle then runs what it
        // posted back to the main thread.
        background.awaitTermination(10, TimeUnit.SECONDS);
        idle();
        assertNull(dialog("MyDialog1"));
        List<SnapshotMetadata> left = (List<SnapshotMetadata>) Games.Snapshots.load(client, false).await().getSnapshots();
        // Deleting the five oldest auto backups, AutoBackup-0 to AutoBackup-4, leaves 206 - 5 =
        // 201, with the player save first and AutoBackup-5 next.
        assertEquals(201, left.size());
        assertEquals("Player save", left.get(0).getUniqueName());
        assertEquals("AutoBackup-5", left.get(1).getUniqueName());
    }

    @Test
    public void continueIsBrightOnlyWithASave() throws Exception {
        launch();
        Bitmap menu = draw();
        // With no save, New Game at y 150 is drawn bright and Continue at y 200 dim; isBlue tells
        // the two apart.
        assertTrue(isBlue(menu.getPixel(50, 150)));
        assertFalse(isBlue(menu.getPixel(50, 200)));
        saveGame("22");
        // resetStartView rebuilds the menu so that it reads the new save, after which the
        // brightness swaps.
        start.resetStartView();
        menu = draw();
        assertFalse(isBlue(menu.getPixel(50, 150)));
        assertTrue(isBlue(menu.getPixel(50, 200)));
    }

    @Test
    public void theMenuIsDrawnWhenTheShipPictureRanOutOfMemory() {
        launch();
        // With the static ship picture null, as after a failed load, the menu text must still be
        // drawn.
        StartView.shipBitmap = null;
        assertTrue(isBlue(draw().getPixel(50, 150)));
    }

    private static boolean isBlue(int pixel) {
        // A pixel counts as blue when its blue channel exceeds red by more than 80; for example,
        // red 100 with blue 181 passes.
        return Color.blue(pixel) > Color.red(pixel) + 80;
    }

    @Test
    public void newGameAndContinueOpenTheGameScreen() throws Exception {
        launch();
        tap(NEW_GAME);
        // With no save, New Game starts the game at once with status 11.
        assertEquals(11, nextStarted().getIntExtra("status", 0));

        saveGame("32");
        // The started game left the view in its loading state; clearing it lets the next tap act.
        start.startView.setLoading(false);
        start.resetStartView();
        tap(NEW_GAME);
        // With a save, New Game first asks through MyDialog3, and cancel closes it without
        // starting anything.
        click(dialog("MyDialog3"), R.id.ButtonCancel);
        assertNull(dialog("MyDialog3"));
        assertNull(nextStarted());
        tap(NEW_GAME);
        click(dialog("MyDialog3"), R.id.Button_new_game);
        assertEquals(11, nextStarted().getIntExtra("status", 0));

        start.startView.setLoading(false);
        tap(CONTINUE);
        Intent game = nextStarted();
        assertEquals(Planet.class.getName(), game.getComponent().getClassName());
        // Continue opens Planet with the saved status, 32 from saveGame.
        assertEquals(32, game.getIntExtra("status", 0));
    }

    @Test
    public void continueOffersTheGameJustLeft() {
        laterStart();
        launch();
        tap(NEW_GAME);
        // The game is built from the very intent the menu sent, then left by destroying it.
        ActivityController<Planet> game = Robolectric.buildActivity(Planet.class, nextStarted()).setup();
        game.pause().stop().destroy();
        comeBack();
        tap(CONTINUE);
        // After the game is left, Continue resumes with status 12 instead of new game's 11.
        assertEquals(12, nextStarted().getIntExtra("status", 0));
    }

    @Test
    public void multiplayerNeedsANetworkAndSignIn() {
        launch();
        tap(MULTIPLAYER);
        // Signed in and online, Multiplayer starts with status 41.
        assertEquals(41, nextStarted().getIntExtra("status", 0));

        start.startView.setLoading(false);
        start.apiClient.disconnect();
        // Signed out, the tap shows the sign-in dialog MyDialog2 instead; cancel closes it, and
        // Sign in connects the client.
        tap(MULTIPLAYER);
        click(dialog("MyDialog2"), R.id.ButtonCancS);
        assertNull(dialog("MyDialog2"));
        tap(MULTIPLAYER);
        click(dialog("MyDialog2"), R.id.ButtonSignS);
        assertTrue(start.apiClient.isConnected());

        // With no active network the tap shows the failure toast and starts nothing, even though
        // the client is connected.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(MULTIPLAYER);
        assertEquals(app.getString(R.string.signin_failure), customToastText());
        assertNull(nextStarted());
    }

    @Test
    public void optionsMoreAndTheGamesIcons() {
        launch();
        tap(OPTIONS);
        Intent options = nextStarted();
        assertEquals(Opcje.class.getName(), options.getComponent().getClassName());
        // Options receives the sign-in state under the extra key "singedIn", true while connected.
        assertTrue(options.getBooleanExtra("singedIn", false));
        tap(MORE);
        assertTrue(dialog("MyDialog4") instanceof Dialog4Fragment);

        tap(ACHIEVEMENTS);
        // The Games intents are compared by action only, each built from the same client.
        assertEquals(Games.Achievements.getAchievementsIntent(start.apiClient).getAction(), nextStarted().getAction());
        tap(LEADERBOARD);
        assertEquals(Games.Leaderboards.getLeaderboardIntent(start.apiClient, "").getAction(), nextStarted().getAction());
        tap(QUESTS);
        assertEquals(Games.Quests.getQuestsIntent(start.apiClient, null).getAction(), nextStarted().getAction());
        tap(SAVED_GAMES);
        assertEquals(app.getString(R.string.title_saved_games),
                nextStarted().getStringExtra("com.google.android.gms.games.TITLE"));

        // Signed out, each icon starts nothing and shows the sign-in dialog; cancelling it clears
        // the way for the next icon.
        start.apiClient.disconnect();
        for (float[] icon : new float[][] { ACHIEVEMENTS, LEADERBOARD, QUESTS, SAVED_GAMES }) {
            tap(icon);
            assertNull(nextStarted());
            click(dialog("MyDialog2"), R.id.ButtonCancS);
        }
    }

    @Test
    public void theMoreDialogsEntries() throws Exception {
        laterStart();
        // Continue status 12 is saved, so the saves mail below starts with "12@".
        saveGame("12");
        launch();
        tap(MORE);
        DialogFragment more = dialog("MyDialog4");
        click(more, R.id.ButtonFaq);
        assertEquals(FaqActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(more, R.id.ButtonTranslate);
        assertEquals(TranslateI.class.getName(), nextStarted().getComponent().getClassName());
        click(more, R.id.ButtonGuide);
        assertEquals("https://files.example/guides/BATTLE_OF_LANDS_Guide.pdf", nextStarted().getDataString());
        click(more, R.id.mobilecounter);
        assertEquals("market://search?q=Mobile%20Counter", nextStarted().getDataString());
        click(more, R.id.Feedback);
        // Mail entries start a chooser, and the mail intent itself is the chooser's EXTRA_INTENT.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Feedback (Battle of Lands)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        click(more, R.id.sendsaves);
        mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Saves (Battle of Lands)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(new SaveManager(app).buildSaveString(), mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("12@"));

        InterstitialAd ad = start.interstitialAd;
        // While the ad is not loaded, the tap keeps the same ad object.
        click(more, R.id.myads);
        assertNotNull(ad);
        assertSame(ad, start.interstitialAd);
        // Once the ad is filled, the tap uses it up: it is no longer loaded, and a new ad object
        // replaces it.
        ad.fill();
        click(more, R.id.myads);
        assertFalse(ad.isLoaded());
        assertNotSame(ad, start.interstitialAd);

        click(more, R.id.Button_cont);
        assertNull(dialog("MyDialog4"));
    }

    @Test
    public void aPickedSnapshotIsLoadedAfterAsking() throws Exception {
        saveGame("22");
        // The snapshot gets bytes saved with status 22, and the local status is then set to 12, so
        // a load shows up as 12 turning into 22.
        byte[] save = new SaveManager(app).getSaveBytes();
        new SaveManager(app).saveContinueStatus("12");
        commitSnapshot(client(), "SpaceSTG3Save-1", save);
        launch();
        tap(SAVED_GAMES);
        Intent picker = nextStarted();
        SnapshotMetadata picked = ((List<SnapshotMetadata>) Games.Snapshots.load(start.apiClient, false).await().getSnapshots()).get(0);
        // Feeds back the picker's result with the chosen snapshot's metadata, as the Games UI
        // would.
        shadowOf(start).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_METADATA", picked));
        idle();
        DialogFragment lostData = dialog("MyDialog3");
        // A picked snapshot is loaded only after LostDataDialog asks; confirming replaces the
        // local save with the cloud one.
        assertTrue(lostData instanceof LostDataDialog);
        click(lostData, R.id.Button_sure_cloud);
        assertEquals(22, new SaveManager(app).loadContinueStatus());
        assertEquals(app.getString(R.string.cloudimp), ShadowToast.getTextOfLatestToast());
        // The loading dialog is cleared once the import has finished.
        assertNull(start.loadingDialog);
    }

    @Test
    public void aNewSnapshotGetsTheSavesAndAConflictIsResolved() throws Exception {
        saveGame("22");
        launch();
        tap(SAVED_GAMES);
        // SNAPSHOT_NEW asks for a new snapshot that holds the local saves.
        shadowOf(start).receiveResult(nextStarted(), Activity.RESULT_OK,
                new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_NEW", true));
        idle();
        assertTrue(start.saveName.startsWith("EmpireSTGSave-"));
        byte[] save = new SaveManager(app).getSaveBytes();
        Snapshot uploaded = Games.Snapshots.open(start.apiClient, start.saveName, false).await().getSnapshot();
        // ISO-8859-1 maps each byte to one char, so equal strings mean equal bytes, and a failure
        // prints both contents.
        assertEquals(new String(save, StandardCharsets.ISO_8859_1), new String(uploaded.getSnapshotContents().readFully(), StandardCharsets.ISO_8859_1));
        assertEquals(app.getString(R.string.cloudexp), ShadowToast.getTextOfLatestToast());

        // two opens of one snapshot committed in turn: the second commit is a conflict
        GoogleApiClient client = client();
        Snapshot first = Games.Snapshots.open(client, "Shared", true).await().getSnapshot();
        Games.Snapshots.commitAndClose(client, first, new SnapshotMetadataChange.Builder().setDescription("first").build());
        Snapshot older = Games.Snapshots.open(client, "Shared", false).await().getSnapshot();
        Snapshot newer = Games.Snapshots.open(client, "Shared", false).await().getSnapshot();
        Games.Snapshots.commitAndClose(client, older, new SnapshotMetadataChange.Builder().setDescription("older").build());
        Games.Snapshots.commitAndClose(client, newer, new SnapshotMetadataChange.Builder().setDescription("newer").build());
        start.saveName = "Shared";
        // saveToCloud(true) must resolve the conflict left by the second commit. Status code 0 on
        // a fresh open is the Games API success code.
        start.saveToCloud(true);
        idle();
        assertEquals(0, Games.Snapshots.open(client, "Shared", false).await().getStatus().getStatusCode());
    }

    @Test
    public void signingOutInOptionsLastsUntilTheSignInDialogsOk() {
        launch();
        // The hint colour tracks sign-in: grey 130 while connected, near-white 250 once signed
        // out.
        assertEquals(Color.rgb(130, 130, 130), start.startView.hintPaint.getColor());
        tap(OPTIONS);
        // An OK result from Options, even with an empty intent, signs the client out.
        shadowOf(start).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent());
        assertFalse(start.apiClient.isConnected());
        assertEquals(Color.rgb(250, 250, 250), start.startView.hintPaint.getColor());

        comeBack();
        // Coming back does not reconnect by itself; the alert dialog asks, and its positive button
        // connects.
        assertFalse(start.apiClient.isConnected());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(start.apiClient.isConnected());
    }

    @Test
    public void anInvitationShowsTheMarker() {
        launch();
        assertFalse(start.startView.invitationVisible);
        Bundle hint = new Bundle();
        hint.putParcelable("invitation", new Invitation("invitation-1"));
        // A connection hint carrying an invitation turns the marker on without showing the
        // invitation at once.
        start.onConnected(hint);
        assertTrue(start.startView.invitationVisible);
        assertFalse(start.showInvitation);
        // the red "!" on Multiplayer
        int marker = draw().getPixel(263, 260);
        // Expects strong red and weak green at x 263 on the Multiplayer row.
        assertTrue(Color.red(marker) > 200 && Color.green(marker) < 80);
        // Multiplayer then joins through the invitation inbox, once
        tap(MULTIPLAYER);
        // The first Multiplayer tap opens the invitation inbox with join 1; the next tap has no
        // join extra, so the inbox is used once.
        assertEquals(1, nextStarted().getIntExtra("join", 0));
        start.startView.setLoading(false);
        tap(MULTIPLAYER);
        assertFalse(nextStarted().hasExtra("join"));

        start.onInvitationReceived(new Invitation("invitation-2"));
        assertTrue(start.startView.invitationVisible);
        // Removing the received invitation returns Multiplayer to its plain start: status 41 with
        // no join.
        start.onInvitationRemoved("invitation-2");
        start.startView.setLoading(false);
        tap(MULTIPLAYER);
        Intent multiplayer = nextStarted();
        assertEquals(41, multiplayer.getIntExtra("status", 0));
        assertFalse(multiplayer.hasExtra("join"));
    }
}
