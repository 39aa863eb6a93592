/*
 * Checks that the zzc builder passes what it is given into the ar that zzf returns, and that
 * SystemUtil.getSdkVersion reports 35.
 */
package com.fendarel.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import b.c.b.a.d.a.ar;

import com.fendarel.admin.common.util.SystemUtil;
import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;
import com.google.android.gms.ads.search.zzc;

import org.junit.Test;

public class ZzcAndSystemUtilTest extends AppTestBase {

    /**
     * These empty classes serve only as keys: the extras are keyed by their class, and the bundles
     * by class name.
     */
    static class Extras implements NetworkExtras {
    }

    static class Adapter implements MediationAdapter {
    }

    static class Event implements CustomEvent {
    }

    @Test
    public void zzcHandsItsExtrasAndBundlesToItsAr() {
        zzc builder = new zzc();
        // Before zzd is called, zze gives null.
        assertNull(zzc.zze(builder));
        Extras extras = new Extras();
        Bundle adapterBundle = new Bundle();
        Bundle eventBundle = new Bundle();
        // Each call returns the builder, so the calls chain.
        builder.zza(extras).zzb(Adapter.class, adapterBundle).zzc(Event.class, eventBundle).zzd("https://example.org/router");

        // assertSame shows that the very objects are kept, not copies: ar holds the extras under
        // their class and the bundles under the class name.
        ar collected = zzc.zzf(builder);
        assertSame(extras, collected.networkExtras.get(Extras.class));
        assertSame(adapterBundle, collected.adapterBundles.getBundle(Adapter.class.getName()));
        assertSame(eventBundle, collected.customEventBundles.getBundle(Event.class.getName()));
        assertEquals("https://example.org/router", zzc.zze(builder));
    }

    @Test
    public void sdkVersionIsTheRunningApiLevel() {
        assertEquals(35, SystemUtil.getSdkVersion());
    }
}
