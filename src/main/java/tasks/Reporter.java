/*
 * Receives log messages, each tagged with a category string.
 */
package tasks;

public interface Reporter {
    void log(String msg, String category);
}
