/*
 * Collects event records into the batch r and sends it periodically as an application/x-protobuf
 * request, but only in processes picked by a one-off random sample. c() starts collection once,
 * reading two values from the context and scheduling this Runnable at a fixed rate. b() turns each
 * event into an entry and appends it while the batch is under a configured size, and run() sends
 * through d() whenever the batch is non-empty. Every instance method is synchronized, so the
 * scheduler thread and callers of b() never touch r at once.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;
import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class ll1 implements Runnable {
    /**
     * The sampling result, cached for the whole process once a() first computes it.
     */
    public static Boolean w;
    public String s;
    public int t;
    public final t30 q;
    public final bu0 u;
    public final ol1 r = rl1.z();
    /**
     * Set by the first c() call, so scheduling happens at most once per instance.
     */
    public boolean v = false;
    public final Context p;

    public ll1(Context context, t30 appInfo, bu0 signalStore, q20 ignored) {
        this.p = context;
        this.q = appInfo;
        this.u = signalStore;
    }

    public final synchronized void d() {
        try {
            xj flag = ek.i7;
            String str = (String) q5.r_2.d.c.a(flag);
            HashMap hashMap = new HashMap();
            byte[] bytes = ((rl1) this.r.f()).t();
            // The batch's serialized bytes go out with a 60000 ms timeout and an empty header map.
            t01 request = new t01(str, 60000, hashMap, bytes, "application/x-protobuf", false);
            Context context = this.p;
            String str2 = this.q.p;
            Binder.getCallingUid();
            new v01(context, str2).a(request);
            ab2 builder = this.r;
            // rl1.B runs on the message after a completed send, and also when the failure is an
            // ix0 whose p is 3. Any other exception is reported under a label and leaves the
            // builder as it was.
            builder.h();
            rl1.B((rl1) builder.q);
        } catch (Exception e) {
            if ((e instanceof ix0) && ((ix0) e).p == 3) {
                ab2 builder2 = this.r;
                builder2.h();
                rl1.B((rl1) builder2.q);
            } else {
                p5.s_2.A.g.g("CuiMonitor.sendCuiPing", e);
            }
        }
    }

    public static synchronized boolean a() {
        boolean booleanValue;
        synchronized (ll1.class) {
            // The decision is made only once. If jl.b is on, the process is sampled when
            // Math.random() falls below the jl.a fraction, so 0.25 samples about one process in
            // four; if jl.b is off, it is never sampled.
            if (w == null) {
                if (((Boolean) jl.b.d()).booleanValue()) {
                    w = Boolean.valueOf(Math.random() < ((Double) jl.a.d()).doubleValue());
                } else {
                    w = Boolean.FALSE;
                }
            }
            booleanValue = w.booleanValue();
        }
        return booleanValue;
    }

    public final synchronized void c() {
        if (this.v) {
            return;
        }
        this.v = true;
        if (!a()) {
            return;
        }
        this.s = s5.i1_2.A(this.p);
        this.t = g6.f_2.a(this.p);
        // The configured value is both the initial delay and the period in milliseconds; 60000
        // gives a first run after one minute and one every minute after that.
        long intValue = ((Integer) q5.r_2.d.c.a(ek.j7)).intValue();
        z30.d.scheduleAtFixedRate(this, intValue, intValue, TimeUnit.MILLISECONDS);
    }

    public final synchronized void b(final hl1 event) {
        // An event arriving before c() has run starts collection lazily.
        if (!this.v) {
            c();
        }
        if (!a()) {
            return;
        }
        if (event == null) {
            return;
        }
        // Events are dropped while the batch holds at least as many entries as the ek.k7 limit.
        // With a limit of 50, an event arriving while 50 entries are held is ignored.
        if (((rl1) this.r.q).y() >= ((Integer) q5.r_2.d.c.a(ek.k7)).intValue()) {
            return;
        }
        ab2 builder = this.r;
        ab2 eventBuilder = ql1.y();
        ab2 entryBuilder = nl1.y();
        int i = event.k;
        entryBuilder.h();
        nl1.Q((nl1) entryBuilder.q, i);
        boolean z = event.b;
        entryBuilder.h();
        nl1.J((nl1) entryBuilder.q, z);
        long j = event.a;
        entryBuilder.h();
        nl1.P((nl1) entryBuilder.q, j);
        entryBuilder.h();
        nl1.T((nl1) entryBuilder.q);
        String str = this.q.p;
        entryBuilder.h();
        nl1.A((nl1) entryBuilder.q, str);
        String str2 = this.s;
        entryBuilder.h();
        nl1.B((nl1) entryBuilder.q, str2);
        String str3 = Build.VERSION.RELEASE;
        entryBuilder.h();
        nl1.C((nl1) entryBuilder.q, str3);
        int i2 = Build.VERSION.SDK_INT;
        entryBuilder.h();
        nl1.D((nl1) entryBuilder.q, i2);
        int i3 = event.m;
        entryBuilder.h();
        nl1.R((nl1) entryBuilder.q, i3);
        int i4 = event.c;
        entryBuilder.h();
        nl1.E((nl1) entryBuilder.q, i4);
        long j2 = this.t;
        entryBuilder.h();
        nl1.F((nl1) entryBuilder.q, j2);
        int i5 = event.l;
        entryBuilder.h();
        nl1.S((nl1) entryBuilder.q, i5);
        String str4 = event.d;
        entryBuilder.h();
        nl1.G((nl1) entryBuilder.q, str4);
        String str5 = event.e;
        entryBuilder.h();
        nl1.H((nl1) entryBuilder.q, str5);
        String str6 = event.f;
        entryBuilder.h();
        nl1.I((nl1) entryBuilder.q, str6);
        // The signal text is looked up by the event's f field; a null lookup result or a null b
        // value is stored as an empty string.
        au0 signal = this.u.a(event.f);
        iw value;
        String signalText;
        if (signal != null && (value = signal.b) != null) {
            signalText = value.toString();
        } else {
            signalText = "";
        }
        entryBuilder.h();
        nl1.K((nl1) entryBuilder.q, signalText);
        String str7 = event.g;
        entryBuilder.h();
        nl1.L((nl1) entryBuilder.q, str7);
        String str8 = event.j;
        entryBuilder.h();
        nl1.O((nl1) entryBuilder.q, str8);
        String str9 = event.h;
        entryBuilder.h();
        nl1.M((nl1) entryBuilder.q, str9);
        String str10 = event.i;
        entryBuilder.h();
        nl1.N((nl1) entryBuilder.q, str10);
        eventBuilder.h();
        ql1.A((ql1) eventBuilder.q, (nl1) entryBuilder.f());
        builder.h();
        rl1.C((rl1) builder.q, (ql1) eventBuilder.f());
    }

    @Override // java.lang.Runnable
    public final synchronized void run() {
        if (!a()) {
            return;
        }
        // An empty batch skips the send, so idle periods make no requests.
        if (((rl1) this.r.q).y() == 0) {
            return;
        }
        d();
    }
}
