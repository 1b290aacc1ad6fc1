/*
 * Shows a list of sounds as rows and keeps one selected sound, which the dialog's OK button later
 * reads. Binding styles each row from that selection. A tap stores the tapped sound, rebinds every
 * row so the bold text and activated frame move to it, then reports the sound to the listener. The
 * remove icon only reports its sound. Rows start with nothing selected.
 */
package soundselection;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.databinding.ListItemBinding;
import app.sound.Sound;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Rows of the sound selection dialog: a tap selects and plays a sound, the remove icon (custom
 * sounds only) removes it.
 */
public final class SoundListAdapter extends RecyclerView.Adapter<SoundListAdapter.SoundViewHolder> {
    public interface Listener {
        void onSoundRemoved(Sound sound);

        void onSoundClicked(Sound sound);
    }

    public static final class SoundViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        public SoundViewHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final Listener listener;
    /**
     * getItemCount and onBindViewHolder read this field directly, so whoever swaps in a new list
     * must notify the adapter before the rows change.
     */
    public List<Sound> sounds = Collections.emptyList();
    public Sound selectedSound;

    public SoundListAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public SoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_sound_selection, parent, false);
        return new SoundViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SoundViewHolder holder, int position) {
        Sound sound = sounds.get(position);
        // equals returns false for a null argument, so before any tap no row is bold or activated.
        boolean selected = sound.equals(selectedSound);
        holder.binding.titleView.setText(sound.title);
        holder.binding.titleView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.binding.rootFrame.setActivated(selected);
        holder.binding.iconView.setVisibility(sound.type == 3 ? View.VISIBLE : View.GONE);
        // The handlers capture this row's sound, and each rebind replaces them, so a recycled row
        // never reports a sound it no longer shows.
        holder.binding.iconView.setOnClickListener(v -> listener.onSoundRemoved(sound));
        holder.binding.rootFrame.setOnClickListener(v -> {
            selectedSound = sound;
            notifyDataSetChanged();
            listener.onSoundClicked(sound);
        });
        holder.binding.dividerView.setVisibility(position == sounds.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return sounds.size();
    }
}
