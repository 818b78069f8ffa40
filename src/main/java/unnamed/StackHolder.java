/*
 * Gives access to a raw java.util.Stack and a way to clear it.
 */
package unnamed;

import java.util.Stack;

public interface StackHolder {
    Stack getStack();

    void clear();
}
