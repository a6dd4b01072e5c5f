/*
 * Applies the language code kept by SaveManager to the process default locale and to the
 * activity's base resources, but only when that code is listed in R.array.jezykiskrot.
 */
package org.belnolix.SpaceSTG3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import org.belnolix.EmpireSTG.R;

// Reads saved language strings and reloads current locale
public class LocaleHelper {
    Context context;

    public LocaleHelper(Context context) {
        this.context = context;
    }

    public void applyLanguage(SaveManager manager) {
        String languageRaw = manager.loadLanguage();
        if (languageRaw == null)
            return; // no saved language code - keep the default one
        String[] languages = context.getResources().getStringArray(
                R.array.jezykiskrot);
        for (String language : languages) {
            // Matching is case-sensitive, and a code that is not listed leaves the locale
            // untouched.
            if (languageRaw.equals(language)) {
                Locale locale;
                // new Locale("en-US") would take the whole string as a language, so this code is
                // split into language en and country US.
                if (language.equalsIgnoreCase("en-US"))
                    locale = new Locale("en", "US");
                else
                    locale = new Locale(language);
                Locale.setDefault(locale);
                // The cast below needs the context to be an Activity; otherwise a match throws
                // ClassCastException.
                Configuration config = new Configuration();
                config.locale = locale;
                ((Activity) context).getBaseContext().getResources()
                        .updateConfiguration(
                                config,
                                ((Activity) context).getBaseContext()
                                        .getResources().getDisplayMetrics());
            }
        }
    }
}
