package androidx.databinding;

/**
 * What the data-binding compiler generates into every app that uses data binding: the interface
 * giving binding adapters that need an instance. This app's layouts use only static adapters, so
 * it declares nothing. Written by hand because the build runs no annotation processing.
 */
public interface DataBindingComponent {
}
