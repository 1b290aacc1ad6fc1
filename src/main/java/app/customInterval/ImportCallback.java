/*
 * Coil image-request listener for one ExerciseMediaDialog and the Uri being loaded. It maps each
 * outcome to a dialog state: an error shows a load error, a cancel returns to idle, and a success
 * shows the content. Start does nothing.
 */
package app.customInterval;

import android.net.Uri;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public final class ImportCallback implements ImageRequest.Listener {
     public final ExerciseMediaDialog fragment;
     public final Uri uri;

     public ImportCallback(ExerciseMediaDialog fragment, Uri uri) {
          this.fragment = fragment;
          this.uri = uri;
     }

     @Override
     public final void onStart(ImageRequest request) {
     }

     @Override
     public final void onError(ImageRequest request, ErrorResult result) {
          // The stored uri is used only here, and is passed along with the dialog.
          ExerciseMediaDialog.showLoadError(this.fragment, this.uri);
     }

     @Override
     public final void onCancel(ImageRequest request) {
          // Reading the static field makes sure the dialog class is initialized.
          String[] strings = ExerciseMediaDialog.supportedFormats;
          this.fragment.showIdleState();
     }

     @Override
     public final void onSuccess(ImageRequest request, SuccessResult result) {
          ExerciseMediaDialog.showContent(this.fragment);
     }
}
