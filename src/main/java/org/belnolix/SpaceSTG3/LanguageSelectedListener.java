/*
 * Applies a language chosen in the options spinner: stores its code, then sets the default locale
 * and the base context's resource configuration to it.
 */
package org.belnolix.SpaceSTG3;

import android.content.res.Configuration;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.util.Locale;

class LanguageSelectedListener implements AdapterView.OnItemSelectedListener {
   final Opcje options;
   
   LanguageSelectedListener(Opcje options) {
       this.options = options;
   }
   
   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int pos,
           long id) {
       // The selected position indexes languageCodes, so that array must list codes in the
       // spinner's order.
       int sIndex=parent.getSelectedItemPosition();
       try {
			options.settings.saveLanguage(options.languageCodes[sIndex]);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
       Locale myLocale;
       // Only "en-US" is split into language and country; any other code is used whole as the
       // language.
       if(options.languageCodes[sIndex].equalsIgnoreCase("en-US"))
       myLocale = new Locale("en","US");
       else
           myLocale = new Locale(options.languageCodes[sIndex]); 
           // These lines run after either branch, despite the indentation.
           Locale.setDefault(myLocale);
           Configuration config = new Configuration();
           config.locale = myLocale;
           options.getBaseContext().getResources().updateConfiguration(config, options.getBaseContext().getResources().getDisplayMetrics());

   }

   @Override
   public void onNothingSelected(AdapterView<?> view) {

   }
}
