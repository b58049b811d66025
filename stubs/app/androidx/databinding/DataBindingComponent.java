// Stand-in for the AndroidX data-binding runtime, which no registry here serves.
package androidx.databinding;

/**
 * Hook for binding adapters. The app has none and always passes null.
 */
public interface DataBindingComponent {
}
