package org.belnolix.SpaceSTG3;

import android.os.AsyncTask;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshots;

class ScoreLoadTask extends AsyncTask
{
final PlanetView planetView;

ScoreLoadTask(final PlanetView planet)
{
planetView = planet;
}

protected Snapshots.OpenSnapshotResult openAutoBackup(Void... params)
{
Snapshots.OpenSnapshotResult result=null;
// The load runs only while the API client exists and reports connected; otherwise the result is
// null.
if ((((Planet) planetView.context).apiClient!=null && ((Planet) planetView.context).apiClient.isConnected())){
    // The final await() blocks until the result arrives, which is why this runs off the UI thread.
    result = Games.Snapshots.open(((Planet) planetView.context).apiClient, planetView.autoBackupDir, true).await();
}
return result;
}

@Override
protected Object doInBackground(Object[] params){
return openAutoBackup();
}

@Override
protected void onPostExecute (Object result)
{
keepAutoBackup((Snapshots.OpenSnapshotResult) result);
}

/**
 * A null result, from no connection, leaves autoBackup untouched.
 */
protected void keepAutoBackup(Snapshots.OpenSnapshotResult result){
if (result!=null){
planetView.autoBackup=planetView.resolveSnapshot(result,0);
}
}
}
