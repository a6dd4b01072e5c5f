/*
 * Resets the pending translation entry to its English original. It updates the list item, its
 * status flag and the persisted string arrays in the same order as TranslateSaveListener.
 */
package org.belnolix.SpaceSTG3;

import android.content.DialogInterface;

class TranslateUseOriginalListener implements DialogInterface.OnClickListener {
    final TranslateItemClickListener host;
    
    TranslateUseOriginalListener(TranslateItemClickListener host) {
        this.host = host;
    }
    public void onClick(DialogInterface dialog, int id) {
    	
		 TranslationItem trItem = (TranslationItem) host.activity.items.get(host.activity.pendingIndex);
		 trItem.setLocalText(host.activity.englishStrings[host.activity.pendingIndex]);
		 
		 // Compares the previous text with the original before translatedStrings[pendingIndex] is replaced below.
		 if(host.activity.translatedStrings[host.activity.pendingIndex].compareToIgnoreCase(host.activity.englishStrings[host.activity.pendingIndex]) != 0){
			 int status = host.activity.translationFlags[host.activity.pendingIndex].compareToIgnoreCase("0");
			 // When the previous text differed from the original, a flag of "0" becomes "1" and
			 // any other flag becomes "3". When it already matched, the flag becomes "3" either
			 // way. Unlike saving an edit, no reward is granted here.
			 if(status == 0){
				 trItem.setStatus(1);
				 host.activity.translationFlags[host.activity.pendingIndex] = "1";
				 host.activity.saveStringArrayItem("1", ""+host.activity.category+"transl", host.activity.pendingIndex);
			 }else{
				 trItem.setStatus(3);
				 host.activity.translationFlags[host.activity.pendingIndex] = "3";
				 host.activity.saveStringArrayItem("3", ""+host.activity.category+"transl", host.activity.pendingIndex);
			 }
		 }else{
			 trItem.setStatus(3);
			 host.activity.translationFlags[host.activity.pendingIndex] = "3";
			 host.activity.saveStringArrayItem("3", ""+host.activity.category+"transl", host.activity.pendingIndex);
		 }
		 host.activity.items.set(host.activity.pendingIndex,trItem);
		 host.activity.adapter.notifyDataSetChanged();
		 
		 // translatedStrings is replaced only after the status check above, which needs the old
		 // value. saveStringArray then stores the whole category array.
		 host.activity.translatedStrings[host.activity.pendingIndex] = host.activity.englishStrings[host.activity.pendingIndex];
		
		 host.activity.saveStringArray(host.activity.translatedStrings, host.activity.category);
    	
    }
}
