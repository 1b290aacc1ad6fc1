/*
 * Lets other code ask for strings, colors, drawables, sound URIs, dates and file or media details
 * without holding a Context; AndroidResourceProvider implements it.
 */
package app.resources;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.Date;

public interface ResourceResolver {
    Drawable getDrawable(int id);

    long getFileSize(Uri uri);

    String getFileName(Uri uri);

    Uri getSoundUri(int id);

    long getMediaDuration(Uri uri);

    String formatDate(Date date);

    String getString(int id);

    String getFormattedString(int id, Object... objArr);

    int[] getColorChart();

    int getColor(int id);
}
