/*
 * Checks a DTO's DtoEmptyValid fields by reflection and throws ServiceException at the first
 * failure. A null value fails. A String value fails when it is empty after trimming, or when a
 * non-empty rule regex does not match the whole trimmed text.
 */
package open.tech.dawn.core.base;

import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import open.tech.dawn.core.error.ServiceException;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Data
public class BaseDto {

    public void emptyValid() {
        Field[] fields = ReflectUtil.getFields(getClass());
        if (fields == null || fields.length == 0) {
            return;
        }
        for (Field field : fields) {
            DtoEmptyValid dtoEmptyValid = field.getAnnotation(DtoEmptyValid.class);
            if (dtoEmptyValid != null) {
                String message = dtoEmptyValid.message();
                String name = field.getName();
                // A blank or whitespace-only message falls back to the field name plus a fixed
                // suffix, so the empty-value error names the field.
                if (StrUtil.isEmpty(message) || message.trim().isEmpty()) {
                    message = name + "数据为空";
                }
                String methodName = "get" + name.substring(0, 1).toUpperCase() + name.substring(1);
                Method method = ReflectUtil.getMethod(getClass(), methodName, field.getType());
                Object fieldValue = null;
                // With no matching method the field is read directly. Any reflection error is only
                // logged and leaves the value null, which then fails as empty below.
                if (method == null) {
                    try {
                        field.setAccessible(true);
                        fieldValue = field.get(this);
                    } catch (Exception e) {
                        log.error("校验Dto对象异常", e);
                    }
                } else {
                    try {
                        fieldValue = method.invoke(this);
                    } catch (Exception e) {
                        log.error("校验Dto对象异常", e);
                    }
                }
                if (fieldValue == null) {
                    throw new ServiceException(message);
                } else if (fieldValue instanceof String) {
                    String text = ((String) fieldValue).trim();
                    if (StrUtil.isEmpty(text)) {
                        throw new ServiceException(message);
                    }
                    String rule = dtoEmptyValid.rule();
                    // matches needs the whole trimmed text to fit. With rule \d+, " 42 " trims to
                    // 42 and passes, while 42a fails with ruleMessage. Non-String values are
                    // checked only for null.
                    if (StrUtil.isNotEmpty(rule) && !text.matches(rule)) {
                        throw new ServiceException(dtoEmptyValid.ruleMessage());
                    }
                }
            }
        }
    }

}
