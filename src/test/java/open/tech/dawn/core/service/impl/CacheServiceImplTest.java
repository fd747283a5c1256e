/*
 * Exercises the cache through its interface. One test checks that differently named caches keep
 * separate entries under the same key and that remove clears both; the other checks that a
 * one-second timeout expires while an entry without one stays.
 */
package open.tech.dawn.core.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import open.tech.dawn.core.service.ICacheService;
import org.junit.jupiter.api.Test;

class CacheServiceImplTest {

    private final ICacheService cacheService = new CacheServiceImpl();

    @Test
    void putGetAndRemoveAcrossCaches() {
        cacheService.put("user", "k", "张三");
        cacheService.put("order", "k", 42, 60);
        assertEquals("张三", cacheService.get("user", "k"));
        assertEquals(42, cacheService.get("order", "k"));
        // A name never written to returns null.
        assertNull(cacheService.get("none", "k"));
        cacheService.remove("k");
        assertNull(cacheService.get("user", "k"));
        assertNull(cacheService.get("order", "k"));
    }

    @Test
    void entryWithTimeoutExpiresAfterPut() throws InterruptedException {
        cacheService.put("user", "short", "a", 1);
        cacheService.put("user", "long", "b");
        // Two 600 ms sleeps bracket the 1-second timeout: the entry is still there at 0.6 s and
        // gone after 1.2 s.
        Thread.sleep(600);
        assertEquals("a", cacheService.get("user", "short"));
        Thread.sleep(600);
        assertNull(cacheService.get("user", "short"));
        assertEquals("b", cacheService.get("user", "long"));
    }
}
