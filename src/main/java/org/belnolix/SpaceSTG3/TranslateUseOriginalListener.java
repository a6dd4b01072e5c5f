package org.belnolix.SpaceSTG3;

import android.content.DialogInterface;

/**
 * Dialog button handler that resets the selected entry to its original text and sets its status.
 */
class TranslateUseOriginalListener implements DialogInterface.OnClickListener {
    final TranslateHost host;
    
    TranslateUseOriginalListener(TranslateHost host) {
        this.host = host;
    }
    public void onClick(DialogInterface dialog, int id) {
    	
		 TranslationItem trItem = (TranslationItem) host.activity.items.get(host.activity.selected);
		 trItem.setLocalText(host.activity.originals[host.activity.selected]);
		 
		 // Compares the previous text with the original before texts[selected] is replaced below.
		 if(host.activity.texts[host.activity.selected].compareToIgnoreCase(host.activity.originals[host.activity.selected]) != 0){
			 int status = host.activity.statuses[host.activity.selected].compareToIgnoreCase("0");
			 // An entry still at "0" moves to "1"; every other case ends at "3".
			 if(status == 0){
				 trItem.setStatus(1);
				 host.activity.statuses[host.activity.selected] = "1";
				 host.activity.saveStatus("1", ""+host.activity.keyPrefix+"transl", host.activity.selected);
			 }else{
				 trItem.setStatus(3);
				 host.activity.statuses[host.activity.selected] = "3";
				 host.activity.saveStatus("3", ""+host.activity.keyPrefix+"transl", host.activity.selected);
			 }
		 }else{
			 trItem.setStatus(3);
			 host.activity.statuses[host.activity.selected] = "3";
			 host.activity.saveStatus("3", ""+host.activity.keyPrefix+"transl", host.activity.selected);
		 }
		 host.activity.items.set(host.activity.selected,trItem);
		 host.activity.adapter.notifyDataSetChanged();
		 
		 // Written after the status logic so the comparison above sees the old text.
		 host.activity.texts[host.activity.selected] = host.activity.originals[host.activity.selected];
		
		 host.activity.saveTranslations(host.activity.texts, host.activity.keyPrefix);
    	
    }
}
