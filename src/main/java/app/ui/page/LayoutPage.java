/*
 * A page that inflates one layout resource on its first request and returns that same View on
 * every later call.
 */
package app.ui.page;

import android.view.LayoutInflater;
import android.view.View;

public class LayoutPage implements PageProvider {
    public int layoutRes;
    public View view = null;

    public LayoutPage(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        if (view == null) {
            view = inflater.inflate(layoutRes, null);
        }
        return view;
    }
}
