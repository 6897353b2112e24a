package com.rallaria.shumailtirmizi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
