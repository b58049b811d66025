// Stand-in for the AndroidX data-binding runtime, which no registry here serves.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout root into its binding. A mapper answers null for layouts it does not
 * know.
 */
public abstract class DataBinderMapper {

    /**
     * Only the two getDataBinder lookups are declared here; AndroidX's mapper also declares
     * getLayoutId and convertBrIdToString.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId);

    /**
     * Further mappers to ask after this one; none by default.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
