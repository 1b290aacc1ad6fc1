/*
 * Shows a dialog for choosing a color from a touch color picker, an old and new preview pair and
 * an editable color code field. The dialog reads initialColor, alphaSliderVisible and title while
 * it builds its view, so they must be set before it is shown. Typing a valid code moves the
 * picker. Picker changes go to ColorPickerListener together with the new-color panel, the code
 * field and this dialog. The OK button hands the picker to ColorPickerDialogClickListener.
 * parseColorOrNull parses typed codes and yields either an opaque color or null.
 */
package app.ui.colorpicker

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import app.base.BaseDialogFragment2
import com.github.danielnilsson9.colorpickerview.view.ColorPanelView
import com.github.danielnilsson9.colorpickerview.view.ColorPickerView
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import app.actions.ColorPickerListener

class ColorPickerDialog : BaseDialogFragment2() {

    companion object {
        const val ZERO_VALUE: Int = 0

        @JvmStatic
        fun parseColorOrNull(str: String): Int? {
            var value:Int? = null
            try {
                var argb = Color.parseColor(str)
               value = Color.argb(255, Color.red(argb), Color.green(argb), Color.blue(argb))
            } catch (e: Exception) {
                // Not a valid color code
            }
            return value
        }


    }

    /**
     * Null makes the dialog start at the platform's white color resource.
     */
    var initialColor: Int? = null
    var alphaSliderVisible = false
    var title: String = ""

    var onColorChanged: ((color: Int) -> Unit)? = null

    /**
     * The lint suppression covers the touch listener set on the picker below, which is attached
     * without a click handler.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(activity, R.layout.dialog_color_picker, null)

        val viewScrollColorChooser = view.findViewById<ScrollView>(R.id.scrollViewColorPicker)!!
        val colorPickerView = view.findViewById<ColorPickerView>(R.id.colorpickerview__color_picker_view)!!
        val colorPanelViewOld = view.findViewById<ColorPanelView>(R.id.colorpickerview__color_panel_old)!!
        val colorPanelViewNew = view.findViewById<ColorPanelView>(R.id.colorpickerview__color_panel_new)!!
        val editTextColorCode = view.findViewById<EditText>(R.id.editTextColorCode)!!
        val imageViewCopyColorCode = view.findViewById<ImageView>(R.id.imageViewCopyColorCode)!!
        colorPickerView.setOnTouchListener(ScrollViewTouchListener(viewScrollColorChooser))
        colorPickerView.setOnColorChangedListener(ColorPickerListener(colorPanelViewNew,editTextColorCode,this))
        // Alpha-slider visibility and the initial color are applied only on first creation, and
        // this block is skipped when the dialog is recreated from saved state.
        if (savedInstanceState == null) {
            colorPickerView.setAlphaSliderVisible(this.alphaSliderVisible)
            val initialColorNonNull = this.initialColor ?: androidx.core.content.ContextCompat.getColor(requireContext(), android.R.color.white)
            colorPanelViewOld.setColor(initialColorNonNull)
            colorPickerView.setColor(initialColorNonNull, true)
        }
        editTextColorCode.addTextChangedListener(object : TextWatcher {
            // beforeTextChanged stores the text as it was before each edit, so afterTextChanged
            // reacts only when the content actually differs. For example, replacing a selected "F"
            // with "F" does nothing.
            var lastText: String? = null
            override fun afterTextChanged(editable: Editable?) {
                val str = editable?.toString()
                if (str != null && this.lastText != str) {
                    this.lastText = str
                    val parseColorOrNull = ColorPickerDialog.parseColorOrNull(str)
                    if (parseColorOrNull != null) {
                        val hex = parseColorOrNull
                        // The cursor position is saved before the picker is updated and then
                        // clamped to the current text length, so setSelection never gets an index
                        // past the end of the field.
                        val cursorPosition = editTextColorCode.selectionEnd
                        colorPickerView.setColor(hex, true)
                        editTextColorCode.setSelection(
                            minOf(
                                editTextColorCode.text?.length ?: ZERO_VALUE,
                                cursorPosition
                            )
                        )
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                this.lastText = charSequence.toString()
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }
        })

        // Copies whatever the code field holds, valid or not, to the clipboard as plain text. If
        // the clipboard service is unavailable, the click does nothing.
        imageViewCopyColorCode.setOnClickListener {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

            editTextColorCode.let {
                val clip = it.text
                val clipData = ClipData.newPlainText("Copied color code", clip)

                clipboard?.setPrimaryClip(clipData)

            }
        }


        // Build dialog
        val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity())
            .setTitle(title)
            .setView(view)
        builder.setPositiveButton(getString(R.string.ok), ColorPickerDialogClickListener(this, colorPickerView, 0))
        // With a null listener, Cancel just dismisses the dialog and runs no handler of its own.
        builder.setNegativeButton(getString(R.string.cancel), null)
        return builder.create()
    }
}
