/*
 * Accumulates parameters for an ad request. Network extras and adapter or custom-event bundles go
 * straight to the held ar object, while a string is stored in zzb. Each setter returns this for
 * chaining, and the static zze and zzf read the string and the ar object back from a given
 * instance.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import b.c.b.a.d.a.ar;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

/**
 * Collects network extras, adapter parameters and a content string for a search ad request.
 */
public final class zzc {
    public String zzb;
    /**
     * Created with the builder and never replaced, so every call on one builder feeds the same
     * instance.
     */
    public final ar zza = new ar();

    public final zzc zza(NetworkExtras networkExtras) {
        zza.a(networkExtras);
        return this;
    }

    public final zzc zzb(
            Class<? extends MediationAdapter> mediationAdapterClass, Bundle publisherProvidedBundle) {
        zza.a(mediationAdapterClass, publisherProvidedBundle);
        return this;
    }

    public final zzc zzc(
            Class<? extends CustomEvent> customEventClass, Bundle customEventParams) {
        zza.b(customEventClass, customEventParams);
        return this;
    }

    public static String zze(zzc builder) {
        return builder.zzb;
    }

    public static ar zzf(zzc builder) {
        return builder.zza;
    }

    public final zzc zzd(String url) {
        this.zzb = url;
        return this;
    }
}
