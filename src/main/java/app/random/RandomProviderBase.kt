package app.random

import java.util.Random

/**
 * A source of random numbers backed by a java.util.Random that the subclass supplies.
 */
abstract class RandomProviderBase {
    abstract val random: Random
}
