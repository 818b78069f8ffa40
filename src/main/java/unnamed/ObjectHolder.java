/*
 * Mutable box for one Object value, which is null when built with no argument.
 */
package unnamed;

public class ObjectHolder {
    public Object value;

    public ObjectHolder(Object obj) {
        value = obj;
    }

    public ObjectHolder() {
        this(null);
    }

    /**
     * Ignores its key and always returns null.
     */
    public Object lookup(int key) {
        return null;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
