package app.customInterval;

import android.net.Uri;

import app.importer.ImportTask;

/**
 * Import outcomes for one uri, routed back to the media dialog that started the import.
 */
public final class ImportCallback implements ImportTask.ImportListener {
     public final ExerciseMediaDialog fragment;
     public final Uri uri;

     public ImportCallback(ExerciseMediaDialog fragment, Uri uri) {
          this.fragment = fragment;
          this.uri = uri;
     }

     @Override
     public final void onStart() {
     }

     @Override
     public final void onError() {
          // On failure the dialog checks the same uri again as a web address.
          ExerciseMediaDialog.validateUrl(this.fragment, this.uri);
     }

     @Override
     public final void onCancel() {
          // Reading the static field makes sure the dialog class is initialized.
          String[] strings = ExerciseMediaDialog.supportedFormats;
          this.fragment.showIdleState();
     }

     @Override
     public final void onSuccess() {
          ExerciseMediaDialog.showWebContent(this.fragment);
     }
}
