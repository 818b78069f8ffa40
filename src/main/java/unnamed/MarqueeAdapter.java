package unnamed;

import android.content.Context;
import android.view.View;

import com.gongwen.marqueen.MarqueeFactory;

/**
 * Base of the project's marquee adapters (the library's MarqueeFactory).
 */
public abstract class MarqueeAdapter<T extends View, E> extends MarqueeFactory<T, E> {

    public MarqueeAdapter(Context context) {
        super(context);
    }
}
