/*
 * Shows one text input per field, using the field name as the hint. Typed text is written straight
 * back into that field's ReturnDatum, so the list passed in by RateUsActivity holds the entered
 * values. No separate copy is kept. Each holder keeps its current TextWatcher, so rebinding a
 * recycled view can detach the watcher that points at the old item.
 */
package com.e.ifazig.facilityfeedback.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.e.facilityfeedback.R;
import com.e.ifazig.facilityfeedback.activity.RateUsActivity;
import com.e.ifazig.facilityfeedback.api_model.GetFieldsByIdApiResponse;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class FieldsListItemAdapter extends RecyclerView.Adapter<FieldsListItemAdapter.MyViewHolder> {
    Context context;
    /**
     * This is the caller's list; edits change its elements in place.
     */
    private List<GetFieldsByIdApiResponse.ReturnDatum> mData;

    public FieldsListItemAdapter(RateUsActivity ctx, List<GetFieldsByIdApiResponse.ReturnDatum> mData) {
        this.context = ctx;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_fields_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Declared final so the watcher created below writes to this position's item.
        final  GetFieldsByIdApiResponse.ReturnDatum itemsData = mData.get(position);
        holder.tlTextInput.setHint(itemsData.getFieldName());

        // A recycled view drops the watcher of the item it showed before and shows this item's
        // input, so typing updates only the item it is bound to.
        holder.edEditext.removeTextChangedListener(holder.watcher);
        // The text is set while no watcher is attached, so showing the stored value does not write
        // it back.
        holder.edEditext.setText(itemsData.getFieldNameInput());
        // A new watcher is made on each bind because it has to capture the item now bound to this
        // holder.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any change stores the current text. Clearing the box stores "" rather than
                // keeping the last non-empty value, so a field typed as "ab" and then erased ends
                // as "".
                if (s.length()!=0)
                {
                    itemsData.setFieldNameInput(s.toString());
                }else {
                    itemsData.setFieldNameInput("");

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.edEditext.addTextChangedListener(holder.watcher);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextInputLayout tlTextInput;
        private final TextInputEditText edEditext;
        /**
         * Null until the first bind. After that it is the watcher attached for the current item,
         * kept so the next bind can remove it.
         */
        private TextWatcher watcher;

        public MyViewHolder(View itemView) {
            super(itemView);

            tlTextInput=itemView.findViewById(R.id.tlTextInput);
            edEditext=itemView.findViewById(R.id.edEditext);

        }
    }
}
