/*
 * A view is handed an ay4 item through initialize and returns it through getItemData.
 */
package unnamed;

public interface MenuItemView {
    void initialize(final ay4 itemImpl);

    ay4 getItemData();
}
