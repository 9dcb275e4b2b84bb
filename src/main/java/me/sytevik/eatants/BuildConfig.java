package me.sytevik.eatants;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
