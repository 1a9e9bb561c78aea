/*
 * Declares a Binder client for a remote service that returns one string from three string
 * arguments. asInterface returns the local object when the binder lives in this process and
 * otherwise wraps it in Proxy. Proxy writes the arguments in a fixed order, sends a single
 * transaction and reads the reply. When transact returns false and a static default implementation
 * is set, that implementation answers the call instead.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * com.heytap.openid.IOpenID 服务的 AIDL 客户端接口。
 */
public interface IOpenID extends IInterface {

    /**
     * 远程调用：依次写入三个字符串参数，读取服务端返回的字符串。
     */
    String getOpenId(String packageName, String type, String signature) throws RemoteException;


    public static abstract class Stub extends Binder implements IOpenID {
        private static final String DESCRIPTOR = "com.heytap.openid.IOpenID";
        /**
         * Each getOpenId call sends this code as its transaction identifier, so it must match the
         * code the remote end dispatches on.
         */
        static final int TRANSACTION_getOpenId = IBinder.FIRST_CALL_TRANSACTION; // = 1

        /**
         * 将服务端返回的 IBinder 包装为 IOpenID 接口。
         * 若 binder 同进程则直接强转（本地对象），否则返回 Proxy 包装层。
         */
        public static IOpenID asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns non-null only when the binder is a local Binder
            // registered under this descriptor, which avoids marshalling for same-process calls.
            IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
            if (iface != null && iface instanceof IOpenID) {
                return (IOpenID) iface;
            }
            return new IOpenID.Stub.Proxy(binder);
        }

        /** 返回默认实现（transact 失败时使用），可能为 null。 */
        public static IOpenID getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }


        /**
         * 客户端侧 IBinder 代理，序列化参数后通过 transact 调用远程 getOpenId。
         */
        public static class Proxy implements IOpenID {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * 远程调用 getOpenId。
             * TRANSACTION_getOpenId = 1，写入顺序：packageName → type → signature。
             */
            @Override
            public String getOpenId(String packageName, String type, String signature) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token lets the receiver check the descriptor before it reads the
                    // arguments. The receiver reads the three strings by position, so their write
                    // order must not change.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(type);
                    data.writeString(signature);
                    // transact 返回 false 且存在默认实现时，改用默认实现
                    boolean isRemote = mRemote.transact(Stub.TRANSACTION_getOpenId, data, reply, 0);
                    if (!isRemote && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getOpenId(packageName, type, signature);
                    }
                    // readException rethrows any exception the remote side wrote into the reply.
                    // It must run before readString, because that exception header comes before
                    // the result in the parcel.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // The finally block recycles both parcels on every path: a normal return, the
                    // default-implementation return, or an exception from transact or
                    // readException.
                    reply.recycle();
                    data.recycle();
                }
            }

            /** 默认实现，可能为 null。 */
            public static IOpenID sDefaultImpl;
        }
    }
}
