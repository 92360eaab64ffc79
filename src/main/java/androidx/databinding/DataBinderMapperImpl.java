package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; it hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garvitix.DataBinderMapperImpl());
  }
}
