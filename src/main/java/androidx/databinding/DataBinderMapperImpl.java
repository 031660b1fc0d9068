/*
 * Registers the app module's generated mapper with the merged mapper, so binding lookups for the
 * app's layouts reach it.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this exact name: it asks the mapper of
 * the app module, and through it the mappers that module depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.velrefen.DataBinderMapperImpl());
  }
}
