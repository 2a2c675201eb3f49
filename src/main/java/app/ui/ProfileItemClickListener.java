/*
 * Receives taps on profile rows; MyProfileFragment branches on their action code.
 */
package app.ui;

public interface ProfileItemClickListener {
    void onItemClick(ItemBuilder.Item item);
}
