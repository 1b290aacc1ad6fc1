package app.customInterval;

/**
 * Two-argument callback fired once the web page has loaded; it reveals the web content and ignores
 * both arguments.
 */
public final class WebPageLoadedCallback extends bb.m_2 implements ab.p_2 {
  public final ExerciseMediaDialog host;
  @Override
  public final Object invoke(Object obj, Object obj2) {
    ExerciseMediaDialog.showWebContent(this.host);
    return pa.j_2.a;
  }
  public WebPageLoadedCallback(ExerciseMediaDialog exerciseMediaDialog) {
    super(2);
    this.host = exerciseMediaDialog;
  }
}
