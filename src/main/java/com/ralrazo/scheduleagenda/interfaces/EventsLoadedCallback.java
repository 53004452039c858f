/*
 * Receives the list of events once a load delivers them.
 */
package com.ralrazo.scheduleagenda.interfaces;

import com.ralrazo.scheduleagenda.models.Event;

import java.util.ArrayList;

public interface EventsLoadedCallback {
    void onEventsLoaded(ArrayList<Event> events);
}
