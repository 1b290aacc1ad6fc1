/*
 * Deprecated subclass that adds no members of its own to its superclass.
 */
package app.transformation;

@Deprecated
public final class LegacyTransformationBehavior extends n7.c_2 {
}
