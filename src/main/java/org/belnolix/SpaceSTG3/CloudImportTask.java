package org.belnolix.SpaceSTG3;

import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.belnolix.EmpireSTG.R;

// Imports the auto saves in the background without freezing the UI.
class CloudImportTask extends AsyncTask
{
/**
 * This runs on the UI thread after the background work, so touching the dialog here is allowed.
 */
protected void showImportDone(Integer result) {
// show end of import only when progress dialog is visible
if (options.progressDialog != null && options.progressDialog.isShowing()){
options.progressDialog.dismiss(); // close progress dialog
// Cleared so that a second finishing task does not dismiss it or show the message twice.
options.progressDialog = null; 
Toast.makeText(options.getBaseContext(), options.getString(R.string.cloudimp), Toast.LENGTH_SHORT).show(); // show message                        
} 
}

final Opcje options;

CloudImportTask(final Opcje opcje)
{
options = opcje;
}

/**
 * Runs on a worker thread: nothing here may touch views.
 */
protected Integer importSaves(Void... params) {
StorageSaver storageSaver = new StorageSaver(options.getApplicationContext());
try {
// Settings must be prepared before the load; a failure here is logged and the load still runs.
options.settings.ensureKeyFile();
} catch (NoSuchAlgorithmException | IOException e) {
e.printStackTrace();
}
try {
// Any IOException is swallowed, so the result is 0 whether or not the load worked.
storageSaver.loadGame(options.settings, options.selectedSaveName, "GameAutoSaves");
} catch (IOException e) {
e.printStackTrace();
}
return 0;
}

@Override
protected Object doInBackground(Object[] params) {
// The raw AsyncTask passes an Object array, which can't be cast to Void[]; the typed method takes none.
return importSaves();
}

@Override
protected void onPostExecute(Object result) {
showImportDone((Integer) result);
}
}
