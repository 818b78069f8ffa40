/*
 * Declares an empty class that can be serialized and has no members.
 */
package unnamed;

import java.io.Serializable;

public class ur implements Serializable {
}
