/*
 * Runs the same rewarded-ad load as the inline path of AdLoader.load, as a Runnable that AdLoader
 * hands to i30.b. The four constructor arguments are stored unchanged and read only in run.
 */
package ads.rewarded;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ax0;
import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.ads.i00;
import com.google.android.gms.internal.ads.o30;
import com.google.android.gms.internal.ads.x00;
import com.google.android.gms.internal.ads.y00;

import j5.e_2;

import q5.a4_2;
import q5.j2_2;

public final class RewardedLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final e_2 request;
    public final ax0 callback;

    public RewardedLoadTask(Context context, String adUnitId, e_2 request, ax0 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            y00 ad = new y00(this.context, this.adUnitId);
            j2_2 requestData = this.request.a;
            try {
                i00 service = ad.a;
                if (service != null) {
                    service.k2(a4_2.a(ad.b, requestData), new x00(this.callback, ad));
                }
            } catch (RemoteException e) {
                o30.i("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            dy.c(this.context).a("RewardedInterstitialAd.load", e);
        }
    }
}
