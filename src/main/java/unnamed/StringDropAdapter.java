/*
 * Backs a drop-down list with any list, showing each item's String.valueOf text and colouring the
 * row at selectedPosition in the primary colour; setSelectedPosition redraws the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dranolor.learn.R;

import java.util.List;

/**
 * Text options in a drop-down filter list; the selected option is shown in the primary colour.
 */
public class StringDropAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, so changes to the caller's list appear after the next
     * notifyDataSetChanged.
     */
    private final List<?> list;
    /**
     * Starts at the first row; it is not range-checked, so a position outside the list highlights
     * no row.
     */
    private int selectedPosition = 0;

    public StringDropAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are recycled: a reused convertView keeps its old text and colour, which is why
            // both are set again on every call.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_string_drop, parent, false);
        }
        TextView text = convertView.findViewById(R.id.tv_drop_text);
        text.setText(text(list.get(position)));
        text.setTextColor(ContextCompat.getColor(context, position == selectedPosition ? R.color.colorPrimary : R.color.text_black));
        return convertView;
    }

    /**
     * Subclasses can override this to show something other than toString; a null item shows as the
     * text "null".
     */
    public String text(Object item) {
        return String.valueOf(item);
    }
}
