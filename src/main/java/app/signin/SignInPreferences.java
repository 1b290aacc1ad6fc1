/*
 * Process-wide holder for the SharedPreferences file named com.google.android.gms.signin. It is
 * created lazily under staticLock on the first getInstance call and reused afterwards.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

public final class SignInPreferences {

    @GuardedBy("sLk")
    public static SignInPreferences instance;

    public static final ReentrantLock staticLock = new ReentrantLock();

    @GuardedBy("mLk")
    public final SharedPreferences preferences;

    public final ReentrantLock lock = new ReentrantLock();

    public SignInPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPreferences getInstance(Context context) {
        Preconditions.checkNotNull(context);
        staticLock.lock();
        try {
            if (instance == null) {
                // The application context is kept, so the singleton holds no Activity; later calls
                // only null-check their context.
                instance = new SignInPreferences(context.getApplicationContext());
            }
            return instance;
        } finally {
            // In finally, so the lock is released even if construction throws.
            staticLock.unlock();
        }
    }
}
