/*
 * Two-argument callback that hides the timer screen's media container whenever it is invoked,
 * ignoring both arguments; MediaChangeHandler hands it to the web view's page-finished client.
 */
package app.timer;

import android.view.View;

import app.databinding.TimerBinding;

public final class WebPageFinishedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final TimerBinding binding;

    public WebPageFinishedHandler(TimerBinding binding) {
        super(2);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object v, Object url) {
        binding.mediaInclude.mediaContainer.setVisibility(View.GONE);
        Object obj = kotlin.Unit.INSTANCE;
        return obj;
    }
}
