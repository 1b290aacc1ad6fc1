/*
 * Abstract base for a media binding. It holds a player view, a web view and two frame containers
 * passed in by a subclass. It also has mutable ExerciseMedia and click-listener fields with
 * abstract setters for subclasses.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.fentabex.intervaltimer.media.ExerciseMedia;

import listeners.PositionClickListener;

public abstract class MediaBinding extends ViewDataBinding {
    /**
     * This field and clickListener both start null; the constructor sets only the four views.
     */
    public ExerciseMedia exerciseMedia;
    public View.OnClickListener clickListener;
    public final PlayerView playerView;
    public final WebView webView;
    public final FrameLayout mediaContainer;
    public final FrameLayout placeholderContainer;

    public MediaBinding(Object bindingComponent, View root
        , PlayerView playerView
        , WebView webView
        , FrameLayout mediaContainer
        , FrameLayout placeholderContainer
    ) {
        super(0, root, bindingComponent);
        this.playerView = playerView;
        this.webView = webView;
        this.mediaContainer = mediaContainer;
        this.placeholderContainer = placeholderContainer;
    }
    public abstract void setExerciseMedia(ExerciseMedia exerciseMedia);
    public abstract void setClickListener(PositionClickListener clickListener);
}
