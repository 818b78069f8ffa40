package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description: 标记属性
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
public @interface FieldMarker {
}
