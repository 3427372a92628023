package com.vivo.mobilead.model;

/** Stand-in for vivo's ad SDK. */
public interface VCustomController {
    boolean isCanUsePhoneState();
    String getImei();
    boolean isCanUseLocation();
    VLocation getLocation();
    boolean isCanUseWriteExternal();
    boolean isCanUseWifiState();
}
