/*
 * Defines a Binder IPC contract with one boolean query and four string queries, in the usual AIDL
 * layout. Stub is the service side: onTransact maps codes 1 to 5 onto queryFlag and queryTextTwo
 * through queryTextFive, checks the interface token, and writes a no-exception header and then the
 * result. asInterface returns a local object when the binder supplies one, and otherwise wraps the
 * binder in Proxy2. Proxy2 is the client side: each method writes the token, sends the matching
 * code and reads the reply in the same order. The descriptor strings are stored hex-encoded and
 * decoded at runtime, and the token a client writes must equal the one the service enforces.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {

    abstract class Stub extends Binder implements RemoteService {

        private static final String DESCRIPTOR = decodeText("5b56581915485c5c0719444815277c5f5a4653525251404f4951675757303d5777577f7257527f7d404b4d4e5d585c", 6);

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Decoded again on every transaction. It is the token that enforceInterface compares
            // against the caller's token.
            String descriptor = decodeText("5b343a7b772a3e3e657b262a77451e3d382431303033222d2b33053535525f3515351d1035301d1f22292f2c3f3a3e", 100);
            if (code != 1) {
                String value;
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            if (code != 5) {
                                // 1598968902 is IBinder.INTERFACE_TRANSACTION. It is answered with
                                // the descriptor alone, without an interface check or an exception
                                // header.
                                if (code != 1598968902) {
                                    // Codes outside 1 to 5 go to Binder's default handling.
                                    return super.onTransact(code, data, reply, flags);
                                }
                                reply.writeString(descriptor);
                                return true;
                            }
                            // enforceInterface throws a SecurityException when the token the
                            // caller wrote differs from the descriptor.
                            data.enforceInterface(descriptor);
                            value = queryTextFive();
                        } else {
                            data.enforceInterface(descriptor);
                            value = queryTextFour();
                        }
                    } else {
                        data.enforceInterface(descriptor);
                        value = queryTextThree();
                    }
                } else {
                    data.enforceInterface(descriptor);
                    value = queryTextTwo();
                }
                // The no-exception header must come before the value, because the proxy calls
                // readException before readString.
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            data.enforceInterface(descriptor);
            boolean flag = queryFlag();
            reply.writeNoException();
            // The boolean travels as an int. The proxy treats any nonzero value as true.
            reply.writeInt(flag ? 1 : 0);
            return true;
        }

        public static RemoteService asInterface(IBinder binder) {
            // A null binder gives null rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(decodeText("5b434d0c005d4949120c515d0032694a4f5346474744555a5c4472424225284262426a6742476a68555e585b484d49", 19));
            // A local RemoteService is used directly with no parceling. Anything else is wrapped
            // in a Proxy2 that marshals each call over the binder.
            if (iInterface == null || !(iInterface instanceof RemoteService)) {
                return new Proxy2(binder);
            }
            return (RemoteService) iInterface;
        }

        // Decodes a hex string whose bytes are XOR-chained with the given key.
        private static String decodeText(String input, int key) {
            // Each pair of lowercase hex digits becomes one byte, and an odd trailing character is
            // ignored. The first byte is XORed with a fixed mask, and each later byte with the
            // byte before it and with key ^ 0x5c. Input that is empty or otherwise throws yields
            // an empty string.
            try {
                int len = input.length() / 2;
                char[] ch = input.toCharArray();
                byte[] b = new byte[len];
                for (int i = 0; i < len; i++) {
                    b[i] = (byte) (("0123456789abcdef".indexOf(ch[i * 2]) << 4) | "0123456789abcdef".indexOf(ch[(i * 2) + 1]));
                }
                byte keyByte = (byte) (key ^ 0x5c);
                b[0] = (byte) (b[0] ^ 0x38);
                for (int i2 = 1; i2 < len; i2++) {
                    b[i2] = (byte) (b[i2 - 1] ^ b[i2] ^ keyByte);
                }
                return new String(b, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public static class Proxy2 implements RemoteService {
            /**
             * Fallback used when transact returns false. It stays null unless something assigns
             * it.
             */
            public static RemoteService sDefaultImpl;
            private IBinder remote;

            public Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            // Decodes a hex string whose bytes are XOR-chained with the given key.
            private static String decodeText(String input, int key) {
                // Works like Stub's decoder but with different masks (0x51 and key ^ 0x64), so a
                // string encoded for one decoder cannot be fed to the other.
                try {
                    int len = input.length() / 2;
                    char[] ch = input.toCharArray();
                    byte[] b = new byte[len];
                    for (int i = 0; i < len; i++) {
                        b[i] = (byte) (("0123456789abcdef".indexOf(ch[i * 2]) << 4) | "0123456789abcdef".indexOf(ch[(i * 2) + 1]));
                    }
                    byte keyByte = (byte) (key ^ 0x64);
                    b[0] = (byte) (b[0] ^ 0x51);
                    for (int i2 = 1; i2 < len; i2++) {
                        b[i2] = (byte) (b[i2 - 1] ^ b[i2] ^ keyByte);
                    }
                    return new String(b, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public String queryTextFour() throws RemoteException {
                // Both parcels are taken from the pool and recycled in finally on every path,
                // including the early fallback return and thrown exceptions.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeText("32000e4f431e0a0a514f121e43712a090c100504040716191f07310101666b01210129240104292b161d1b180b0e0a", 104));
                    // Code 4 matches Stub's queryTextFour branch. If transact returns false and
                    // there is no default implementation, the reply is still read.
                    if (!this.remote.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryTextFour();
                    }
                    // Rethrows any exception the service wrote into the reply. A reply from Stub
                    // carries writeNoException, so it passes.
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String queryTextThree() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeText("327d73323e6377772c326f633e0c5774716d7879797a6b64627a4c7c7c1b167c5c7c54597c7954566b606665767377", 21));
                    // Code 3 pairs with Stub's queryTextThree branch, and fallback and reading
                    // work as in queryTextFour.
                    if (!this.remote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryTextThree();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean queryFlag() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeText("327876373b66727229376a663b09527174687d7c7c7f6e61677f4979791e13795979515c797c51536e656360737672", 16));
                    // Code 1 pairs with Stub's queryFlag branch.
                    if (!this.remote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryFlag();
                    }
                    _reply.readException();
                    // Any nonzero int reads as true. A zero leaves the initial false.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String queryTextTwo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeText("320f01404c1105055e401d114c7e2506031f0a0b0b08191610083e0e0e69640e2e0e262b0e0b262419121417040105", 103));
                    // Code 2 pairs with Stub's queryTextTwo branch.
                    if (!this.remote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryTextTwo();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String queryTextFive() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeText("32656b2a267b6f6f342a777b26144f6c697560616162737c7a62546464030e6444644c4164614c4e73787e7d6e6b6f", 13));
                    // Code 5 pairs with Stub's queryTextFive branch.
                    if (!this.remote.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryTextFive();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Returns Proxy2's static fallback, which each proxy method consults after a failed
         * transact.
         */
        public static RemoteService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
    }

    /**
     * Sent as transaction code 1. The string queries below use codes 5, 4, 3 and 2, in the order
     * they are declared.
     */
    boolean queryFlag() throws RemoteException;

    String queryTextFive() throws RemoteException;

    String queryTextFour() throws RemoteException;

    String queryTextThree() throws RemoteException;

    String queryTextTwo() throws RemoteException;
}
