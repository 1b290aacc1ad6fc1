/*
 * Opens the system document picker for images when the media area is not loading, and starts it
 * through the owner's startActivityForResult with request code 1.
 */
package app.customInterval;

import android.content.Intent;
import android.view.View;

import app.databinding.MediaContentBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handler for browsing for an image to use as exercise media.
 */
public final class OpenDocumentClickListener implements View.OnClickListener {
    public final ExerciseMediaDialog owner;

    @Override
    public final void onClick(View view) {
        final MediaContentBinding binding = owner.binding;
        Intrinsics.checkNotNull(binding);
        // A visible progress indicator means a load is running, so clicks are ignored until it
        // hides.
        if (binding.mediaLoadingProgress.getVisibility() != View.VISIBLE) {
            // setType accepts any image, while EXTRA_MIME_TYPES narrows the picker to the owner's
            // supportedFormats.
            final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, ExerciseMediaDialog.supportedFormats);
            owner.startActivityForResult(intent, 1);
        }

    }

    public OpenDocumentClickListener(ExerciseMediaDialog owner) {
        this.owner = owner;
    }
}
