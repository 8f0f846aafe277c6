/*
 * Serves several jobs, each selected by a constructor, and the two Object fields take a different
 * role in each: a Context for readGservice, a weak and a strong request set for unregister, a
 * wrapped call for sendRequest, or a hash string and pending save for updateData. Static helpers
 * marshal a Parcelable to a file under the app's files/parcels folder and read it back with a
 * matching Creator. A failed load returns null, while save throws IOException.
 */
package com.welsavex.base;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class ParcelCache implements GservicesSource {
    /**
     * The Context constructor sets 0, the wrapper constructor sets 4, and the int constructor uses
     * its argument. Only toString reads it, adding the request count for 3.
     */
    public final int kind;
    public static ParcelCache instance;
    public Object state;
    public Object store;
    /**
     * In the wrapper form it is true only when features is non-null and the argument is true;
     * updateData uses it to hold saves back.
     */
    public boolean paused;

    public ParcelCache(MultiWrapper wrapper, ApiFeature[] features, boolean paused) {
        kind = 4;
        this.store = wrapper;
        this.state = features;
        this.paused = features != null && paused;
    }

    public ParcelCache(Context context) {
        kind = 0;
        paused = false;
        this.state = context;
        store = new GservicesState(null);
    }

    public ParcelCache(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                return;
            case 2:
                state = "";
                return;
            case 3:
                // Weak-keyed set: entries can drop out once nothing else references them, while
                // the HashSet in store keeps strong references.
                state = Collections.newSetFromMap(new WeakHashMap<>());
                store = new HashSet();
                return;
            default:
                paused = false;
                state = null;
                store = null;
                return;
        }
    }

    /**
     * Returns null when the files directory is missing, the parcels folder can't be made, or any
     * Exception occurs, which is logged. Otherwise it reads the whole file and rebuilds the object
     * with creator.
     */
    public static Parcelable loadParcelable(Parcelable.Creator creator, String fileName) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        Intrinsics.checkNotNullParameter(fileName, "name");
        try {
            Context context = AppContext.m();
            File filesDir = context.getFilesDir();
            File parcelsDir = filesDir == null ? null : new File(filesDir, "parcels");
            File parcelFile = parcelsDir == null ? null : (parcelsDir.exists() || parcelsDir.mkdirs() ? new File(parcelsDir, fileName) : null);
            if (parcelFile == null) {
                return null;
            }
            FileInputStream fis = new FileInputStream(parcelFile);
            Parcelable parcelable;
            try {
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(Math.max(8192, fis.available()));
                CursorUtil.copy(fis, byteBuffer);
                byte[] bytes = byteBuffer.toByteArray();
                Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                Parcel parcel = Parcel.obtain();
                Intrinsics.checkNotNullExpressionValue(parcel, "obtain(...)");
                parcel.unmarshall(bytes, 0, bytes.length);
                // unmarshall leaves the position at the end of the data, so it must be rewound
                // before createFromParcel reads.
                parcel.setDataPosition(0);
                parcelable = (Parcelable) creator.createFromParcel(parcel);
                parcel.recycle();
                Intrinsics.checkNotNull(parcelable);
            } catch (Throwable readError) {
                // Close the stream, keeping the read failure as the primary error.
                try {
                    fis.close();
                } catch (Throwable closeError) {
                    readError.addSuppressed(closeError);
                }
                throw readError;
            }
            fis.close();
            return parcelable;
        } catch (Exception e) {
            Logger2.a.i(e);
            return null;
        }
    }

    /**
     * Null counts as success. Both sets are always tried, since the store removal runs before
     * removed is tested. clear is called only when the target was in at least one set, and false
     * means it was in neither.
     */
    public boolean unregister(TrackedRequest target) {
        if (target == null) {
            return true;
        }
        boolean removed = ((Set) state).remove(target);
        if (!((HashSet) store).remove(target) && !removed) {
            return false;
        }
        target.clear();
        return true;
    }

    /**
     * Sends the wrapped ItemListParcel to the remote binder as transaction 1 with no reply parcel
     * and flag 1, IBinder.FLAG_ONEWAY. The payload is the interface token, then 1 plus the parcel,
     * or 0 for null. Any throwable, checked ones included, is rethrown unchanged.
     */
    public void sendRequest(RemoteClient remoteClient, TaskCompletion callback) {
        try {
            MultiWrapper call = (MultiWrapper) ((MultiWrapper) store).delegate;
            call.getClass();
            TelemetryServiceProxy client = (TelemetryServiceProxy) ((TelemetryServiceClient) remoteClient).t();
            ItemListParcel arg = (ItemListParcel) call.delegate;
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(client.descriptor);
            int i = ParcelHelper.a;
            if (arg == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                arg.writeToParcel(data, 0);
            }
            try {
                client.binder.transact(1, data, null, 1);
            } finally {
                data.recycle();
            }
            callback.a.j(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Writes data as files/parcels/<id> (the editor's draft), replacing the previous one. */
    public static void saveParcelable(Parcelable data, String id) throws java.io.IOException {
        File parcelsDir = new File(AppContext.get().getFilesDir(), "parcels");
        if (!parcelsDir.exists() && !parcelsDir.mkdirs()) {
            throw new java.io.IOException("mkdirs failed: " + parcelsDir);
        }
        Parcel parcel = Parcel.obtain();
        try {
            // Writes the raw marshalled bytes with no header, the layout loadParcelable
            // unmarshalls, so the Creator passed there must read what writeToParcel wrote.
            data.writeToParcel(parcel, 0);
            byte[] bytes = parcel.marshall();
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(new File(parcelsDir, id))) {
                out.write(bytes);
            }
        } finally {
            parcel.recycle();
        }
    }

    public void setDataMd5(String dataMd5) {
        Intrinsics.checkNotNullParameter(dataMd5, "dataMd5");
        state = dataMd5;
    }

    /**
     * Returns null without a Context or when canRead is false. A SecurityException on the first
     * query triggers one retry with the calling identity cleared, restored in finally. An
     * IllegalStateException, SecurityException or NullPointerException from either attempt is
     * logged and gives null.
     */
    @Override
    public Object readGservice(String key) {
        Context context = (Context) state;
        if (context != null && GservicesQuery.canRead(context)) {
            Object retrieved;
            String value = null;
            try {
                GservicesQuery query = new GservicesQuery();
                query.b = this;
                query.c = key;
                try {
                    retrieved = query.b();
                } catch (SecurityException e) {
                    long identityToken = Binder.clearCallingIdentity();
                    try {
                        retrieved = query.b();
                    } finally {
                        Binder.restoreCallingIdentity(identityToken);
                    }
                }
                value = (String) retrieved;
            } catch (IllegalStateException | SecurityException | NullPointerException e2) {
                Log.e("GservicesLoader", "Unable to read GServices for: " + key, e2);
            }
            return value;
        }
        return null;
    }

    /**
     * Does nothing when dataMd5 equals the hash in state. While paused, only the latest request is
     * kept as a pending triple, replacing any earlier one. Otherwise ParcelSaveTask runs on the
     * computation scheduler, and Md5Recorder, given dataMd5, receives the result on the main
     * thread.
     */
    public void updateData(Parcelable data, String id, String dataMd5) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(dataMd5, "dataMd5");
        String hash = (String) state;
        if (Intrinsics.areEqual(hash, dataMd5)) {
            return;
        }
        if (this.paused) {
            RgbTriple pending = new RgbTriple(data, id, dataMd5);
            store = pending;
        } else {
            ParcelSaveTask saveTask = new ParcelSaveTask(this, data, id);
            new CallableObservable(4, saveTask).subscribeOn(SchedulerHolder.computationScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new Md5Recorder(this, dataMd5));
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                int size = ((Set) state).size();
                return super.toString() + "{numRequests=" + size + ", isPaused=" + paused + "}";
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
