/*
 * Applies a translation typed into the edit dialog to the shared state of host.activity. That
 * state is the item list and the translatedStrings, englishStrings and translationFlags arrays
 * indexed by pendingIndex, plus their persisted copies. pendingIndex must name the entry being
 * edited before the button is pressed.
 */
package org.belnolix.SpaceSTG3;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

/**
 * Dialog button handler that stores an edited translation for the entry at host.activity.pendingIndex
 * and updates its status.
 */
class TranslateSaveListener implements DialogInterface.OnClickListener {
    final TranslateItemClickListener host;
    final EditText input;
    
    TranslateSaveListener(TranslateItemClickListener host, EditText editText) {
        this.host = host;
        input = editText;
    }
    public void onClick(DialogInterface dialog, int id) {
    	
		 // The input is trimmed and upper-cased before any comparison, so surrounding spaces never
		 // count as a change.
		 String text = input.getEditableText().toString().trim().toUpperCase();
		 
		 // Empty input, or text equal to the current translation ignoring case, is rejected with a
		 // hint instead of being saved.
		 if(!text.equalsIgnoreCase(host.activity.translatedStrings[host.activity.pendingIndex]) && !text.equalsIgnoreCase("")){
			 
			 TranslationItem trItem = (TranslationItem) host.activity.items.get(host.activity.pendingIndex);
			 trItem.setLocalText(text);
			 
			 // The status branch reads translatedStrings[pendingIndex] before it is overwritten below, so it
			 // reflects the previous text, not the new one.
			 if(host.activity.translatedStrings[host.activity.pendingIndex].compareToIgnoreCase(host.activity.englishStrings[host.activity.pendingIndex]) != 0){
				 int status = host.activity.translationFlags[host.activity.pendingIndex].compareToIgnoreCase("0");
				 if(status == 0){
					 trItem.setStatus(1);
					 host.activity.translationFlags[host.activity.pendingIndex] = "1";
					 host.activity.saveStringArrayItem("1", ""+host.activity.category+"transl", host.activity.pendingIndex);
				 }else{	
					 trItem.setStatus(2);
					 host.activity.translationFlags[host.activity.pendingIndex] = "2";
					 host.activity.saveStringArrayItem("2", ""+host.activity.category+"transl", host.activity.pendingIndex);
				 }
			 }else{
				 // A reward is granted only while the flag is still "0": one credit per started
				 // ten characters of the English text. For example, a 23-character original gives
				 // ceil(2.3) = 3, which is added to the rewardTranslate total, and an empty
				 // original gives 0.
				 if(host.activity.translationFlags[host.activity.pendingIndex].compareToIgnoreCase("0") == 0 ){
					 SharedPreferences preferences = host.activity.getSharedPreferences("TranslateReward", 0);
					 
					 int reward = (int) Math.ceil((double)host.activity.englishStrings[host.activity.pendingIndex].length() / 10);
					 int oldCredits = preferences.getInt("rewardTranslate", 0);
					 int credits = oldCredits + reward;
					 
					 SharedPreferences.Editor ed = preferences.edit();
					 ed.putInt("rewardTranslate", credits);
					 ed.apply();
					 
					 host.activity.showToast("+"+reward);
				 }
				 trItem.setStatus(2);
				 host.activity.translationFlags[host.activity.pendingIndex] = "2";
				 host.activity.saveStringArrayItem("2", ""+host.activity.category+"transl", host.activity.pendingIndex);
			 }
			 // The item object was already changed in place, so set writes back the same
			 // reference. The list and adapter are refreshed before translatedStrings is
			 // overwritten and saved.
			 host.activity.items.set(host.activity.pendingIndex,trItem);
			 host.activity.adapter.notifyDataSetChanged();
			 
			 host.activity.translatedStrings[host.activity.pendingIndex] = text;
   	    	
		 	 host.activity.saveStringArray(host.activity.translatedStrings, host.activity.category);
		 }else{
			 host.activity.showToast("Click USE ORIGINAL button to use default text");
		 }
    }
}
