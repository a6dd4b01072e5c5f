package org.belnolix.SpaceSTG3;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

/**
 * Dialog button handler that stores an edited translation for the entry at host.activity.selected
 * and updates its status.
 */
class TranslateSaveListener implements DialogInterface.OnClickListener {
    final TranslateHost host;
    final EditText EditTextT1;
    
    TranslateSaveListener(TranslateHost host, EditText editText) {
        this.host = host;
        EditTextT1 = editText;
    }
    public void onClick(DialogInterface dialog, int id) {
    	
		 // Input is trimmed and upper-cased before comparison and storage, so saved translations
		 // are always upper case.
		 String text = EditTextT1.getEditableText().toString().trim().toUpperCase();
		 
		 // Saving is refused when the text is empty or equals the current text ignoring case; the
		 // user is pointed to USE ORIGINAL instead.
		 if(!text.equalsIgnoreCase(host.activity.texts[host.activity.selected]) && !text.equalsIgnoreCase("")){
			 
			 TranslationItem trItem = (TranslationItem) host.activity.items.get(host.activity.selected);
			 trItem.setLocalText(text);
			 
			 // The status branch reads texts[selected] before it is overwritten below, so it
			 // reflects the previous text, not the new one.
			 if(host.activity.texts[host.activity.selected].compareToIgnoreCase(host.activity.originals[host.activity.selected]) != 0){
				 // Status strings are compared as text; anything other than "0" falls into the
				 // else branch.
				 int status = host.activity.statuses[host.activity.selected].compareToIgnoreCase("0");
				 if(status == 0){
					 trItem.setStatus(1);
					 host.activity.statuses[host.activity.selected] = "1";
					 host.activity.saveStatus("1", ""+host.activity.keyPrefix+"transl", host.activity.selected);
				 }else{	
					 trItem.setStatus(2);
					 host.activity.statuses[host.activity.selected] = "2";
					 host.activity.saveStatus("2", ""+host.activity.keyPrefix+"transl", host.activity.selected);
				 }
			 }else{
				 // A reward is granted only when the entry still had status "0" and its previous
				 // text matched the original.
				 if(host.activity.statuses[host.activity.selected].compareToIgnoreCase("0") == 0 ){
					 SharedPreferences preferences = host.activity.getSharedPreferences("TranslateReward", 0);
					 
					 // Reward is one credit per started ten characters of the original, e.g. a 23
					 // character original gives ceil(2.3) = 3.
					 int propose = (int) Math.ceil((double)host.activity.originals[host.activity.selected].length() / 10);
					 int oldCredits = preferences.getInt("rewardTranslate", 0);
					 int credits = oldCredits + propose;
					 
					 SharedPreferences.Editor ed = preferences.edit();
					 ed.putInt("rewardTranslate", credits);
					 // apply() writes asynchronously; the new total is in memory at once but may
					 // reach disk later.
					 ed.apply();
					 
					 host.activity.showMessage("+"+propose);
				 }
				 trItem.setStatus(2);
				 host.activity.statuses[host.activity.selected] = "2";
				 host.activity.saveStatus("2", ""+host.activity.keyPrefix+"transl", host.activity.selected);
			 }
			 host.activity.items.set(host.activity.selected,trItem);
			 host.activity.adapter.notifyDataSetChanged();
			 
			 // Updated only after the status logic above, which depends on the old value.
			 host.activity.texts[host.activity.selected] = text;
   	    	
		 	 host.activity.saveTranslations(host.activity.texts, host.activity.keyPrefix);
		 }else{
			 host.activity.showMessage("Click USE ORIGINAL button to use default text");
		 }
    }
}
