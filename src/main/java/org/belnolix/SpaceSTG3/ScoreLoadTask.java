package org.belnolix.SpaceSTG3;

import android.os.AsyncTask;

import com.google.android.gms.games.Games;

class ScoreLoadTask extends AsyncTask
{
final PlanetView planetView;

ScoreLoadTask(final PlanetView planet)
{
planetView = planet;
}

protected com.google.android.gms.games.g.t loadScore(Void... params)
{
com.google.android.gms.games.g.t result=null;
// The load runs only while the API client exists and reports connected; otherwise the result is
// null.
if ((((Planet) planetView.context).apiClient!=null && ((Planet) planetView.context).apiClient.isConnected())){
    // The final a() blocks until the result arrives, which is why this runs off the UI thread.
    result = (com.google.android.gms.games.g.t) Games.Snapshots.a(((Planet) planetView.context).apiClient, planetView.autoBackupDir, true).a();
}
return result;
}

@Override
protected Object doInBackground(Object[] params){
return loadScore();
}

@Override
protected void onPostExecute (Object result)
{
applyScore((com.google.android.gms.games.g.t) result);
}

/**
 * A null result, from no connection, leaves gamesClient untouched.
 */
protected void applyScore(com.google.android.gms.games.g.t result){
if (result!=null){
planetView.gamesClient=planetView.resolveSnapshot(result,0);
}
}
}
