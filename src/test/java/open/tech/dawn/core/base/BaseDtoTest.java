/*
 * Checks emptyValid on a DTO whose annotated fields start filled: the untouched object must pass,
 * then each field is broken in turn to pin the exact message thrown.
 */
package open.tech.dawn.core.base;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import open.tech.dawn.core.error.ServiceException;
import org.junit.jupiter.api.Test;

class BaseDtoTest {

    static class UserDto extends BaseDto {
        @DtoEmptyValid
        Integer age = 18;
        /**
         * The value is padded with spaces, yet the first test expects it to pass the rule; the
         * unannotated remark stays null without failing.
         */
        @DtoEmptyValid(message = "请输入手机号", rule = "1\\d{10}", ruleMessage = "手机号格式错误")
        String phone = " 13800000000 ";
        String remark;
    }

    @Test
    void passesWhenEveryFieldFilled() {
        assertDoesNotThrow(() -> new UserDto().emptyValid());
    }

    @Test
    void throwsForNullBlankAndRule() {
        UserDto dto = new UserDto();
        dto.age = null;
        // With no message set, the expected text is the field name followed by 数据为空.
        assertEquals("age数据为空", assertThrows(ServiceException.class, dto::emptyValid).getMessage());
        dto.age = 18;
        dto.phone = "  ";
        assertEquals("请输入手机号", assertThrows(ServiceException.class, dto::emptyValid).getMessage());
        dto.phone = "12345";
        assertEquals("手机号格式错误", assertThrows(ServiceException.class, dto::emptyValid).getMessage());
    }
}
