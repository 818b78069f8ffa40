package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Apply this annotation on method to add a suffix to the name of processed method.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface SuffixedMethod {

	/**
	 * The empty default means no suffix. SOURCE retention keeps the annotation out of class files.
	 */
	public String ifNameSuffix() default "";

}
