package app.repository;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface AppMarker {
}
