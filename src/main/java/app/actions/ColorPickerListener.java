/*
 * Keeps a color panel and a hex text field in step with the picker in ColorPickerDialog. Each
 * color change repaints the panel and writes the color as a #RRGGBB code.
 */
package app.actions;

import android.widget.EditText;
import android.widget.TextView;

import app.ui.colorpicker.ColorPickerDialog;
import com.github.danielnilsson9.colorpickerview.view.ColorPanelView;
import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class ColorPickerListener implements ColorPickerView.OnColorChangedListener {
   public final Object panel;
   public final Object colorCodeField;
   public final Object ctx;

   public final void onColorChanged(int color) {
      ColorPanelView newColorPanel = (ColorPanelView)this.panel;
      TextView codeField = (EditText)this.colorCodeField;
      ColorPickerDialog dialog = (ColorPickerDialog)this.ctx;
      // Each check throws if its captured object is null, before any view is touched.
      Intrinsics.checkNotNullParameter(newColorPanel, "$mNewColorPanel");
      Intrinsics.checkNotNullParameter(codeField, "$editTextColorCode");
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      newColorPanel.setColor(color);
      String code = "";
      try {
         String hex = Integer.toHexString(color);
         Intrinsics.checkNotNullExpressionValue(hex, "toHexString(color)");
         // Dropping the first two hex digits removes alpha. For 0xFF3366CC, toHexString gives
         // ff3366cc, and the code becomes #3366CC.
         String rgb = hex.substring(2);
         Intrinsics.checkNotNullExpressionValue(rgb, "this as java.lang.String).substring(startIndex)");
         // Locale.ROOT keeps the upper-casing independent of the device language.
         Locale locale = Locale.ROOT;
         Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
         String upper = rgb.toUpperCase(locale);
         Intrinsics.checkNotNullExpressionValue(upper, "this as java.lang.String).toUpperCase(locale)");
         code = "#".concat(upper);
      } catch (Exception e) {
      }

      // If any step threw, the field is set to an empty string. For example, color 0 gives the hex
      // string "0", and substring(2) on it throws.
      codeField.setText(code);
   }

   public ColorPickerListener(Object panel, Object colorCodeField, Object ctx) {
      this.panel = panel;
      this.colorCodeField = colorCodeField;
      this.ctx = ctx;
   }
}
