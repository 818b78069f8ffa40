/*
 * Labeled value holding a mutable label string that both getLabel and toString return unchanged.
 */
package unnamed;

public class LabelHolder implements Labeled {

    public String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return getLabel();
    }
}
