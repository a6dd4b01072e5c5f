/*
 * Dialog button handler that cancels the translation dialog, leaving the entry's text and status
 * untouched. The stored host is not read.
 */
package org.belnolix.SpaceSTG3;

import android.content.DialogInterface;

class TranslateCancelListener implements DialogInterface.OnClickListener {
    final TranslateItemClickListener host;

    TranslateCancelListener(TranslateItemClickListener host) {
        this.host = host;
    }
    
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
