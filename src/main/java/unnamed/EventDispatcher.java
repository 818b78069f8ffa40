package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventDispatcher {

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
