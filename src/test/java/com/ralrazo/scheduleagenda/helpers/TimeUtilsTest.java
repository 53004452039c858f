/*
 * Checks that TimeUtils.currentTimeSeconds returns whole seconds since the epoch, bracketed by two
 * millisecond clock reads divided by 1000.
 */
package com.ralrazo.scheduleagenda.helpers;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeUtilsTest {
    @Test
    public void currentTimeSecondsIsEpochSeconds() {
        long before = System.currentTimeMillis() / 1000;
        int now = TimeUtils.currentTimeSeconds();
        assertTrue(before <= now && now <= System.currentTimeMillis() / 1000);
    }
}
