package databinding;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for androidx.databinding.DataBinderMapper from databinding-runtime, which the registry
 * doesn't serve: only the part com.veltelix.osrswiki.DataBinderMapperImpl uses. A mapper lists
 * the mappers of the modules it depends on; by default there are none.
 */
public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
