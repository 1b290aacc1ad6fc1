/*
 * Shows six optional strings in an exercise detail layout and hides the two title rows whose
 * string is null. Each setter stores its value, ORs in its own dirty bit and schedules a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose bit,
 * or the full-rebind bit, is set. The mapping is: label to titleExtra and titleContainer
 * visibility, note to titleName, name to nameText, duration to noteDetail, description to
 * noteMessage, and extra to title and noteTitle visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExerciseDetailBindingImpl extends ExerciseDetailBinding  {

   // one bit per bound variable, 0x40 requests a full rebind
   public long mDirtyFlags = -1L;

   public final TextView nameText;
   public final TextView noteDetail;
   public final TextView noteMessage;
   public final LinearLayout noteTitle;
   public final TextView title;
   public final LinearLayout titleContainer;
   public final TextView titleExtra;
   public final TextView titleName;

   public ExerciseDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
       // No id map is passed, so the root and all eight views are located through their binding
       // tags into slots 0 to 8.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
   }

   private ExerciseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(root, bindingComponent);
       ((FlexboxLayout) bindings[0]).setTag(null);
       this.nameText = (android.widget.TextView) bindings[1];
       this.nameText.setTag(null);
       this.noteDetail = (android.widget.TextView) bindings[2];
       this.noteDetail.setTag(null);
       this.noteMessage = (android.widget.TextView) bindings[3];
       this.noteMessage.setTag(null);
       this.noteTitle = (android.widget.LinearLayout) bindings[4];
       this.noteTitle.setTag(null);
       this.title = (android.widget.TextView) bindings[5];
       this.title.setTag(null);
       this.titleContainer = (android.widget.LinearLayout) bindings[6];
       this.titleContainer.setTag(null);
       this.titleExtra = (android.widget.TextView) bindings[7];
       this.titleExtra.setTag(null);
       this.titleName = (android.widget.TextView) bindings[8];
       this.titleName.setTag(null);
       root.setTag(R.id.dataBinding, this);
       invalidateAll();
   }

   @Override
   public final void invalidateAll() {
       synchronized(this) {
           // 64 is 0x40, the bit every check in executeBindings includes, so the first pass sets
           // all texts and both visibilities.
           mDirtyFlags = 64L;
       }
       requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
       synchronized(this) {
           if (mDirtyFlags != 0) {
               return true;
           }
       }
       return false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       // These variables are plain strings, not observables, so only the setters trigger updates.
       return false;
   }

   @Override
   public final void setName(String Name) {
       this.name = Name;
       synchronized(this) {
           // Name owns bit 0x4. The others are label 0x1, note 0x2, duration 0x8, description 0x10
           // and extra 0x20, and each is tested in executeBindings with 0x40 ORed in.
           mDirtyFlags |= 0x4L;
       }
       notifyPropertyChanged(17);
       requestRebind();
   }

   @Override
   public final void setLabel(String Label) {
       this.label = Label;
       synchronized(this) {
           mDirtyFlags |= 0x1L;
       }
       notifyPropertyChanged(18);
       requestRebind();
   }

   @Override
   public final void setDescription(String Description) {
       this.description = Description;
       synchronized(this) {
           mDirtyFlags |= 0x10L;
       }
       notifyPropertyChanged(19);
       requestRebind();
   }

   @Override
   public final void setNote(String Note) {
       this.note = Note;
       synchronized(this) {
           mDirtyFlags |= 0x2L;
       }
       notifyPropertyChanged(20);
       requestRebind();
   }

   @Override
   public final void setDuration(String Duration) {
       this.duration = Duration;
       synchronized(this) {
           mDirtyFlags |= 0x8L;
       }
       notifyPropertyChanged(21);
       requestRebind();
   }

   @Override
   public final void setExtra(String Extra) {
       this.extra = Extra;
       synchronized(this) {
           mDirtyFlags |= 0x20L;
       }
       notifyPropertyChanged(16);
       requestRebind();
   }

   @Override
   public final void executeBindings() {
       long dirtyFlags = 0;
       synchronized(this) {
           // Copying and clearing in one locked step means a setter called during this pass sets a
           // new bit and gets its own rebind.
           dirtyFlags = mDirtyFlags;
           mDirtyFlags = 0;
       }
       java.lang.String label = this.label;
       java.lang.String note = this.note;
       java.lang.String name = this.name;
       java.lang.String duration = this.duration;
       java.lang.String description = this.description;
       java.lang.String extra = this.extra;

       int labelViewVISIBLEViewGONE = 0;
       boolean labelNotNull = false;
       int extraViewVISIBLEViewGONE = 0;
       boolean extraJavaLangStringNull = false;

       // Example: setLabel(null) leaves the flags at 0x1, so this branch runs, labelNotNull is
       // false, titleContainer becomes GONE and titleExtra is set to null. A later setLabel with
       // any non-null string makes it VISIBLE again.
       if ((dirtyFlags & 0x41L) != 0) {
           labelNotNull = label != null;
           if((dirtyFlags & 0x41L) != 0) {
               if(labelNotNull) {
                   dirtyFlags |= 0x100L;
               }
               else {
                   dirtyFlags |= 0x80L;
               }
           }

           // label != null ? titleContainer.VISIBLE : titleContainer.GONE
           labelViewVISIBLEViewGONE = labelNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
       }
       // extra works the same way for noteTitle and title. The visibility and the text are updated
       // together because both use the mask 0x60.
       if ((dirtyFlags & 0x60L) != 0) {
           extraJavaLangStringNull = (extra) != (null);
           if((dirtyFlags & 0x60L) != 0) {
               if(extraJavaLangStringNull) {
                   dirtyFlags |= 0x400L;
               }
               else {
                   dirtyFlags |= 0x200L;
               }
           }

           // extra != null ? noteTitle.VISIBLE : noteTitle.GONE
           extraViewVISIBLEViewGONE = extraJavaLangStringNull ? android.view.View.VISIBLE : android.view.View.GONE;
       }
       // Each text update runs when its own bit or 0x40 is set. For example, after only
       // setDuration the flags are 0x8, so only noteDetail is rewritten.
       if ((dirtyFlags & 0x44L) != 0) {
           TextViewBindingAdapter.setText(this.nameText, name);
       }
       if ((dirtyFlags & 0x48L) != 0) {
           TextViewBindingAdapter.setText(this.noteDetail, duration);
       }
       if ((dirtyFlags & 0x50L) != 0) {
           TextViewBindingAdapter.setText(this.noteMessage, description);
       }
       if ((dirtyFlags & 0x60L) != 0) {
           this.noteTitle.setVisibility(extraViewVISIBLEViewGONE);
           TextViewBindingAdapter.setText(this.title, extra);
       }
       if ((dirtyFlags & 0x41L) != 0) {
           this.titleContainer.setVisibility(labelViewVISIBLEViewGONE);
           TextViewBindingAdapter.setText(this.titleExtra, label);
       }
       if ((dirtyFlags & 0x42L) != 0) {
           TextViewBindingAdapter.setText(this.titleName, note);
       }
   }
}
