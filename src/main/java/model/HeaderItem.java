package model;

/** A section header of the app drawer; a filtered list drops it. */
public final class HeaderItem extends AppItem {

    public HeaderItem(String label) {
        super(label);
    }
}
