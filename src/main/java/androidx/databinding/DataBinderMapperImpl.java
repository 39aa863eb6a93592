/*
 * A MergedDataBinderMapper whose constructor registers app.databinding.DataBinderMapperImpl as its
 * only mapper for layout lookups.
 */
package androidx.databinding;

/**
 * Written by the data-binding plugin in a Gradle build: DataBindingUtil creates it by this name,
 * and it hands the lookups on to the app's mapper and to the mappers that it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
