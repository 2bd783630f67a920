/*
 * Ignores the given factory and always returns the shared DivPlayerPreloader.STUB instance.
 */
package player

import com.yandex.div.core.player.DivPlayerFactory
import com.yandex.div.core.player.DivPlayerPreloader

object DivPlayerPreloaders {

    @JvmStatic
    fun createPreloader(factory: DivPlayerFactory): DivPlayerPreloader {
        return DivPlayerPreloader.STUB
    }

}
