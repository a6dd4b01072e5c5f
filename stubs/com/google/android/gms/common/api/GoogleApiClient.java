// Stand-in for Play services' client. Signing in is local: connect() connects at once (unless a
// test made sign-in unavailable, or the player signed out on this device and has not signed in
// again) and tells the listeners on the main thread.
package com.google.android.gms.common.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failureListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failureListeners.add(listener);
            return this;
        }

        /** Adds an api: every api is served locally, so there is nothing to set up. */
        public Builder addApi(Api api) {
            return this;
        }

        /** Adds a scope: the local player grants every scope. */
        public Builder addScope(Scope scope) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }

    private static volatile boolean signInAvailable = true;

    private final Context context;
    private final List<ConnectionCallbacks> callbacks;
    private final List<OnConnectionFailedListener> failureListeners;
    private volatile boolean connected;

    private GoogleApiClient(Builder builder) {
        context = builder.context;
        callbacks = new ArrayList<>(builder.callbacks);
        failureListeners = new ArrayList<>(builder.failureListeners);
    }

    /** Test hook: while false, connect() fails and the client stays disconnected. */
    public static void setSignInAvailable(boolean available) {
        signInAvailable = available;
    }

    /** The context the client was built with; the saved-games stand-in keeps its files there. */
    public Context getContext() {
        return context;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * A call made off the main thread while the client is not connected yet waits for connect(),
     * as the real client queues it; true once connected within the time.
     */
    public synchronized boolean awaitConnection(long millis) {
        long end = System.nanoTime() + millis * 1000000;
        while (!connected && Looper.myLooper() != Looper.getMainLooper() && System.nanoTime() < end) {
            try {
                wait(Math.max(1, (end - System.nanoTime()) / 1000000));
            } catch (InterruptedException e) {
                return false;
            }
        }
        return connected;
    }

    public void connect() {
        if (connected) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        boolean signedOut = account().getBoolean("signedOut", false);
        if (!signInAvailable || signedOut) {
            for (OnConnectionFailedListener listener : failureListeners) {
                // Each listener gets its own result. hasResolution() is true only when the player
                // signed out, so unavailable sign-in has no resolution.
                main.post(() -> listener.onConnectionFailed(new ConnectionResult(signedOut)));
            }
            return;
        }
        synchronized (this) {
            // The client is connected before connect() returns, unlike Play services, which
            // connects later; only the callbacks are posted.
            connected = true;
            notifyAll();
        }
        for (ConnectionCallbacks callback : callbacks) {
            main.post(() -> callback.onConnected(null));
        }
    }

    public void disconnect() {
        connected = false;
    }

    /** Signs the player out on this device, until the sign-in screen signs them in again. */
    public void signOut() {
        account().edit().putBoolean("signedOut", true).apply();
        disconnect();
    }

    /** What the sign-in screen does on OK: signs the player in on this device. */
    public void signIn() {
        account().edit().putBoolean("signedOut", false).apply();
    }

    private SharedPreferences account() {
        return context.getSharedPreferences("games_account", Context.MODE_PRIVATE);
    }
}
