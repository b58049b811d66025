// Stand-in for the AndroidX data-binding runtime, which no registry here serves.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates a layout and binds it through the app's mapper and the mappers it depends on.
 */
public class DataBindingUtil {

    /**
     * The app's mapper first, then its dependencies; the first non-null binding wins.
     */
    private static final List<DataBinderMapper> MAPPERS = new ArrayList<>();

    static {
        addMapper(new com.torvato.biustakurumsal.DataBinderMapperImpl());
    }

    private DataBindingUtil() {
    }

    private static void addMapper(DataBinderMapper mapper) {
        MAPPERS.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /**
     * Sets the activity's content to the layout and binds its root (the content view's only
     * child).
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the first child of the content view is bound; the library binds the single added
        // view, or all added views together when the layout adds several.
        return (T) bind(content.getChildAt(0), layoutId);
    }

    /**
     * Inflates the layout and binds its root. Every caller passes false for attachToParent, so the
     * inflated view is the root.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return (T) bind(view, layoutId);
    }

    private static ViewDataBinding bind(View root, int layoutId) {
        for (DataBinderMapper mapper : MAPPERS) {
            // Passes null as the component, where the library passes its default binding
            // component.
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
