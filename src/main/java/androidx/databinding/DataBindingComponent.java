package androidx.databinding;

/**
 * The component interface the data binding compiler generates for an app that declares no
 * instance binding adapters: empty. The bindings and mappers take it as their first argument.
 */
public interface DataBindingComponent {
}
