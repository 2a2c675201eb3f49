/*
 * Abstract type with no members, so it cannot be instantiated directly.
 */
package net.elvilio;

public abstract class BaseEntry {
}
