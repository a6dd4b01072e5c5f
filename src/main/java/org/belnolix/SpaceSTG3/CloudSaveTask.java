/*
 * Opens the snapshot named start.saveName on a background thread, creating it if it is missing,
 * and passes its full contents to start.gameData.loadSaveBytes. The UI thread then closes the
 * loading dialog and refreshes the start screen.
 */
package org.belnolix.SpaceSTG3;

import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.Snapshots;

import java.io.IOException;

import org.belnolix.EmpireSTG.R;

// Loading game from cloud
class CloudSaveTask extends AsyncTask<Void, Void, Integer> {
    final Start start;

    CloudSaveTask(Start start) {
        this.start = start;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        Snapshots.OpenSnapshotResult result = (Games.Snapshots.open(start.apiClient,
                start.saveName, true)).await();
        int state = result.getStatus().getStatusCode();
        Snapshot snapshot;
        // status code 0 means the snapshot was opened
        if (state == GamesStatusCodes.STATUS_OK) {
            snapshot = result.getSnapshot();
            // Any failure while reading or applying the bytes is printed and swallowed, so the
            // task keeps running.
            try {
                byte[] byteData = snapshot.getSnapshotContents().readFully();
                start.gameData.loadSaveBytes(byteData);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The open status is returned even if loading threw, so a caught failure still reports
        // STATUS_OK.
        return state;
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (result == 4000 || result == 4002 || result != 4005) {
        }
        // This step runs for any status. The reset and toast happen only while the dialog is still
        // showing, and clearing the field stops a later call from repeating them.
        if (start.loadingDialog != null && start.loadingDialog.isShowing()) {
            start.loadingDialog.dismiss();
            start.loadingDialog = null;
            start.resetStartView();
            Toast.makeText(start.getBaseContext(),
                    start.getString(R.string.cloudimp), Toast.LENGTH_SHORT).show();
        }
        publishProgress();
    }
}
