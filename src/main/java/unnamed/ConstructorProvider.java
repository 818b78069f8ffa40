/*
 * An AspectJ CodeSignature that also yields a reflected Constructor through get.
 */
package unnamed;

import java.lang.reflect.Constructor;
import org.aspectj.lang.reflect.CodeSignature;

public interface ConstructorProvider extends CodeSignature {

	Constructor get();
}
