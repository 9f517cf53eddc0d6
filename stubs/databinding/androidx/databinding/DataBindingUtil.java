// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served by Maven Central).
// The project has no data-binding layouts, so no binder exists: like the library without generated
// binders, the view is inflated or set and null is returned.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        inflater.inflate(layoutId, parent, attachToParent);
        return null;
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        // Null here, where the library throws for an untagged view.
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        return null;
    }
}
