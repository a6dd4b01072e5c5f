/*
 * When a string in TranslateII is tapped, stores its position and opens a dialog. The dialog shows
 * the English text with an edit box and has OK, Cancel and USE ORYGINAL buttons handled by
 * separate listeners.
 */
package org.belnolix.SpaceSTG3;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import org.belnolix.EmpireSTG.R;

class TranslateItemClickListener implements AdapterView.OnItemClickListener {

	final TranslateII activity;

	TranslateItemClickListener(TranslateII activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
		// Stored on the activity so later code can tell which entry the dialog concerns.
		activity.pendingIndex = position;
		AlertDialog.Builder alert = new AlertDialog.Builder(this.activity);
		alert.setMessage(activity.englishStrings[position]);
		final EditText input = new EditText(this.activity);
		// The box is filled only when the current translation differs from the English text,
		// ignoring case; otherwise it starts empty.
		if (activity.englishStrings[position].compareToIgnoreCase(activity.translatedStrings[position]) != 0) {
			input.setText(activity.translatedStrings[position]);
		}
		alert.setView(input);
		alert.setPositiveButton(R.string.ok, new TranslateSaveListener(this, input));
		alert.setNegativeButton(R.string.cancel, new TranslateCancelListener(this));
		alert.setNeutralButton("USE ORYGINAL", new TranslateUseOriginalListener(this));
		alert.create().show();
	}
}
