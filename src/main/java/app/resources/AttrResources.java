/*
 * Four public static int constants, each an attribute id that a caller looks up in a theme: the
 * check box style and the activated, normal and on-surface colors.
 */
package app.resources;

import com.torvato.biustakurumsal.R;

/**
 * Theme attribute ids read by MaterialThemeCheckBox, taken from the generated R so they match
 * this build.
 */
public final class AttrResources {
    public static final int checkboxStyle = R.attr.checkboxStyle;
    public static final int colorControlActivated = R.attr.colorControlActivated;
    public static final int colorOnSurface = R.attr.colorOnSurface;
    public static final int colorControlNormal = R.attr.colorControlNormal;
}
