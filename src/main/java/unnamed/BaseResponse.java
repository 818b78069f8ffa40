/*
 * Empty Serializable class with no fields or methods of its own.
 */
package unnamed;

import java.io.Serializable;

public class BaseResponse implements Serializable {
}
