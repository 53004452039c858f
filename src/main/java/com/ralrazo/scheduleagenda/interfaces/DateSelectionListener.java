/*
 * Receives a chosen Joda DateTime, or notice that the date picker was dismissed or reset.
 */
package com.ralrazo.scheduleagenda.interfaces;

import org.joda.time.DateTime;

public interface DateSelectionListener {
    void onDateSelected(DateTime date);
    void onDismiss();
    void onReset();
}
