/*
 * Wraps a value so take returns it on the first call and null on every later one; consumed records
 * that.
 */
package app.cache;

public class OneTimeValue<T> {
    public final T value;
    public boolean consumed;

    public OneTimeValue(T value) {
        this.value = value;
    }

    public final T take() {
        if (consumed) {
            return null;
        } else {
            consumed = true;
            return value;
        }
    }
}
