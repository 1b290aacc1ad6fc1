/*
 * Callback that takes a string key and its string value in a single call.
 */
package app.util;

public interface KeyValueCallback {
    void accept(String key, String value);
}
