package org.belnolix.SpaceSTG3;

import android.os.AsyncTask;
import android.view.View;

// Clears the chat list and hides the layout if it is shown
class PlanetClearTask extends AsyncTask<Void, Void, Void> {
    final PlanetView planet;

    PlanetClearTask(PlanetView planet) {
        this.planet = planet;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // The adapter reads the list on the UI thread, so it is cleared here, next to the refresh.
        planet.chatMessages.clear();
        planet.chatAdapter.notifyDataSetChanged();
        // Hiding happens only when the layout is currently shown; an already hidden layout is left
        // untouched.
        if (planet.chatPanel.isShown()) {
            planet.chatPanel.setVisibility(View.GONE);
        }
    }
}
