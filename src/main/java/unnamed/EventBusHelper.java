package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/** Sets up the default EventBus, and (un)registers screens, most of which subscribe to nothing. */
public final class EventBusHelper {
    private static boolean installed;

    private EventBusHelper() {
    }

    public static synchronized void init() {
        if (installed) {
            return;
        }
        try {
            // several posted strings ("refreshInfo", "RefreshDiscount") have no subscriber
            EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).installDefaultEventBus();
        } catch (EventBusException e) {
            // getDefault() ran first and already created the default bus
        }
        installed = true;
    }

    public static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            return;
        }
        try {
            bus.register(subscriber);
        } catch (EventBusException e) {
            if (e.getMessage() == null || !e.getMessage().contains("no public methods with the @Subscribe annotation")) {
                throw e;
            }
        }
    }

    public static void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }
}
