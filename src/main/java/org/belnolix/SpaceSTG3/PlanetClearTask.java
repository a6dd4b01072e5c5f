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
        // The list is cleared on a background thread while the adapter may still read it, so the
        // UI refresh waits for onPostExecute.
        planet.chatMessages.clear();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        planet.chatAdapter.notifyDataSetChanged();
        // Hiding happens only when the layout is currently shown; an already hidden layout is left
        // untouched.
        if (planet.layout.isShown()) {
            planet.layout.setVisibility(View.GONE);
        }
    }
}
