// Compile-only stand-in for the unidentified task type that SessionCloser holds (no caller sets it).
package app.data;

public class SessionTask {
}
