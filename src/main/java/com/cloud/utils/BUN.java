/*
 * Collects key-value pairs into a single Bundle: each put writes into it and returns the builder,
 * so calls chain, and ok hands back the Bundle.
 */
package com.cloud.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Fluent Bundle builder: new BUN().putString(..)...ok().
 */
public class BUN {

    /**
     * ok returns this same instance rather than a copy, so any put made after ok still changes the
     * returned Bundle.
     */
    private final Bundle bundle = new Bundle();

    public BUN putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BUN putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BUN putP(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public BUN putPARR(String key, ArrayList<? extends Parcelable> value) {
        bundle.putParcelableArrayList(key, value);
        return this;
    }

    /**
     * The built Bundle.
     */
    public Bundle ok() {
        return bundle;
    }
}
