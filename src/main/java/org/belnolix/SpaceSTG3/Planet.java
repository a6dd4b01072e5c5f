/*
 * Runs the planet game screen. It builds the window and view, then connects the game loop it gets
 * from planetView to the games client, the ad SDKs and the chat panel. onCreate reads the launch
 * extras into gameMode and joinFlag. Mode 41 shows no ads, starts paused and, once the client
 * connects, opens either the invitation inbox or the opponent picker. Those screens report to
 * onActivityResult, which creates or joins a real-time room whose callbacks come back here and
 * fill planetView's roomId, participants and localId. Lifecycle methods pause, sync and save a
 * single-player game, and stopping leaves any room.
 */
package org.belnolix.SpaceSTG3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.games.quest.Quest;
import com.google.android.gms.games.quest.QuestUpdateListener;
import com.google.android.gms.games.quest.Quests;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belnolix.EmpireSTG.R;

/**
 * The activity itself is registered as the rewarded-video, connection, quest, invitation, message,
 * room-status and room-update listener, so every one of these callbacks works on the same
 * gameThread and planetView fields.
 */
public class Planet extends Activity implements RewardedVideoAdListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        QuestUpdateListener,
        OnInvitationReceivedListener,
        RealTimeMessageReceivedListener,
        RoomStatusUpdateListener,
        RoomUpdateListener {

    /**
     * These codes separate the multiplayer screen results in onActivityResult. They must not clash
     * with RC_SIGN_IN, requestCodeOptions or any code planetData handles, because any code not
     * matched here falls through to planetData.
     */
    private final static int RC_SELECT_PLAYERS = 20000;

    private final static int RC_INVITATION_INBOX = 20001;

    private final static int RC_WAITING_ROOM = 20002;

    /**
     * Created once in onCreate as a PlayerResultCallback bound to this activity, and reused for
     * every milestone claim in onQuestCompleted.
     */
    private ResultCallback resultCallback;

    /**
     * Filled in onCreate from the package info, and 0 when the lookup fails. It also becomes the
     * room variant, and auto-matching only pairs rooms with the same variant.
     */
    static int appVersionCode;

    /**
     * Taken from planetView in onCreate, so it is null before that point; every lifecycle and room
     * callback below dereferences it without a check.
     */
    PlanetHud gameThread;
    PlanetView planetView;
    public GoogleApiClient apiClient;
    private RewardedVideoAd rewardedVideoAd;

    /**
     * Holds the "status" extra, or -1 when the intent has no extras. The value 41 turns off ads,
     * pauses the game at start and sends onConnected to the invitation and opponent screens.
     */
    int gameMode;

    // Request code used to invoke sign in user interactions.
    private static final int RC_SIGN_IN = 9001;

    /**
     * Stays null unless the network was up, the mode isn't 41 and loadRank returned 0; each use
     * checks for null.
     */
    AdView bannerAd;

    /**
     * Set from the return value of resolveConnectionResult; while true, further connection
     * failures return at once without another resolution attempt.
     */
    private boolean resolvingError = false;

    /**
     * One-shot request to resolve the next connection failure; onConnectionFailed clears it before
     * launching the sign-in flow.
     */
    private boolean shouldResolve = false;

    /**
     * Guards mAdLoading. The flag is true from the moment loadRewardedAd starts a request until
     * the loaded or failed callback clears it, which keeps a second request from starting
     * meanwhile.
     */
    private final Object adLock = new Object();
    private boolean mAdLoading;

    /**
     * Read from the "join" extra. A value of 1 makes onConnected open the invitation inbox even
     * without an invitation in the hint. It is reset to 0 there, so a reconnect after a suspension
     * opens the opponent picker instead.
     */
    int joinFlag = 0;

    /**
     * An OK result for this request code refreshes planetView in onActivityResult.
     */
    public static int requestCodeOptions = 9011;

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        planetView.reloadBackground();
        if (!gameThread.isMultiplayer() && !gameThread.isGameOver()) {
            planetView.syncSimulation();
            StorageSaver storage = new StorageSaver(this);
            try {
                storage.saveGame(new SaveManager(this), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Diagonal inches come from pixels over dpi on each axis. For example, 1600x2560 px at 320 dpi
     * gives 5 and 8 inches, and sqrt(25+64) ≈ 9.43 is above 7.5, so ships scale to 0.75. Smaller
     * screens keep the view's default scale.
     */
    private void scaleShipForScreen() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y); // screen size
        if (screenInches > 7.5) {
            planetView.setScaleShip(0.75f);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Create the Google Api Client with access to the Games and Drive APIs.
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API)
                .addScope(Games.SCOPE_GAMES)
                .addScope(Drive.SCOPE_APPFOLDER)
                .build();
        super.onCreate(savedInstanceState);

        appVersionCode = getVersionCode();

        int code = -1;

        // Without extras, code stays -1 and joinFlag keeps 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            code = extras.getInt("status");
            joinFlag = extras.getInt("join");
        }
        gameMode = code;
        // setupWindow sets the content view, so it must run before setupBannerAd and the
        // findViewById calls below, which would otherwise find no views.
        setupWindow();
        setupBannerAd(gameMode);

        // Read before the block below clears the flag, so the prompt appears on one launch only.
        boolean translateMode = getSharedPreferences("Ustawienia", Context.MODE_PRIVATE).getBoolean("translateMode", false);

        planetView = (PlanetView) findViewById(R.id.spacePlanet);

        planetView.startGame(code);

        gameThread = planetView.getThread();

        planetView.initRemoteConfig();

        scaleShipForScreen();
        // The game stays paused here in mode 41. setOnlineState(true) resumes it once the waiting
        // room returns OK.
        if (gameMode == 41) {

            planetView.getThread().pauseGame();
        }

        // setupChat passes the chat views to planetView, so it has to follow the planetView
        // lookup.
        setupChat();

        resultCallback = new PlayerResultCallback(this);

        // a player whose language the game doesn't offer is asked, once, to help translate it
        if (translateMode) {
            getSharedPreferences("Ustawienia", Context.MODE_PRIVATE).edit().putBoolean("translateMode", false).apply();
            new TranslatePromptDialog().show(getFragmentManager(), "TranslatePrompt");
        }
    }

    private void setupChat() {
        final EditText chatInput = (EditText) findViewById(R.id.editText);
        Button buttonSend = (Button) findViewById(R.id.buttonChat);
        buttonSend.setOnClickListener(new ChatSendListener(this, chatInput));

        ListView lvChat = (ListView) findViewById(R.id.listMessages);
        // The same list object goes to both the adapter and planetView, so both work on one
        // message list.
        ArrayList messages = new ArrayList<>();
        MessageAdapter adapter = new MessageAdapter(this, messages);
        lvChat.setAdapter(adapter);

        RelativeLayout chatPanel = (RelativeLayout) findViewById(R.id.chat);
        planetView.setViews(chatPanel, adapter, messages);

        Button toggleButton = (Button) findViewById(R.id.buttonChatOnOff);
        toggleButton.setOnClickListener(new ToggleVisibilityListener(this, chatPanel));
    }

    public int getVersionCode() {
        // Returns 0 when the package lookup fails, and that 0 then also becomes the room variant.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Handles the results of the multiplayer screens started from here and
     * passes any other result to the planet data.
     */
    @Override
    protected void onActivityResult(int request, int response, Intent data) {
        // From the waiting room, OK unlocks input and resumes play. A cancel and response 10005
        // both leave the room fully, which locks input and clears multiplayer state. Any other
        // response only leaves the waiting flag set.
        if (request == RC_WAITING_ROOM) {
            if (response == Activity.RESULT_OK) {
                setOnlineState(true);
                gameThread.setWaiting(false);
            } else if (response == Activity.RESULT_CANCELED) {
                leaveRoom(true);
                gameThread.setWaiting(false);
            } else if (response == 10005) {
                leaveRoom(true);
                gameThread.setWaiting(false);
            }
        } else if (request == RC_SELECT_PLAYERS) {
            // Anything but OK from the picker locks input and ends waiting, and no room is
            // created.
            if (response != Activity.RESULT_OK) {
                setOnlineState(false);
                gameThread.setWaiting(false);
            } else {
                gameThread.setInputLocked(false);

                // get the playerIds to invite
                ArrayList<String> mPlayers = data.getStringArrayListExtra("players");

                // get auto-match criteria
                int minAutoMatchPlayers = data.getIntExtra("min_automatch_players", 0);
                int maxAutoMatchPlayers = data.getIntExtra("max_automatch_players", 0);

                Bundle autoMatchCriteria;
                // Auto-match is requested only when the picker asked for at least one auto-matched
                // player. For example, min 1 and max 1 builds criteria for one random opponent,
                // while 0 leaves only the invited players; the 0 mask sets no role restriction.
                if (minAutoMatchPlayers > 0) {
                    autoMatchCriteria = RoomConfig.createAutoMatchCriteria(
                            minAutoMatchPlayers, maxAutoMatchPlayers, 0);
                }
                else {
                    autoMatchCriteria = null;
                }

                // create the room config
                RoomConfig.Builder roomConfig = newRoomConfigBuilder();
                roomConfig.addPlayersToInvite(mPlayers);
                roomConfig.setVariant(appVersionCode);
                if (autoMatchCriteria != null) {
                    roomConfig.setAutoMatchCriteria(autoMatchCriteria);
                }

                // create the room
                RoomConfig roomConf = roomConfig.build();
                // Creation is asynchronous: the result arrives in onRoomCreated, which then opens
                // the waiting room.
                Games.RealTimeMultiplayer.create(apiClient, roomConf);
            }
        } else if (request == RC_INVITATION_INBOX) {
            if (response != Activity.RESULT_OK) {
                // canceled
                setOnlineState(false);
                gameThread.setWaiting(false);
            } else {
                // The game is marked finished and paused before the join, so it doesn't keep
                // running while the room is set up.
                planetView.markFinished();
                gameThread.pauseGame();

                // join the room of the invitation picked in the inbox
                Invitation inv = data.getExtras().getParcelable("invitation");
                RoomConfig roomconfig = newRoomConfigBuilder().setInvitationIdToAccept(
                        inv.getInvitationId()).build();
                // The join reports back through onJoinedRoom, which opens the same waiting room as
                // creation does.
                Games.RealTimeMultiplayer.join(apiClient, roomconfig);
            }
        } else if (request == requestCodeOptions) {
            if (response == Activity.RESULT_OK) {
                planetView.refresh();
            }
        } else {

            // Other codes go to planetData first; the base class gets them only when planetData is
            // null or reports the code as unhandled.
            if (planetView.planetData == null || !planetView.planetData.handleActivityResult(request, response, data)) {
                super.onActivityResult(request, response, data);
            }
        }
    }

    // Leave the room.
    private void leaveRoom(boolean fully) {
        // roomId is cleared right after leave, so a later call, such as from onStop after
        // onDisconnectedFromRoom, doesn't leave a second time. With fully false, only the room
        // link is dropped; true also locks input, hides the menu and clears planetView's
        // multiplayer state.
        if (planetView.roomId != null) {
            Games.RealTimeMultiplayer.leave(apiClient, this, planetView.roomId);
            planetView.roomId = null;
        }
        if (fully) {
            setOnlineState(false);
            planetView.clearMultiplayer();
        }
    }

    private void setOnlineState(boolean state) {
        // true unlocks input and resumes the game; false locks input and hides the menu but
        // doesn't pause.
        if (state) {
            gameThread.setInputLocked(false);
            gameThread.resumeGame();
        } else {
            gameThread.setInputLocked(true);
            gameThread.setMenuVisible(false);
        }
    }

    @Override
    protected void onStart() {
        // Connecting leads to onConnected or onConnectionFailed, and those drive the multiplayer
        // screens, stats loading and the remote-config fetch.
        if (apiClient == null || !apiClient.isConnected())
            apiClient.connect();

        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        planetView.markFinished();
        planetView.getThread().pauseGame();
        planetView.pauseMusic();
        if (bannerAd != null) {
            bannerAd.pause();
        }
        AdColony.pause();

        // Only a single-player game still in play is synced. getManual decides how much: 2 syncs
        // the simulation and view, 1 only the simulation, and any other value just the planets.
        // Flags are synced in every one of these cases.
        if (!gameThread.isMultiplayer() && !gameThread.isGameOver()) {
            if (planetView.getManual() == 2) {
                planetView.syncSimulation();
                planetView.syncView();
            }
            else if (planetView.getManual() == 1) {
                planetView.syncSimulation();
            }
            else
                planetView.syncPlanets();

            planetView.syncFlags();
        }
    }

    @Override
    protected void onResume() {

        if (planetView != null) {
            planetView.getThread().resumeGame();
            planetView.resumeMusic();
        }
        if (bannerAd != null) {
            bannerAd.resume();
        }
        // the rewarded ad exists only if the network was up when the activity was created
        if (isNetworkAvailable() && (gameMode != 41) && rewardedVideoAd != null)
            if (rewardedVideoAd.isLoaded()) {
                // Tells the view again that a reward is available when an ad is already loaded; a
                // missing ad isn't requested again here.
                planetView.setmRewardAdLoaded(true);
            }
        AdColony.resume(this);

        super.onResume();
    }

   @Override
    protected void onStop() {
        // The loop is told to stop and the background is recycled before the room is left or the
        // snapshot saved.
        gameThread.setRunning(false);
        planetView.recycleBackground();
        if (gameThread.isMultiplayer()) {
            leaveRoom(true);
        }
        else
        {
            // A single-player autoBackup is saved as a snapshot only while the games client is
            // connected; otherwise no snapshot is written on stop.
            if (planetView.autoBackup != null)
            {
                if (apiClient != null)
                {
                    if (apiClient.isConnected())
                        planetView.saveSnapshot(planetView.autoBackup);
                }
            }
        }
        // Finishing here means onDestroy follows, where planetData is disposed and set to null and
        // the games client disconnected.
        finish();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (planetView.planetData != null)
            planetView.planetData.dispose();

        // planetData is set to null even when it already was, so afterwards onActivityResult
        // passes every unmatched code straight to the base class.
        planetView.planetData = null;
        // the games client, with the invitation listener registered through it, ends with the screen
        if (apiClient != null && apiClient.isConnected())
            apiClient.disconnect();
    }

    @Override
    public void onBackPressed() {

        // In single-player, screen state 300 closes the screen at once with no transition, and any
        // other state shows the exit dialog. In multiplayer, a pending dialog flips between open
        // and closed on each back press, and the exit dialog appears only when none is pending.
        if (!gameThread.isMultiplayer()) {
            if (gameThread.getScreenState() == 300) {
                planetView.markFinished();
                finish();
                overridePendingTransition(0, 0);
            } else {
                gameThread.showExitDialog();
            }
        } else {
            if (gameThread.hasPendingDialog() && gameThread.isDialogOpen())
                gameThread.setDialogOpen(false);
            else if (gameThread.hasPendingDialog() && !gameThread.isDialogOpen())
                gameThread.setDialogOpen(true);
            else
                gameThread.showExitDialog();
        }
    }

    private void setupBannerAd(int code) {
        // Offline or in mode 41 no ad object is created, so bannerAd and rewardedVideoAd stay
        // null. A loadRank of 0 adds the banner, while the rewarded ad is set up at any rank.
        if ((isNetworkAvailable()) && (code != 41)) {
            SaveManager manager = new SaveManager(this);
            int manualMode = manager.loadRank();
            if (manualMode == 0) {

                bannerAd = new AdView(this);

                bannerAd.setAdSize(AdSize.SMART_BANNER);
                // The unit id depends on which package name the app runs under.
                if (getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3") == 0)
                    bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                else
                    bannerAd.setAdUnitId("YOUR_ALT_BANNER_AD_UNIT_ID");

                LinearLayout layout = (LinearLayout) findViewById(R.id.lyt);

                // index 0 puts the banner first in the layout
                layout.addView(bannerAd, 0);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                bannerAd.loadAd(adRequest);
            }
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(
                    this);
            // With this activity as listener, load results reach onRewardedVideoAdLoaded or
            // onRewardedVideoAdFailedToLoad.
            rewardedVideoAd.setRewardedVideoAdListener(this);


            loadRewardedAd();
        }
    }

    private void setupWindow() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.planet);

        hideSystemUi();

        // use the media sound controls, so the volume control bar can appear
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    // dims the system bars
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void hideSystemUi() {
        // Below API 14 the call is skipped and the system bars keep their normal look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration conf)
    {
        super.onConfigurationChanged(conf);
        // Every configuration change pins the screen back to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }



    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available, so ad loads and banner setup may
        // begin before the link is fully up.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // The connection was lost... so try it again.
        apiClient.connect();
    }

    @Override
    public void onInvitationReceived(Invitation invitation) {
        // Open the invitation inbox and let the user decide what to do.
        gameThread.setWaiting(true);
        // The id is stored on the view before the inbox opens; the join later uses the invitation
        // returned by the inbox, not this id.
        planetView.invitationId = invitation.getInvitationId();
        Intent i = Games.Invitations.getInvitationInboxIntent(apiClient);
        startActivityForResult(i, RC_INVITATION_INBOX);
    }

    @Override
    public void onInvitationRemoved(String invitationId) {
        // Only the waiting flag is cleared; nothing here closes an inbox that is already open.
        gameThread.setWaiting(false);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (resolvingError) {
            // Already attempting to resolve an error.
            return;
        }

        if (shouldResolve) {
            shouldResolve = false;
            // Launch the sign-in flow.

            resolvingError = BaseGameUtils.resolveConnectionResult(
                    this, apiClient, result,
                    RC_SIGN_IN, getString(R.string.signin_other_error));

        }

        // In mode 41 a failed connection closes the screen, since rooms need the games client. The
        // method then still logs and fetches the remote config in every mode.
        if (gameMode == 41)
        {
            finish();
            overridePendingTransition(0, 0);
        }

        Log.d("INFO","Sign-in failed.");

        planetView.fetchRemoteConfig();
    }

    // called when other people send a message
    @Override
    public void onRealTimeMessageReceived(RealTimeMessage realTimeMessage) {
        // Only the payload bytes are passed on; the sender's id isn't forwarded.
        planetView.handleMessage(realTimeMessage.getMessageData());
    }

    @Override
    public void onRoomCreated(int code, Room room) {
        // On failure only a toast is shown and no waiting room opens.
        if (code != GamesStatusCodes.STATUS_OK) {
            Toast toast = Toast.makeText(this, "onRoomCreated Error" ,
                    Toast.LENGTH_LONG);
            toast.show();
            return;
        }
        // get waiting room intent
        Intent i = Games.RealTimeMultiplayer.getWaitingRoomIntent(apiClient, room, Integer.MAX_VALUE);
        startActivityForResult(i, RC_WAITING_ROOM);
    }

    @Override
    public void onJoinedRoom(int code, Room room) {
        if (code != GamesStatusCodes.STATUS_OK) {
            Toast toast = Toast.makeText(this, "onJoinedRoom Error" ,
                    Toast.LENGTH_LONG);
            toast.show();
            return;
        }

        // get waiting room intent
        Intent i = Games.RealTimeMultiplayer.getWaitingRoomIntent(apiClient, room, Integer.MAX_VALUE);
        startActivityForResult(i, RC_WAITING_ROOM);
    }

    @Override
    public void onLeftRoom(int code, String externalRoomId) {

    }

    // Called when we get disconnected from the room.
    @Override
    public void onDisconnectedFromRoom(Room room) {
        // Leaves without the full teardown, so input and multiplayer state remain for the
        // end-of-game steps below. Status 2 is collected and finished, then set to 1 so that step
        // isn't repeated. The host moves to phase 9; anyone else marks the game surrendered and
        // shows the surrender toast.
        leaveRoom(false);
        if (planetView.getStatusGalacticPlanetManual() == 2) {
            planetView.collectSecondaryResources();
            planetView.finishLevel();
            planetView.setStatusGalacticPlanetManual(1);
        }
        if (gameThread.isHost()) {
            planetView.startPhase(9, false);
        } else {
            gameThread.markSurrendered();
            showCustomToast(getString(R.string.surrenderenem));
        }
    }

    @Override
    public void onRoomConnected(int statusCode, Room room) {
        // Unlike the create and join errors, a connect failure also clears the view's multiplayer
        // state.
        if (statusCode != GamesStatusCodes.STATUS_OK) {
            Toast toast = Toast.makeText(this, "onRoomConnected Error" ,
                    Toast.LENGTH_LONG);
            toast.show();
            planetView.clearMultiplayer();
            return;
        }
        // With a room, the opening messages go out before participants and player icons are
        // loaded; onRoomReady runs even when room is null.
        if (room != null) {
            planetView.sendWhoFirst(-1);
            planetView.sendTechPurchases();
            planetView.sendGameVersion();
            updateParticipants(room);
            planetView.loadPlayerIcons(room);
        }
        gameThread.onRoomReady();
    }

    private void updateParticipants(Room room) {
        // The static resetViewMode runs only when setParticipants left a non-null list; waiting
        // ends either way.
        planetView.setParticipants(room.getParticipantIds());
        if (planetView.participants != null)
            PlanetView.resetViewMode();
        gameThread.setWaiting(false);
    }

    /**
     * Fills the room fields that leaveRoom and the send calls rely on; localId is found from the
     * current player's id.
     */
    @Override
    public void onConnectedToRoom(Room room) {
        // Get the roomId
        planetView.roomId = room.getRoomId();
        // Get the participants
        planetView.participants = room.getParticipantIds();
        // Get my id in this room
        planetView.localId = room.getParticipantId(Games.Players.getCurrentPlayerId(apiClient));
    }

    @Override
    public void onRoomConnecting(Room room) {

    }

    @Override
    public void onRoomAutoMatching(Room room) {

    }

    @Override
    public void onPeerInvitedToRoom(Room room, List<String> list) {

    }

    @Override
    public void onPeerDeclined(Room room, List<String> list) {

    }

    @Override
    public void onPeerJoined(Room room, List<String> list) {

    }

    @Override
    public void onPeerLeft(Room room, List<String> list) {

    }

    // update when people join the room
    @Override
    public void onPeersConnected(Room room, List<String> list) {
        // Each batch of newly connected peers reloads the whole participant list from the room and
        // ends waiting.
        updateParticipants(room);
    }

    @Override
    public void onPeersDisconnected(Room room, List<String> list) {

    }

    @Override
    public void onP2PConnected(String s) {

    }

    @Override
    public void onP2PDisconnected(String s) {

    }

    // Room config builder with this activity as room, message and status listener
    private RoomConfig.Builder newRoomConfigBuilder() {
        return RoomConfig.builder(this)
                .setMessageReceivedListener(this)
                .setRoomStatusUpdateListener(this);
    }


    private void showCustomToast(String message) {
        // Inflates the custom toast layout, puts the app icon beside the message, and shows it for
        // the long duration at the bottom of the screen.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        ImageView image = (ImageView) layout.findViewById(R.id.image);
        text.setText(message);
        image.setImageResource(R.mipmap.icon);

        Toast toast = new Toast(this);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void onQuestCompleted(Quest quest)
    {
        // Claims the quest's current milestone; the claim result goes to the shared
        // resultCallback.
        Games.Quests.claim(apiClient, quest.getQuestId(), quest.getCurrentMilestone().getMilestoneId())
                .setResultCallback(resultCallback);
    }

    public void handleResult(Quests.ClaimMilestoneResult claimResult) {
        // Only a successful claim passes the milestone's completion reward bytes to the game; a
        // failed claim is dropped without notice.
        if (claimResult.getStatus().isSuccess()) {
            gameThread.applyQuestReward(claimResult.getMilestone().getCompletionRewardData());
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Quest and capture-overlay listeners are registered on every connect, in every mode,
        // including reconnects after a suspension.
        Games.Quests.registerQuestUpdateListener(apiClient, this);
        Games.Videos.registerCaptureOverlayStateChangedListener(apiClient, new PlanetStatusListener(planetView.renderer));

        if (gameMode == 41) {
            Games.Invitations.registerInvitationListener(apiClient, this);
            Invitation inv = connectionHint != null ? (Invitation) connectionHint.getParcelable("invitation") : null;

            // An invitation in the connection hint, or a join request, opens the invitation inbox.
            if ((inv != null && inv.getInvitationId() != null) || (joinFlag == 1)) {

                gameThread.setWaiting(true);

                Intent i = Games.Invitations.getInvitationInboxIntent(apiClient);
                startActivityForResult(i, RC_INVITATION_INBOX);
                joinFlag = 0;
                // Returning here skips setting the local player id and the remote-config fetch at
                // the end of the method.
                return;
            }
            // Otherwise the player picks the opponents, and the room is made with them.
            startActivityForResult(Games.RealTimeMultiplayer.getSelectOpponentsIntent(apiClient, 1, 1), RC_SELECT_PLAYERS);
        } else {

            // Outside mode 41, player stats load and a cloud backup starts instead of any room
            // screen.
            loadPlayerData();

            planetView.backupToCloud();
        }
        gameThread.setLocalPlayerId(Games.Players.getCurrentPlayerId(apiClient));
        planetView.fetchRemoteConfig();
    }

    public void loadPlayerData() {
        // false lets the stats call return cached data; the result arrives in a
        // CurrentPlayerCallback built with this activity.
        Games.Stats.loadPlayerStats(apiClient, false).setResultCallback(new CurrentPlayerCallback(this));
    }

    public void loadRewardedAd() {

        // Returns early when offline, while a load is in flight, or when an ad is already loaded,
        // so repeated calls start at most one request. rewardedVideoAd must already exist, which
        // is true only after setupBannerAd ran online outside mode 41.
        synchronized (adLock) {
            if (!isNetworkAvailable() || mAdLoading || rewardedVideoAd.isLoaded()) {

                return;
            }
            mAdLoading = true;


            // The zone id is set before the extras bundle is built, so the AdColony extras in this
            // request carry it.
            AdColonyBundleBuilder.setZoneId(getString(R.string.zone_rewarded));
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build())
                    .build();
            if (getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3") == 0)
                rewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        adRequest);
            else
                rewardedVideoAd.loadAd("YOUR_ALT_REWARDED_AD_UNIT_ID",
                    adRequest);
        }
    }

    public void showRewardedAd() {
        // Does nothing when no ad is loaded or the network is gone; like loading, it needs
        // rewardedVideoAd to have been created.
        if ((rewardedVideoAd.isLoaded()) && isNetworkAvailable()) {
            rewardedVideoAd.show();
        }
    }


    @Override
    public void onRewardedVideoAdLoaded() {
        synchronized (adLock) {
            // Clears the in-flight flag under the lock and tells the view a reward is available.
            mAdLoading = false;
            planetView.setmRewardAdLoaded(true);
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Shows the reward type and amount, credits the amount to the game, then closes this
        // screen.
        Toast.makeText(this, rewardItem.getType() + "  " + rewardItem.getAmount(),
                Toast.LENGTH_SHORT).show();
        gameThread.addReward(rewardItem.getAmount());
        finish();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        synchronized (adLock) {
            // Only clears the in-flight flag, so the next loadRewardedAd call may try again;
            // nothing here retries on its own.
            mAdLoading = false;
        }
    }


}
