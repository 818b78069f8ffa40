package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Three separate checks on one Disposable; nothing here ties their results together.
 */
public interface EventFilter {

    /**
     * 说明:将要处理指定事件
     */
    public boolean accepts(Disposable event);

    /**
     * 说明: 是否过来指定事件
     */
    public boolean rejects(Disposable event);

    /**
     * 说明: 指定过来的事件是否符合过滤器
     */
    public boolean matches(Disposable event);
}
