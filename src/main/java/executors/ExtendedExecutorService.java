/*
 * An ExecutorService extension that adds no methods of its own.
 */
package executors;

import java.util.concurrent.ExecutorService;

public interface ExtendedExecutorService extends ExecutorService {
}
