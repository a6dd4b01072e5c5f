// Stand-in for Play Games' saved-games API: keeps snapshots on this device, one file per
// snapshot under the client's files folder, in snapshots/. A file holds the stored revision,
// the current version (description, last-modified time, contents) and at most one pending
// conflicting version.
package com.google.android.gms.games.snapshot;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Answers each call at once with a PendingResult that already holds its result, and keeps saved
 * games in files on this device, unlike the real service, which keeps them on Google's servers. A
 * conflict arises here only when a snapshot opened at an older stored revision is committed: two
 * opens at stored revision 1, then the first commit stores revision 2 and the second becomes the
 * pending conflict, so open answers 4004 until resolveConflict replaces the record.
 */
public final class Snapshots {
    private static final int OK = 0;
    private static final int INTERNAL_ERROR = 1;
    private static final int SIGN_IN_REQUIRED = 4;
    private static final int NOT_FOUND = 4000;
    private static final int CONFLICT = 4004;
    private static final String SUFFIX = ".snap";

    // the last-modified time of the latest commit: each commit's is later, so commits sort in order
    private static long lastModified;

    /** The answer of load: a status and the metadata of the stored snapshots, oldest first. */
    public static final class LoadSnapshotsResult implements Result {
        private final Status status;
        private final List<SnapshotMetadata> metadata;

        LoadSnapshotsResult(int statusCode, List<SnapshotMetadata> metadata) {
            this.status = new Status(statusCode);
            this.metadata = metadata;
        }

        public Status getStatus() {
            return status;
        }

        public Iterable<SnapshotMetadata> getSnapshots() {
            return metadata;
        }
    }

    /**
     * The answer of open and resolveConflict: a status, the opened snapshot and, on a conflict
     * (status 4004), the conflict id and the conflicting version.
     */
    public static final class OpenSnapshotResult implements Result {
        private final Status status;
        private final Snapshot snapshot;
        private final String conflictId;
        private final Snapshot conflicting;

        OpenSnapshotResult(int statusCode, Snapshot snapshot, String conflictId, Snapshot conflicting) {
            this.status = new Status(statusCode);
            this.snapshot = snapshot;
            this.conflictId = conflictId;
            this.conflicting = conflicting;
        }

        public Status getStatus() {
            return status;
        }

        /** The opened snapshot; on a conflict, the stored version. */
        public Snapshot getSnapshot() {
            return snapshot;
        }

        /** The conflict id to resolve with. */
        public String getConflictId() {
            return conflictId;
        }

        public Snapshot getConflictingSnapshot() {
            return conflicting;
        }
    }

    /** A stored snapshot: its current version and the pending conflicting one, if any. */
    private static final class Record {
        Snapshot current;
        Snapshot conflict;

        Record(Snapshot current, Snapshot conflict) {
            this.current = current;
            this.conflict = conflict;
        }
    }

    /** Loads the metadata of every stored snapshot, oldest first. */
    public synchronized PendingResult<LoadSnapshotsResult> load(GoogleApiClient client, boolean forceReload) {
        List<SnapshotMetadata> all = new ArrayList<>();
        if (!client.awaitConnection(5000)) {
            return new PendingResult<>(new LoadSnapshotsResult(SIGN_IN_REQUIRED, all));
        }
        File[] files = folder(client).listFiles();
        try {
            for (File file : files == null ? new File[0] : files) {
                if (file.getName().endsWith(SUFFIX)) {
                    all.add(read(file).current.getMetadata());
                }
            }
        } catch (IOException e) {
            return new PendingResult<>(new LoadSnapshotsResult(INTERNAL_ERROR, new ArrayList<>()));
        }
        Collections.sort(all, Comparator.comparingLong(SnapshotMetadata::getLastModifiedTimestamp));
        return new PendingResult<>(new LoadSnapshotsResult(OK, all));
    }

    /** Opens the snapshot of that name, creating a new empty one if asked to. */
    public synchronized PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String name, boolean create) {
        if (!client.awaitConnection(5000)) {
            return opened(SIGN_IN_REQUIRED, null, null, null);
        }
        File file = file(client, name);
        if (!file.exists()) {
            if (!create) {
                return opened(NOT_FOUND, null, null, null);
            }
            return opened(OK, new Snapshot(new SnapshotMetadata(name, "", 0), new byte[0], 0), null, null);
        }
        try {
            Record record = read(file);
            if (record.conflict != null) {
                return opened(CONFLICT, record.current, name, record.conflict);
            }
            return opened(OK, record.current, null, null);
        } catch (IOException e) {
            return opened(INTERNAL_ERROR, null, null, null);
        }
    }

    /** Resolves a conflict: the chosen version becomes the current one. */
    public synchronized PendingResult<OpenSnapshotResult> resolveConflict(GoogleApiClient client, String conflictId, Snapshot chosen) {
        if (!client.awaitConnection(5000)) {
            return opened(SIGN_IN_REQUIRED, null, null, null);
        }
        File file = file(client, conflictId);
        if (!file.exists()) {
            return opened(NOT_FOUND, null, null, null);
        }
        try {
            Record record = read(file);
            Snapshot resolved = new Snapshot(chosen.getMetadata(), chosen.getSnapshotContents().bytes(), record.current.revision + 1);
            write(file, new Record(resolved, null));
            return opened(OK, resolved, null, null);
        } catch (IOException e) {
            return opened(INTERNAL_ERROR, null, null, null);
        }
    }

    /**
     * Commits and closes the snapshot. Opened at the stored revision (or new), it becomes the
     * stored version; opened at an older one, it becomes the pending conflicting version.
     */
    public synchronized PendingResult<Status> commitAndClose(GoogleApiClient client, Snapshot snapshot, SnapshotMetadataChange change) {
        if (!client.awaitConnection(5000)) {
            return status(SIGN_IN_REQUIRED);
        }
        SnapshotMetadata old = snapshot.getMetadata();
        File file = file(client, old.name);
        try {
            Record record = file.exists() ? read(file) : null;
            int stored = record == null ? 0 : record.current.revision;
            String description = change.description != null ? change.description : old.description;
            lastModified = Math.max(System.currentTimeMillis(), lastModified + 1);
            Snapshot version = new Snapshot(new SnapshotMetadata(old.name, description, lastModified),
                    snapshot.getSnapshotContents().bytes(), stored + 1);
            if (record == null) {
                record = new Record(version, null);
            } else if (snapshot.revision == stored) {
                record.current = version;
            } else {
                record.conflict = version;
            }
            write(file, record);
            return status(OK);
        } catch (IOException e) {
            return status(INTERNAL_ERROR);
        }
    }

    /** Deletes the snapshot. */
    public synchronized PendingResult<Status> delete(GoogleApiClient client, SnapshotMetadata metadata) {
        if (!client.awaitConnection(5000)) {
            return status(SIGN_IN_REQUIRED);
        }
        return status(file(client, metadata.name).delete() ? OK : NOT_FOUND);
    }

    /**
     * allowAdd, allowDelete and maxSnapshots are ignored in this stub; in the real API they set
     * whether the picker offers adding and deleting and how many snapshots it lists.
     */
    public Intent getSelectSnapshotIntent(GoogleApiClient client, String title, boolean allowAdd,
            boolean allowDelete, int maxSnapshots) {
        return new Intent("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT")
                .putExtra("com.google.android.gms.games.TITLE", title);
    }

    private static PendingResult<OpenSnapshotResult> opened(int code, Snapshot snapshot, String conflictId, Snapshot conflicting) {
        return new PendingResult<>(new OpenSnapshotResult(code, snapshot, conflictId, conflicting));
    }

    private static PendingResult<Status> status(int code) {
        return new PendingResult<>(new Status(code));
    }

    private static File folder(GoogleApiClient client) {
        File folder = new File(client.getContext().getFilesDir(), "snapshots");
        folder.mkdirs();
        return folder;
    }

    private static File file(GoogleApiClient client, String name) {
        return new File(folder(client), URLEncoder.encode(name, StandardCharsets.UTF_8) + SUFFIX);
    }

    private static Record read(File file) throws IOException {
        String fileName = file.getName();
        String name = URLDecoder.decode(fileName.substring(0, fileName.length() - SUFFIX.length()),
                StandardCharsets.UTF_8);
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int revision = in.readInt();
            Snapshot current = readVersion(in, name, revision);
            Snapshot conflict = in.readBoolean() ? readVersion(in, name, revision) : null;
            return new Record(current, conflict);
        }
    }

    private static Snapshot readVersion(DataInputStream in, String name, int revision) throws IOException {
        String description = in.readUTF();
        long modified = in.readLong();
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return new Snapshot(new SnapshotMetadata(name, description, modified), data, revision);
    }

    private static void write(File file, Record record) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(record.current.revision);
            writeVersion(out, record.current);
            out.writeBoolean(record.conflict != null);
            if (record.conflict != null) {
                writeVersion(out, record.conflict);
            }
        }
    }

    private static void writeVersion(DataOutputStream out, Snapshot version) throws IOException {
        out.writeUTF(version.getMetadata().description);
        out.writeLong(version.getMetadata().modified);
        byte[] data = version.getSnapshotContents().bytes();
        out.writeInt(data.length);
        out.write(data);
    }
}
