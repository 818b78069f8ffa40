package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHelperFactory {

    /**
     * RecyclerView helper factory method
     *
     * @param recyclerView recyclerView
     * @return {@link RecyclerViewHelper.RecyclerViewWrapper}
     */
    public static RecyclerViewHelper.RecyclerViewWrapper createRecyclerViewHelper(RecyclerView recyclerView) {
        return new RecyclerViewHelper.RecyclerViewWrapper(recyclerView);
    }

    /**
     * create View helper
     *
     * @param view view
     * @return {@link ViewHelper.ViewWrapper}
     */
    public static ViewHelper.ViewWrapper createViewHelper(View view) {
        return new ViewHelper.ViewWrapper(view);
    }
}
