package app.resources;

import com.torvato.biustakurumsal.R;

/**
 * Style resource ids, taken from the generated R so they match this build.
 */
public final class StyleResources {
    /**
     * The Material check box widget style, MaterialThemeCheckBox's default style.
     */
    public static final int materialCheckBoxStyle = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
}
