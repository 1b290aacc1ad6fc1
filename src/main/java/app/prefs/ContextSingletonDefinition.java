package app.prefs;

import ab.p_2;

import android.content.Context;

import bb.l_2;
import bb.m_2;
import bb.t_2;

import params.CreationExtras;

import scope.ScopeReceiver;

/**
 * Factory that builds the SharedPreferences-backed store from the Context found in the scope.
 */
public final class ContextSingletonDefinition extends m_2 implements p_2 {

    public static final ContextSingletonDefinition instance = new ContextSingletonDefinition();

    public ContextSingletonDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver1, Object extras) {
        ScopeReceiver receiver = (ScopeReceiver) receiver1;
        CreationExtras options = (CreationExtras) extras;
        l_2.e(receiver, "$this$single");
        l_2.e(options, "it");
        // The store wraps whatever Context the scope gives for the Context type.
        return new SharedPreferencesSettings((Context) receiver.get(null, t_2.a(Context.class), null));
    }
}
