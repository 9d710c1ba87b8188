/*
 * Client side of a binder interface: each call obtains a data and a reply Parcel, writes
 * BaseFeed.DESCRIPTOR as the interface token followed by its arguments in fixed order, and sends
 * them through binder.transact under a fixed code. Parcel.readException then rethrows any
 * exception the remote side wrote into the reply before the int result is read. Both parcels are
 * recycled in finally, so they go back to the pool even when transact or readException throws.
 * binder must be set before any call, and asBinder just returns it.
 */
package app.ipc;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import n.f_2;

/**
 * Binder proxy that marshals each call into a transaction on the remote service.
 */
@SuppressWarnings("all")
public final class RemoteCallbackProxy implements BaseFeed {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @SuppressWarnings("HiddenUnhandledRemoteException")
    public int registerWithId(f_2 cb, String callbackId, Bundle extras) throws RemoteException {
        // Obtained parcels come from a pool, which is why both are recycled below.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(BaseFeed.DESCRIPTOR);
            _data.writeStrongInterface(cb);
            _data.writeString(callbackId);
            dj.c_2.b(_data, extras);
            // Code 8 and the order callback, id, extras must match what the remote side reads;
            // flags 0 make a two-way call that waits for the reply.
            this.binder.transact(8, _data, _reply, 0);
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @SuppressWarnings("HiddenUnhandledRemoteException")
    public boolean setUri(f_2 cb, Uri uri) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(BaseFeed.DESCRIPTOR);
            _data.writeStrongInterface(cb);
            dj.c_2.b(_data, uri);
            this.binder.transact(7, _data, _reply, 0);
            _reply.readException();
            // Any nonzero reply int reads as true, so only 0 means false.
            return 0 != _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @SuppressWarnings("HiddenUnhandledRemoteException")
    public boolean checkConnection() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(BaseFeed.DESCRIPTOR);
            // Only the token and a zero long are sent under code 2, with no callback.
            _data.writeLong(0L);
            this.binder.transact(2, _data, _reply, 0);
            _reply.readException();
            return 0 != _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @SuppressWarnings("HiddenUnhandledRemoteException")
    public boolean sendUriWithExtras(f_2 callback, Uri uri, Bundle extras) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(BaseFeed.DESCRIPTOR);
            _data.writeStrongInterface(callback);
            dj.c_2.b(_data, uri);
            dj.c_2.b(_data, extras);
            this.binder.transact(11, _data, _reply, 0);
            _reply.readException();
            return 0 != _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @SuppressWarnings("HiddenUnhandledRemoteException")
    public boolean unregister(f_2 callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(BaseFeed.DESCRIPTOR);
            _data.writeStrongInterface(callback);
            this.binder.transact(3, _data, _reply, 0);
            _reply.readException();
            return 0 != _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
