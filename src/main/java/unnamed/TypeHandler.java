package unnamed;

/**
 * Handler for one class, cached per class by ObjectCache.
 */
public interface TypeHandler<T> {
}
