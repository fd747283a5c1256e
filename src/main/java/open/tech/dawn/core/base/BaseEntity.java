/*
 * Runs pluggable validators over fields marked with EntityValid. For each such field it reads the
 * value by reflection, then creates a new instance of each listed EntityValidMethod class and
 * passes it the value, the field and the annotation. An exception from any validator stops the
 * remaining checks.
 */
package open.tech.dawn.core.base;

import cn.hutool.core.util.ReflectUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Data
public class BaseEntity {
    /* 数据校验 */
    public void valid() {
        Field[] fields = ReflectUtil.getFields(getClass());
        if (fields == null || fields.length == 0) {
            return;
        }
        for (Field field : fields) {
            EntityValid entityValid = field.getAnnotation(EntityValid.class);
            if (entityValid != null) {
                Class<? extends EntityValidMethod>[] value = entityValid.value();
                // An empty validator list skips the field. The annotation's default list is not
                // empty, so this happens only when a list is given as {}.
                if (value == null || value.length == 0) {
                    continue;
                }
                String name = field.getName();
                String methodName = "get" + name.substring(0, 1).toUpperCase() + name.substring(1);
                Method method = ReflectUtil.getMethod(getClass(), methodName, field.getType());
                Object fieldValue = null;
                if (method == null) {
                    try {
                        field.setAccessible(true);
                        fieldValue = field.get(this);
                    } catch (Exception e) {
                        log.error("校验对象异常", e);
                    }
                } else {
                    try {
                        fieldValue = method.invoke(this);
                    } catch (Exception e) {
                        log.error("校验对象异常", e);
                    }
                }
                // Reflection errors are only logged, so validators may receive null. Each
                // validator is created anew for each field, so it needs a no-argument constructor.
                for (Class<? extends EntityValidMethod> validClass : value) {
                    EntityValidMethod entityValidMethod = ReflectUtil.newInstance(validClass);
                    entityValidMethod.valid(fieldValue, field, entityValid);
                }
            }
        }
    }
}
