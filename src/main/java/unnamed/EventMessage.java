package unnamed;

/**
 * EventBus 消息 (FragmentWeb: type "next", data = UserInfo)
 */
public class EventMessage {

    public String type;
    public Object data;

    public EventMessage(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
