/*
 * Returns the current Unix time in whole seconds, truncated and cast to int.
 */
package com.ralrazo.scheduleagenda.helpers;

public final class TimeUtils {

    public static final int currentTimeSeconds()  {
        return (int) (System.currentTimeMillis() / 1000);

    }

}
