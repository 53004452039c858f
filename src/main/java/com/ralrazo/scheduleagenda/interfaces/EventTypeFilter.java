/*
 * Predicate that decides whether an item passes, given its event types and its holiday flag.
 */
package com.ralrazo.scheduleagenda.interfaces;

import com.ralrazo.scheduleagenda.models.EventType;

import java.util.ArrayList;

public interface EventTypeFilter {
    boolean accept(ArrayList<EventType> types, boolean isHoliday);
}
