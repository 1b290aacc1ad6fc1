package xa;

public class a_2 extends wa.a_2 {
    @Override
    public final void a(Throwable cause, Throwable exception) {
        // Null when the API level could not be read or was not positive.
        Integer sdkInt = a_2.a_3.a;
        // addSuppressed is used unless a known Android API level is below 19
        if (sdkInt == null || sdkInt.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.a(cause, exception);
        }
    }

    public static final class a_3 {
        public static final Integer a;

        // reads the API level reflectively so this also loads outside Android
        static {
            Integer sdkInt;
            try {
                // A non-Integer field value is treated the same as a failed lookup.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    sdkInt = (Integer) value;
                } else {
                    sdkInt = null;
                }
            } catch (Throwable e) {
                sdkInt = null;
            }
            // Zero or negative levels become null, so callers only ever see a positive level or
            // null.
            a = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : null;
        }
    }
}
