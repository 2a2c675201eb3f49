package app.random

import java.io.Serializable
import tk.b_2

abstract class RandomSource {
    abstract val nextInt: Int

    // Shared instance that delegates to the platform's default source.
    companion object RandomSourceDefault : RandomSource(), Serializable {
        private val source: RandomSource = b_2.a.b()

        /**
         * Not cached here: every read delegates to source again.
         */
        override val nextInt: Int
            get() = source.nextInt
    }
}
