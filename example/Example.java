/*
 * Runs a small demo: each validated object is checked once empty and once filled, and the result
 * is printed. A local cache is then written, read, and cleared by key across all its named caches.
 */
import open.tech.dawn.core.base.BaseDto;
import open.tech.dawn.core.base.BaseEntity;
import open.tech.dawn.core.base.DtoEmptyValid;
import open.tech.dawn.core.base.EntityValid;
import open.tech.dawn.core.error.ServiceException;
import open.tech.dawn.core.service.ICacheService;
import open.tech.dawn.core.service.impl.CacheServiceImpl;

public class Example {

    static class LoginDto extends BaseDto {
        @DtoEmptyValid(message = "请输入用户名")
        String username;
    }

    static class User extends BaseEntity {
        @EntityValid(name = "姓名")
        String name;
    }

    /**
     * Runs the check and prints the label with 校验通过 on success, or the exception message on a
     * ServiceException; any other exception propagates.
     */
    static void check(String what, Runnable valid) {
        try {
            valid.run();
            System.out.println(what + ": 校验通过");
        } catch (ServiceException e) {
            System.out.println(what + ": " + e.getMessage());
        }
    }

    public static void main(String[] args) {
        LoginDto dto = new LoginDto();
        check("LoginDto", dto::emptyValid);
        dto.username = "admin";
        check("LoginDto", dto::emptyValid);

        User user = new User();
        check("User", user::valid);
        user.name = "张三";
        check("User", user::valid);

        ICacheService cacheService = new CacheServiceImpl();
        cacheService.put("user", "token", "abc123", 60);
        cacheService.put("user", "name", "张三");
        System.out.println("token = " + cacheService.get("user", "token") + ", name = " + cacheService.get("user", "name"));
        // remove takes only a key and clears it from every named cache, so the next line prints
        // token as null while name still shows 张三.
        cacheService.remove("token");
        System.out.println("remove后 token = " + cacheService.get("user", "token") + ", name = " + cacheService.get("user", "name"));
    }
}
