package app.random

import java.io.Serializable
import kotlin.random.Random
abstract class RandomSource {
    abstract val nextInt: Int

    // Shared instance that delegates to the platform's default source.
    companion object RandomSourceDefault : RandomSource(), Serializable {
        private val source: Random = Random.Default

        /**
         * Not cached here: every read delegates to source again.
         */
        override val nextInt: Int
            get() = source.nextInt()
    }
}
