package com.vivo.mobilead.model;

/** Stand-in for vivo's ad SDK. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
