/*
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
package app.datasource.remote;

public interface Marker {
}
