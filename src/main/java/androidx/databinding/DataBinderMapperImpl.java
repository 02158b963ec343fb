/*
 * Merged data-binding mapper that passes layout lookups to the app module's own generated mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new bd.com.evaly.hero.DataBinderMapperImpl());
  }
}
