package model;

/** An entry of the app drawer. */
public class AppItem {

    private final String label;

    public AppItem(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
