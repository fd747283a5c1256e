/*
 * One field check that BaseEntity.valid creates and calls with the field's value.
 */
package open.tech.dawn.core.base;

import java.lang.reflect.Field;

public abstract class EntityValidMethod {
    public abstract void valid(Object object, Field field, EntityValid entityValid);
}
