/*
 * Lists the validator classes that BaseEntity.valid runs on a field. When name is not blank, it
 * replaces the field name in NullValueValidMethod messages.
 */
package open.tech.dawn.core.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*
 * @description: 对象校验注解
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EntityValid {
    String name() default "";

    /**
     * 校验方法工具类
     */
    Class<? extends EntityValidMethod>[] value() default {NullValueValidMethod.class};
}
