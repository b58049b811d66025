/*
 * Wraps another SpinnerAdapter and puts a hint row in front of its items. Position 0 is the hint,
 * and every later position p maps to p - 1 in the wrapped adapter. The hint row reports itself
 * disabled, so it can't be picked in the drop-down. Data-set observers are registered on the
 * wrapped adapter, so its change notifications reach the spinner.
 */
package app.ui2;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public class HintSpinnerAdapter implements SpinnerAdapter, ListAdapter {

    protected SpinnerAdapter adapter;
    protected Context context;
    protected int layoutResId;
    /**
     * A value of -1, set by the three-argument constructor, means there is no drop-down hint
     * layout, and getDropDownView then returns an empty View at position 0.
     */
    protected int dropDownResId;
    protected LayoutInflater inflater;

    public HintSpinnerAdapter(SpinnerAdapter spinnerAdapter, int hintLayoutResId, int dropDownResId, Context context) {
        this.adapter = spinnerAdapter;
        this.context = context;
        this.layoutResId = hintLayoutResId;
        this.dropDownResId = dropDownResId;
        this.inflater = LayoutInflater.from(context);
    }

    public HintSpinnerAdapter(SpinnerAdapter spinnerAdapter, int hintLayoutResId, Context context) {
        this(spinnerAdapter, hintLayoutResId, -1, context);
    }

    protected View inflateDropDownView(ViewGroup parent){
        return inflater.inflate(dropDownResId, parent, false);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    protected View inflateHintView(ViewGroup parent){
        return inflater.inflate(layoutResId, parent, false);
    }

    @Override
    public int getCount() {
        int count = adapter.getCount();
        // With 3 wrapped items the count is 4. An empty wrapped adapter gives 0, so the hint
        // disappears as well.
        return count == 0 ? 0 : count + 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if(position == 0){
            if(dropDownResId == -1){
                return new View(context);
            }
            return inflateDropDownView(parent);
        }
        // convertView is passed as null, so the wrapped adapter builds a fresh view each time.
        return adapter.getDropDownView(position - 1, null, parent);
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : adapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Position 0 gives id -1; every other position takes the wrapped item's id.
        return position >= 1 ? adapter.getItemId(position - 1) : position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // One type for all rows is enough because getView and getDropDownView never reuse
        // convertView.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return inflateHintView(parent);
        }
        return adapter.getView(position - 1, null, parent);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public boolean isEnabled(int position) {
        // Disables only the hint row, which pairs with areAllItemsEnabled returning false.
        return (position != 0);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }
}
