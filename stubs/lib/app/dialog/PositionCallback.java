// Stand-in for compose-ui's PopupLayout position watcher state (lastLocation, view, onMoved) that ViewPositionWatcher.kt reads.
package app.dialog;

public class PositionCallback {
    public final int[] lastLocation = new int[2];
    public final android.view.View view;

    public PositionCallback(android.view.View view) { this.view = view; }

    public void onMoved() {}
}
