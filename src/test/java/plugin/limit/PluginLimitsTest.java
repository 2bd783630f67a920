/*
 * Tests PluginLimits, whose checks read PluginEntry configs from the process-wide
 * Constants.instance.plugins map, and the functions that load and reset per-plugin counts kept in
 * SharedPreferences. register() adds entries to that shared map, and forget() empties it after
 * every test so entries do not carry over.
 */
package plugin.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import org.robolectric.RuntimeEnvironment;
import app.process.ProcessState;
import config.Constants;
import config.PluginEntry;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginLimitsTest {
    private static PluginEntry register(String name, int maxCount, float sampleRate, boolean enabled) {
        PluginEntry entry = new PluginEntry(name, new PluginEntry.Config(maxCount, sampleRate, enabled));
        Constants.instance.plugins.put(name, entry);
        return entry;
    }

    @After
    public void forget() {
        Constants.instance.plugins.clear();
    }

    @Test
    public void quotaSamplingAndSwitch() {
        PluginEntry memory = register("memory", 2, 1f, true);
        register("io", 5, 0f, false);
        assertTrue(PluginLimits.INSTANCE.hasRemaining("memory"));
        assertTrue(PluginLimits.INSTANCE.passesSampling("memory"));
        assertFalse(PluginLimits.INSTANCE.passesSampling("io"));
        assertTrue(PluginLimits.INSTANCE.isEnabled("memory"));
        assertFalse(PluginLimits.INSTANCE.isEnabled("io"));
        // A count of 2 reaches maxCount 2, so the quota is used up, and sampling then fails even
        // at rate 1.
        memory.setCount(2);
        assertFalse(PluginLimits.INSTANCE.hasRemaining("memory"));
        assertFalse(PluginLimits.INSTANCE.passesSampling("memory"));
        // A name with no entry is refused rather than treated as unlimited.
        assertFalse(PluginLimits.INSTANCE.hasRemaining("unknown"));
        assertFalse(PluginLimits.INSTANCE.isEnabled("unknown"));
        // The epoch day is whole days since the epoch, at 86400000 ms per day.
        assertEquals(System.currentTimeMillis() / 86400000L, PluginLimits.INSTANCE.getEpochDay());
    }

    @Test
    public void countsLoadAndResetThroughPreferences() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("plugins", Context.MODE_PRIVATE);
        prefs.edit().putInt("count_plugin_memory", 4).apply();
        // ProcessState must point at the same store the loader reads, so the reset's write is what
        // a later load sees.
        ProcessState.prefs.sharedPreferences = prefs;
        PluginEntry memory = register("memory", 5, 1f, true);
        PluginEntry io = register("io", 5, 1f, true);
        PluginFunction load = new PluginFunction(prefs, 0);
        load.invoke(memory);
        // Counts come from the key count_plugin_<name>; io has no key and loads 0.
        load.invoke(io);
        assertEquals(4, memory.getCount());
        assertEquals(0, io.getCount());

        ResetCountAction.INSTANCE.invoke(memory);
        assertEquals(0, memory.getCount());
        memory.setCount(3);
        // Reloading after setCount(3) gives 0, so the reset also wrote zero to the store and the
        // reload overwrote the in-memory 3.
        load.invoke(memory);
        assertEquals(0, memory.getCount());
    }
}
