/*
 * Unpacks incoming Binder transactions into calls on h, x and q.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public abstract class o00 extends zd implements p00 {
    public o00() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override // com.google.android.gms.internal.ads.zd
    public final boolean y4(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                q5.m2_2 parcelable = (q5.m2_2) ae.a(parcel, q5.m2_2.CREATOR);
                ae.b(parcel);
                q(parcelable);
            } else {
                int readInt = parcel.readInt();
                ae.b(parcel);
                x(readInt);
            }
        } else {
            h();
        }
        parcel2.writeNoException();
        return true;
    }
}
