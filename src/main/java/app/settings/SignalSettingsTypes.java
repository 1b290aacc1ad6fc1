package app.settings;

/**
 * The signal-settings type, kept as an int 1..5 (PREPARE, WORK, REST, REST_PLAN, FINISH); 0 means
 * no type. The name is what travels in the "EXTRA_SIGNAL_TYPE" extra.
 */
public final class SignalSettingsTypes {
    private static final String[] NAMES = {"PREPARE", "WORK", "REST", "REST_PLAN", "FINISH"};

    private SignalSettingsTypes() {
    }

    public static String toKey(int type) {
        // Type 0 or any type above 5 throws ArrayIndexOutOfBoundsException. For example, 1 gives
        // PREPARE and 5 gives FINISH.
        return NAMES[type - 1];
    }

    public static int fromName(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        // An unknown or null name throws here; it never maps to 0.
        throw new IllegalArgumentException("No signal settings type " + name);
    }
}
