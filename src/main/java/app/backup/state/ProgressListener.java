/*
 * A one-method callback that receives each step's name as a String.
 */
package app.backup.state;

/** Receives the name of each step while diagnostics run (DiagnosticsCollector.generateReport). */
public interface ProgressListener {
   void report(String step);
}
