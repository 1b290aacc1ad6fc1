/*
 * Reveals the exercise media dialog's content when invoked, ignoring both arguments; super(2)
 * declares the two-argument arity.
 */
package app.customInterval;

public final class WebPageLoadedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public final ExerciseMediaDialog host;
  @Override
  public final Object invoke(Object obj, Object obj2) {
    ExerciseMediaDialog.showContent(this.host);
    return kotlin.Unit.INSTANCE;
  }
  public WebPageLoadedCallback(ExerciseMediaDialog exerciseMediaDialog) {
    super(2);
    this.host = exerciseMediaDialog;
  }
}
