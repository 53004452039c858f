/*
 * Receives the computed month-view days, the context, the date string the calculation used, and
 * whether the days feed a grid.
 */
package com.ralrazo.scheduleagenda.interfaces;

import android.content.Context;

import com.ralrazo.scheduleagenda.models.DayMonthly;

import java.util.ArrayList;

public interface MonthlyDaysCallback {
    void onDaysReady(Context context, String calculationDate, ArrayList<DayMonthly> days, boolean isForGrid);
}
