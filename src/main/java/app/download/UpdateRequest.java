/*
 * Every update check carries one of these three sources of the request.
 */
package app.download;

/**
 * Who asked for an update check: the user, the app coming to the foreground, or the schedule.
 */
public enum UpdateRequest {
   MANUAL,
   FOREGROUND,
   SCHEDULED
}
