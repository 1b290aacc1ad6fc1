/*
 * Callback contract with two actions, a primary and a secondary one.
 */
package app.timer;

public interface ActionListener {
    void onPrimary();

    void onSecondary();
}
