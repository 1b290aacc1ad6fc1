/*
 * Deprecated subclass that adds no members of its own to its superclass.
 */
package app.transformation;

@Deprecated
public final class LegacyExpandableBehavior extends o7.a_2 {
}
