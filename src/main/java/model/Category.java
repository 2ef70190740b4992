package model;

// One category of shayari: its id is its index in the category arrays
public class Category {
    private final int id;
    private final String name;
    private final String icon;

    public Category(int id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
