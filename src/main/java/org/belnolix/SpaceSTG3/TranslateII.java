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

/**
 * Lists the entries of one string category, pairing the English text with the saved translation
 * and a status value per entry.
 */
public class TranslateII extends Activity {
	/** items is the list of entries shown in the list view */
    ArrayList items;
    /** <b>listView</b> shows the entries of the selected category */
    private ListView listView;
    /**TranslateSubCategoryAdapter is used to bind items arraList to listview**/
    TranslateSubCategoryAdapter adapter;
    /**category is used to store the category name in this activity**/
    String category;
    
    //keys hold the string resource names of the category
    String[] keys; String[] translatedStrings;String[] translationFlags;
    /**englishStrings contains the English text of each entry**/
    String[] englishStrings;
    
    int pendingIndex;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.translate_layout_subcategory);
		
		Bundle extras = getIntent().getExtras();
		// Starts empty so a missing "category" extra leaves a non-null string, though an empty
		// name matches no array resource.
		category="";
		if (extras != null) {
			category= extras.getString("category");
			if(category != null) {
				TextView tv=(TextView)findViewById(R.id.category_name);
				tv.setText(category);
			}
		}
		
		//general: get the updated englishStrings
		Locale englishLocale = new Locale("en");
		// The current default is kept so it can be put back once the English strings are read.
		Locale savedLocale = Locale.getDefault();
        Locale.setDefault(englishLocale);
        Configuration config = new Configuration();
        config.locale = englishLocale;
        // Switching resources to English makes the lookups below return the base English text, not
        // the device language.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		// The category name must equal a string-array resource name; an id of 0 makes
		// getStringArray throw.
		int id=getResources().getIdentifier( category, "array", getPackageName());
		keys=getResources().getStringArray(id);
		englishStrings=new String[keys.length];
		for(int i=0;i<keys.length;i++)
		{
			// A key with no matching string resource gives id 0 and getString then throws.
			int stringId=getResources().getIdentifier( keys[i], "string", getPackageName());
			englishStrings[i]=getResources().getString(stringId);
		}
		// Restores the user's locale so the rest of the activity, and the fallback below, use the
		// device language.
		Locale.setDefault(savedLocale);
        Configuration config2 = new Configuration();
        config2.locale = savedLocale;
        getBaseContext().getResources().updateConfiguration(config2, getBaseContext().getResources().getDisplayMetrics());
		
		
		//general: set the translated Strings
		// Saved arrays of another length than the keys are from older texts and are rebuilt, as
		// TranslateI resets them.
		if(isStringArraySaved(category) && loadStringArray(category).length == keys.length)
		{
			translatedStrings=loadStringArray(category);//strings from sharedPreferences
			translationFlags=loadStringArray(category+"transl");//strings from sharedPreferences
		}
		else//initializes translations to the current language strings and flags to "0"
		{
			// Reloads the keys now that the user locale is back, so translatedStrings starts as
			// the device-language text.
			keys=getResources().getStringArray(id);
			translatedStrings =new String[keys.length];
			for(int i=0;i<keys.length;i++)
			{
				int stringId=getResources().getIdentifier( keys[i], "string", getPackageName());
				translatedStrings[i]=getResources().getString(stringId);
			}
			saveStringArray(translatedStrings, category);
			
			translationFlags =new String[keys.length];
			// Flag "0" marks an entry nobody has touched.
			Arrays.fill(translationFlags, "0");
			saveStringArray(translationFlags, category+"transl");
		}
		
		//general: set the translationFlags
		
		items = new ArrayList(keys.length);
		// Status: 0 for flag "0" with text differing from English, 1 to 3 copy a flag of the
		// same value, 4 for flag "0" with text equal to English; any other flag gives 0.
		for (int i = 0; i < keys.length; i++) {	
			//set the variable
			int status;
			// Comparisons ignore case, so "Fire" and "fire" count as the same text.
			if(translatedStrings[i].compareToIgnoreCase(englishStrings[i])!=0&&translationFlags[i].compareToIgnoreCase("0")==0)
				status=0;
			else if(translationFlags[i].compareToIgnoreCase("1")==0)
				status=1;
			else if(translationFlags[i].compareToIgnoreCase("2")==0)
				status=2;
			else if(translationFlags[i].compareToIgnoreCase("3")==0)
				status=3;
			else if(translatedStrings[i].compareToIgnoreCase(englishStrings[i])==0&&translationFlags[i].compareToIgnoreCase("0")==0)
				status=4;
			else
				status=0;
			//add an item
			if(translationFlags[i].compareToIgnoreCase("0")==0&&translatedStrings[i].compareToIgnoreCase(englishStrings[i])==0)
				items.add(new TranslationItem("",englishStrings[i], "N/A",status));
			else
				items.add(new TranslationItem(translatedStrings[i],englishStrings[i], "N/A",status));
		}
		
		//with the array with items prepared, we create the adapter
		adapter = new TranslateSubCategoryAdapter(this, items);
		listView = (ListView) findViewById(R.id.listViewTranslateSub);
		//assign adapter to the listView
		listView.setAdapter(adapter);
		
		// The listener gets this activity, so it can reach the arrays and the save helpers.
		listView.setOnItemClickListener(new TranslateItemClickListener(this));
    
    }
	//shows a custom toast at the bottom of the screen
	final void showToast(String s)
	{
		LayoutInflater inflater = getLayoutInflater(); 
		View layout = inflater.inflate(R.layout.toast,(ViewGroup) findViewById(R.id.toast_layout_root));
 
		TextView text = (TextView) layout.findViewById(R.id.text);
		ImageView image = (ImageView) layout.findViewById(R.id.image);
		text.setText(s);
		image.setImageResource(R.drawable.graphic16);
		 
		Toast toast = new Toast(this);
		toast.setGravity(Gravity.BOTTOM, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}
	
	/**
	 * Stores the array as key_size plus key_0..key_n-1 under "preferencename"; commit writes
	 * synchronously and returns success.
	 */
	public boolean saveStringArray(String[] values, String key) {
		SharedPreferences prefs = getSharedPreferences("preferencename", 0);
	  SharedPreferences.Editor editor = prefs.edit();
	  
	  // The size entry is what isStringArraySaved and loadStringArray read, so it must be written
	  // with the items.
	  editor.putInt(key+"_size", values.length);

	  for (int i = 0; i < values.length; i++)
		  editor.putString(key+"_" + i, values[i]);

	  return editor.commit();
	}
	
	/**
	 * Overwrites one slot without touching key_size; nIndex must be below the saved size or
	 * loadStringArray never reads it.
	 */
	public boolean saveStringArrayItem(String value, String key, int nIndex) {
		    SharedPreferences prefs = getSharedPreferences("preferencename", 0);
		  SharedPreferences.Editor editor = prefs.edit();
		  editor.putString(key+"_" + nIndex, value);
		  return editor.commit();
		}
	
	public String[] loadStringArray(String key) {
		SharedPreferences prefs = getSharedPreferences("preferencename", 0);
	  int size = prefs.getInt(key+"_size", 0);
	  // A missing size gives an empty array; a missing item becomes null.
	  String array[] = new String[size];
	  for(int i=0;i<size;i++)
	    array[i] = prefs.getString(key+"_" + i, null);
	  return array;
	}
	
	public boolean isStringArraySaved(String key)
	{
		SharedPreferences prefs = getSharedPreferences("preferencename", 0);
	    int size = prefs.getInt(key+"_size", 0);
	    // An array saved with zero items counts as not saved, so it is rebuilt on the next launch.
	    if(size>0)
	    	return true;
	    else
	    	return false;
	}
}
