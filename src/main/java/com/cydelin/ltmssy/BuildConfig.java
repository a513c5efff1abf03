package com.cydelin.ltmssy;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
