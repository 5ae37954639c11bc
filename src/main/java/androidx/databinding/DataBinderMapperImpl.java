/*
 * Registers the app's own mapper with the merged mapper once, at construction, so every
 * data-binding lookup is handed on to it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up, as the data-binding compiler writes it: it hands each
 * layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quavivo.poem.DataBinderMapperImpl());
  }
}
