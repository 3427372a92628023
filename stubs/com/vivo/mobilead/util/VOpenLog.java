package com.vivo.mobilead.util;

/** Stand-in for vivo's ad SDK. */
public class VOpenLog {
    public static void setEnableLog(boolean enable) {
    }
}
