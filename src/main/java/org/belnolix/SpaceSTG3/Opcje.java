/*
 * Settings screen that reads sound, music, graphics and language values through SaveManager and
 * shows them on three toggles and a language spinner. Each control is wired to a listener that
 * receives this activity. Toggle backgrounds depend on the checked state and on variant. Load and
 * save buttons appear only while external-storage write permission is held, which is always the
 * case below API 23. Otherwise an autosave button is shown, and a granted result for code 8574
 * swaps them. loadFromCloud shows a shared progress dialog and starts CloudImportTask, and onStop
 * dismisses and drops that dialog.
 */
package org.belnolix.SpaceSTG3;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import org.belnolix.EmpireSTG.R;

/**
 * Klasa obsługująca treść ustawień (przełączniki, język, wylogowanie, zapisy)
 * @see SoundSettingToggleListener
 * @see FlagToggleListener
 * @see TextSettingToggleListener
 * @see OptionsConfirmListener
 * @see LanguageSelectedListener
 * 
 */
public class Opcje extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
	/**
	 * Start as true but are replaced from SaveManager in onCreate before any toggle is set from
	 * them.
	 */
	boolean soundOn = true, musicOn = true, graphicsOn = true;
	ToggleButton graphicsToggle, soundToggle, musicToggle;
    Button signOutButton, loadButton, saveButton, autosaveButton;
    /**
     * Codes from R.array.jezykiskrot; index i selects spinner row i, so this array must stay in
     * the same order as R.array.jezyki.
     */
    String[] languageCodes;
	/**
	 * Set on every loadFromCloud call, including when the selection is "Empty" and nothing is
	 * loaded.
	 */
	String selectedSaveName;
	/**
	 * Taken from the launching intent's "singedIn" extra; with no extras it stays false and the
	 * sign-out button keeps its layout visibility.
	 */
	private boolean signedIn;
	private SharedPreferences preferences;
	/**
	 * 0 dla pakietu org.belnolix.SpaceSTG3, 1 dla pozostałych (wybiera zestaw teł)
	 */
	int variant = 0;
	private String savedLanguageCode;
	SaveManager settings;
	/**
	 * Replaced with Build.VERSION.SDK_INT in onCreate before the first check reads it.
	 */
	int sdkVersion = 11;
	/**
	 * Created lazily by loadFromCloud and set back to null in onStop, so the next load after a
	 * stop builds a fresh dialog.
	 */
	ProgressDialog progressDialog = null;
    
	@Override
	public void onConfigurationChanged(Configuration conf) {
		super.onConfigurationChanged(conf);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Mask and value are both FLAG_FULLSCREEN, so only that flag changes and the status bar is
		// hidden for this window.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.opcje);
		
		// A zero from compareToIgnoreCase means the names are equal ignoring case, so
		// "org.belnolix.spacestg3" also gives 0; any other package name gives 1.
		if (getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3") == 0) {
			variant = 0;
		} else {
			variant = 1;
		}

		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/Orbitron Medium.ttf");

		TextView t = (TextView) findViewById(R.id.TextView01);
		t.setTypeface(font);
		t = (TextView) findViewById(R.id.diff2);
		t.setTypeface(font);
		t = (TextView) findViewById(R.id.lang);
		t.setTypeface(font);
		t = (TextView) findViewById(R.id.diffmusic);
		t.setTypeface(font);
		t = (TextView) findViewById(R.id.diff1);
		t.setTypeface(font);
		t = (TextView) findViewById(R.id.autosavestext);
		t.setTypeface(font);
		autosaveButton=(Button) findViewById(R.id.autosaves);
		loadButton=(Button) findViewById(R.id.buttonload);
		saveButton=(Button) findViewById(R.id.buttonsave);
		signOutButton=(Button) findViewById(R.id.ButtonSignOut);
		autosaveButton.setTypeface(font);
		loadButton.setTypeface(font);
		saveButton.setTypeface(font);
		signOutButton.setTypeface(font);
		
		Resources res = this.getResources();
		languageCodes=res.getStringArray(R.array.jezykiskrot);
		
		settings = new SaveManager(this);
		soundOn = settings.loadSoundEnabled();
		musicOn = settings.isMusicEnabled();
		graphicsOn = settings.loadGraphicSetting();
		savedLanguageCode = settings.loadLanguage();
		soundToggle = (ToggleButton) findViewById(R.id.ToggleButton01);
		soundToggle.setTypeface(font);
		musicToggle = (ToggleButton) findViewById(R.id.ToggleButtonMusic);
		musicToggle.setTypeface(font);
		graphicsToggle = (ToggleButton) findViewById(R.id.ToggleButton02);
		graphicsToggle.setTypeface(font);
		Spinner spinner = (Spinner) findViewById(R.id.spinjezyk);
		
		// The key is read exactly as "singedIn", so a caller must put the extra under that same
		// spelling.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			signedIn = extras.getBoolean("singedIn");
			if(signedIn) {
				signOutButton.setVisibility(View.VISIBLE);
			}
			else {
				signOutButton.setVisibility(View.GONE);
			}
		}
		
		// Opens the "Ustawienia" preferences file in mode 0, which is private to the app.
		preferences = getSharedPreferences("Ustawienia", 0);
		signOutButton.setOnClickListener(new OptionsConfirmListener(this));
		
		sdkVersion=Build.VERSION.SDK_INT;
		
		// Each toggle follows the same scheme: checked state from its stored value, then a
		// background of nine9 (variant 0) or nine6 when on, and nine11 or nine28 when off.
		// setBackground needs API 16, so older devices keep the layout's background.
		if (soundOn) {
			soundToggle.setChecked(true);
			if ( sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
				if (variant == 0) {
					soundToggle.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nine9));
				} else {
					soundToggle.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nine6));
				}
			}
		} else {
			soundToggle.setChecked(false);
			if ( sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
				if (variant == 0) {
					soundToggle.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nine11));
				} else {
					soundToggle.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nine28));
				}
			}
		}

		// Same scheme as the sound toggle, driven by the stored music setting.
		if (musicOn) {
			musicToggle.setChecked(true);
			if ( sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
				if (variant == 0) {
					musicToggle.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nine9));
				} else {
					musicToggle.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nine6));
				}
			}
		} else {
			musicToggle.setChecked(false);
			if ( sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
				if (variant == 0) {
					musicToggle.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nine11));
				} else {
					musicToggle.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nine28));
				}
			}
		}
		
		// Same scheme again, driven by the stored graphics setting.
		if (graphicsOn) {
			graphicsToggle.setChecked(true);
			if ( sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
				if (variant == 0) {
					graphicsToggle.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nine9));
				} else {
					graphicsToggle.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nine6));
				}
			}
		} else {
			graphicsToggle.setChecked(false);
			if ( sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
				if (variant == 0) {
					graphicsToggle.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nine11));
				} else {
					graphicsToggle.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nine28));
				}
			}
		}
		
		// Display names come from R.array.jezyki, while matching below uses the codes in
		// R.array.jezykiskrot.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.jezyki, R.layout.my_simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// The listener names do not follow the toggles: soundToggle, loaded as the sound setting,
		// gets TextSettingToggleListener, while graphicsToggle, the graphic setting, gets
		// SoundSettingToggleListener.
		soundToggle.setOnClickListener(new TextSettingToggleListener(this));
		musicToggle.setOnClickListener(new FlagToggleListener(this));
		graphicsToggle.setOnClickListener(new SoundSettingToggleListener(this));
		spinner.setAdapter(adapter);

		spinner.setOnItemSelectedListener(new LanguageSelectedListener(this));
		
		// Selects the row whose code equals the saved one. If codes repeat, the last match wins.
		// With no saved code or no match, the spinner stays on its default first row.
		for(int i=0; i<languageCodes.length;i++) {
			if (savedLanguageCode!=null && languageCodes[i] != null) { if(savedLanguageCode.equals(languageCodes[i])) { spinner.setSelection(i); } }
		}
		
		// These three listeners also receive this activity; which of them are visible is decided
		// just below.
		autosaveButton.setOnClickListener(new RequestStoragePermissionListener(this));
		loadButton.setOnClickListener(new BackupButtonListener(this));
		saveButton.setOnClickListener(new CloudExportListener(this));
		
		// Before API 23 storage permission comes with installation, so load and save are offered
		// directly and the request button is hidden.
		if(sdkVersion >= Build.VERSION_CODES.M) {
			if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED) {
				autosaveButton.setVisibility(View.VISIBLE);
				loadButton.setVisibility(View.GONE);
				saveButton.setVisibility(View.GONE);
			}
			else {
				autosaveButton.setVisibility(View.GONE);
				loadButton.setVisibility(View.VISIBLE);
				saveButton.setVisibility(View.VISIBLE);
			}
		}
		else {
			autosaveButton.setVisibility(View.GONE);
			loadButton.setVisibility(View.VISIBLE);
			saveButton.setVisibility(View.VISIBLE);
		}
		
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch(requestCode) {
		// The storage request from this screen must use 8574 for its result to update the buttons.
		case 8574:
			// On a grant, the buttons switch exactly as onCreate does when permission is held. A
			// denial or an empty result only shows the "off" toast and keeps the autosave button.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, getString(R.string.autosaves)+": "+getString(R.string.on), Toast.LENGTH_SHORT).show();
				autosaveButton.setVisibility(View.GONE);
				loadButton.setVisibility(View.VISIBLE);
				saveButton.setVisibility(View.VISIBLE);
			}
			else {
				Toast.makeText(this, getString(R.string.autosaves)+": "+getString(R.string.off), Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Rozpoczyna proces ładowania stanu gry z chmury
	 * 
	 * @param spinner
	 *            spinner, którego wybrana pozycja jest wczytywana
	 */
	public void loadFromCloud(Spinner spinner) {
		// The dialog is not cancelable, so it stays on screen until code dismisses it.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setTitle(getString(R.string.loading));
			progressDialog.setMessage(getString(R.string.loading_from_cloud));
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setCancelable(false);
		}
		// The spinner must have a selected item; the comparison below uses the item's text.
		selectedSaveName = spinner.getSelectedItem().toString();
		// A selection equal to "Empty", in any letter case, shows nothing and starts no task,
		// though the dialog may already have been created.
		if (!selectedSaveName.equalsIgnoreCase("Empty")) {
			
			progressDialog.show();
			
			// The task receives this activity. If the activity stops first, onStop dismisses the
			// dialog shown above.
			new CloudImportTask(this).execute();
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Dismissing on stop keeps the dialog from outliving the visible activity, and nulling it
		// forces loadFromCloud to build a new one.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
}
