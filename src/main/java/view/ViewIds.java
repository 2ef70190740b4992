/*
 * Exposes the rv_category view id as a public constant.
 */
package view;

import com.blogspot.ourappsworld.hindishayari.R;

public final class ViewIds {
    public static final int viewResId;

    static {
        viewResId = R.id.rv_category;
    }
}
