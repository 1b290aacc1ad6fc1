package app.talvitia;

import ab.l_2;

import androidx.appcompat.widget.o_2;

import bb.m_2;
import bb.t_2;

import pa.j_2;

/**
 * Fills the module with its definitions; arity 1, taking the module as receiver.
 */
public final class TalviTiaModuleDefinition extends m_2 implements l_2 {
    public static final TalviTiaModuleDefinition INSTANCE = new TalviTiaModuleDefinition();

    public TalviTiaModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        qc.a_2 module2 = (qc.a_2) module;
        bb.l_2.e(module2, "$this$module");
        ConsentServiceFactory consentServiceFactory = ConsentServiceFactory.INSTANCE;
        // The false argument gives the definition default, non-eager creation options.
        mc.b_2 options = module2.a(false);
        sc.b_2 scopeQualifier = module2.a;
        // Kind 1 with this factory registers ConsentService as a single shared instance.
        mc.a_2 definition = new mc.a_2(scopeQualifier, t_2.a(ConsentService.class), consentServiceFactory, 1, options);
        o_2.a(module2.c, definition);
        return j_2.a;
    }
}
