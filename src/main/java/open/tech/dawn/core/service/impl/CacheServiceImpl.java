/*
 * Keeps one Hutool timed cache per name in memory, created on first write, with optional timeouts
 * given in seconds. Reads never create a cache and return null for an unknown name, and removal
 * sweeps a key out of every cache.
 */
package open.tech.dawn.core.service.impl;

import cn.hutool.cache.CacheUtil;
import cn.hutool.cache.impl.TimedCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import open.tech.dawn.core.service.ICacheService;

/*
 * @description: 本地缓存，每个cacheName一个定时缓存，timeout单位为秒
 */
public class CacheServiceImpl implements ICacheService {

    /**
     * computeIfAbsent on this ConcurrentHashMap yields one TimedCache per name even when threads
     * write the same name at once.
     */
    private final Map<String, TimedCache<String, Object>> caches = new ConcurrentHashMap<>();

    private TimedCache<String, Object> cache(String cacheName) {
        /* 默认超时为0，即不过期 */
        return caches.computeIfAbsent(cacheName, name -> CacheUtil.newTimedCache(0));
    }

    @Override
    public void put(String cacheName, String key, Object value, int timeout) {
        // Seconds become milliseconds as a long, so 60 gives 60000 and large int timeouts cannot
        // overflow.
        cache(cacheName).put(key, value, timeout * 1000L);
    }

    @Override
    public void put(String cacheName, String key, Object value) {
        cache(cacheName).put(key, value);
    }

    @Override
    public Object get(String cacheName, String key) {
        TimedCache<String, Object> cache = caches.get(cacheName);
        /* 读取不刷新过期时间 */
        return cache == null ? null : cache.get(key, false);
    }

    @Override
    public void remove(String key) {
        // With no cache name, a key such as token is dropped from user, order and any other cache.
        caches.values().forEach(cache -> cache.remove(key));
    }
}
