/*
 * Joins the app's own binding mapper into the merged lookup, so layouts of this app resolve
 * through this class.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates in the app module: DataBindingUtil instantiates this
 * class by name and reaches the app's own mapper (and, through its dependencies, the libraries'
 * mappers) from it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galtevik.ai.app.DataBinderMapperImpl());
  }
}
