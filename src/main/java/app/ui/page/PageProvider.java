/*
 * Produces a page's View from the pager's inflater; GuidePager holds a list of these.
 */
package app.ui.page;

import android.view.LayoutInflater;
import android.view.View;

public interface PageProvider {
    View createView(LayoutInflater inflater);
}
