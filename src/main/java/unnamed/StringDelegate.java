package unnamed;

/**
 * Something that stands for a String value.
 */
public interface StringDelegate {
    String getValue();
}
