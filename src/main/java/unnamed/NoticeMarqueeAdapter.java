/*
 * Builds one marquee row per NoticeBean by inflating the notice layout and putting the notice
 * title in its text view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranolor.learn.R;
import com.dranolor.learn.model.first.NoticeBean;

/**
 * One row per notice in the home marquee, showing the notice title.
 */
public class NoticeMarqueeAdapter extends MarqueeAdapter<LinearLayout, NoticeBean> {

    public NoticeMarqueeAdapter(Context context) {
        super(context);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(NoticeBean data) {
        // Inflated with a null parent, so the root's layout parameters are not applied here; the
        // layout root must be a LinearLayout or the cast fails.
        LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_notice_marquee, null);
        TextView title = view.findViewById(R.id.tv_notice_title);
        title.setText(data.getTitle());
        return view;
    }
}
