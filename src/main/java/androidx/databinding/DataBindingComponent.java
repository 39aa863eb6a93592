package androidx.databinding;

/**
 * Written by the data-binding plugin in a Gradle build; this module binds no adapters, so it is
 * empty.
 */
public interface DataBindingComponent {
}
