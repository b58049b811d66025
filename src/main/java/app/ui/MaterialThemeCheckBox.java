/*
 * A check box whose button tint can follow the Material theme. The constructor wraps the context
 * in the theme overlay, then reads any explicit button tint and the use-theme-colors flag from the
 * styled attributes. onAttachedToWindow applies the theme tint only when the flag is on and no
 * tint is set yet. The theme tint list is built on first use and cached in a field, and
 * setUseMaterialThemeColors switches it on or clears the tint.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import app.resources.AttrResources;
import app.resources.ResourceIds;
import app.resources.StyleResources;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.color.MaterialColors;

public class MaterialThemeCheckBox extends AppCompatCheckBox {

    private static final int defStyleRes = StyleResources.materialCheckBoxStyle;
    /**
     * State sets in the same order as the colors array built in getMaterialThemeColorsTintList. A
     * negated attribute means that state must be absent, so the four rows cover enabled or
     * disabled crossed with checked or unchecked.
     */
    private static final int[][] checkedStates =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };
    /**
     * Stays null until getMaterialThemeColorsTintList first runs, then is reused as is, so the
     * theme colors read at that moment last for the view's life.
     */
    private ColorStateList themeColorsTintList;
    /**
     * Comes from the XML attribute (default false) or from setUseMaterialThemeColors, and is read
     * again in onAttachedToWindow.
     */
    private boolean useMaterialThemeColors;

    public MaterialThemeCheckBox(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, AttrResources.checkboxStyle);
    }

    public MaterialThemeCheckBox(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The overlay-wrapped context goes to super, so getContext() below returns it and
        // attribute lookups see the overlay's values.
        super(MaterialThemeOverlay.wrap(context, attributeSet, defStyleAttr, defStyleRes), attributeSet, defStyleAttr);
        Context themedContext = getContext();
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, ResourceIds.materialCheckBox, defStyleAttr, defStyleRes);
        // An explicit tint from XML is applied at once, and because it is then non-null,
        // onAttachedToWindow leaves it in place.
        if (typedArray.hasValue(ResourceIds.materialCheckBoxButtonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, typedArray, ResourceIds.materialCheckBoxButtonTint));
        }
        useMaterialThemeColors = typedArray.getBoolean(ResourceIds.materialCheckBoxUseMaterialThemeColors, false);
        typedArray.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (themeColorsTintList == null) {
            int[][] states = checkedStates;
            int[] colors = new int[states.length];
            int controlActivatedColor = MaterialColors.getColor(this, AttrResources.colorControlActivated);
            int onSurfaceColor = MaterialColors.getColor(this, AttrResources.colorOnSurface);
            int controlNormalColor = MaterialColors.getColor(this, AttrResources.colorControlNormal);
            // Index 0 (enabled, checked): the activated color layered at alpha 1.0 over
            // on-surface.
            colors[0] = MaterialColors.layer(onSurfaceColor, controlActivatedColor, 1.0F);
            // Index 1 (enabled, unchecked): control-normal at 0.54 alpha over on-surface, so the
            // box is dimmer than when checked.
            colors[1] = MaterialColors.layer(onSurfaceColor, controlNormalColor, 0.54F);
            // Both disabled rows use 0.38 alpha, so a disabled box looks the same checked or
            // unchecked.
            colors[2] = MaterialColors.layer(onSurfaceColor, controlNormalColor, 0.38F);
            colors[3] = MaterialColors.layer(onSurfaceColor, controlNormalColor, 0.38F);
            themeColorsTintList = new ColorStateList(states, colors);
        }
        return themeColorsTintList;
    }

    @Override
    protected void onAttachedToWindow(){
        super.onAttachedToWindow();
        // The theme tint goes on only when the flag is set and no tint exists yet, so a tint from
        // XML or from code wins.
        if(useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null){
            setUseMaterialThemeColors(true);
            return;
        }
    }
    /**
     * Passing false sets the button tint to null, which also removes a tint that came from XML,
     * not only the theme one.
     */
    public void setUseMaterialThemeColors(boolean enabled){
        useMaterialThemeColors = enabled;
        ColorStateList materialThemeColorsTintList;
        if(enabled){
            materialThemeColorsTintList = getMaterialThemeColorsTintList();
        } else{
            materialThemeColorsTintList = null;
        }
        CompoundButtonCompat.setButtonTintList(this, materialThemeColorsTintList);
    }
}
