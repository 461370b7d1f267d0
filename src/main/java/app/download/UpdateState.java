package app.download;

/**
 * What the updater shows: the value of UpdateManager.stateLive.
 */
public interface UpdateState {
}
