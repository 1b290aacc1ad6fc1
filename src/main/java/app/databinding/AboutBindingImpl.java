/*
 * Binds an about screen layout to an AboutViewModel: it shows the model's versionInfo text in
 * appNameText and turns taps on titleCard and contentText into actions on the model. A new view
 * model or a versionInfo change sets a dirty bit and schedules a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only what those bits cover. Taps come back
 * through the two PositionClickListener fields into onPositionClick, which reads the current model
 * at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentabex.intervaltimer.menu.about.AboutAction;
import com.fentabex.intervaltimer.menu.about.AboutViewModel;

import listeners.PositionClickListener;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class AboutBindingImpl extends AboutBinding implements PositionClickListener.PositionClickCallback {

   /**
    * Slots 4 to 12 are found by id and slots 0 to 3 through binding tags. The array length of 13
    * passed below is one more than the highest slot.
    */
   public static final SparseIntArray sViewsWithIds;
   static {
       sViewsWithIds = new SparseIntArray();
       sViewsWithIds.put(R.id.aboutTitleContainer, 4);
       sViewsWithIds.put(R.id.imageViewAppIcon, 5);
       sViewsWithIds.put(R.id.linearLayoutAboutTitle, 6);
       sViewsWithIds.put(R.id.textViewAppName, 7);
       sViewsWithIds.put(R.id.linearLayoutAboutContent, 8);
       sViewsWithIds.put(R.id.aboutIconContainer, 9);
       sViewsWithIds.put(R.id.textViewAboutContent, 10);
       sViewsWithIds.put(R.id.linearLayoutAboutContact, 11);
       sViewsWithIds.put(R.id.textViewRateApp, 12);
   }

   // 0x1: versionInfo changed, 0x2: view model changed, 0x4: full rebind
   public long mDirtyFlags = -1L;

   public final PositionClickListener mCallback1;
   public final PositionClickListener mCallback2;

   public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
   }
   private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, (FrameLayout) bindings[9], (CardView) bindings[3],
           (TextView) bindings[1], (TextView) bindings[2]);
       ((ConstraintLayout) bindings[0]).setTag(null);
       this.titleCard.setTag(null);
       this.appNameText.setTag(null);
       this.contentText.setTag(null);
       root.setTag(R.id.dataBinding, this);
       // These are created before invalidateAll because the full rebind it schedules installs them
       // as click listeners. The ids 1 and 2 are what onPositionClick switches on.
       mCallback1 = new PositionClickListener(this, 1);
       mCallback2 = new PositionClickListener(this, 2);
       invalidateAll();
   }

   @Override
   public final void invalidateAll() {
       synchronized(this) {
           // This is a plain assignment: 0x4 falls inside both masks in executeBindings, so a full
           // rebind redoes every step.
           mDirtyFlags = 0x4L;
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
   public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
       switch (localFieldId) {
           case 0 :
               return onChangeAboutViewModelVersionInfo((MutableLiveData<java.lang.String>) object, fieldId);
       }
       return false;
   }
   private boolean onChangeAboutViewModelVersionInfo(MutableLiveData<java.lang.String> AboutViewModelVersionInfo, int fieldId) {
       // LiveData observers report field id 0. Returning true makes the base class schedule a
       // rebind, and bit 0x1 falls inside the 0x7 mask that rereads the text.
       if (fieldId == 0) {
           synchronized(this) {
               mDirtyFlags |= 0x1L;
           }
           return true;
       }
       return false;
   }

   @Override
   public final void setAboutViewModel(AboutViewModel AboutViewModel) {
       this.aboutViewModel = AboutViewModel;
       synchronized(this) {
           mDirtyFlags |= 0x2L;
       }
       notifyPropertyChanged(24);
       requestRebind();
   }

   @Override
   public final void executeBindings() {
       long dirtyFlags = 0;
       synchronized(this) {
           // Copying and clearing in one locked step means a change that arrives during this pass
           // sets a new bit and gets its own rebind.
           dirtyFlags = mDirtyFlags;
           mDirtyFlags = 0;
       }
       AboutViewModel aboutViewModel = this.aboutViewModel;
       java.lang.String aboutViewModelVersionInfo = null;

       // Example: after setAboutViewModel (0x2), the slot-0 observer moves from the old model's
       // versionInfo to the new one. With a null model, the slot gets null and appNameText is set
       // to null.
       if ((dirtyFlags & 0x7L) != 0) {
           MutableLiveData<java.lang.String> aboutViewModelVersionInfo1 = null;
           if (aboutViewModel != null) {
               aboutViewModelVersionInfo1 = aboutViewModel.versionInfo;
           }
           updateLiveDataRegistration(0, aboutViewModelVersionInfo1);

           if (aboutViewModelVersionInfo1 != null) {
               aboutViewModelVersionInfo = aboutViewModelVersionInfo1.getValue();
           }
       }
       // The listeners do not depend on the model, so only a full rebind sets them.
       if ((dirtyFlags & 0x4L) != 0) {
           this.titleCard.setOnClickListener(mCallback2);
           this.contentText.setOnClickListener(mCallback1);
       }
       if ((dirtyFlags & 0x7L) != 0) {
           TextViewBindingAdapter.setText(this.appNameText, aboutViewModelVersionInfo);
       }
   }

   @Override
   public final void onPositionClick(int sourceId) {
       // Id 1 (contentText) posts ContactSupport and id 2 (titleCard) posts RateApp. Any other id,
       // or a null model, does nothing.
       if (sourceId != 1) {
           if (sourceId == 2) {
               AboutViewModel aboutViewModel = this.aboutViewModel;
               if (aboutViewModel != null) {
                   aboutViewModel.actions.setValue(AboutAction.RateApp.INSTANCE);
               }
           }
       } else {
           AboutViewModel aboutViewModel = this.aboutViewModel;
           if (aboutViewModel != null) {
               aboutViewModel.actions.setValue(AboutAction.ContactSupport.INSTANCE);
           }
       }
   }
}
