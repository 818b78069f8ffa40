package unnamed;

import android.view.View;

import com.gongwen.marqueen.util.OnItemClickListener;

/**
 * Click on a marquee item (the library's OnItemClickListener).
 */
public interface MarqueeItemClickListener<V extends View, E> extends OnItemClickListener<V, E> {
}
