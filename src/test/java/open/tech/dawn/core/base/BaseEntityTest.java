/*
 * Checks BaseEntity.valid on an entity with three annotated fields. The defaults must pass, and an
 * empty or blank field must fail with a message built from its annotation name. A field naming its
 * own EntityValidMethod subclass must be judged by that class.
 */
package open.tech.dawn.core.base;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;

import open.tech.dawn.core.error.ServiceException;
import org.junit.jupiter.api.Test;

class BaseEntityTest {

    /**
     * Gets the field's value as object and fails when it is not above zero, reusing the annotation
     * name, so 0 on 数量 gives 数量必须大于0.
     */
    public static class PositiveValidMethod extends EntityValidMethod {
        @Override
        public void valid(Object object, Field field, EntityValid entityValid) {
            if ((Integer) object <= 0) {
                throw new ServiceException(entityValid.name() + "必须大于0");
            }
        }
    }

    static class Order extends BaseEntity {
        @EntityValid(name = "订单号")
        String code = "A001";
        @EntityValid
        String buyer = "张三";
        @EntityValid(name = "数量", value = PositiveValidMethod.class)
        Integer amount = 1;
    }

    @Test
    void passesWhenEveryFieldValid() {
        assertDoesNotThrow(() -> new Order().valid());
    }

    @Test
    void throwsForEmptyValueUnderItsName() {
        Order order = new Order();
        order.code = null;
        assertEquals("订单号的值为空", assertThrows(ServiceException.class, order::valid).getMessage());
        order.code = "A001";
        order.buyer = " ";
        // buyer has no name in its annotation, so the expected message falls back to the field
        // name; a single space counts as empty.
        assertEquals("buyer的值为空", assertThrows(ServiceException.class, order::valid).getMessage());
    }

    @Test
    void runsCallersValidMethod() {
        Order order = new Order();
        order.amount = 0;
        assertEquals("数量必须大于0", assertThrows(ServiceException.class, order::valid).getMessage());
    }
}
