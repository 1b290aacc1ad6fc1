package app.timer;

import android.view.View;

import g1.v0_2;
import g1.w0_2;
import g1.x0_2;

import java.util.List;

import app.databinding.TimerBinding;

/**
 * Player listener that hides the media placeholder container once playback is ready or fails;
 * every other event is ignored.
 */
public final class PlayerEventListener implements g1.m0_2.c_2 {

    public final TimerBinding binding;

    public PlayerEventListener(TimerBinding binding) {
        this.binding = binding;
    }

    @Override
    public void C() {
    }

    @Override
    public void G(g1.e0_2 data) {
    }

    @Override
    public void L(int value) {
    }

    @Override
    public void M(int value, g1.m0_2.d_2 oldInfo, g1.m0_2.d_2 newInfo) {
    }

    @Override
    public void N(boolean flag) {
    }

    @Override
    public void O(g1.c0 data) {
    }

    @Override
    public void P(int value, boolean flag) {
    }

    // Playback state 3 means the player is ready.
    @Override
    public void Q(int playbackState) {
        // Only the ready state acts; buffering, idle and ended leave the container as it is.
        if (playbackState == 3) {
            TimerBinding binding = this.binding;
            // Visibility 0 is View.VISIBLE, so the container is hidden only when it is showing.
            if (binding.layoutTimerMedia.mediaContainer.getVisibility() == 0) {
                binding.layoutTimerMedia.mediaContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void T(boolean flag) {
    }

    @Override
    public void U(g1.m0_2.a_2 data) {
    }

    @Override
    public void V(g1.z_2 mediaItem, int value) {
    }

    @Override
    public void X(int value, boolean flag) {
    }

    @Override
    public void Y(g1.q data) {
    }

    @Override
    public void Z(int value) {
    }

    @Override
    public void c(x0_2 data) {
    }

    @Override
    public void d0(int value) {
    }

    @Override
    public void e0(List items) {
    }

    @Override
    public void f0(int value, boolean flag) {
    }

    @Override
    public void g0(v0_2 data) {
    }

    // Playback failed.
    @Override
    public void h0(m1.l_2 error) {
        // Null check on the error argument.
        bb.l_2.e(error, "error");
        // On any playback error the container is hidden so no empty media area stays on screen.
        binding.layoutTimerMedia.mediaContainer.setVisibility(View.GONE);
    }

    @Override
    public void i0(g1.m0_2.b_2 data) {
    }

    @Override
    public void j0(int first, int second) {
    }

    @Override
    public void k0(g1.k0_2 data) {
    }

    @Override
    public void l0(w0_2 data) {
    }

    @Override
    public void n0(m1.l_2 error) {
    }

    @Override
    public void p0(boolean flag) {
    }

    @Override
    public void r() {
    }

    @Override
    public void u(i1.c_2 data) {
    }

    @Override
    public void w() {
    }

    @Override
    public void x() {
    }

    @Override
    public void y(boolean flag) {
    }
}
