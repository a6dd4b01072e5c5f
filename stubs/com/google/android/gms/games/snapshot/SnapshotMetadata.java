// Stand-in for Play Games' snapshot metadata: the snapshot's unique name, its description and
// its last-modified time. It is Parcelable because the picker hands it back in an Intent extra.
package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotMetadata implements Parcelable {
    public static final Parcelable.Creator<SnapshotMetadata> CREATOR = new Parcelable.Creator<SnapshotMetadata>() {
        @Override
        public SnapshotMetadata createFromParcel(Parcel in) {
            return new SnapshotMetadata(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public SnapshotMetadata[] newArray(int size) {
            return new SnapshotMetadata[size];
        }
    };

    final String name;
    final String description;
    final long modified;

    SnapshotMetadata(String name, String description, long modified) {
        this.name = name;
        this.description = description;
        this.modified = modified;
    }

    public String getUniqueName() {
        return name;
    }

    /** The last-modified time in milliseconds. */
    public long getLastModifiedTimestamp() {
        return modified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(description);
        out.writeLong(modified);
    }
}
