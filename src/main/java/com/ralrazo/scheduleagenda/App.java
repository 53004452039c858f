/*
 * Stores the application context statically in onCreate so that code lacking a context can fetch
 * it.
 */
package com.ralrazo.scheduleagenda;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for helpers that have none of their own.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * Gives null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
