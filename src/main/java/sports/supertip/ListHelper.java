/*
 * Passes one object to ListUtils.listOf as a one-element array and returns the resulting list.
 */
package sports.supertip;

import java.util.List;

import common.ListUtils;

public final class ListHelper {

    public static List wrapInList(Object item) {
        return ListUtils.listOf(new Object[]{item});
    }
}
