package view;

/**
 * Holds one view resource id, fixed once when the class loads.
 */
public final class ViewIds {
    public static final int viewResId;

    static {
        viewResId = 2131296786;
    }
}
