package app.random;

import java.util.Random;

/** Gives each thread its own Random, created on the thread's first read. */
public class RandomHolder extends ThreadLocal<Random> {

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
