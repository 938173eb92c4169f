/*
 * A Binder interface that exposes lifecycle calls and a string-keyed store of IObjectWrapper
 * values. Every method can throw RemoteException when the remote side fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteLifecycleService extends IInterface {
   void putObject(String str, IObjectWrapper result) throws RemoteException;

   IObjectWrapper getObject(String key) throws RemoteException;

   /**
    * Registers the callback that the remote side uses.
    */
   void setCallback(LifecycleCallback preview) throws RemoteException;

   void release() throws RemoteException;

   void onStart(IObjectWrapper listener) throws RemoteException;

   void onResume(IObjectWrapper savedInstanceState) throws RemoteException;

   void onCreate(IObjectWrapper app) throws RemoteException;

   void onAttach(IObjectWrapper resources) throws RemoteException;

   void setMode(IObjectWrapper issueId, int mode) throws RemoteException;
}
