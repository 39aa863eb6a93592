package b.c.b.a.d.a;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import java.util.HashMap;

/**
 * Stand-in for the Google Mobile Ads class that collects a search ad request's extras (the SDK is
 * not served here): it keeps what zzc hands it, readable, keyed by class.
 */
public class ar {

    public final HashMap<Class<? extends NetworkExtras>, NetworkExtras> networkExtras = new HashMap<>();
    public final Bundle adapterBundles = new Bundle();
    public final Bundle customEventBundles = new Bundle();

    public void a(NetworkExtras extras) {
        networkExtras.put(extras.getClass(), extras);
    }

    public void a(Class<? extends MediationAdapter> adapterClass, Bundle bundle) {
        adapterBundles.putBundle(adapterClass.getName(), bundle);
    }

    public void b(Class<? extends CustomEvent> customEventClass, Bundle bundle) {
        customEventBundles.putBundle(customEventClass.getName(), bundle);
    }
}
