/*
 * Function object that points the hardware volume keys at the AudioStream chosen by index.
 */
package app.settings;

public final class VolumeStreamSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsFragment fragment;

    public VolumeStreamSetter(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        AudioStream[] values = AudioStream.values();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
        // The index must be 0 to 3 in declaration order; for example 1 selects MEDIA and so
        // STREAM_MUSIC, while a larger index throws.
        this.fragment.requireActivity().setVolumeControlStream(values[num.intValue()].streamType);
        return kotlin.Unit.INSTANCE;
    }
}
