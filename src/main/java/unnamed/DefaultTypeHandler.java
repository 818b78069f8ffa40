package unnamed;

/**
 * The handler ObjectCache creates for a class that has none yet.
 */
public class DefaultTypeHandler<T> implements TypeHandler<T> {

    public final Class<T> type;

    public DefaultTypeHandler(Class<T> type) {
        this.type = type;
    }
}
