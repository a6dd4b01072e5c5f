/*
 * Lists the translation categories with how far each one is done, and lets the player send or
 * reset their work. Each category keeps two string arrays in the "preferencename" preferences. One
 * holds the text per key, the other a state string per key. onResume recomputes every category
 * through calculateTranslationPercent, which seeds missing arrays from the app resources, and then
 * refreshes the list adapter. buildReport reads the same arrays to group edited entries by state
 * into string-resource lines, with the reward count read from the "TranslateReward" preferences.
 */
package org.belnolix.SpaceSTG3;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.belnolix.EmpireSTG.R;

public class TranslateI extends Activity {

	@Override
	protected void onCreate( Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.translate_layout_category);
		
		infoText = (TextView) findViewById(R.id.info);
		
		categories = getResources().getStringArray(R.array.categories_array);
		
		// This replaces the default of 11 declared below.
		sdkVersion = android.os.Build.VERSION.SDK_INT;
		
		TextView claimText = (TextView)findViewById(R.id.claim);
		claimText.setOnClickListener(new TranslateMailClickListener(this));
		
		TextView restoreText = (TextView)findViewById(R.id.restore);
		restoreText.setOnClickListener(new RestoreTranslationsClickListener(this));
	}
	
	int sdkVersion = 11;
	
	TextView infoText;
	/**
	 * Shared working arrays, indexed by position in a category's key array.
	 * calculateTranslationPercent and buildReport both overwrite them for each category.
	 */
	String [] defaultTexts;
	String [] translations;
	String [] translationStates;
	String [] stringKeys;
	String [] categories;
	ArrayList translationItems;
	TranslateCategoryAdapter translationAdapter;
	ListView listView;
	
	private int calculateTranslationPercent(String category) {
		
		// The locale is switched to English only while the reference texts are read, then
		// restored. The texts are compared with the reference, whatever language the device uses.
		Locale locale = new Locale("en"); 
		Locale savedLocale = Locale.getDefault();
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, 
            getBaseContext().getResources().getDisplayMetrics());
				
		int idInArray = getResources().getIdentifier(category, "array", getPackageName());
		
		stringKeys = getResources().getStringArray(idInArray);
		defaultTexts = new String[stringKeys.length];
		for (int i = 0; i < stringKeys.length; i++) {
			int id = getResources().getIdentifier(stringKeys[i], "string", getPackageName());
			defaultTexts[i] = getResources().getString(id);
		}
		
		Locale.setDefault(savedLocale);
		config = new Configuration();
		config.locale = savedLocale;
		getBaseContext().getResources().updateConfiguration(config, 
            getBaseContext().getResources().getDisplayMetrics());

		if (hasSavedArray(category)) {
			translations = loadArray(category);
			translationStates = loadArray(category+"transl");
		} else {
			// A category with no saved data is seeded from the strings in the current locale, with
			// every state set to "0". On a non-English device, seeded texts that differ from
			// English still count as translated below.
			stringKeys = getResources().getStringArray(idInArray);
			translations = new String[stringKeys.length];
			for (int i = 0; i < stringKeys.length; i++)  {
				String nameToSearch = stringKeys[i];
				int idToSearch = getResources().getIdentifier(nameToSearch, "string", getPackageName());
				translations[i] = getResources().getString(idToSearch);
			}
			saveArray(translations, category);
			
			translationStates = new String[stringKeys.length];
			Arrays.fill(translationStates, "0");
			saveArray(translationStates, category+"transl");
		}
		
		int translatedCount = 0;
		for (int i = 0; i < stringKeys.length; i++) {
			// If stored lengths no longer match the resource arrays, all saved translations are
			// wiped and the screen closes. The check sits inside the loop, so an empty category
			// never triggers it.
			if (translations.length != defaultTexts.length || translationStates.length != translations.length) { 
				//New text version. Reset translation
				getSharedPreferences("preferencename", 0).edit().clear().apply(); 
				Toast.makeText(this, "Translations restored - new texts detected", Toast.LENGTH_SHORT).show();
				finish();
				return 0;
			}
			// An entry counts as done if its text differs from English, ignoring case, or its
			// state is anything but "0".
			if (translations[i].compareToIgnoreCase(defaultTexts[i]) != 0 || translationStates[i].compareToIgnoreCase("0") != 0) {
				translatedCount++;
			}
		}
		
		// Rounds up, so 7 of 20 gives 35 and 1 of 3 gives 34. An empty category gives 0/0, which
		// is NaN and casts to 0.
		return (int) Math.ceil(((double)translatedCount / (double)stringKeys.length) * 100);
	}
	
	
	final void showToast(String message) {
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast_layout_root));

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
	
	/**
	 * Stores the length under name_size and each element under name_index. commit writes at once
	 * and returns whether the write worked.
	 */
	public boolean saveArray(String[] array, String arrayName) {
        SharedPreferences prefs=getSharedPreferences("preferencename", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(arrayName +"_size", array.length);
        for(int i=0;i<array.length;i++)
            editor.putString(arrayName + "_" + i, array[i]);
                    return editor.commit();
    }

    /**
     * A missing size gives an empty array. A missing element comes back as null.
     */
    public String[] loadArray(String arrayName) {
        SharedPreferences prefs = getSharedPreferences("preferencename", 0);
        int size = prefs.getInt(arrayName + "_size", 0);
        String array[] = new String[size];
        for(int i=0;i<size;i++)
            array[i] = prefs.getString(arrayName + "_" + i, null);
        return array;
    }
    
    public boolean hasSavedArray(String arrayName) {
        SharedPreferences prefs = getSharedPreferences("preferencename", 0);
        int size = prefs.getInt(arrayName + "_size", 0);

        // A saved array of length 0 reads as not saved, so it is seeded again.
        if (size > 0)
        	return true;
        else
        	return false;
    }
    
    protected String buildReport() {
       
        StringBuilder builder = new StringBuilder();
        String added = "ADDED:\n";
        String modified = "MODIFIED:\n";
        String usedOriginal = "USED ORIGINAL:\n";
        
        categories = getResources().getStringArray(R.array.categories_array);
        for (String category : categories) {
        	
        	int idInArray = getResources().getIdentifier(category, "array", getPackageName());
        	stringKeys = getResources().getStringArray(idInArray);
        	
        	translations = loadArray(category);
        	translationStates = loadArray(category+"transl");
        	
    		for (int i = 0; i < translations.length; i++) {
    			
    			// State "1" goes under MODIFIED, "2" under ADDED and "3" under USED ORIGINAL.
    			// State "0" or any other value is left out of the report.
    			if (translationStates[i].compareToIgnoreCase("1") == 0) { 
    				// Each entry is written as a string-resource line, keyed by the resource name
    				// at the same index.
    				modified = modified + "<string name=\"" + stringKeys[i] + "\">" + translations[i] + "</string>\n";
    			} else if (translationStates[i].compareToIgnoreCase("2") == 0) {
    				added = added + "<string name=\"" + stringKeys[i] + "\">" + translations[i] + "</string>\n";
    			} else if (translationStates[i].compareToIgnoreCase("3") == 0) {
    				usedOriginal = usedOriginal + "<string name=\"" + stringKeys[i] + "\">" + translations[i] + "</string>\n";
    			}
    			
    		}
    	}
        
        SharedPreferences settingsdata = getSharedPreferences("TranslateReward", 0);
		int rewardValue = settingsdata.getInt("rewardTranslate", 0);
		
		builder.append(added).append("\n").append(modified).append("\n").append(usedOriginal).append("\n");
		// The reward count is 0 when none was ever stored.
		builder.append("REWARD TO CLAIM: ").append(rewardValue).append(" climax omega");
        
        return builder.toString();
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		

		// The reward count is refreshed on each resume, so it shows changes made on other screens.
		if (infoText != null) {	
			SharedPreferences settingsdata = getSharedPreferences("TranslateReward", 0);
			int rewardValue = settingsdata.getInt("rewardTranslate", 0);
			infoText.setText("x" + rewardValue);
		}
		
		if (translationItems == null) {
			// The list object is kept and refilled in place, so the adapter created below keeps
			// pointing at it.
			translationItems = new ArrayList(categories.length);
		} else
			translationItems.clear();
		
		for (String category : categories) {
			int percent = calculateTranslationPercent(category);
			// A finished category gets an empty label instead of "100% done".
			if (percent == 100) {
				translationItems.add(new CategoryItem(category, "", percent));
			} else
				translationItems.add(new CategoryItem(category, percent + "% done", percent));
		}
		
		if (translationAdapter == null) {
			translationAdapter = new TranslateCategoryAdapter(this, translationItems);
			listView = (ListView)findViewById(R.id.listViewTranslate);
			listView.setAdapter(translationAdapter);
			listView.setOnItemClickListener(new TranslateCategoryClickListener(this));
		} else
			translationAdapter.notifyDataSetChanged();
	}
}
