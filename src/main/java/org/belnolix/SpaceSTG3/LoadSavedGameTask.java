package org.belnolix.SpaceSTG3;

import android.os.AsyncTask;

import com.google.android.gms.games.Games;

// Loads the saved game snapshot and applies it to the game data
class LoadSavedGameTask extends AsyncTask<Void, Void, com.google.android.gms.games.g.t> {
    final Start start;

    LoadSavedGameTask(Start start) {
        this.start = start;
    }

    @Override
    protected com.google.android.gms.games.g.t doInBackground(Void... params) {
        return (Games.Snapshots.a(start.apiClient,
                start.saveName, true)).a();
    }

    @Override
    protected void onPostExecute(com.google.android.gms.games.g.t loadResult) {
        // The conflict result is applied directly, with no check of its status first.
        com.google.android.gms.games.g.a_2 snapshot = start.resolveSaveConflict(loadResult, 0);

        start.uploadSnapshot(snapshot);

        // The dialog is cleared after use so later tasks do not dismiss it twice.
        if (start.savingDialog != null && start.savingDialog.isShowing()) {
            start.savingDialog.dismiss();
            start.savingDialog = null;
        }
    }
}
