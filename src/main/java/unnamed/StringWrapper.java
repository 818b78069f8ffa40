/*
 * Holds one string and returns it from both getValue and toString, so a null value makes toString
 * return null.
 */
package unnamed;

//定义一个StringWrapper类，并实现StringDelegate
public class StringWrapper implements StringDelegate {

    public String value;

    public StringWrapper(String value) { this.value = value;}

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {

        return getValue();
    }
}
