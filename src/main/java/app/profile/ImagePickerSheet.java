/*
 * Presents a bottom sheet with camera, gallery and an optional delete option, and forwards the
 * chosen option to an OptionListener as an index. The caller sets the listener and the delete flag
 * before the dialog is built, because setupDialog reads the flag once while inflating the layout.
 * A bottom-sheet callback dismisses the fragment when the sheet is dragged fully hidden.
 */
package app.profile;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvato.biustakurumsal.R;

public class ImagePickerSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    private TextView cameraText;
    private TextView galleryText;
    private LinearLayout deleteLayout;
    private OptionListener listener;

    /**
     * Boxed and false by default; read only in setupDialog, so setShowDelete takes effect only if
     * called before the dialog is set up.
     */
    private Boolean showDelete = false;

    /**
     * Dismissing on STATE_HIDDEN closes the dialog fragment when the sheet is swiped away.
     */
    private BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {

            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }
    };

    // Option indexes passed to the listener: 0 camera, 1 gallery, 2 delete
    @Override
    public void onClick(View v) {
        // Tapping an option does not dismiss the sheet. The listener is not null-checked, so
        // setListener must run before any tap.
        switch (v.getId()) {
            case R.id.bottom_sheet_camera_tv:
                listener.onOptionSelected(0);
                break;
            case R.id.bottom_sheet_gallery_tv:
                listener.onOptionSelected(1);
                break;
            case R.id.bottom_sheet_delete_layout:
                listener.onOptionSelected(2);
                break;
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sheet, null);

        dialog.setContentView(contentView);

        cameraText = contentView.findViewById(R.id.bottom_sheet_camera_tv);
        galleryText = contentView.findViewById(R.id.bottom_sheet_gallery_tv);
        deleteLayout = contentView.findViewById(R.id.bottom_sheet_delete_layout);

        cameraText.setOnClickListener(this);
        galleryText.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);

        if (showDelete)
            deleteLayout.setVisibility(View.VISIBLE);
        else
            deleteLayout.setVisibility(View.GONE);

        // After setContentView the content's parent is the sheet container inside a
        // CoordinatorLayout, whose params carry the behavior; the instanceof check skips adding
        // the callback when that behavior is not a BottomSheetBehavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(behaviorCallback);
        }
    }

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public interface OptionListener {
        void onOptionSelected(int index);
    }
}
