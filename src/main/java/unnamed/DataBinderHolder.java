/*
 * Keeps one shared DataBinderMapperImpl, created at class load, as the BindingMapper.
 */
package unnamed;

import androidx.databinding.DataBinderMapperImpl;

public abstract class DataBinderHolder {
    public static final BindingMapper mapper = new DataBinderMapperImpl();
}
