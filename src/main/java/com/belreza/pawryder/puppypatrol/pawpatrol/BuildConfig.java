package com.belreza.pawryder.puppypatrol.pawpatrol;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
