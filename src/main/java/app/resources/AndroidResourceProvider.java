/*
 * Implements ResourceResolver on top of one Android Context, and every lookup goes through that
 * context. Lookups cover drawables, strings, colors, dates, content URIs and media. The file
 * queries for size, name and duration catch any Throwable and fall back to 0 or null instead of
 * throwing, so callers must treat those values as possibly unknown. The color chart copies a typed
 * array resource into a plain int array before recycling it.
 */
package app.resources;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.format.DateUtils;

import androidx.core.content.ContextCompat;
import androidx.core.net.UriKt;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.io.File;
import java.util.Arrays;
import java.util.Date;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class AndroidResourceProvider implements ResourceResolver {
    /**
     * Held for the provider's whole lifetime; every method reaches resources, the content resolver
     * or the package name through it.
     */
    public final Context context;

    public AndroidResourceProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(this.context, id);
    }

    @Override
    public final long getFileSize(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "fileUri");
        // Stays 0 when the resolver returns no descriptor or when anything throws, so 0 means
        // either an empty file or an unknown size.
        long j = 0;
        try {
            AssetFileDescriptor openAssetFileDescriptor = this.context.getContentResolver().openAssetFileDescriptor(uri, "r");
            // AssetFileDescriptor.getLength reports UNKNOWN_LENGTH (-1) when the size is not
            // known, and that value is returned as is.
            long length = openAssetFileDescriptor != null ? openAssetFileDescriptor.getLength() : 0;
            if (openAssetFileDescriptor != null) {
                openAssetFileDescriptor.close();
            }
            j = length;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return j;
    }

    @Override
    public final String getFileName(Uri uri) {
        String str;
        Intrinsics.checkNotNullParameter(uri, "fileUri");
        try {
            // Every column is requested (null projection), and only the first row is read below.
            Cursor query = this.context.getContentResolver().query(uri, null, null, null, null, null);
            // With no cursor the name comes from the file path, not from the provider.
            if (query == null) {
                // UriKt.toFile accepts only file-scheme URIs; for any other scheme it throws, and
                // the outer catch turns that into null.
                return UriKt.toFile(uri).getName();
            }
            // Stays null when the cursor has no rows, so an empty result yields a null name.
            str = null;
            try {
                if (query.moveToFirst()) {
                    // "_display_name" is the OpenableColumns.DISPLAY_NAME column. When it is
                    // absent, the last path segment is cut to 50 characters.
                    int columnIndex = query.getColumnIndex("_display_name");
                    if (columnIndex != -1) {
                        str = query.getString(columnIndex);
                    } else {
                        String lastPathSegment = uri.getLastPathSegment();
                        // Example: an 80-character segment gives its first 50 characters, a
                        // 20-character one is kept whole, and a URI with no path gives null.
                        str = lastPathSegment != null ? StringsKt.take(lastPathSegment, 50) : null;
                    }
                }
            } catch (Throwable th) {
                // close the cursor, keeping the original failure
                CloseableKt.closeFinally(query, th);
                throw th;
            }
            // Normal exit: the cursor is closed before the name, possibly null, is returned.
            CloseableKt.closeFinally(query, null);
            return str;
        } catch (Throwable th) {
            // Any failure from the query, the cursor or closing it is logged and reported as null.
            Timber.e(th, "Unable to retrieve file name from " + uri);
            return null;
        }
    }

    @Override
    public final Uri getSoundUri(int id) {
        Uri parse = Uri.parse("android.resource://" + this.context.getPackageName() + File.separator + id);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(ANDROID_RESOURCE_P\u2026e.separator + soundIdRes)");
        return parse;
    }

    @Override
    public final long getMediaDuration(Uri uri) {
        try {
            // A new retriever is created on each call. A missing value, a source that cannot be
            // set, or text that is not a number all end in the catch or fall through to 0.
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(this.context, uri);
            String duration = mediaMetadataRetriever.extractMetadata(9);
            if (duration != null) {
                return Long.parseLong(duration);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return 0;
    }

    @Override
    public final String formatDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Formats the instant for the context's locale using the fixed flag set given here.
        String formatDateTime = DateUtils.formatDateTime(this.context, date.getTime(), 131092);
        Intrinsics.checkNotNullExpressionValue(formatDateTime, "formatDateTime(context, \u2026teUtils.FORMAT_SHOW_YEAR)");
        return formatDateTime;
    }

    @Override
    public final String getString(int id) {
        String string;
        string = this.context.getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(stringId)");
        return string;
    }

    @Override
    public final String getFormattedString(int id, Object... objArr) {
        String string;
        // copyOf passes the varargs on as a new array of the same length; an empty array formats
        // the string with no arguments.
        string = this.context.getString(id, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(stringId, *formatArgs)");
        return string;
    }

    @Override
    public final int[] getColorChart() {
        TypedArray obtainTypedArray = this.context.getResources().obtainTypedArray(R.array.colorChartValues);
        Intrinsics.checkNotNullExpressionValue(obtainTypedArray, "context.resources.obtainTypedArray(arrayId)");
        int length = obtainTypedArray.length();
        int[] iArr = new int[length];
        for (int i = 0; i < length; i++) {
            // TypedArray.getColor returns the default 0 for an entry that has no value.
            iArr[i] = obtainTypedArray.getColor(i, 0);
        }
        // After recycle the TypedArray must not be touched, which is why every color is copied out
        // first.
        obtainTypedArray.recycle();
        return iArr;
    }

    @Override
    public final int getColor(int id) {
        return ContextCompat.getColor(this.context, id);
    }
}
