package org.belnolix.SpaceSTG3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import java.nio.charset.StandardCharsets;

/**
 * The game loop of PlanetView: draws the view and its heads-up line on the surface about 30 times a
 * second, and holds the flags Planet and the view read (paused, waiting, input lock, multiplayer,
 * host, game over, dialogs).
 */
public class PlanetHud extends Thread {
    private final SurfaceHolder holder;
    private final PlanetView view;
    private final Paint hudPaint = new Paint();

    // set from the UI thread, read by the loop
    private volatile boolean running = true;
    /**
     * Only menuVisible starts true; paused, waiting and inputLocked start false.
     */
    private volatile boolean paused, waiting, inputLocked, menuVisible = true;
    private volatile boolean multiplayer, host, gameOver, surrendered, dialogOpen;
    private volatile String localPlayerId;

    PlanetHud(SurfaceHolder holder, PlanetView view, Handler handler) {
        this.holder = holder;
        this.view = view;
        hudPaint.setColor(Color.WHITE);
        hudPaint.setAntiAlias(true);
    }

    @Override
    public void run() {
        while (running) {
            // lockCanvas gives null while the surface is not ready; that frame is skipped, but the
            // loop still sleeps.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    // PlanetView's background methods lock this same holder, so a bitmap is never
                    // recycled or swapped in the middle of a frame.
                    synchronized (holder) {
                        view.drawFrame(canvas);
                        drawHud(canvas);
                    }
                } finally {
                    // In finally so the canvas is always posted and released, even when drawing
                    // throws.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            try {
                // 33 ms gives about 30 frames a second, plus the drawing time.
                Thread.sleep(33);
            } catch (InterruptedException e) {
                // An interrupt ends the loop for good, like setRunning(false).
                return;
            }
        }
    }

    // the heads-up line is part of the in-game menu
    private void drawHud(Canvas canvas) {
        if (!menuVisible)
            return;
        hudPaint.setTextSize(canvas.getWidth() / 24f);
        // Starts from the player id, or empty before one is set.
        String line = localPlayerId == null ? "" : localPlayerId;
        // Waiting takes precedence over paused; only one of the two is shown.
        if (waiting)
            line += "  Waiting for players...";
        else if (paused)
            line += "  Paused";
        if (surrendered)
            line += "  The opponent surrendered";
        canvas.drawText(line, 10, hudPaint.getTextSize() + 10, hudPaint);
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void pauseGame() {
        paused = true;
    }

    public void resumeGame() {
        paused = false;
    }

    public boolean isMultiplayer() {
        return multiplayer;
    }

    void setMultiplayer(boolean multiplayer) {
        this.multiplayer = multiplayer;
    }

    public boolean isGameOver() {
        return gameOver;
    }

    void setGameOver(boolean gameOver) {
        this.gameOver = gameOver;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    // touches are ignored while the input is locked
    boolean isInputLocked() {
        return inputLocked;
    }

    public void setInputLocked(boolean locked) {
        inputLocked = locked;
    }

    public void setMenuVisible(boolean visible) {
        menuVisible = visible;
    }

    /**
     * 300 is the galaxy map, 100 a level and 200 a battle.
     */
    public int getScreenState() {
        // For example, manual 1 gives 100, manual 2 gives 200, and manual 0 gives 300.
        return view.getManual() == 0 ? 300 : view.getManual() * 100;
    }

    /**
     * Asks whether to leave; yes ends the activity the way back does on the map.
     */
    public void showExitDialog() {
        final Activity activity = (Activity) view.context;
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton(org.belnolix.EmpireSTG.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        view.markFinished();
                        activity.finish();
                        // 0, 0 drops the closing animation.
                        activity.overridePendingTransition(0, 0);
                    }
                })
                .setNegativeButton(org.belnolix.EmpireSTG.R.string.cancel, null)
                .show();
    }

    // a pending message is the dialog of a multiplayer game
    public boolean hasPendingDialog() {
        return view.pendingMessage != null;
    }

    public boolean isDialogOpen() {
        return dialogOpen;
    }

    public void setDialogOpen(boolean open) {
        dialogOpen = open;
    }

    public boolean isHost() {
        return host;
    }

    void setHost(boolean host) {
        this.host = host;
    }

    public void markSurrendered() {
        surrendered = true;
        // A surrender also ends the game.
        gameOver = true;
    }

    public void onRoomReady() {
        // Joining a room turns multiplayer on and clears the waiting line.
        multiplayer = true;
        waiting = false;
    }

    public void setLocalPlayerId(String id) {
        localPlayerId = id;
    }

    /**
     * A claimed quest milestone's reward data holds its number of credits as text.
     */
    public void applyQuestReward(byte[] rewardData) {
        try {
            // trim lets surrounding whitespace through; for example, "250\n" adds 250 credits.
            addReward(Integer.parseInt(new String(rewardData, StandardCharsets.UTF_8).trim()));
        } catch (NumberFormatException e) {
            // Unreadable data is logged and adds nothing.
            Log.w("INFO", "Unreadable quest reward", e);
        }
    }

    /**
     * Adds the credits to the first stock and saves them at once, since the activity may close
     * right after.
     */
    public void addReward(int amount) {
        view.addOptionPoints(amount, 0);
    }
}
