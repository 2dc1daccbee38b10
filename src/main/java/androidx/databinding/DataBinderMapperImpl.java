/*
 * The merged data-binding mapper that the Android build tools generate for an app: DataBindingUtil
 * creates it by this name. It hands lookups to the app's own mapper, com.talletra.goddess's
 * DataBinderMapperImpl, which brings in the mappers of libbase, model_bean and mvvm.core. The app's
 * mapper is named, not constructed, so that this class compiles before every binding class does.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.talletra.goddess");
    }
}
