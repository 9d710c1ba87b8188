/*
 * Groups a renderer, an Android Window and insets in final fields set only by the constructor.
 */
package app.window;

public final class WindowContext {
  public final f6.g_2 renderer;
  public final b5.b_2 insets;
  public final android.view.Window window;

  public WindowContext(
      f6.g_2 renderer,
      android.view.Window window,
      b5.b_2 insets) {
    this.renderer = renderer;
    this.window = window;
    this.insets = insets;
  }
}
