package unnamed;

/**
 * What a layout pass knows about the list: how many items it has.
 */
public class ScrollState {
    private final int itemCount;

    public ScrollState(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemCount() {
        return itemCount;
    }
}
