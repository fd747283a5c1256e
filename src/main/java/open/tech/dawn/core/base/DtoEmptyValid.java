/*
 * Marks a DTO field that BaseDto.emptyValid requires to be non-null and, for strings, non-blank,
 * optionally matching rule.
 */
package open.tech.dawn.core.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DtoEmptyValid {
    String message() default "";
    String rule() default "";
    String ruleMessage() default "";
}
