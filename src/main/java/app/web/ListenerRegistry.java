/*
 * Paired calls that register and unregister an ItemBuilder.Item as a listener.
 */
package app.web;

import app.ui.ItemBuilder;

public interface ListenerRegistry {
    void addListener(ItemBuilder.Item item);

    void removeListener(ItemBuilder.Item item);
}
