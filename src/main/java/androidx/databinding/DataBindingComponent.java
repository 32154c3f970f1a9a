package androidx.databinding;

/**
 * The data-binding compiler generates this interface for each app, with a getter for every class
 * whose instance methods are binding adapters. This app has none, so it is empty. Written by hand
 * because the build runs no data-binding processor; the runtime's ViewDataBinding names it.
 */
public interface DataBindingComponent {
}
