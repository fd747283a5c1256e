/*
 * Default EntityValid check. It throws ServiceException when the value is null or is a blank
 * String, and labels the message with the annotation name or, if that is blank, the field name.
 * Any other non-null value passes.
 */
package open.tech.dawn.core.base;

import cn.hutool.core.util.StrUtil;

import java.lang.reflect.Field;

import open.tech.dawn.core.error.ServiceException;

public class NullValueValidMethod extends EntityValidMethod {
    @Override
    public void valid(Object object, Field field, EntityValid entityValid) {
        String name = StrUtil.isBlank(entityValid.name()) ? field.getName() : entityValid.name();
        if (object == null) {
            throw new ServiceException(name + "的值为空");
        }
        if (object instanceof String) {
            if (StrUtil.isBlank(String.valueOf(object))) {
                throw new ServiceException(name + "的值为空");
            }
        }
    }
}
