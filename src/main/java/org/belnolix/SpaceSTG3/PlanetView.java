/*
 * PlanetView is the game's surface view. Its constructor loads assets and settings and starts the
 * store setup; startGame then fills the game state as a new game, a multiplayer room or a restore
 * from the saves, and the sync methods write that state back through GameDataHelper. The PlanetHud
 * thread draws each frame by calling drawFrame while holding the surface holder's lock, and
 * reloadBackground and recycleBackground take the same lock, so the background is never swapped
 * during a frame. Touches dismiss a pending message, show the reward ad, open the options or a
 * purchase, or drag the map through the static offsets that drawFrame reads. Multiplayer messages
 * are UTF-8 strings made of a tag letter, a separator and a body; they go to every other
 * participant in the room and are parsed in handleMessage.
 */
package org.belnolix.SpaceSTG3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.belnolix.EmpireSTG.R;
import org.belnolix.SpaceSTG3.errors.BillingHelper;
import org.belnolix.SpaceSTG3.errors.ItemStateListener;
import org.belnolix.SpaceSTG3.errors.OnPressListener;
import org.belnolix.SpaceSTG3.errors.Purchase;

/**
 * The game screen's view. It starts a game new or restores it from the saves, writes it back through
 * GameDataHelper, carries the multiplayer messages and the store, and draws what it holds on its
 * PlanetHud loop: the background, the galaxy map or the planets of a level with their names, a
 * pending message, the reward option, the store row with the options, and the players' pictures
 * in a room. The game's own rules and most of its
 * drawing are not part of this program; this view is that plain stand-in for them.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
    // the player's saves; the store listeners write the ad-free and speed flags through it
    static SaveManager player;
    static boolean quietLog = true;
    static boolean debugLog = false;
    /**
     * Filled by every constructor call, so a second view replaces the table the first one built.
     */
    static int[][][][][] cellGrid;
    // how far the map is dragged from its place
    private static float offsetX, offsetY;

    /**
     * The store ids in the order of the store row. Button i is the i-th of PRODUCTS.length
     * equal-width buttons, so this array and PRODUCT_LABELS must keep the same length and order;
     * verifyPurchase accepts only ids in this list.
     */
    private static final String[] PRODUCTS = { "reklama", "speed", "najlepsza", "opcja1", "opcja2", "opcja3", "opcja4", "opcja5" };
    private static final String[] PRODUCT_LABELS = { "No ads", "Speed", "Best", "1", "2", "3", "4", "5" };

    Context context;
    BillingHelper planetData;
    ItemStateListener purchaseFlag;
    OnPressListener inventoryListener;
    // the store owns "reklama" (ads removed) and "speed" (unlimited speed-up)
    boolean inFight, attacking;
    int[][] optionPoints;
    /**
     * drawFrame draws each picture at the top corners only while roomId is set and only once the
     * picture is non-null.
     */
    BitmapDrawable myIcon, opponentIcon;
    // the planet count of the level in progress
    int currentPlanet;
    /**
     * Null until initRemoteConfig runs; fetchRemoteConfig uses it, so initRemoteConfig must come
     * first.
     */
    FirebaseRemoteConfig remoteConfig;
    int difficulty = 1;
    boolean debugMode;
    String premiumAccount, contactEmail;
    /**
     * drawFrame reads its premium, translator and translationCredit fields to build the account
     * line.
     */
    GameScreen renderer;
    // the player's two stocks (and a third value kept with them in the saves)
    int[] bonusTotals = new int[3];
    Snapshot autoBackup;
    String autoBackupDir;
    /**
     * Null outside a room. While it is null, sendToOthers sends nothing and drawFrame draws no
     * players' pictures; clearMultiplayer sets it back to null.
     */
    String roomId;
    ArrayList<String> participants;
    String localId;
    String invitationId;
    InputMethodManager inputManager;
    /**
     * Set only by setViews; the chat case of handleMessage and sendChat add to it, so setViews
     * must run before any chat line arrives or is sent.
     */
    ArrayList chatMessages;
    MessageAdapter chatAdapter;
    RelativeLayout chatPanel;
    /**
     * A message is shown, and a touch dismisses it, only while hasPopup is set and pendingMessage
     * is non-null; setPendingMessage sets both and the dismissing touch clears both.
     */
    boolean hasPopup;
    String pendingMessage;

    /**
     * Built once for each view. A Thread can be started only once, which is why surfaceCreated
     * checks its state first.
     */
    private final PlanetHud thread;
    private final BitmapDrawable[] planetImages;
    private final String[] planetNames;
    private final String optionsLabel;
    private final int[][] links;
    /**
     * Null after recycleBackground; drawFrame checks for null and for recycled bitmaps before
     * drawing.
     */
    private BitmapDrawable[] background;
    // the map positions for the width they were worked out for
    private int[][] spots;
    private int spotsWidth;
    private final Paint paint = new Paint();
    /**
     * Multiplies the base planet size of w / 20 in drawFrame.
     */
    private float shipScale = 1;
    private boolean soundOn, musicOn, graphicsOn;
    private MediaPlayer music;
    /**
     * While set, drawFrame shows a green bar over the bottom tenth of the screen and a touch there
     * shows the ad. The touch clears the flag, so one loaded ad is shown at most once.
     */
    private boolean rewardAdLoaded;
    private boolean dragging;
    private float lastX, lastY;
    // the random number this side plays for the first move
    private int myOrder = new Random().nextInt(1000000);
    /**
     * Set by startPhase; only phase 9 triggers any action here.
     */
    private int phase;

    // 0 the galaxy map (saved as 12), 1 a level (22), 2 a battle in a level (32)
    private int manual;
    private int statusGalacticPlanetManual = 1;
    private int experience;
    /**
     * One entry per map spot. drawFrame shows spot i with image 11 when ranks[i] > 0 and with
     * image 10 otherwise; a restore pads the saved list with zeros or cuts it to 71 entries.
     */
    private int[] ranks = new int[71];
    /**
     * 4 × 8 × 7 × 3 = 672 levels. sendTechPurchases flattens them in this nesting order, and the
     * 'T' case of handleMessage fills opponentTechnologies in the same order.
     */
    private int[][][][] technologies = new int[4][8][7][3];
    private int[][][][] opponentTechnologies = new int[4][8][7][3];
    /**
     * These sizes are only the starting shapes: a restore replaces each array with whatever the
     * accessor returns, and syncSimulation and syncView write them back.
     */
    private int[][] planets = new int[9][37];
    private float[][] ships = new float[13][25];
    private float[][] movingShips = new float[13][25];
    private int[][] squads = new int[18][8];
    private int[][][] defense = new int[9][8][2];
    private int[][][] buildings = new int[9][4][6];
    private int[] parameters = new int[5];
    private int time;
    private int[][] actions = new int[8][6];
    private int[][] tasks = new int[6][9];
    private int[] statistics = new int[7];
    private int invisibility, invisibilityComp;
    private float speedAngle;
    private int[][] rewardActions = new int[4][8];
    private int[][][] battleShips = new int[11][8][5];
    /**
     * syncView passes indices 0 to 12 one by one, so this array must hold at least 13 values.
     */
    private int[] manualData = new int[13];
    private float[] shipsPositionAttack = new float[4];
    private int[] destroyedShips = new int[24];
    private ShipData[] shipsManual = new ShipDataHelper().createShipArray();

    public PlanetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getHolder().addCallback(this);
        // The loop is only built here; surfaceCreated starts it.
        thread = new PlanetHud(getHolder(), this, new PlanetHandler(this));
        // player is static, so each new view replaces it. refreshPurchases and getPublicKey below
        // read it, so it must be assigned before them.
        player = new SaveManager(context);
        GameAssetLoader loader = new GameAssetLoader();
        cellGrid = loader.buildStatsTable(context);
        optionPoints = loader.buildCostTable();
        planetImages = loader.loadPlanetBitmaps(context);
        planetNames = loader.loadPlanetNames(context);
        optionsLabel = context.getString(R.string.options);
        links = loader.buildTechTree();
        background = loader.loadStarBitmaps(context, 0);
        renderer = new GameScreen(this);
        purchaseFlag = new OptionTouchListener(this);
        inventoryListener = new AdRewardListener(this);
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        paint.setAntiAlias(true);
        // Sound, music and graphics flags are read before the first frame, because drawFrame
        // checks graphicsOn.
        readSettings();
        refreshPurchases();
        // The edition is 0 when the package name equals org.belnolix.SpaceSTG3 ignoring case, and
        // 1 otherwise; it selects which public key the billing helper receives.
        int edition = context.getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3") == 0 ? 0 : 1;
        planetData = new BillingHelper(context, player.getPublicKey(edition));
        // The outcome of the setup is delivered to PlanetBillingListener.
        planetData.startSetup(new PlanetBillingListener(this));
    }

    public PlanetHud getThread() {
        return thread;
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // A second surfaceCreated call finds the thread past NEW and does not call start again,
        // which would throw IllegalThreadStateException.
        if (thread.getState() == Thread.State.NEW)
            thread.start();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops the loop and waits for it, so no frame is drawn on a surface that is gone; the
        // loop first finishes its current frame and its sleep of up to 33 ms.
        thread.setRunning(false);
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the player and clears the field, so a later resumeMusic creates a new one.
        if (music != null) {
            music.release();
            music = null;
        }
    }

    /**
     * Starts the game the menu asked for: 11 a new game, 41 a multiplayer game, and any other code
     * the saved game (12 the map, 22 a level, 32 a battle).
     */
    public void startGame(int code) {
        SaveManager saves = new SaveManager(context);
        SaveManagerAccessor saved = new SaveManagerAccessor();
        // the two stocks are the player's account, kept from game to game
        bonusTotals = saved.getItems(saves);
        // A new game starts from default ranks and is saved right away through syncSimulation,
        // which replaces the previous saves.
        if (code == 11) {
            ranks = new GameDataHelper(context).createDefaultState();
            // the main base can be built from the start
            technologies[0][0][0][0] = 1;
            syncSimulation();
        } else if (code == 41) {
            manual = 1;
            thread.setMultiplayer(true);
            thread.setWaiting(true);
        } else {
            // For example, 32 gives 2 (a battle), 22 gives 1 (a level), and 12 or any other code
            // gives 0 (the map).
            manual = code == 32 ? 2 : code == 22 ? 1 : 0;
            technologies = saved.getTechnologies(saves, true);
            currentPlanet = saved.getSavedPlanetCount(saves);
            // copyOf pads a shorter saved list with zeros and cuts a longer one, so ranks always
            // keeps 71 entries.
            ranks = Arrays.copyOf(saves.loadOwnedProperties(), ranks.length);
            experience = saves.loadPlayerData(true);
            rewardActions = saves.loadRewardActions();
            // The level state is read only inside a level or a battle, and the battle state below
            // only in a battle; on the map these arrays keep their current contents.
            if (manual > 0) {
                statusGalacticPlanetManual = 2;
                planets = saved.getPlanetData(saves);
                ships = saved.getShipData(saves);
                movingShips = saved.getShipCompData(saves);
                squads = saved.getSquads(saves);
                defense = saved.getDefense(saves);
                buildings = saved.getBuilding(saves);
                parameters = saved.getParameters(saves);
                time = saved.getTime(saves);
                actions = saved.getActions(saves);
                tasks = saved.getTasks(saves);
                statistics = saved.getStatistics(saves);
                invisibility = saved.getInvisibility(saves);
                invisibilityComp = saved.getInvisibilityComp(saves);
                speedAngle = saved.getSpeedAngle(saves);
            }
            if (manual == 2) {
                battleShips = saved.getPlanePositions(saves);
                manualData = saved.getManualData(saves);
                shipsPositionAttack = saved.getShipsPositionAttack(saves);
                destroyedShips = saved.getDestroyedShips(saves);
                shipsManual = saved.getShipsManual(saves);
            }
        }
    }

    public void initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        // The default for best_offer_us is the current difficulty widened to long. The other
        // defaults apply until a fetch succeeds.
        defaults.put("best_offer_us", (long) difficulty);
        defaults.put("youtube_offer", false);
        defaults.put("premium_account", "owner@mail.example");
        defaults.put("translate", "0000owner@mail.example");
        remoteConfig.setDefaults(defaults);
    }

    public void fetchRemoteConfig() {
        // Values fetched within the last 3600 seconds are reused from the cache. The listener is
        // bound to the activity, and PlayerSettingsCallback handles the result.
        remoteConfig.fetch(3600).addOnCompleteListener((Activity) context, new PlayerSettingsCallback(this));
    }

    public void setScaleShip(float scale) {
        shipScale = scale;
    }

    public void setViews(RelativeLayout chatPanel, MessageAdapter adapter, ArrayList messages) {
        this.chatPanel = chatPanel;
        this.chatAdapter = adapter;
        this.chatMessages = messages;
    }

    // the background of the low-memory set, without the storms
    public void reloadBackground() {
        // The old bitmaps are recycled first, and the low-memory set is loaded under the holder
        // lock, so the loop never draws while the array is being swapped.
        recycleBackground();
        synchronized (getHolder()) {
            background = new GameAssetLoader().loadStarBitmaps(context, 1);
        }
    }

    public void recycleBackground() {
        synchronized (getHolder()) {
            // Recycling frees the pixels. The field is cleared under the same lock that drawFrame
            // holds, so a frame never sees the recycled array.
            if (background != null)
                for (BitmapDrawable b : background)
                    b.getBitmap().recycle();
            background = null;
        }
    }

    /**
     * On the map no level is in progress: the technologies and stocks are written, then the map's
     * own state (status 12).
     */
    public void syncSimulation() {
        // On the map, 0 is saved as the planet count instead of currentPlanet; syncPlanets then
        // also writes the stocks, ranks, experience and reward actions.
        new GameDataHelper(context).saveGameState(true, bonusTotals, technologies, manual == 0 ? 0 : currentPlanet,
                planets, ships, movingShips, squads, defense, buildings, parameters, time, actions, tasks,
                statistics, invisibility, invisibilityComp, speedAngle, rewardActions);
        if (manual == 0)
            syncPlanets();
    }

    public void syncView() {
        // The 13 values of manualData are passed in index order 0 to 12.
        new GameDataHelper(context).saveBattleState(true, battleShips, manualData[0], manualData[1], manualData[2],
                manualData[3], manualData[4], manualData[5], manualData[6], manualData[7], manualData[8],
                manualData[9], manualData[10], manualData[11], manualData[12], shipsPositionAttack,
                destroyedShips, shipsManual);
    }

    public void syncPlanets() {
        new GameDataHelper(context).saveSessionStats(bonusTotals, ranks, experience, rewardActions);
    }

    public void syncFlags() {
        new GameDataHelper(context).saveFlags(graphicsOn, soundOn, musicOn);
    }

    public int getManual() {
        return manual;
    }

    // ends a drag of the map that is under way
    public void markFinished() {
        // Only the drag is cleared; no game state changes here.
        dragging = false;
    }

    public void pauseMusic() {
        if (music != null && music.isPlaying())
            music.pause();
    }

    public void resumeMusic() {
        // Does nothing while music is turned off. The player is created on the first call and then
        // reused.
        if (!musicOn)
            return;
        if (music == null) {
            music = MediaPlayer.create(context, R.raw.niewidz);
            // MediaPlayer.create returns null when it cannot prepare the file; the game then runs
            // without music.
            if (music == null)
                return;
            music.setLooping(true);
        }
        music.start();
    }

    public void refresh() {
        readSettings();
        // Re-reads the settings so the next frame uses the new graphics flag.
        postInvalidate();
    }

    private void readSettings() {
        SaveManager settings = new SaveManager(context);
        soundOn = settings.loadSoundEnabled();
        musicOn = settings.isMusicEnabled();
        graphicsOn = settings.loadGraphicSetting();
    }

    public void setmRewardAdLoaded(boolean loaded) {
        rewardAdLoaded = loaded;
    }

    public void saveSnapshot(Snapshot snapshot) {
        // The whole save file goes into the snapshot, described by the device model and the
        // current time. The context must be a Planet, since its apiClient commits and closes the
        // snapshot.
        snapshot.getSnapshotContents().writeBytes(new SaveManager(context).getSaveBytes());
        SnapshotMetadataChange change = new SnapshotMetadataChange.Builder()
                .setDescription("Auto Backup/" + Build.MODEL + "(" + Calendar.getInstance().getTime() + ")")
                .build();
        Games.Snapshots.commitAndClose(((Planet) context).apiClient, snapshot, change);
    }

    public void backupToCloud() {
        // The folder name ends with the current time in milliseconds; ScoreLoadTask carries out
        // the backup.
        autoBackupDir = "AutoBackup-" + Calendar.getInstance().getTime().getTime();
        new ScoreLoadTask(this).execute();
    }

    /**
     * Resolves a conflict by the newer snapshot, as Start does, for at most three rounds.
     */
    public Snapshot resolveSnapshot(Snapshots.OpenSnapshotResult result, int attempt) {
        int status = result.getStatus().getStatusCode();
        // Trace, with attempt 0 on the first call: status 4004 resolves to the newer snapshot and
        // calls again with attempt 1; another 4004 does the same with attempt 2. At attempt 2,
        // only status 0 or 4002 returns a snapshot, and anything else returns null, so at most two
        // conflicts are resolved.
        if (status == 0 || status == 4002)
            return result.getSnapshot();
        if (status != 4004 || attempt >= 2)
            return null;
        Snapshot chosen = result.getSnapshot();
        // The snapshot with the later modification time wins; on equal times the one from the
        // result is kept.
        if (chosen.getMetadata().getLastModifiedTimestamp() < result.getConflictingSnapshot().getMetadata().getLastModifiedTimestamp())
            chosen = result.getConflictingSnapshot();
        return resolveSnapshot(Games.Snapshots
                .resolveConflict(((Planet) context).apiClient, result.getConflictId(), chosen).await(), attempt + 1);
    }

    public void loadPlayerStats(float b, float c, float d, float e, float f, float g, float h, float i, float k, float j) {
        // Logs the ten values in parameter order, with k before j.
        Log.i("INFO", "Player stats: " + Arrays.toString(new float[] { b, c, d, e, f, g, h, i, k, j }));
    }

    /**
     * Reads what the other player sent: "W" who starts, "T" the technologies, "V" the game
     * version and "C" a chat line (its sender, a newline, the text).
     */
    public void handleMessage(byte[] data) {
        String message = new String(data, StandardCharsets.UTF_8);
        // Index 0 is the tag and index 1 the separator, so "W:123456" gives the body "123456".
        String body = message.substring(2);
        switch (message.charAt(0)) {
            case 'W':
                // This side becomes host when its number is larger. With equal numbers, neither
                // side becomes host.
                thread.setHost(myOrder > Integer.parseInt(body));
                break;
            case 'T':
                // split drops the trailing empty piece that the last comma of a 'T' message
                // leaves, so the 672 levels fill opponentTechnologies in the nesting order they
                // were sent in.
                String[] levels = body.split(",");
                int n = 0;
                for (int[][][] a : opponentTechnologies)
                    for (int[][] b : a)
                        for (int[] c : b)
                            for (int d = 0; d < c.length; d++)
                                c[d] = Integer.parseInt(levels[n++]);
                break;
            case 'V':
                if (Integer.parseInt(body) != Planet.appVersionCode)
                    setPendingMessage("The other player has another version of the game", null, false);
                break;
            case 'C':
                // The sender name ends at the first newline, so the name cannot contain one, while
                // the text can.
                int end = body.indexOf('\n');
                chatMessages.add(new ChatMessage(body.substring(0, end), body.substring(end + 1), false));
                chatAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void sendToOthers(String message) {
        // Does nothing outside a room. Each participant except this player receives a reliable
        // message, and no callback is given.
        if (roomId == null || participants == null)
            return;
        byte[] data = message.getBytes(StandardCharsets.UTF_8);
        for (String p : participants)
            if (!p.equals(localId))
                Games.RealTimeMultiplayer.sendReliableMessage(((Planet) context).apiClient, null, data, roomId, p);
    }

    // asks the games client's image loader for the players' pictures, drawn while the room lasts
    void loadPlayerIcons(Room room) {
        // This player's picture is loaded through ImageLoadCallback, and every other participant's
        // through PlanetImageCallback.
        ImageManager images = ImageManager.create(context);
        for (String id : room.getParticipantIds())
            images.loadImage(id.equals(localId) ? new ImageLoadCallback(this) : new PlanetImageCallback(this),
                    room.getParticipant(id).getIconImageUri());
    }

    public void clearMultiplayer() {
        // Leaving the room stops both message sending and picture drawing; PlanetClearTask handles
        // the rest.
        roomId = null;
        participants = null;
        thread.setMultiplayer(false);
        new PlanetClearTask(this).execute();
    }

    public int getStatusGalacticPlanetManual() {
        return statusGalacticPlanetManual;
    }

    public void setStatusGalacticPlanetManual(int status) {
        statusGalacticPlanetManual = status;
    }

    // this plain stand-in keeps no economy inside a level, so there is nothing more to collect
    public void collectSecondaryResources() {
    }

    public void finishLevel() {
        // Returns to the map without saving anything; the caller decides when to write the state.
        manual = 0;
    }

    /**
     * Phase 9 ends the game: the other player has left.
     */
    public void startPhase(int phase, boolean fromOpponent) {
        this.phase = phase;
        // Phase 9 ends the game and shows a message the player must touch to dismiss.
        if (phase == 9) {
            thread.setGameOver(true);
            setPendingMessage("The other player has left the game", null, false);
        }
    }

    // -1 plays this side's own random number
    public void sendWhoFirst(int order) {
        // For example, sendWhoFirst(5) sets myOrder to 5 and sends "W:5", while sendWhoFirst(-1)
        // sends the number drawn when the view was built.
        if (order != -1)
            myOrder = order;
        sendToOthers("W:" + myOrder);
    }

    public void sendTechPurchases() {
        // Every level is followed by a comma, giving "T:1,0,0,...," with 672 values that the
        // receiver splits in the same order.
        StringBuilder levels = new StringBuilder();
        for (int[][][] a : technologies)
            for (int[][] b : a)
                for (int[] c : b)
                    for (int d : c)
                        levels.append(d).append(',');
        sendToOthers("T:" + levels);
    }

    public void sendGameVersion() {
        sendToOthers("V:" + Planet.appVersionCode);
    }

    public void setParticipants(ArrayList<String> participants) {
        this.participants = participants;
    }

    public void sendChat(String text) {
        // The line appears in this player's list before it is sent. Outside a room it is shown
        // here but reaches no one.
        chatMessages.add(new ChatMessage(localId, text, true));
        chatAdapter.notifyDataSetChanged();
        sendToOthers("C:" + localId + "\n" + text);
    }

    public void logOwnership(boolean owned) {
        Log.d("INFO", "Owned: " + owned);
    }

    /**
     * Only a purchase of one of the game's products that the store itself reported passes.
     */
    public boolean verifyPurchase(Purchase purchase) {
        // Returns false for a null purchase, an id not in PRODUCTS, or a missing billing helper;
        // otherwise the billing helper's own check decides.
        return purchase != null && Arrays.asList(PRODUCTS).contains(purchase.getSku())
                && planetData != null && planetData.reported(purchase);
    }

    // adds to the player's two stocks and saves them at once
    public void addOptionPoints(int first, int second) {
        bonusTotals[0] += first;
        bonusTotals[1] += second;
        // All three values are written together, including the third, which is unchanged here.
        new GameDataHelper(context).saveTriple(bonusTotals);
    }

    public void logMessage(String message) {
        Log.i("INFO", message);
    }

    public void refreshPurchases() {
        // inFight is true for any nonzero saved rank, and attacking takes the saved special flag.
        inFight = player.loadRank() != 0;
        attacking = player.loadSpecialFlag();
    }

    public void complain(String message) {
        Log.e("INFO", message);
    }

    /**
     * Shows the message over the game until it is touched; with append it is added below the one
     * already shown.
     */
    public void setPendingMessage(String message, BitmapDrawable icon, boolean append) {
        // For example, with "A" already shown, appending "B" gives "A\nB", which drawFrame prints
        // as two lines. Appending when no message is shown just sets "B", and without append the
        // new message replaces the old one.
        pendingMessage = append && pendingMessage != null ? pendingMessage + "\n" + message : message;
        hasPopup = true;
        thread.setDialogOpen(true);
    }

    static void resetViewMode() {
        // The offsets are static, so a drag carries over to a new view until this resets them.
        offsetX = 0;
        offsetY = 0;
    }

    static void showDebugMessage(String message, int colony, boolean important) {
        Log.d("DEBUG", colony + ": " + message + (important ? " !" : ""));
    }

    /**
     * Puts the defences into the colony's slot of that type, or else into its first empty slot;
     * with neither they are lost.
     */
    static void addDefence(int colony, int type, int amount, int[][][] defences) {
        // Example: for slots (3,5) and (0,0), adding 2 of type 3 gives (3,7), and adding 2 of type
        // 4 fills the second slot as (4,2). A slot with a count of 0 counts as empty even if its
        // type is set.
        for (int[] slot : defences[colony])
            if (slot[1] > 0 && slot[0] == type) {
                slot[1] += amount;
                return;
            }
        for (int[] slot : defences[colony])
            if (slot[1] == 0) {
                slot[0] = type;
                slot[1] = amount;
                return;
            }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // While input is locked, every touch is consumed and ignored.
        if (thread.isInputLocked())
            return true;
        int w = getWidth(), h = getHeight();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // A touch down is tested in priority order: dismissing the message, then the reward
            // bar, the options box, the store row, and otherwise the start of a drag. A touch that
            // dismisses the message does nothing else.
            if (hasPopup && pendingMessage != null) {
                pendingMessage = null;
                hasPopup = false;
                thread.setDialogOpen(false);
            } else if (rewardAdLoaded && e.getY() > h * 0.9f) {
                // Cleared before the ad is shown, so a second tap cannot show it again.
                rewardAdLoaded = false;
                ((Planet) context).showRewardedAd();
            } else if (manual == 0 && !thread.isMultiplayer() && e.getY() > h * 0.72f && e.getY() < h * 0.8f && e.getX() > w * 0.7f) {
                Intent options = new Intent(context, Opcje.class);
                options.putExtra("singedIn", ((Planet) context).apiClient.isConnected());
                ((Activity) context).startActivityForResult(options, Planet.requestCodeOptions);
            } else if (manual == 0 && !thread.isMultiplayer() && e.getY() > h * 0.8f && e.getY() < h * 0.9f) {
                // The button index is x × 8 / w; for example, with w = 800 and x = 250 it is 2000
                // / 800 = 2, the third product.
                int product = (int) (e.getX() * PRODUCTS.length / w);
                planetData.launchPurchaseFlow((Activity) context, PRODUCTS[product], 10001,
                        new PurchaseFinishedListener(this), "");
            } else {
                // Any touch that hits none of the controls starts a drag from this point.
                dragging = true;
                lastX = e.getX();
                lastY = e.getY();
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && dragging) {
            // Each move adds its change since the last point to the static offsets, which
            // drawFrame adds to every map position.
            offsetX += e.getX() - lastX;
            offsetY += e.getY() - lastY;
            lastX = e.getX();
            lastY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            dragging = false;
        }
        return true;
    }

    /**
     * Draws the background, the map (its links, and the player's planets apart from the
     * neutral ones) or the nine planets of a level with their names, then the account line, the
     * store row with the options, the players' pictures in a room, the reward option and a
     * pending message.
     */
    void drawFrame(Canvas canvas) {
        int w = canvas.getWidth(), h = canvas.getHeight();
        // Runs on the loop thread while holding the holder lock, and clears to black first so
        // nothing from the previous frame remains.
        canvas.drawColor(Color.BLACK);
        // The background is drawn only when it is loaded, not recycled, and graphics are turned
        // on.
        if (background != null && !background[0].getBitmap().isRecycled() && graphicsOn) {
            background[0].setBounds(0, 0, w, h);
            background[0].draw(canvas);
        }
        // the map spans about 2100 units across, from x = -675
        float scale = w / 2200f;
        // The positions are cached for one width and recomputed when the width changes; for
        // example, w = 1100 gives a scale of 0.5.
        if (spots == null || spotsWidth != w) {
            spots = new GameDataHelper(context).getPlanetCoordinates(scale, scale);
            spotsWidth = w;
        }
        float x0 = 700 * scale + offsetX, y0 = offsetY;
        // w / 20 is integer division before shipScale is applied; for example, w = 1090 gives 54
        // pixels at scale 1.
        int size = (int) (w / 20 * shipScale);
        paint.setColor(Color.GRAY);
        paint.setTextSize(w / 30f);
        if (manual == 0) {
            // Checking link > i draws each link once, from the lower index to the higher one, even
            // when both ends list it.
            for (int i = 0; i < links.length; i++)
                for (int link : links[i])
                    if (link > i)
                        canvas.drawLine(x0 + spots[i][0], y0 + spots[i][1], x0 + spots[link][0], y0 + spots[link][1], paint);
            for (int i = 0; i < spots.length; i++)
                drawPlanet(canvas, planetImages[ranks[i] > 0 ? 11 : 10], x0 + spots[i][0], y0 + spots[i][1], size);
        } else {
            // A level shows one planet at twice the map size for each name, with the name written
            // below it.
            for (int i = 0; i < planetNames.length; i++) {
                drawPlanet(canvas, planetImages[i], x0 + spots[i][0], y0 + spots[i][1], size * 2);
                paint.setColor(Color.WHITE);
                canvas.drawText(planetNames[i], x0 + spots[i][0] - size, y0 + spots[i][1] + size * 2 + paint.getTextSize(), paint);
            }
        }
        paint.setColor(Color.WHITE);
        // For example, "Premium  120 / 30", followed by the translator and credit when remote
        // config has set a translator.
        String account = (renderer.premium ? "Premium  " : "") + bonusTotals[0] + " / " + bonusTotals[1];
        if (renderer.translator != null)
            account += "  Translation: " + renderer.translator + " +" + renderer.translationCredit;
        canvas.drawText(account, 10, h * 0.1f, paint);
        if (manual == 0 && !thread.isMultiplayer()) {
            // Each button is w / PRODUCTS.length wide and sits between 80% and 90% of the height,
            // matching the index onTouchEvent computes.
            for (int i = 0; i < PRODUCTS.length; i++) {
                paint.setColor(Color.rgb(30, 60, 120));
                canvas.drawRect(i * w / PRODUCTS.length + 2, h * 0.8f, (i + 1) * w / PRODUCTS.length - 2, h * 0.9f - 4, paint);
                paint.setColor(Color.WHITE);
                canvas.drawText(PRODUCT_LABELS[i], i * w / PRODUCTS.length + 6, h * 0.86f, paint);
            }
            // the options, above the store row's right end
            paint.setColor(Color.rgb(30, 60, 120));
            canvas.drawRect(w * 0.7f, h * 0.72f, w - 2, h * 0.8f - 4, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(optionsLabel, w * 0.7f + 6, h * 0.77f, paint);
        }
        if (roomId != null) {
            if (myIcon != null)
                drawPlanet(canvas, myIcon, size, h * 0.15f, size * 2);
            if (opponentIcon != null)
                drawPlanet(canvas, opponentIcon, w - size, h * 0.15f, size * 2);
        }
        if (rewardAdLoaded) {
            paint.setColor(Color.rgb(20, 120, 40));
            canvas.drawRect(0, h * 0.9f, w, h, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText("Watch a video for a reward", 10, h * 0.96f, paint);
        }
        // The message box needs all three conditions, so closing the dialog flag alone hides it.
        if (hasPopup && pendingMessage != null && thread.isDialogOpen()) {
            paint.setColor(Color.rgb(40, 40, 40));
            canvas.drawRect(w * 0.05f, h * 0.4f, w * 0.95f, h * 0.6f, paint);
            paint.setColor(Color.WHITE);
            float y = h * 0.45f;
            for (String line : pendingMessage.split("\n")) {
                canvas.drawText(line, w * 0.08f, y, paint);
                // Each line is placed 1.5 text heights below the previous one.
                y += paint.getTextSize() * 1.5f;
            }
        }
    }

    private void drawPlanet(Canvas canvas, BitmapDrawable image, float x, float y, int size) {
        // Centres the image on (x, y); size / 2 is integer division, so an odd size loses one
        // pixel.
        image.setBounds((int) x - size / 2, (int) y - size / 2, (int) x + size / 2, (int) y + size / 2);
        image.draw(canvas);
    }
}
