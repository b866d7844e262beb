// Stand-in for androidx.viewbinding (androidx.databinding:viewbinding, not served here): the interface every generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
