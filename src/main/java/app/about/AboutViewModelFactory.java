/*
 * A Koin definition lambda that builds an AboutViewModel. It fetches the ResourceResolver from the
 * resolving scope and passes it to the new view model's constructor.
 */
package app.about;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.fentabex.intervaltimer.menu.about.AboutViewModel;

import app.resources.ResourceResolver;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AboutViewModelFactory extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so this one shared instance serves every resolution.
     */
    public static final AboutViewModelFactory INSTANCE = new AboutViewModelFactory();

    public AboutViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The resolver is looked up by class with no qualifier and no parameters, so resolution
        // fails unless a ResourceResolver definition is loaded. Each call returns a new view
        // model.
        return new AboutViewModel((ResourceResolver) viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null));
    }
}
