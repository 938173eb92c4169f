/*
 * Serves ad API calls through java.lang.reflect proxies. One handler serves every proxy it
 * creates, so all of them share its maps and method lists. Methods that return objects yield
 * either the same proxy or a new proxy of the return type, so chained calls keep working. Along
 * the way the handler records which AdListener, Ad and parent proxy belong to each returned
 * object. Matching void calls pass the proxy and the ad map to DynamicLoaderFallback.reportError.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class IJloMSs6iekkTKRZK5ussQgblf9H implements InvocationHandler {
    /**
     * Void methods scanned first in invoke; on a match, reportError gets the proxy and the ad map.
     */
    public final ArrayList MoY9tRQvFJDrxMwb1533Q;
    /**
     * Maps returned objects, or args[1] of the two fixed methods, to their Ad; passed to
     * reportError.
     */
    public final HashMap yBZ73TvhqdUaeycwCKVNT;
    public final ArrayList kwX69ytAGwH79FDth;
    /**
     * Methods whose args[0] is stored as an AdListener in the static listener map.
     */
    public final ArrayList ZoKY0NdEup;
    /**
     * Maps a returned object to the proxy that produced it; read when a listener is set.
     */
    public final HashMap RibJOmfXZOv1zDUST1rH54YoLW;
    public final ArrayList Gk2EdeLYnGxutyGry;
    public final ArrayList wkvf4uNdR3XuX810IN7;
    /**
     * The two fixed methods take an Ad as args[0] and key it by args[1].
     */
    public final Method rXYOHmvG8jzNA;
    public final Method oMaBpI1axRb3SyCDZ3uomJvQ;

    public IJloMSs6iekkTKRZK5ussQgblf9H(ArrayList voidListeners, HashMap adsByProxy, ArrayList voidMethods, ArrayList listenerMethods, HashMap proxyMap, ArrayList putMethods, ArrayList adMethods, Method firstAdMethod, Method secondAdMethod) {
        this.MoY9tRQvFJDrxMwb1533Q = voidListeners;
        this.yBZ73TvhqdUaeycwCKVNT = adsByProxy;
        this.kwX69ytAGwH79FDth = voidMethods;
        this.ZoKY0NdEup = listenerMethods;
        this.RibJOmfXZOv1zDUST1rH54YoLW = proxyMap;
        this.Gk2EdeLYnGxutyGry = putMethods;
        this.wkvf4uNdR3XuX810IN7 = adMethods;
        this.rXYOHmvG8jzNA = firstAdMethod;
        this.oMaBpI1axRb3SyCDZ3uomJvQ = secondAdMethod;
    }

    // Answers proxied API calls with default values while recording listener and ad associations.
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        Iterator iterator;
        Method listenerMethod;
        Object object;
        if (!method.getReturnType().isPrimitive()) {
            // String-returning methods answer an empty string at once and skip all recording
            // below.
            if (method.getReturnType().equals(String.class)) {
                return "";
            }

            // Returning the proxy itself when the return type is its first interface keeps chained
            // calls on one proxy.
            if (method.getReturnType().equals(proxy.getClass().getInterfaces()[0])) {
                object = proxy;
            } else {
                object = Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{method.getReturnType()}, this);
            }

            // The returned object already exists here, so the maps below key on exactly what the
            // caller receives.
            iterator = this.ZoKY0NdEup.iterator();

            while (iterator.hasNext()) {
                listenerMethod = (Method) iterator.next();
                if (DynamicLoaderFallback.equalsMethods(method, listenerMethod)) {
                    // The key is the parent proxy recorded for this proxy, or null if none was
                    // recorded; only the first matching method is used.
                    DynamicLoaderFallback.sApiProxyToAdListenersMap.put(this.RibJOmfXZOv1zDUST1rH54YoLW.get(proxy), (AdListener) args[0]);
                    break;
                }
            }

            iterator = this.Gk2EdeLYnGxutyGry.iterator();
            while (iterator.hasNext()) {
                listenerMethod = (Method) iterator.next();
                if (DynamicLoaderFallback.equalsMethods(method, listenerMethod)) {
                    // Records this proxy as the parent of the returned object, so a later listener
                    // call on that object resolves back here.
                    this.RibJOmfXZOv1zDUST1rH54YoLW.put(object, proxy);
                }
            }
            iterator = this.wkvf4uNdR3XuX810IN7.iterator();

            while (iterator.hasNext()) {
                listenerMethod = (Method) iterator.next();
                if (DynamicLoaderFallback.equalsMethods(method, listenerMethod)) {
                    Object[] arrayOfObject = args;
                    // With several Ad arguments the last one wins, since all are stored under the
                    // same key.
                    for (Object arg : arrayOfObject) {
                        if (arg instanceof Ad) {
                            this.yBZ73TvhqdUaeycwCKVNT.put(object, (Ad) arg);
                        }
                    }
                }
            }

            if (DynamicLoaderFallback.equalsMethods(method, this.rXYOHmvG8jzNA)) {
                this.yBZ73TvhqdUaeycwCKVNT.put(args[1], (Ad) args[0]);
            }

            if (DynamicLoaderFallback.equalsMethods(method, this.oMaBpI1axRb3SyCDZ3uomJvQ)) {
                this.yBZ73TvhqdUaeycwCKVNT.put(args[1], (Ad) args[0]);
            }

            return object;
        } else if (method.getReturnType().equals(Void.TYPE)) {
            iterator = this.MoY9tRQvFJDrxMwb1533Q.iterator();

            while (iterator.hasNext()) {
                listenerMethod = (Method) iterator.next();
                // Stops scanning this list once reportError returns true; the second list is still
                // scanned.
                if (DynamicLoaderFallback.equalsMethods(method, listenerMethod) && DynamicLoaderFallback.reportError(proxy, this.yBZ73TvhqdUaeycwCKVNT)) {
                    break;
                }
            }

            iterator = this.kwX69ytAGwH79FDth.iterator();

            while (iterator.hasNext()) {
                listenerMethod = (Method) iterator.next();
                if (DynamicLoaderFallback.equalsMethods(method, listenerMethod) && DynamicLoaderFallback.reportError(proxy, this.yBZ73TvhqdUaeycwCKVNT)) {
                    break;
                }
            }
            return null;
        } else {
            // Default value of the primitive return type.
            object = Array.get(Array.newInstance(method.getReturnType(), 1), 0);
            return object;
        }
    }
}
