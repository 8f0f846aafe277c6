/*
 * Base for Binder client proxies that holds the remote binder and the interface descriptor. A
 * subclass first gets a request Parcel from one of three identical builders, each of which writes
 * the interface token. It then passes that parcel to a transact helper, which always recycles the
 * request. The two-way helpers check the reply for a remote exception and return it, and the
 * caller must recycle the returned reply. transactVoid and transactOneWay recycle or skip the
 * reply themselves.
 */
package com.welsavex.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy2 implements IInterface {
    
	public final IBinder binder;
    public final String descriptor;
    public final int kind;
    
	public RemoteServiceProxy2(IBinder iBinder, String interfaceName, int n) {
		kind = n;
        binder = iBinder;
        descriptor = interfaceName;
	}

	@Override
	public final IBinder asBinder() {
		// Every branch returns the same binder, so kind has no effect on the result.
		switch (kind) {
			case 0:
				return binder;
			case 1:
				return binder;
			case 2:
				return binder;
			default:
				return binder;
		}
	}
	
    public Parcel newRequest() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public Parcel transactAndRead(Parcel writeParcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, writeParcel, obtain, 0);
            // Throws if the remote side wrote an exception header, so a returned parcel is
            // positioned at the result data.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            writeParcel.recycle();
        }
    }
    
    public Parcel newRequestHeader() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public Parcel transactForResult(Parcel writeParcel, int code) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(code, writeParcel, obtain, 0);
                obtain.readException();
                return obtain;
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                writeParcel.recycle();
            }
        } catch (Throwable th) {
            // Rethrows a checked RemoteException unchanged even though this method declares no
            // throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * For calls with no result: the reply is read only to surface a remote exception, and then
     * both parcels are recycled.
     */
    public void transactVoid(Parcel parcel, int code) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void transactOneWay(Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY. The call returns without waiting, so no reply parcel
            // is passed, and the transaction code is always 2.
            this.binder.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public Parcel newRequestToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public Parcel transactAndReadChecked(Parcel writeParcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
        	binder.transact(i, writeParcel, obtain, 0);
        	obtain.readException();
        	return obtain;
        } catch (RuntimeException e) {
        	obtain.recycle();
        	throw e;
        } finally {
            writeParcel.recycle();
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast is never checked and the original throwable
        // propagates as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }

}
