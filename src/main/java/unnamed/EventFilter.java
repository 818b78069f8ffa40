package unnamed;

/**
 * Three separate checks on one EventEntry; nothing here ties their results together.
 */
public interface EventFilter {

    /**
     * 说明:将要处理指定事件
     */
    public boolean accepts(EventEntry event);

    /**
     * 说明: 是否过来指定事件
     */
    public boolean rejects(EventEntry event);

    /**
     * 说明: 指定过来的事件是否符合过滤器
     */
    public boolean matches(EventEntry event);
}
