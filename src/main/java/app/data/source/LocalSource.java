package app.data.source;

/** Marker interface implemented by local data stores. */
public interface LocalSource {

}
