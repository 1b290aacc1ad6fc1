/*
 * Builds a MediaContentBinding by mapping the inflated views into a 13-slot array: slot 0 is the
 * root ScrollView and slots 1 to 12 come from view ids. With no variables or observed fields, its
 * rebind pass only clears the dirty flag; its work is to resolve the views once and register
 * itself on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class MediaContentBindingImpl extends MediaContentBinding {

    /**
     * Maps each view id to its slot in the mapped array; the size of 13 given to mapBindings must
     * exceed the largest slot, 12.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.containerMediaContent, 1);
        viewIds.put(R.id.mediaLoadingProgess, 2);
        viewIds.put(R.id.mediaAddInfo, 3);
        viewIds.put(R.id.mediaError, 4);
        viewIds.put(R.id.mediaErrorTv, 5);
        viewIds.put(R.id.mediaContentContainer, 6);
        viewIds.put(R.id.mediaContentIv, 7);
        viewIds.put(R.id.mediaContentVv, 8);
        viewIds.put(R.id.mediaContentWv, 9);
        viewIds.put(R.id.urlInputText, 10);
        viewIds.put(R.id.urlInputCheckContainer, 11);
        viewIds.put(R.id.urlInputCheckIcon, 12);
    }

    public MediaContentBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    private MediaContentBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] initialValues) {
        // Slots are passed in the superclass parameter order, not slot order: for example slot 2,
        // the progress bar, goes ninth and slot 10, the URL EditText, goes last.
        super(bindingComponent, view, (CardView) initialValues[1], (FrameLayout) initialValues[3], (FrameLayout) initialValues[6], (ImageView) initialValues[7], (PlayerView) initialValues[8], (WebView) initialValues[9], (LinearLayout) initialValues[4], (TextView) initialValues[5], (ProgressBar) initialValues[2], (FrameLayout) initialValues[11], (ImageView) initialValues[12], (EditText) initialValues[10]);
        ((ScrollView) initialValues[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit only makes hasPendingBindings report true until the next pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
