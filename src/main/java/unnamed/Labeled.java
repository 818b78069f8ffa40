package unnamed;

/**
 * Something that carries a text label.
 */
public interface Labeled {
    String getLabel();
}
