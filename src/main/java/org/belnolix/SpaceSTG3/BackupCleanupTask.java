/*
 * Fetches the snapshot list through start.apiClient on a background thread, without forcing a
 * reload, then prunes old automatic backups on the UI thread. Pruning starts only once the whole
 * list, counting snapshots of any name, holds more than 200 entries.
 */
package org.belnolix.SpaceSTG3;

import android.os.AsyncTask;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;

import java.util.ArrayList;
import java.util.List;

// When there are more than 200 snapshots, deletes the AutoBackup snapshots
// beyond the first 200 counted from the end of the list
class BackupCleanupTask extends AsyncTask<Void, Void, Snapshots.LoadSnapshotsResult> {
    final Start start;

    BackupCleanupTask(Start start) {
        this.start = start;
    }

    @Override
    protected Snapshots.LoadSnapshotsResult doInBackground(Void... params) {
        return (Games.Snapshots.load(start.apiClient, false)).await();
    }

    @Override
    protected void onPostExecute(Snapshots.LoadSnapshotsResult loadResult) {
        loadResult.getStatus().getStatusCode();
        List<SnapshotMetadata> snapshots = new ArrayList<>();
        for (SnapshotMetadata eachSnapshot : loadResult.getSnapshots()) {
            snapshots.add(eachSnapshot);
        }
        if (snapshots.size() > 200) {
            int autoBackupCount = 0;
            // Walking from the last entry backwards keeps the 200 AutoBackup snapshots nearest the
            // end. For example, with 230 of them, the 30 nearest the start of the list are
            // deleted.
            for (int i = snapshots.size() - 1; i >= 0; i--) {
                String saveName = snapshots.get(i).getUniqueName();
                if (saveName.contains("AutoBackup-")) {
                    autoBackupCount++;
                    if (autoBackupCount > 200) {
                        // Each delete is sent without waiting for its result. It is skipped if the
                        // client is null or disconnected.
                        if (start.apiClient != null && start.apiClient.isConnected()) {
                            Games.Snapshots.delete(start.apiClient, snapshots.get(i));
                        }
                    }
                }
            }
        }
    }
}
