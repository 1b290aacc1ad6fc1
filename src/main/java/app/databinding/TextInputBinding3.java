/*
 * Binds a text input two ways to an ExerciseViewModel: the exerciseName LiveData fills the edit
 * text, the errorMessage LiveData fills the layout's error, and typing writes back to
 * exerciseName. executeBindings() re-observes both holders when the model changes and updates only
 * the parts whose bits are set. LiveData updates arrive through onFieldChange(), which maps
 * observer slot 0 to the error bit and slot 1 to the text bit.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import app.workout.ui.ExerciseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class TextInputBinding3 extends TextInputBinding2 {
   // Two-way binding: writes the edited text back into the view model
   public final InverseBindingListener textWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
         // Reads the current text on each change; if no model or no name holder is set, the edit
         // is not stored.
         TextInputBinding2 binding = TextInputBinding3.this;
         String text = binding.inputEditText.getText().toString();
         ExerciseViewModel viewModel = binding.viewModel;
         if (viewModel != null) {
            MutableLiveData<String> inputText = viewModel.exerciseName;
            if (inputText != null) {
               inputText.setValue(text);
            }
         }
      }
   };
   /**
    * All bits are set until the constructor's call to invalidateAll() replaces them with 8, the initial-pass
    * bit alone.
    */
   public long dirtyFlags = -1L;
   public final FrameLayout rootLayout;

   public TextInputBinding3(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
   }

   private TextInputBinding3(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
      // Slot 0 is the root frame, 1 the input layout and 2 the edit text, all found by tag.
      this.rootLayout = (FrameLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.inputEditText.setTag(null);
      this.inputLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ExerciseViewModel viewModel = this.viewModel;
      String inputText = null;
      String errorMessage;
      // bit 1: error message, bit 2: input text, bit 4: view model, bit 8: initial binding
      if ((dirty & 15L) != 0L) {
         // 13 is the error, model and initial bits; 14 is the text, model and initial bits.
         // Example: after setViewModel() alone, dirty is 4, so both holders are re-read; after an
         // error update alone, dirty is 1, so only the error is re-read and the text is left as it
         // is.
         if ((dirty & 13L) != 0L) {
            MutableLiveData<String> errorLiveData;
            if (viewModel != null) {
               errorLiveData = viewModel.errorMessage;
            } else {
               errorLiveData = null;
            }
            // Moves observer slot 0 to the new holder, or drops it when the holder is null, so
            // later changes come back as localFieldId 0.
            this.updateLiveDataRegistration(0, errorLiveData);
            if (errorLiveData != null) {
               errorMessage = errorLiveData.getValue();
            } else {
               errorMessage = null;
            }
         } else {
            errorMessage = null;
         }
         if ((dirty & 14L) != 0L) {
            MutableLiveData<String> inputLiveData;
            if (viewModel != null) {
               inputLiveData = viewModel.exerciseName;
            } else {
               inputLiveData = null;
            }
            // Slot 1 follows the name holder in the same way.
            this.updateLiveDataRegistration(1, inputLiveData);
            if (inputLiveData != null) {
               inputText = inputLiveData.getValue();
            }
         }
      } else {
         errorMessage = null;
      }

      if ((dirty & 14L) != 0L) {
         // Text written back from typing changes the holder and returns here as bit 2; the adapter
         // leaves the view alone when the text already matches.
         TextViewBindingAdapter.setText(this.inputEditText, inputText);
      }

      if ((dirty & 8L) != 0L) {
         // Installed only on the initial pass, so a single watcher feeds textWatcher however often
         // the model changes.
         TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.textWatcher);
      }

      if ((dirty & 13L) != 0L) {
         TextInputLayout layout = this.inputLayout;
         Intrinsics.checkNotNullParameter(layout, "<this>");
         layout.setError(errorMessage);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         MutableLiveData inputLiveData = (MutableLiveData) object;
         return this.onTextChanged(fieldId);
      }
      MutableLiveData errorLiveData = (MutableLiveData) object;
      // Only field id 0, a change of the whole LiveData value, marks a bit; other ids return
      // false.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   public final boolean onTextChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 8 passes all three masks, so the next pass re-reads both holders, sets the text and
         // the error, and adds the watcher.
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final void setViewModel(ExerciseViewModel viewModel) {
      // Bit 4 covers both holders, so executeBindings() re-reads the error text and the input text from the new
      // model.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(24);
      this.requestRebind();
   }
}
