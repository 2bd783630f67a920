/*
 * Checks that every run of ConfigChangeRunnable reports CONFIG_CHANGE to its listener, once per
 * run, with no deduplication across repeated runs.
 */
package config;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class ConfigChangeRunnableTest {
    @Test
    public void eachRunReportsAConfigChange() {
        ListAppender listener = new ListAppender();
        Runnable run = new ConfigChangeRunnable(listener);
        run.run();
        run.run();
        assertEquals(Arrays.asList(ConfigListener.Reason.CONFIG_CHANGE, ConfigListener.Reason.CONFIG_CHANGE),
                listener.reasons);
    }
}
