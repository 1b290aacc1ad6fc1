package app.customInterval;

import android.net.Uri;

import app.databinding.MediaContentBinding;

import g1.v0_2;
import g1.w0_2;
import g1.x0_2;

import java.util.List;

/**
 * Player listener for a media preview: on a playback error it hands the URI back to the dialog,
 * and once playback is ready it shows the content. All other callbacks are deliberately empty.
 */
public final class PlayerErrorListener implements g1.m0_2.c_2 {
  public final ExerciseMediaDialog host;
  public final Uri uri;
  @Override
  public final void Q(int state) {
    // State 3 is the player's ready state; web content is shown only if the media container is not
    // already visible (0 is View.VISIBLE).
    if (state == 3) {
      ExerciseMediaDialog host = this.host;
      MediaContentBinding mediaContentBinding = host.binding;
      bb.l_2.b(mediaContentBinding);
      if (mediaContentBinding.mediaContentContainer.getVisibility() != 0) {
        ExerciseMediaDialog.showWebContent(host);
      }
    }
  }
  public PlayerErrorListener(ExerciseMediaDialog exerciseMediaDialog, Uri uri) {
    this.host = exerciseMediaDialog;
    this.uri = uri;
  }
  @Override
  public final void h0(m1.l_2 l_2) {
    bb.l_2.e(l_2, "error");
    // Any playback error passes the same URI to the dialog's URL check instead of failing
    // silently.
    ExerciseMediaDialog.validateUrl(this.host, this.uri);
  }
  @Override
  public final void C() {
  }
  @Override
  public final void G(g1.e0_2 e0_2) {
  }
  @Override
  public final void L(int updateFrequency) {
  }
  @Override
  public final void M(int i, g1.m0_2.d_2 d_2, g1.m0_2.d_2 d_22) {
  }
  @Override
  public final void N(boolean premiumPositionFinal) {
  }
  @Override
  public final void O(g1.c0 c0Var) {
  }
  @Override
  public final void P(int i, boolean z) {
  }
  @Override
  public final void T(boolean booleanExtra) {
  }
  @Override
  public final void U(g1.m0_2.a_2 a_2) {
  }
  @Override
  public final void V(g1.z_2 z_2, int i) {
  }
  @Override
  public final void X(int i, boolean z) {
  }
  @Override
  public final void Y(g1.q qVar) {
  }
  @Override
  public final void Z(int i) {
  }
  @Override
  public final void c(x0_2 x0_2) {
  }
  @Override
  public final void d0(int i) {
  }
  @Override
  public final void e0(List list) {
  }
  @Override
  public final void f0(int i, boolean z) {
  }
  @Override
  public final void g0(v0_2 v0_2) {
  }
  @Override
  public final void i0(g1.m0_2.b_2 b_2) {
  }
  @Override
  public final void j0(int i, int i2) {
  }
  @Override
  public final void k0(g1.k0_2 k0_2) {
  }
  @Override
  public final void l0(w0_2 w0_2) {
  }
  @Override
  public final void n0(m1.l_2 l_2) {
  }
  @Override
  public final void p0(boolean z) {
  }
  @Override
  public final void r() {
  }
  @Override
  public final void u(i1.c_2 c_2) {
  }
  @Override
  public final void w() {
  }
  @Override
  public final void x() {
  }
  @Override
  public final void y(boolean z) {
  }
}
