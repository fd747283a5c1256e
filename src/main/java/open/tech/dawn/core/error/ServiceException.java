/*
 * Unchecked exception that the validators throw, carrying the failure message.
 */
package open.tech.dawn.core.error;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class ServiceException extends RuntimeException {
    public ServiceException(String message) {
        super(message);
    }
}
