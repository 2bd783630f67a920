/*
 * Supplies JavaRandomBase with whatever Random threadLocal returns on each call.
 */
package random

import java.util.Random

class ThreadLocalJavaRandom : JavaRandomBase() {
    val threadLocal: ThreadLocalRandomHolder = ThreadLocalRandomHolder()
    
    override fun javaRandom(): Random = threadLocal.get()
}
