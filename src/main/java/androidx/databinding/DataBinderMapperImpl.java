package androidx.databinding;

/**
 * The app's mapper, which the data-binding compiler generates per app and DataBindingUtil loads
 * by this name. It hands on to the module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.shuftipro_sdk.DataBinderMapperImpl());
  }
}
