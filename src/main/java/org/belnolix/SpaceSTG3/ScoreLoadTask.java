package org.belnolix.SpaceSTG3;

import android.os.AsyncTask;

import com.google.android.gms.games.e_2;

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
if ((((Planet) planetView.context).apiClient!=null && ((Planet) planetView.context).apiClient.i())){
    // The final a() blocks until the result arrives, which is why this runs off the UI thread.
    result = (com.google.android.gms.games.g.t) e_2.s.a(((Planet) planetView.context).apiClient, planetView.autoBackupDir, true).a();
}
return result;
}

@Override
protected Object doInBackground(Object[] params){
return loadScore((Void[]) params);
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
