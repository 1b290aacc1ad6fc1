package app.timer;

import android.view.View;

import app.databinding.TimerBinding;

/**
 * Hides the media container once the web page finishes loading; both arguments are ignored.
 */
public final class WebPageFinishedHandler extends bb.m_2 implements ab.p_2 {

    public final TimerBinding binding;

    public WebPageFinishedHandler(TimerBinding binding) {
        super(2);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object v, Object url) {
        binding.layoutTimerMedia.mediaContainer.setVisibility(View.GONE);
        Object obj = pa.j_2.a;
        return obj;
    }
}
