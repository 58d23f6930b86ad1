package androidx.databinding;

/** Created by DataBindingUtil; hands every layout lookup to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.zalrolio.DataBinderMapperImpl());
  }
}
