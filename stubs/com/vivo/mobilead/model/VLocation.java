package com.vivo.mobilead.model;

/** Stand-in for vivo's ad SDK. */
public class VLocation {
}
