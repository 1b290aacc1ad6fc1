/*
 * Two-state setting value: either off or the default behaviour.
 */
package app.settings;

public enum OffDefaultMode
{
    OFF,
    DEFAULT
}
