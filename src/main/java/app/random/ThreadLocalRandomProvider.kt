/*
 * Hands out a java.util.Random kept per thread in a ThreadLocal.
 */
package app.random

import java.util.Random

class ThreadLocalRandomProvider : RandomProviderBase() {
    private val storage: ThreadLocal<Random> = RandomHolder()

    override val random: Random
        get() = storage.get()
}
