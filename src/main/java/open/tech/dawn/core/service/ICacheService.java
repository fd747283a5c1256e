/*
 * Contract for storing, reading and removing values grouped under a cache name. remove takes only
 * a key.
 */
package open.tech.dawn.core.service;

/*
 * @description: 缓存操作
 */
public interface ICacheService {

    void put(String cacheName, String key, Object value, int timeout);

    void put(String cacheName, String key, Object value);

    Object get(String cacheName, String key);

    void remove(String key);
}
