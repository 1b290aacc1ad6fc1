/*
 * Abstract holder of the views in a media content card: an image view, a media3 PlayerView, a
 * WebView, loading and error views, and a URL input with a check icon. It declares no bindable
 * variables and no observed fields; its role is to expose these views, fixed at construction, to
 * the code that drives them.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class MediaContentBinding extends ViewDataBinding {
    public static final int rootId;
    public final CardView containerMediaContent;
    public final FrameLayout mediaAddInfo;
    public final FrameLayout mediaContentContainer;
    public final ImageView mediaContentIv;
    public final PlayerView mediaContentVv;
    public final WebView mediaContentWv;
    public final LinearLayout mediaError;
    public final TextView mediaErrorText;
    public final ProgressBar mediaLoadingProgress;
    public final FrameLayout urlInputCheckContainer;
    public final ImageView urlInputCheckIcon;
    public final EditText urlInputText;

    static {
        rootId = 0;
    }

    /**
     * The parameter order differs from the field order, so subclasses must pass each view in the
     * exact position shown; swapping two arguments of the same type, such as the FrameLayouts,
     * would compile but bind the wrong view.
     */
    public MediaContentBinding(final Object bindingComponent, final View view, final CardView containerMediaCardView, final FrameLayout mediaAddInfo, final FrameLayout mediaContentContainer, final ImageView mediaContentIv, final PlayerView mediaContentVv, final WebView mediaContentWv, final LinearLayout mediaError, final TextView mediaErrorText, final ProgressBar mediaLoadingProgess, final FrameLayout urlInputCheckContainer, final ImageView urlInputCheckIcon, final EditText urlInputText) {
        super(0, view, bindingComponent);
        this.containerMediaContent = containerMediaCardView;
        this.mediaAddInfo = mediaAddInfo;
        this.mediaContentContainer = mediaContentContainer;
        this.mediaContentIv = mediaContentIv;
        this.mediaContentVv = mediaContentVv;
        this.mediaContentWv = mediaContentWv;
        this.mediaError = mediaError;
        this.mediaErrorText = mediaErrorText;
        this.mediaLoadingProgress = mediaLoadingProgess;
        this.urlInputCheckContainer = urlInputCheckContainer;
        this.urlInputCheckIcon = urlInputCheckIcon;
        this.urlInputText = urlInputText;
    }
}
