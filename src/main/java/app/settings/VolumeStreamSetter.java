package app.settings;

/**
 * Sets the activity's volume-key stream from a stored AudioStream index.
 */
public final class VolumeStreamSetter extends bb.m_2 implements ab.l_2 {
    public final SettingsFragment fragment;

    public VolumeStreamSetter(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        AudioStream[] values = AudioStream.values();
        bb.l_2.d(num, "it");
        // The index must lie in the range of AudioStream.values(), or this throws; a null value
        // fails the check above.
        this.fragment.V().setVolumeControlStream(values[num.intValue()].streamType);
        return pa.j_2.a;
    }
}
