/*
 * Builds the per-track video candidates for a track selector, and as a listener event asks an
 * ActionTarget to update sizes. create first finds a pixel limit: the smallest pixel count among
 * formats that fill the viewport to within 2 percent once the video's aspect ratio is fitted into
 * it. It then marks each track suitable for the viewport when its pixel count does not exceed that
 * limit. params must hold DefaultTrackSelector.Parameters, and manager must hold an int array
 * indexed by renderer.
 */
package app.actions;

import android.graphics.Point;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

public final class AdaptiveTrackFactory implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory {
   /**
    * Cast to DefaultTrackSelector.Parameters in create, which throws ClassCastException for any
    * other type; it supplies the viewport size and the orientation flag.
    */
   public final Object params;
   public final Object manager;

   @Override
   public final ImmutableList create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
      DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.params;
      int[] adaptiveSupports = (int[]) this.manager;
      // Reading the static field makes sure the selector class is initialized
      Ordering<Integer> ordering = DefaultTrackSelector.FORMAT_VALUE_ORDERING;
      // Adaptive support value for this renderer, passed unchanged into every VideoTrackInfo;
      // rendererIndex must lie within the array.
      int mixedSupport = adaptiveSupports[rendererIndex];
      int viewportWidth = parameters.viewportWidth;
      int viewportHeight;
      int maxPixels;
      // Integer.MAX_VALUE on either viewport side means no viewport limit, so maxPixels stays
      // MAX_VALUE and every track is marked suitable.
      if(viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
         maxPixels = Integer.MAX_VALUE;

         for(int trackIndex = 0; trackIndex < trackGroup.length; ++trackIndex) {
            Format format = trackGroup.formats[trackIndex];
            int width = format.width;
            // Formats with unknown or non-positive dimensions cannot be fitted, so they are
            // skipped and never set the limit.
            if(width > 0) {
               int height = format.height;
               if(height > 0) {
                  int maxHeight;
                  int maxWidth;
                  // Swap the viewport sides when video and viewport differ in orientation
                  if(parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                     // Example: a 1080x1920 viewport with a 1920x1080 video gives maxWidth 1920
                     // and maxHeight 1080, so the video is fitted as if the screen were rotated.
                     maxHeight = viewportWidth;
                     maxWidth = viewportHeight;
                  } else {
                     maxWidth = viewportWidth;
                     maxHeight = viewportHeight;
                  }

                  int widthByMaxHeight = width * maxHeight;
                  int heightByMaxWidth = height * maxWidth;
                  Point point;
                  // Comparing cross products avoids division: if the video is relatively wider
                  // than the box, width is pinned to maxWidth and height is rounded up. Example:
                  // 1280x720 in 1920x1080 gives 1382400 on both sides, so the point is 1920 by
                  // (1382400+1279)/1280 = 1080.
                  if(widthByMaxHeight >= heightByMaxWidth) {
                     int sdkInt = Util.SDK_INT;
                     int fittedHeight = (heightByMaxWidth + width - 1) / width;
                     point = new Point(maxWidth, fittedHeight);
                  } else {
                     int sdkInt = Util.SDK_INT;
                     int fittedWidth = (widthByMaxHeight + height - 1) / height;
                     point = new Point(fittedWidth, maxHeight);
                  }

                  int formatWidth = format.width;
                  int pixelCount = formatWidth * height;
                  // A format fills the viewport when each side reaches 98 percent of the fitted
                  // size after truncation: 1920x1080 passes against 1881x1058, while 1280x720
                  // fails. The smallest passing pixel count becomes the limit, and if no format
                  // passes the limit stays MAX_VALUE.
                  if(formatWidth >= (int)((float)point.x * 0.98F) && height >= (int)((float)point.y * 0.98F) && pixelCount < maxPixels) {
                     maxPixels = pixelCount;
                  }
               }
            }
         }
      } else {
         maxPixels = Integer.MAX_VALUE;
      }

      // Reading the static field makes sure the list class is initialized
      ImmutableList.Itr emptyIterator = ImmutableList.EMPTY_ITR;
      ImmutableList.Builder builder = new ImmutableList.Builder<>();

      for(int trackIndex = 0; trackIndex < trackGroup.length; ++trackIndex) {
         Format format = trackGroup.formats[trackIndex];
         int width = format.width;
         int height;
         int pixelCount;
         // -1 on either side marks an unknown size and gives pixelCount -1.
         if(width != -1 && (height = format.height) != -1) {
            pixelCount = width * height;
         } else {
            pixelCount = -1;
         }

         // A track with an unknown size is suitable only when there is no limit. Example: a limit
         // of 2073600 keeps 1280x720 and 1920x1080 but rejects 3840x2160.
         boolean isSuitableForViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
         int formatSupport = formatSupports[trackIndex];
         builder.add(new DefaultTrackSelector.VideoTrackInfo(rendererIndex, trackGroup, trackIndex, parameters, formatSupport, mixedSupport, isSuitableForViewport));
      }

      return builder.build();
   }

   /**
    * Event side of this class: it forwards to updateSizes on the listener, which must be an
    * ActionTarget.
    */
   @Override
   public final void invoke(Object listener) {
      ((ActionTarget)listener).updateSizes();
   }

   public AdaptiveTrackFactory(Object params, Object manager) {
      this.params = params;
      this.manager = manager;
   }
}
