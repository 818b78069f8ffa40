package unnamed;

/**
 * One parameter of an Invokable.
 */
public interface ParameterInfo {
}
