package androidx.databinding;

/**
 * What the data binding compiler generates for an app: the component that would carry instance
 * binding adapters. This app has none, so it is empty (the bindings are kept by hand, with no
 * annotation processing).
 */
public interface DataBindingComponent {
}
