package com.vivo.unionsdk.open;

import android.content.Context;

/** Stand-in for vivo's union (sign-in and payment) SDK. */
public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug) {
    }
}
