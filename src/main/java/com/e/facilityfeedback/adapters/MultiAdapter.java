/*
 * Shows each data item as a checkbox row, ticked while the item is in the caller's selection list.
 * A click hands the item to the selection callback, which changes that list. Then all rows are
 * rebound so the ticks follow the list. Subclasses change only the row text.
 */
package com.e.facilityfeedback.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.e.facilityfeedback.R;
import com.e.ifazig.facilityfeedback.api_model.CategoryApiResponse;
import com.e.ifazig.facilityfeedback.interfacess.CatSelection;

import java.util.List;

/**
 * Multi-pick list of categories: a row is ticked while its item is in the selection list, which
 * the caller owns and changes in the selection callback.
 */
public class MultiAdapter extends RecyclerView.Adapter<MultiAdapter.MyViewHolder> {
    Context context;
    private final List<?> mData;
    private final List<?> selectionData;
    private final CatSelection catSelection;

    public MultiAdapter(Context ctx, List<?> mData, List<?> selectionList, CatSelection catSelection) {
        this.context = ctx;
        this.mData = mData;
        this.selectionData = selectionList;
        this.catSelection = catSelection;
    }

    /** The text of a row. */
    protected String getName(Object item) {
        // The cast means a list of any other type needs a subclass that overrides this, as
        // FieldsAdapter does.
        return ((CategoryApiResponse.ReturnDatum) item).getCategoryName();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_multi_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Object itemsData = mData.get(position);
        holder.cbItem.setText(getName(itemsData));
        // contains uses equals, which CategoryApiResponse.ReturnDatum and
        // FieldsApiResponse.ReturnDatum don't override, so a row is ticked only when that same
        // object is in the selection list.
        holder.cbItem.setChecked(selectionData.contains(itemsData));
        // The listener is set anew on each bind because holders are reused for other positions,
        // and it captures this position's item.
        holder.cbItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelection.catOnItemClick(itemsData);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            cbItem = itemView.findViewById(R.id.cbItem);
        }
    }
}
