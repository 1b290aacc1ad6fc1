/*
 * Builds sound lists from three sources: uris saved in the preference store (type 3), device
 * ringtones read through RingtoneManager (type 2) and two fixed lists of bundled raw resources
 * (type 1). getSounds and getCountdownSounds each start a fresh list with the saved sounds,
 * optionally pruning unopenable ones first. They then append ringtones and bundled entries in a
 * fixed order and optionally sort using the small predicate and selector classes. getSoundFromUri
 * and removeSound keep the saved set and the persisted uri grants in step, and getSoundFromUri
 * trims the set once it passes 50 entries.
 */
package app.sound;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;
import timber.log.Timber;

public final class SoundRepositoryImpl implements SoundRepository {
    /**
     * Nine entries built in the static block, each an (id, title string resource, raw sound
     * resource) triple. Most reuse a title and sound from defaultSounds by index, and the second
     * entry supplies its own title resource.
     */
    public static final List<Triple<String, Integer, Integer>> defaultCountdownSounds;
    /**
     * Twenty-six (id, title string resource, raw sound resource) triples. The index-based reuse in
     * the static block depends on this order, so inserting an entry shifts which sounds the other
     * list picks.
     */
    public static final List<Triple<String, Integer, Integer>> defaultSounds;
    public final Context context;
    public final PreferenceStore preferences;
    public final ResourceResolver resourceResolver;

    static {
        List<Triple<String, Integer, Integer>> sounds = CollectionsKt.listOf(new Triple[]{new Triple("DefaultSound_1", Integer.valueOf(R.string.sound_title_beep_long), Integer.valueOf(R.raw.timer_sound_1)), new Triple("DefaultSound_2", Integer.valueOf(R.string.sound_title_beep_short), Integer.valueOf(R.raw.timer_sound_2)), new Triple("DefaultSound_3", Integer.valueOf(R.string.sound_title_applause), Integer.valueOf(R.raw.timer_sound_3)), new Triple("DefaultSound_4", Integer.valueOf(R.string.sound_title_ring_1), Integer.valueOf(R.raw.timer_sound_4)), new Triple("DefaultSound_5", Integer.valueOf(R.string.sound_title_ring_2), Integer.valueOf(R.raw.timer_sound_5)), new Triple("DefaultSound_6", Integer.valueOf(R.string.sound_title_victory), Integer.valueOf(R.raw.timer_sound_6)), new Triple("DefaultSound_7", Integer.valueOf(R.string.sound_title_drums), Integer.valueOf(R.raw.timer_sound_7)), new Triple("DefaultSound_8", Integer.valueOf(R.string.sound_title_boxing_bell), Integer.valueOf(R.raw.timer_sound_8)), new Triple("DefaultSound_9", Integer.valueOf(R.string.sound_title_boxing_bell_three_times), Integer.valueOf(R.raw.timer_sound_9)), new Triple("DefaultSound_10", Integer.valueOf(R.string.sound_title_gong), Integer.valueOf(R.raw.timer_sound_10)), new Triple("DefaultSound_11", Integer.valueOf(R.string.sound_title_meditation_gong), Integer.valueOf(R.raw.timer_sound_11)), new Triple("DefaultSound_12", Integer.valueOf(R.string.sound_title_referee_whistle), Integer.valueOf(R.raw.timer_sound_12)), new Triple("DefaultSound_13", Integer.valueOf(R.string.sound_title_cheer), Integer.valueOf(R.raw.timer_sound_13)), new Triple("DefaultSound_14", Integer.valueOf(R.string.sound_title_beep_count_down), Integer.valueOf(R.raw.timer_sound_14)), new Triple("DefaultSound_15", Integer.valueOf(R.string.sound_title_police_siren), Integer.valueOf(R.raw.timer_sound_15)), new Triple("DefaultSound_16", Integer.valueOf(R.string.sound_title_finger_snap), Integer.valueOf(R.raw.timer_sound_16)), new Triple("DefaultSound_17", Integer.valueOf(R.string.sound_title_xylophone), Integer.valueOf(R.raw.timer_sound_17)), new Triple("DefaultSound_18", Integer.valueOf(R.string.sound_title_fanfare), Integer.valueOf(R.raw.timer_sound_18)), new Triple("DefaultSound_19", Integer.valueOf(R.string.sound_title_doorbell), Integer.valueOf(R.raw.timer_sound_19)), new Triple("DefaultSound_20", Integer.valueOf(R.string.sound_title_piano), Integer.valueOf(R.raw.timer_sound_20)), new Triple("DefaultSound_21", Integer.valueOf(R.string.sound_title_airhorn), Integer.valueOf(R.raw.timer_sound_21)), new Triple("DefaultSound_22", Integer.valueOf(R.string.sound_title_countdown_click_1), Integer.valueOf(R.raw.timer_sound_22)), new Triple("DefaultSound_23", Integer.valueOf(R.string.sound_title_countdown_click_2), Integer.valueOf(R.raw.timer_sound_23)), new Triple("DefaultSound_24", Integer.valueOf(R.string.sound_title_countdown_alarm_clock), Integer.valueOf(R.raw.timer_sound_24)), new Triple("DefaultSound_25", Integer.valueOf(R.string.sound_title_countdown_ping), Integer.valueOf(R.raw.timer_sound_25)), new Triple("DefaultSound_26", Integer.valueOf(R.string.sound_title_beep_short_two_times), Integer.valueOf(R.raw.timer_sound_26))});
        defaultSounds = sounds;
        // Index i takes the (i+1)-th default entry. For example, index 13 reuses DefaultSound_14's
        // raw resource, while this entry keeps its own title resource. Every index used is below
        // 26, so a shorter defaultSounds would throw during class initialisation.
        Triple[] elements = {new Triple("DefaultCountDownSound_1", sounds.get(1).getSecond(), sounds.get(1).getThird()), new Triple("DefaultCountDownSound_2", Integer.valueOf(R.string.sound_title_countdown_beep_default), sounds.get(13).getThird()), new Triple("DefaultCountDownSound_3", sounds.get(15).getSecond(), sounds.get(15).getThird()), new Triple("DefaultSound_4", sounds.get(16).getSecond(), sounds.get(16).getThird()), new Triple("DefaultSound_5", sounds.get(19).getSecond(), sounds.get(19).getThird()), new Triple("DefaultCountDownSound_6", sounds.get(21).getSecond(), sounds.get(21).getThird()), new Triple("DefaultCountDownSound_7", sounds.get(22).getSecond(), sounds.get(22).getThird()), new Triple("DefaultCountDownSound_8", sounds.get(23).getSecond(), sounds.get(23).getThird()), new Triple("DefaultCountDownSound_9", sounds.get(24).getSecond(), sounds.get(24).getThird())};
        defaultCountdownSounds = CollectionsKt.listOf(elements);
    }

    public SoundRepositoryImpl(Context context2, ResourceResolver resourceResolver2, PreferenceStore preferences2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(resourceResolver2, "resourceResolver");
        Intrinsics.checkNotNullParameter(preferences2, "preferences");
        this.context = context2;
        this.resourceResolver = resourceResolver2;
        this.preferences = preferences2;
    }

    /**
     * Appends one type 2 Sound per cursor row for the given ringtone type. Column 0 is the row id,
     * column 1 the title and column 2 the base uri. Any exception stops the loop and is only
     * printed, so the list keeps whatever rows were added before the failure.
     */
    public final void addRingtones(int i, ArrayList arrayList) {
        Object obj;
        try {
            RingtoneManager ringtoneManager = new RingtoneManager(this.context);
            ringtoneManager.setType(i);
            Cursor cursor = ringtoneManager.getCursor();
            // For each row, a linear search over the whole list runs, so n rows cost on the order
            // of n² title comparisons.
            while (cursor.moveToNext()) {
                String string = cursor.getString(0);
                String string2 = cursor.getString(1);
                String string3 = cursor.getString(2);
                // Skip ringtones whose title is already listed
                Iterator it = arrayList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (Intrinsics.areEqual(((Sound) obj).title, string2)) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                // Matching is by exact title, so a ringtone from another type query with the same
                // title is not added again.
                if (obj == null) {
                    // Example: base uri U and row id 42 give U/42, used as both the id and the
                    // path.
                    String str = string3 + "/" + string;
                    Intrinsics.checkNotNullExpressionValue(string2, "title");
                    arrayList.add(new Sound(str, string2, str, 2));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one type 3 Sound per saved path. When z is true, the saved set is first rewritten to
     * keep only paths whose stream still opens. Each title is the resolver's file name for the
     * uri, or a generic string resource when no name is found.
     */
    public final void addSavedSounds(ArrayList arrayList, boolean z) {
        PreferenceStore preferenceStore = this.preferences;
        if (z) {
            // Drop saved sounds that can no longer be opened
            Set<String> savedSounds = preferenceStore.getCustomSounds();
            LinkedHashSet openableSounds;
            if (savedSounds != null) {
                ArrayList openable = new ArrayList();
                for (String savedPath : savedSounds) {
                    boolean canOpen = false;
                    try {
                        // Opening and closing a stream is the only test. Any exception marks the
                        // path unopenable, while a null stream still counts as openable.
                        InputStream stream = this.context.getContentResolver().openInputStream(Uri.parse(savedPath));
                        if (stream != null) {
                            stream.close();
                        }
                        canOpen = true;
                    } catch (Exception e) {
                    }
                    if (canOpen) {
                        openable.add(savedPath);
                    }
                }
                // LinkedHashSet keeps the surviving paths in their saved order. A missing set
                // stays null instead of becoming empty.
                openableSounds = new LinkedHashSet(openable);
            } else {
                openableSounds = null;
            }
            preferenceStore.setCustomSounds(openableSounds);
        }
        // Read again after the optional rewrite, so the pruned set is the one listed.
        Set<String> customSounds = preferenceStore.getCustomSounds();
        if (customSounds != null) {
            for (String path : customSounds) {
                Uri uri = Uri.parse(path);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(soundPath)");
                String name = this.resourceResolver.getFileName(uri);
                if (name == null) {
                    name = this.resourceResolver.getString(R.string.setting_signal_custom_sound);
                }
                arrayList.add(new Sound(path, name, path, 3));
            }
        }
    }

    @Override
    public final Sound getSoundFromUri(Uri uri) {
        Object obj;
        String name = this.resourceResolver.getFileName(uri);
        if (name != null) {
            String uri2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri2, "soundUri.toString()");
            PreferenceStore preferenceStore = this.preferences;
            Set<String> savedSounds = preferenceStore.getCustomSounds();
            if (savedSounds != null) {
                Iterator<String> it = savedSounds.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (Intrinsics.areEqual((String) obj, uri2)) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
            } else {
                obj = null;
            }
            // A uri already in the set skips saving and the grant call and is simply returned.
            if (obj == null) {
                Set<String> sounds;
                if (savedSounds != null) {
                    savedSounds.add(uri2);
                    sounds = savedSounds;
                } else {
                    // mapCapacity(1) sizes a fresh set for the first saved sound.
                    sounds = new LinkedHashSet<>(MapsKt.mapCapacity(1));
                    sounds.add(uri2);
                }
                // Trimming runs only when the set holds more than 50 paths. "In use" means equal
                // to one of the six sound settings read from the preference store.
                if (sounds.size() > 50) {
                    // Keep the new sound and the sounds in use, the others only while fewer than 50 are kept
                    LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
                    for (String str : sounds) {
                        if (Intrinsics.areEqual(str, uri2) || Intrinsics.areEqual(preferenceStore.getSoundPrepare(), str) || Intrinsics.areEqual(preferenceStore.getSoundWork(), str) || Intrinsics.areEqual(preferenceStore.getSoundRest(), str) || Intrinsics.areEqual(preferenceStore.getSoundCountdown(), str) || Intrinsics.areEqual(preferenceStore.getSoundFinish(), str) || Intrinsics.areEqual(preferenceStore.getSoundWorkHalftime(), str) || linkedHashSet.size() < 50) {
                            linkedHashSet.add(str);
                        }
                    }
                    sounds = linkedHashSet;
                }
                try {
                    // Persists the uri grant so the sound stays readable later. A failure is only
                    // logged, and the uri is saved anyway.
                    this.context.getContentResolver().takePersistableUriPermission(uri, 1);
                } catch (Throwable th) {
                    Timber.e("Unable to take uri permission of " + name + ": " + uri2);
                }
                preferenceStore.setCustomSounds(sounds);
            }
            return new Sound(uri2, name, uri2, 3);
        }
        throw new IllegalArgumentException("Invalid sound uri");
    }

    @Override
    public final ArrayList getCountdownSounds(boolean z, boolean z2, boolean z3, boolean z4) {
        ArrayList arrayList = new ArrayList();
        addSavedSounds(arrayList, z3);
        if (z4) {
            String string = this.context.getString(R.string.sound_title_silent_countdown_only);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026le_silent_countdown_only)");
            // The empty path and type 1 mark this entry, and NotSilentSoundPredicate keys on the
            // id "SilentSound".
            arrayList.add(new Sound("SilentSound", string, "", 1));
        }
        Iterable<Triple<String, Integer, Integer>> iterable = defaultSounds;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Triple<String, Integer, Integer> next : iterable) {
            String str = next.getFirst();
            String string2 = this.context.getString(((Number) next.getSecond()).intValue());
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(it.second)");
            // The path is the resolver's uri for the raw resource, turned into a string.
            String uri = this.resourceResolver.getSoundUri(((Number) next.getThird()).intValue()).toString();
            Intrinsics.checkNotNullExpressionValue(uri, "resourceResolver.getRawR\u2026eUri(it.third).toString()");
            arrayList2.add(new Sound(str, string2, uri, 1));
        }
        arrayList.addAll(arrayList2);
        if (z) {
            // getRingtones queries the device each call, so lists built with z run four cursor
            // queries.
            arrayList.addAll(getRingtones());
        }
        if (z2) {
            // Boolean keys order false first. The result is type 3 sounds, then the silent entry,
            // then the other type 1 entries, then the remaining ringtones, each group by lowercase
            // title. Example: a saved sound, the silent entry, a bundled sound and a ringtone keep
            // that group order whatever their titles are.
            CollectionsKt.sortWith(arrayList, ComparisonsKt.compareBy(SoundNotCustomPredicate.INSTANCE, NotSilentSoundPredicate.INSTANCE, NotDefaultSoundPredicate.INSTANCE, PathLowercaseSelector.INSTANCE));
        }
        return arrayList;
    }

    /**
     * Queries four ringtone types into one list. Because addRingtones skips titles already
     * present, a title found by an earlier query wins over later ones.
     */
    public final ArrayList getRingtones() {
        ArrayList arrayList = new ArrayList();
        addRingtones(7, arrayList);
        addRingtones(2, arrayList);
        addRingtones(1, arrayList);
        addRingtones(4, arrayList);
        return arrayList;
    }

    @Override
    public final ArrayList getSounds(boolean z, boolean z2, boolean z3) {
        ArrayList list;
        ArrayList arrayList = new ArrayList();
        addSavedSounds(arrayList, z3);
        ResourceResolver resourceResolver2 = this.resourceResolver;
        if (z) {
            if (z2) {
                // Only short ringtones
                ArrayList ringtones = getRingtones();
                ArrayList arrayList2 = new ArrayList();
                Iterator it = ringtones.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    Uri parse = Uri.parse(((Sound) next).path);
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(it.soundPath)");
                    // Each ringtone's duration is looked up through the resolver, one media lookup
                    // per ringtone. A duration of exactly 1500 still passes.
                    if (resourceResolver2.getMediaDuration(parse) <= 1500L) {
                        arrayList2.add(next);
                    }
                }
                list = arrayList2;
            } else {
                list = getRingtones();
            }
            arrayList.addAll(list);
        }
        Iterable<Triple<String, Integer, Integer>> iterable = defaultCountdownSounds;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Triple<String, Integer, Integer> triple : iterable) {
            String str = triple.getFirst();
            String string = this.context.getString(((Number) triple.getSecond()).intValue());
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(it.second)");
            String uri = resourceResolver2.getSoundUri(((Number) triple.getThird()).intValue()).toString();
            Intrinsics.checkNotNullExpressionValue(uri, "resourceResolver.getRawR\u2026eUri(it.third).toString()");
            arrayList3.add(new Sound(str, string, uri, 1));
        }
        arrayList.addAll(arrayList3);
        if (z2) {
            // Ordering: type 3, then type 1, then the rest, each group by lowercase title. There
            // is no silent entry in this list.
            CollectionsKt.sortWith(arrayList, ComparisonsKt.compareBy(TypeNotCustomPredicate.INSTANCE, TypeNotDefaultPredicate.INSTANCE, TitleLowercaseSelector.INSTANCE));
        }
        return arrayList;
    }

    @Override
    public final boolean removeSound(Sound sound) {
        PreferenceStore preferenceStore = this.preferences;
        Set<String> savedSounds = preferenceStore.getCustomSounds();
        String str = sound.path;
        boolean z = false;
        if (savedSounds != null) {
            z = savedSounds.remove(str);
        }
        // Writes the set back even when nothing changed; a missing set is stored as null again.
        preferenceStore.setCustomSounds(savedSounds);
        if (z) {
            try {
                this.context.getContentResolver().releasePersistableUriPermission(Uri.parse(str), 1);
            } catch (Throwable th) {
                Timber.e("Unable to release uri permission of " + sound.title + ": " + str);
            }
        }
        return z;
    }
}
