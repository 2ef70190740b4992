/*
 * Exposes the AppTheme style resource id as a public constant.
 */
package theme;

import com.blogspot.ourappsworld.hindishayari.R;

public final class AppThemeIds {
    public static final int themeResId;

    static {
        themeResId = R.style.AppTheme;
    }
}
