/*
 * Builds per-track text candidates for a track selector, and as a listener event asks an
 * ActionTarget to refresh its tracks. create wraps each format of the group in a TextTrackInfo.
 * Every entry shares the same parameters and id string, and the list keeps group order.
 */
package app.actions;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

public final class TrackListFactory implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory {
   /**
    * Must be a DefaultTrackSelector.Parameters, because create casts it and throws
    * ClassCastException otherwise.
    */
   public final Object config;
   public final String id;

   @Override
   public final ImmutableList create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
      DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters)this.config;
      // The id is passed unchanged as the last TextTrackInfo argument for every track.
      String language = this.id;
      // Reading the static fields makes sure the selector and list classes are initialized
      Ordering<Integer> ordering = DefaultTrackSelector.FORMAT_VALUE_ORDERING;
      ImmutableList.Itr emptyIterator = ImmutableList.EMPTY_ITR;
      ImmutableList.Builder builder = new ImmutableList.Builder<>();

      // formatSupports needs at least trackGroup.length entries, one support value per track
      // index.
      for(int trackIndex = 0; trackIndex < trackGroup.length; ++trackIndex) {
         builder.add(new DefaultTrackSelector.TextTrackInfo(rendererIndex, trackGroup, trackIndex, parameters, formatSupports[trackIndex], language));
      }

      return builder.build();
   }

   @Override
   public final void invoke(Object listener) {
      ((ActionTarget)listener).refreshTracks();
   }

   public TrackListFactory(Object config, String id) {
      this.config = config;
      this.id = id;
   }
}
