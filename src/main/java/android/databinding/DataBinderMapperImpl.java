package android.databinding;

/**
 * The app-wide mapper that DataBindingUtil uses: the app module's mapper and, through its
 * dependencies, the adapters library's one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cylanor.my.distributor.tracker.DataBinderMapperImpl());
  }
}
