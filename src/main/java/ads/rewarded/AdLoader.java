/*
 * Validates the context and ad unit id, then loads a rewarded ad either inline or by passing a
 * RewardedLoadTask to execute on i30.b. Which path runs depends on two Boolean values read at call
 * time. Both paths build a y00 from the context and ad unit id and wrap the request's a field with
 * a4_2.a. They then pass that, with an x00 holding the callback and the y00, to k2 on the y00's a
 * field. Subclasses supply getAdInfo and showAd.
 */
package ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ax0;
import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.i00;
import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.ads.o30;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.x00;
import com.google.android.gms.internal.ads.y00;

import j5.e_2;
import j5.o_2;

import app.connection.l_2;

import q5.a4_2;
import q5.j2_2;
import q5.r_2;

public abstract class AdLoader {
    public abstract o_2 getAdInfo();

    public abstract void showAd(Activity activity);

    public static void load(final Context context, final String adUnitId, final e_2 request, final ax0 callback) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        } else if (adUnitId == null) {
            throw new NullPointerException("AdUnitId cannot be null.");
        } else {
            l_2.b("#008 Must be called on the main UI thread.");
            ek.b(context);
            // ek.b(context) has run by now on either path; the task path is taken only when both
            // values are true.
            if (((Boolean) ol.k.d()).booleanValue() && ((Boolean) r_2.d.c.a(ek.G8)).booleanValue()) {
                i30.b.execute(new RewardedLoadTask(context, adUnitId, request, callback));
            } else {
                y00 ad = new y00(context, adUnitId);
                j2_2 requestData = request.a;
                try {
                    i00 service = ad.a;
                    // When the y00's a field is null, no call is made and the callback is never
                    // passed on, so the caller gets no result at all.
                    if (service != null) {
                        service.k2(a4_2.a(ad.b, requestData), new x00(callback, ad));
                    }
                } catch (RemoteException e) {
                    o30.i("#007 Could not call remote method.", e);
                }
            }
        }
    }
}
