/*
 * Runs the start screen: it sets up the window, version tracking, ads and the Play Games client,
 * then ties cloud saves, sign-in and invitations to the StartView held in startView. The client is
 * built in onCreate, connected in onStart and disconnected in onStop, and its callbacks redraw the
 * view through updateDimColor. Picking or creating a snapshot in the Play Games UI comes back
 * through onActivityResult, which sets saveName and starts a save or shows the lost-data dialog.
 * resolveSaveConflict and uploadSnapshot do the blocking snapshot work for the tasks started by
 * saveToCloud and loadFromCloud. onStop also dismisses both progress dialogs and asks the view to
 * save to storage.
 */
package org.belnolix.SpaceSTG3;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;
import com.google.android.gms.plus.PlusOneButton;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;

import org.belnolix.EmpireSTG.R;

public class Start extends Activity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, OnInvitationReceivedListener {

	private PlusOneButton plusOneButton;
	
	/**
	 * Sent with the sign-in intent; a successful result with this code signs out and disconnects.
	 * The 9001 code used by onConnectionFailed is separate.
	 */
	public static int requestCodeSignIn = 854;
	public static int requestCodeAchievements = 1001;
	public static int requestCodeLeaderboard = 2001;
	
	public GoogleApiClient apiClient;
	public SaveManager gameData;
	StartView startView;
	boolean showInvitation = true;
	
	public static FirebaseAnalytics firebaseAnalytics;
	
	/**
	 * Snapshot name for cloud saves, replaced in onActivityResult when the player picks an
	 * existing save or asks for a new one.
	 */
	String saveName = "SpaceSTG3Save";
	
	public InterstitialAd interstitialAd;
	
	public boolean savingEnabled = false;
	
    /**
     * Despite its name, checkVersion sets this to false whenever the stored version code differs
     * from the installed one, first install included. True therefore means the app was already run
     * at this version.
     */
    private boolean isFirstRun = true;
    
	ProgressDialog loadingDialog = null;
	ProgressDialog savingDialog = null;
	
	/**
	 * resolvingError stays true while a sign-in resolution screen is open, blocking further
	 * attempts. canResolveError allows one automatic attempt. signInRequested lets requestSignIn
	 * force a later attempt.
	 */
	private boolean resolvingError = false;
	private boolean canResolveError = true;
	private boolean signInRequested = false;
	
	private void scaleForLargeScreen() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Width and height are turned into inches and the diagonal is taken. For example,
		// 1200x1920 px at 240 dpi gives 5 and 8 inches, about 9.43 inches, which is over 7.5, so
		// the view is drawn at half scale.
		double x = Math.pow(metrics.widthPixels/metrics.xdpi, 2);
		double y = Math.pow(metrics.heightPixels/metrics.ydpi, 2);
		double screenInches = Math.sqrt(x+y);
		if (screenInches > 7.5)
			startView.setScale(0.5f);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The client needs the app-folder Drive scope because snapshots are stored there. Building
		// it before anything else lets onStart connect it.
		apiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(Games.API)
				.addScope(Games.SCOPE_GAMES)
				.addScope(Drive.SCOPE_APPFOLDER)
				.build();
		
		super.onCreate(savedInstanceState);
		
		gameData = new SaveManager(getBaseContext());
		// setupWindow sets the content view, so startView can only be looked up afterwards.
		// checkVersion must run before setupAds and the branch below, because both read
		// isFirstRun.
		setupWindow();
		checkVersion();
		setupAds();
		startView = (StartView) findViewById(R.id.startid);
		scaleForLargeScreen();
		startView.invalidate();
		// When the version changed, the new-version dialog is shown. At an unchanged version, old
		// backups are cleaned in the background instead.
		if (!isFirstRun) {
			showNewVersionDialog();
		} else {
			cleanUpBackups();
		}

		Start.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		plusOneButton = (PlusOneButton) findViewById(R.id.plus_one_button);
	}
	
	private void cleanUpBackups() {
		new BackupCleanupTask(this).execute();
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		
		// Snapshot picker results carry intent data. The 9001 resolution result is handled only
		// when no data came back.
		if(data != null) {
			
			if (data.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
				
				SnapshotMetadata snapshotMetadata = data.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
				saveName = snapshotMetadata.getUniqueName();
				showSnapshotDialog();
				
			} else if (data.hasExtra("com.google.android.gms.games.SNAPSHOT_NEW")) {
				
				// The suffix is the current time in milliseconds, so each new save gets its own
				// snapshot name. The prefix depends on which of the two package variants is
				// running.
				if ( getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3") == 0 )
					saveName = "SpaceSTG3Save-" + Calendar.getInstance().getTime().getTime();
				else
					saveName = "EmpireSTGSave-" + Calendar.getInstance().getTime().getTime();
				
				saveToCloud(true);
			} 
			else if ( request == requestCodeSignIn) {
				if (response == RESULT_OK && apiClient != null && apiClient.isConnected()) {	
					Games.signOut(apiClient);
					apiClient.disconnect();
					updateDimColor();
				}
			}
			
		} else if (request == 9001) {
			// Both flags are cleared so that onConnectionFailed may try to resolve again later.
			signInRequested = false;
			resolvingError = false;
			if (response == RESULT_OK) {
				apiClient.connect();
				updateDimColor();
			} else {
				BaseGameUtils.showActivityResultError(this, request, response, R.string.signin_failure);
			}
		}
		
	}
	
	/**
	 * Recurses until the open result stops reporting a conflict or three attempts have run. On a
	 * conflict it keeps whichever snapshot was modified last. It returns null for
	 * any other status and when the retries run out.
	 */
	Snapshot resolveSaveConflict(Snapshots.OpenSnapshotResult r, int attemptCount) {
		// Traced from a first call with attemptCount 0: conflicts at counts 1 and 2 recurse, and a
		// third conflict is resolved once more before the count of 3 stops it, giving null. await
		// blocks, so this must run off the main thread.
		int MAX_SNAPSHOT_RESOLVE_RETRIES = 3;
		attemptCount = attemptCount + 1;
		Snapshot result = null;
		int status = r.getStatus().getStatusCode();
		Log.i("TAG", "Save Result status: " + status);
		
		// 0: success, 4002: contents unavailable, 4004: conflict
		if (status == 0) {
			result = r.getSnapshot();
		} else if (status == 4002) {
			result = r.getSnapshot();
		} else if (status == 4004) {
			Snapshot snapshot = r.getSnapshot();
			Snapshot conflictSnapshot = r.getConflictingSnapshot();
			
			Snapshot snapshotToReturn = snapshot;
			
			if (snapshot.getMetadata().getLastModifiedTimestamp() < conflictSnapshot.getMetadata().getLastModifiedTimestamp()) {
				snapshotToReturn = conflictSnapshot;
			}

			// Resolve the conflict with the chosen snapshot
			r = Games.Snapshots.resolveConflict(apiClient, r.getConflictId(), snapshotToReturn).await();
			
			if (attemptCount < MAX_SNAPSHOT_RESOLVE_RETRIES) {
				return resolveSaveConflict(r, attemptCount);
			} else {
				// fail; too many retries to resolve the conflict.
				Log.e("TAG", "Could not resolve snapshot conflicts");
			} 
		}
		return result;
	}
	
	/**
	 * The dialog is created once and reused until onStop dismisses it and clears it. When
	 * showProgress is false the task still runs, just without the spinner.
	 */
	void saveToCloud(boolean showProgress) {

		if (savingDialog == null) {
			savingDialog = new ProgressDialog(this);
			savingDialog.setTitle(getString(R.string.loading));
			savingDialog.setMessage(getString(R.string.saving_from_cloud));
			savingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			savingDialog.setCancelable(false);
		}
		
		if (showProgress) {
			savingDialog.show();
		}

		new LoadSavedGameTask(this).execute();
	
	}
	
	void uploadSnapshot(Snapshot snapshot) {
		if ( snapshot != null && gameData != null ) {
				
			// The whole local save is written into the snapshot. The experience value and a
			// screenshot go into its metadata, so the Play Games picker can show them.
			snapshot.getSnapshotContents().writeBytes(gameData.getSaveBytes());
			
			int level = gameData.loadPlayerData(true);
			
			Bitmap coverImage = takeScreenshot();
		
			SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
		    	.setCoverImage(coverImage)
		    	.setDescription("Player Save" + "/" + Build.MODEL + "/" + "Exp:" + level + "(" + Calendar.getInstance().getTime() + ")")
		    .build();
			
			// Commit writes the snapshot and closes it, so the snapshot must not be used again
			// after this call.
			Games.Snapshots.commitAndClose(apiClient, snapshot, metadataChange);
			
			Toast.makeText(this.getBaseContext(), getString(R.string.cloudexp), Toast.LENGTH_SHORT ).show();
		}
	}
	
	void loadFromCloud() {

		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setTitle(getString(R.string.loading));
			loadingDialog.setMessage(getString(R.string.loading_from_cloud));
			loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			loadingDialog.setCancelable(false);
		}
		
		loadingDialog.show();
		new CloudSaveTask(this).execute();

	}
	
    public void resetStartView() {
    	startView.checkContinue();
    }
	
	/**
	 * Copies the view's drawing cache. The copy is needed because disabling the cache in finally
	 * releases the cached bitmap. Returns null if any step throws.
	 */
	Bitmap takeScreenshot() {
		View v1 = findViewById(R.id.startid);
		Bitmap r = null;
		try {
			v1.setDrawingCacheEnabled(true);
		
			Bitmap bitmap = v1.getDrawingCache();
			r = bitmap.copy( bitmap.getConfig(), false);
		} catch (Exception e) {
			Log.i("INFO", "Failed to create screenshot", e);
		} finally {
			v1.setDrawingCacheEnabled(false);
		}
		return r; 
	}
	
	@Override
	protected void onResume() {
			
		super.onResume();
		
		// Bitmaps are reloaded here because onDestroy recycles them.
		startView.loadBitmaps();
		
		updateDimColor();
		
		if (adView != null) {
			adView.resume();
		}
		
		AdColony.resume(this);

		// The view is reset, so a game saved since is offered, before loading is cleared and the
		// view refreshed.
		resetStartView();
		
		startView.setLoading(false);
		
		startView.refreshLanguage();
		
		// The +1 button points at the store page of whichever variant is running.
		if (getVariantIndex() == 0) {
			plusOneButton.initialize("https://market.android.com/details?id=org.belnolix.SpaceSTG3", 15176);
		} else {
			plusOneButton.initialize("https://market.android.com/details?id=org.belnolix.EmpireSTG", 15176);
		}
		
	}
	
	public void showLoading() {
		startView.setLoading(true);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		if (adView != null) {
			adView.pause();
		}

		AdColony.pause();
	}
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    
	    // The four players are static, so they outlive this activity. Each one is stopped only if
	    // it is playing, then released and set to null, so the null checks skip it afterwards.
	    startView.recycleBitmaps();
	    
	    if (adView != null) {
			adView.destroy();
		}

	    if (Start.mediaPlayerOne != null) {
		    if (Start.mediaPlayerOne.isPlaying())
		    	Start.mediaPlayerOne.stop();
		    
		    Start.mediaPlayerOne.release();
		    Start.mediaPlayerOne = null;
	    }
	    
	    if (Start.mediaPlayerTwo != null) {
		    if (Start.mediaPlayerTwo.isPlaying())
		    	Start.mediaPlayerTwo.stop();
		    
		    Start.mediaPlayerTwo.release();
		    Start.mediaPlayerTwo = null;
	    }
	    
	    if (Start.mediaPlayerThree != null) {
		    if (Start.mediaPlayerThree.isPlaying())
		    	Start.mediaPlayerThree.stop();
		    
		    Start.mediaPlayerThree.release();
		    Start.mediaPlayerThree = null;
	    }
	    
	    if (Start.mediaPlayerFour != null) {
		    if (Start.mediaPlayerFour.isPlaying())
		    	Start.mediaPlayerFour.stop();
		    
		    Start.mediaPlayerFour.release();
		    Start.mediaPlayerFour = null;
	    }
	}

	@Override
	protected void onStart() {
	    super.onStart();
	    // Connection results arrive through onConnected or onConnectionFailed. It is paired with
	    // the disconnect in onStop.
	    apiClient.connect();  
	    startView.loadSoundSetting();
	}

	@Override
	protected void onStop() {
	    super.onStop();
	    if (apiClient != null) {
	    	if (apiClient.isConnected()) {
	    	    apiClient.disconnect();
	    	}
	    }
	    // The dialogs are dismissed and set to null, so they are not left showing once the
	    // activity has stopped. saveToCloud and loadFromCloud build new ones on their next call.
	    if (loadingDialog != null) {
	    	loadingDialog.dismiss();
	    	loadingDialog = null;
	    }
		    if (savingDialog != null) {
		    	savingDialog.dismiss();
		    	savingDialog = null;
		    }
		    startView.saveToStorage();
	}
	
	/**
	 * Created once when the class loads and shared by all instances. onDestroy releases them and
	 * sets them to null.
	 */
	static MediaPlayer mediaPlayerOne = new MediaPlayer();
	static MediaPlayer mediaPlayerTwo = new MediaPlayer();
	static MediaPlayer mediaPlayerThree = new MediaPlayer();
	static MediaPlayer mediaPlayerFour = new MediaPlayer();
	
	public void updateDimColor() {
		
		// Nothing happens until the view has created hintPaint. After that, the dim colour follows
		// whether the client is connected.
		if (startView.hintPaint != null) {
			if (apiClient != null && apiClient.isConnected()) {
				startView.setDimColor(true);
			}
			else
				startView.setDimColor(false);
		}
		
	}
	  
	  private void checkVersion() {
  
	      try {
	    	  // Makes sure the save key file exists before any save is read. Failures are only
	    	  // printed.
	    	  gameData.ensureKeyFile();
	      } catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
	      } catch (IOException e) {
	    	e.printStackTrace();
	      }
	      PackageManager manager = this.getPackageManager();
	      PackageInfo info = null;
	      try {
	    	  info = manager.getPackageInfo(this.getPackageName(), 0);
	      } catch (PackageManager.NameNotFoundException e) {
	    	  e.printStackTrace();
	      }
	      int ver = info.versionCode;
	      
	      final String PREFS_NAME = "Ustawienia";
	      final String PREF_VERSION_CODE = "Wersja";

	      SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	      // The default of -1 means a first install also counts as a version change. For example,
	      // if 12 is stored and 13 is installed, isFirstRun becomes false and 13 is stored.
	      int lastver = settings.getInt(PREF_VERSION_CODE, -1);
	      SharedPreferences.Editor editor = settings.edit();
	      editor.putInt(PREF_VERSION_CODE, ver);
	      editor.apply();
	      
	      if (lastver != ver) {
	    	  isFirstRun = false;
	    	  // a player whose language the game doesn't offer is asked in the game to help translate
	    	  if (!Arrays.asList(getResources().getStringArray(R.array.jezykiskrot)).contains(gameData.loadLanguage()))
	    		  editor.putBoolean("translateMode", true).apply();
          }
	  }

	public void openPlanetScreen() {	  
		Intent i = new Intent(Start.this, Planet.class);
		i.putExtra("status", 11);
		// Together with overridePendingTransition(0, 0) it removes the transition animation both ways.
		i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(i);
		overridePendingTransition(0, 0);
	}
	  
    private void showNewVersionDialog() {

  	  //Show dialog here
        FragmentManager fm = getFragmentManager();
        NewVersionDialog dialog = new NewVersionDialog();
        dialog.show(fm, "MyDialog1");
        
    }
        
    private void showSnapshotDialog() {

  	  //Show dialog here
        FragmentManager fm = getFragmentManager();
        LostDataDialog dialog = new LostDataDialog();
        dialog.show(fm, "MyDialog3");
        
    }
    
    private void hideSystemUi() {
    	
    	if (android.os.Build.VERSION.SDK_INT >= 14) {
	    	View decorView = getWindow().getDecorView();
	        
	        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
    	}
        
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any configuration change puts the screen back to portrait.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    
    AdView adView;
    
    private void setupAds() {
    	// AdColony is configured on every start, because the interstitial mediation in
    	// loadInterstitialAd needs it. Banners are shown only with a network, at an unchanged
    	// version and when loadRank returns 0.
    	AdColony.configure(this, "version:1.0,store:google",  getString(R.string.app_id_colony), getString(R.string.zone_rewarded), getString(R.string.zone_interstatial));
    	
		if ( !isNetworkAvailable() || !isFirstRun) {
			return;
		}
		
		if (gameData.loadRank() != 0) {
			return;
		}
		
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		
		if ( getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3") == 0 )
			adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		else
			adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

	    // Add the AdView at the bottom of the layout.
	    RelativeLayout layout = (RelativeLayout)findViewById(R.id.ryt);
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
	          RelativeLayout.LayoutParams.MATCH_PARENT,
	          RelativeLayout.LayoutParams.WRAP_CONTENT);
	    // The banner is pinned to the bottom of the root RelativeLayout and spans its full width.
	    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
	    layout.addView(adView, params);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder()
		    .build();
	    	
	    // Start loading the ad.
	    adView.loadAd(adRequest);
	    
	    // Only this path loads the interstitial on start. Other callers may call the public method
	    // again to replace it.
	    loadInterstitialAd();
    }
    
    public void loadInterstitialAd() {
		// Each call replaces interstitialAd with a new, unloaded ad.
		interstitialAd = new InterstitialAd(this);
		
		 if ( getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3") == 0 )
			 interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/3333333333");
		 else
			 interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/4444444444");
			 
		 // The zone is set before build(), so the extras bundle asks AdColony for the interstitial
		 // zone.
		 AdColonyBundleBuilder.setZoneId(getString(R.string.zone_interstatial));
		 
		    AdRequest adRequest = new AdRequest.Builder()
		    .addKeyword("Game")
		    .addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build())    
		    .build();
		    	
		// Begin loading the interstitial.
		interstitialAd.loadAd(adRequest);	
    }

    private void setupWindow () {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(R.layout.startlayout);
      hideSystemUi();
      this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
    
    public boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // A connection that is still being set up also counts as available.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	@Override
	public void onInvitationReceived(Invitation invitation) {
		startView.setInvitationVisible(true);
	}

	@Override
	public void onInvitationRemoved(String invitationId) {
		startView.setInvitationVisible(false);
	}
	
	@Override
	public void onConnected(Bundle connectionHint) {
		updateDimColor();
		// Incoming invitations are only heard while connected. The listener is registered again on
		// each connect.
		Games.Invitations.registerInvitationListener(apiClient, this);
		
		// An invitation that opened the app comes in the connection hint. The marker is shown for
		// it, and showInvitation is cleared.
		if (connectionHint != null) {
	      Invitation inv = connectionHint.getParcelable("invitation");
	            
	      if (inv != null && inv.getInvitationId() != null) {
	    	  startView.setInvitationVisible(true);
	    	  showInvitation = false;
	      }
	    }
	}
	
	@Override
	public void onConnectionSuspended(int cause) {
		// A suspended connection is reconnected at once.
		apiClient.connect();
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		if (!resolvingError) {
			// The first failure starts one automatic resolution. After that, a resolution runs
			// only after requestSignIn. The resolution's result returns to onActivityResult with
			// code 9001.
			if (signInRequested || canResolveError) {
				canResolveError = false;
				signInRequested = false;
				resolvingError = BaseGameUtils.resolveConnectionResult(this, apiClient, connectionResult, 9001, getString(R.string.signin_other_error));
			}
			updateDimColor();
		}
	}

	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	public int getVariantIndex() {
		// The package name is compared without regard to case. Any package other than this one
		// counts as variant 1.
		if ( getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3") == 0 )
			return 0;
		else
			return 1;
	}
	
	public void requestSignIn() {
		// Sets the flag before connecting, so a failure goes to resolution even after the
		// automatic attempt has been used.
		signInRequested = true;
		apiClient.connect();
	}
}
