/*
 * Builds a BaseDialog around a list view and a cancel button. setList fills the rows from a copy
 * of the items. Both click handlers close the dialog before telling the listener.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dranolor.learn.R;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices with a cancel button.
 */
public class ListDialogBuilder {

    public interface OnListener<T> {

        void onSelected(BaseDialog dialog, int position, T item);

        void onCancel(BaseDialog dialog);
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private final ListView listView;
        /**
         * Stays empty until setList; with no adapter set, no rows are shown.
         */
        private List<?> list = new ArrayList<>();
        /**
         * Raw, so a listener of any item type can be given items taken from the untyped list.
         */
        @SuppressWarnings("rawtypes")
        private OnListener listener;

        @SuppressWarnings("unchecked")
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.list_dialog_builder);
            listView = findView(R.id.list_dialog_builder_list);
            // dismiss comes first, so the dialog is already closed whatever the listener then
            // does.
            listView.setOnItemClickListener((parent, view, position, id) -> {
                dismiss();
                if (listener != null) {
                    listener.onSelected(getDialog(), position, list.get(position));
                }
            });
            findView(R.id.list_dialog_builder_cancel).setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            });
        }

        public Builder setList(List<?> list) {
            this.list = list;
            // simple_list_item_1 shows each item's toString as one line of text.
            listView.setAdapter(new ArrayAdapter<Object>(listView.getContext(),
                    android.R.layout.simple_list_item_1, new ArrayList<Object>(list)));
            return this;
        }

        public Builder setListener(OnListener<?> listener) {
            this.listener = listener;
            return this;
        }
    }
}
