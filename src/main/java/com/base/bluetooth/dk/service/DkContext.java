/*
 * Holds a Context set by the service, falling back to MyApp's context while none has been set.
 */
package com.base.bluetooth.dk.service;

import android.content.Context;

import com.base.bluetooth.application.MyApp;

public class DkContext {
    private static Context mContext;

    public static Context get(){
        if (mContext != null){
            return mContext;
        }
        return MyApp.getInstance().getContext();
    }

    public static void set(Context context){
        mContext = context;
    }
}
