// Stand-in for Play Games' snapshot metadata: the snapshot's unique name, its description and
// its last-modified time. It is Parcelable because the picker hands it back in an Intent extra.
package com.google.android.gms.games.g;

import android.os.Parcel;
import android.os.Parcelable;

public final class g implements Parcelable {
    public static final Parcelable.Creator<g> CREATOR = new Parcelable.Creator<g>() {
        @Override
        public g createFromParcel(Parcel in) {
            return new g(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public g[] newArray(int size) {
            return new g[size];
        }
    };

    final String name;
    final String description;
    final long modified;

    g(String name, String description, long modified) {
        this.name = name;
        this.description = description;
        this.modified = modified;
    }

    /** The unique name. */
    public String g() {
        return name;
    }

    /** The last-modified time in milliseconds. */
    public long j() {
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
