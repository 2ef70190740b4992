package theme;

/**
 * Holds one theme resource id, fixed once when the class loads.
 */
public final class AppThemeIds {
    public static final int themeResId;

    static {
        themeResId = 2131887122;
    }
}
