/*
 * Abstract generic box that holds one mutable public value with plain accessors.
 */
package unnamed;

/**
 * 抽象持有类
 */
public abstract class Holder<L> {
    public L value;

    public void setValue(L value) {
        this.value = value;
    }

    public L getValue() {
        return value;
    }
}
