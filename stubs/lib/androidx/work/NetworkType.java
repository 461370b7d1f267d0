// Stand-in for androidx.work.NetworkType: the network a request's Constraints require.
package androidx.work;

public enum NetworkType {
    /**
     * WorkManager also has NOT_REQUIRED, CONNECTED and other types, but only UNMETERED exists
     * here.
     */
    UNMETERED
}
