package model;

// One shayari of a category
public class Status {
    private final String text;

    public Status(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
