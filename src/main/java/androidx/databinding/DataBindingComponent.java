// What the data-binding compiler would generate for this app (there is no annotation processing
// here): the component interface the binding runtime names. The app's layouts use no instance
// binding adapters, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
