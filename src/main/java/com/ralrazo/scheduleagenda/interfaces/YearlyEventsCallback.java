/*
 * Receives yearly day entries in a SparseArray keyed by integer, plus a currentYearDays count for
 * the current year.
 */
package com.ralrazo.scheduleagenda.interfaces;

import android.util.SparseArray;

import com.ralrazo.scheduleagenda.models.DayYearly;

import java.util.ArrayList;

public interface YearlyEventsCallback {
    void onYearlyEventsLoaded(SparseArray<ArrayList<DayYearly>> yearlyEvents, int currentYearDays);
}
