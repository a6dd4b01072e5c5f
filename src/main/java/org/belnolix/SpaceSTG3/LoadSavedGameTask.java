/*
 * Opens the snapshot named start.saveName off the UI thread, creating it if it is missing. On the
 * UI thread it hands the result to start.resolveSaveConflict and uploads the snapshot that comes
 * back.
 */
package org.belnolix.SpaceSTG3;

import android.os.AsyncTask;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.Snapshots;

// Loads the saved game snapshot and applies it to the game data
class LoadSavedGameTask extends AsyncTask<Void, Void, Snapshots.OpenSnapshotResult> {
    final Start start;

    LoadSavedGameTask(Start start) {
        this.start = start;
    }

    @Override
    protected Snapshots.OpenSnapshotResult doInBackground(Void... params) {
        return (Games.Snapshots.open(start.apiClient,
                start.saveName, true)).await();
    }

    @Override
    protected void onPostExecute(Snapshots.OpenSnapshotResult loadResult) {
        Snapshot snapshot = start.resolveSaveConflict(loadResult, 0);

        start.uploadSnapshot(snapshot);

        // The saving dialog closes only after uploadSnapshot has returned, and only if it is still
        // showing.
        if (start.savingDialog != null && start.savingDialog.isShowing()) {
            start.savingDialog.dismiss();
            start.savingDialog = null;
        }
    }
}
