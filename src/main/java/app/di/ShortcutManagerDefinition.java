package app.di;

import ab.Function2;

import android.content.Context;

import bb.Intrinsics;
import bb.Lambda;
import bb.Reflection;

/**
 * Builds the ShortcutService from the Context resolved in the calling scope; the parameters are
 * checked for null but not otherwise used.
 */
public final class ShortcutManagerDefinition extends Lambda implements Function2 {
    public static final ShortcutManagerDefinition INSTANCE = new ShortcutManagerDefinition();

    public ShortcutManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        uc.b_2 $this$single = (uc.b_2) scope;
        rc.a_2 it = (rc.a_2) parameters;
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");

        Object result = $this$single.a(null, Reflection.a(Context.class), null);

        return new ShortcutManagerImpl((Context) result);
    }
}
