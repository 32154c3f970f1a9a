/*
 * Adds the app module's mapper once, in the constructor, so binding lookups are delegated to it.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by name: it holds the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rentalia.gc_sng_ui.DataBinderMapperImpl());
    }
}
