/*
 * Binds a layout with a clickable frame, which takes the click handler, and a scrolling text view,
 * which shows the text given to setMediaUri(). Bit 1 marks a new handler, bit 2 new text and bit 4
 * the initial pass; executeBindings() updates each view only when one of its bits is set.
 */
package app.databinding;

import android.text.method.ScrollingMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TimerNotesBinding extends MediaItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final FrameLayout clickableLayout;

   static {
      // Slots 3 and 4 are found by view id, and slots 0 to 2 by tag.
      sViewsWithIds.put(R.id.timerNotesHeaderIcon, 3);
      sViewsWithIds.put(R.id.timerNotesContainer, 4);
   }

   public TimerNotesBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
   }

   private TimerNotesBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The view in slot 4 and the text view in slot 1 go to MediaItemBinding; the text view is
      // reached later as titleText.
      super(component, root, (FrameLayout) bindings[4], (TextView) bindings[1]);
      ImageView headerIcon = (ImageView) bindings[3];
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.clickableLayout = (FrameLayout) bindings[2];
      this.clickableLayout.setTag(null);
      this.titleText.setTag(null);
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
      View.OnClickListener listener = this.clickHandler;
      String text = this.mediaUri;

      // Mask 5 is the handler bit plus the initial bit. Example: after setMediaUri() alone, dirty
      // is 2, so 2 & 5 is 0 and the listener stays, 2 & 6 sets the text, and 2 & 4 skips the
      // movement method.
      if ((dirty & 5L) != 0L) {
         this.clickableLayout.setOnClickListener(listener);
      }

      if ((dirty & 6L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, text);
      }

      // Scrolling is attached once per full invalidation, since it does not depend on the text.
      if ((dirty & 4L) != 0L) {
         TextView view = this.titleText;
         Intrinsics.checkNotNullParameter(view, "<this>");
         view.setMovementMethod(new ScrollingMovementMethod());
      }
   }

   @Override
   public final void setMediaUri(String mediaUri) {
      this.mediaUri = mediaUri;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(14);
      this.requestRebind();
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
         // Bit 4 alone passes masks 5 and 6 too, so a full pass reapplies the listener and the
         // text as well.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setClickHandler(PositionClickListener clickHandler) {
      // Stored first, then bit 1 makes the next pass set it on the clickable frame.
      this.clickHandler = clickHandler;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(6);
      this.requestRebind();
   }
}
