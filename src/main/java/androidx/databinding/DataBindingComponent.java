package androidx.databinding;

/**
 * The app's binding component, as the data binding compiler would generate it: the app declares no
 * instance binding adapters, so it has no members. Bindings take it (or null) when they're made.
 */
public interface DataBindingComponent {
}
