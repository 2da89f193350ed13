/*
 * Shows sub-categories as cards with a name and an image, and highlights the selected ones.
 * Selection lives in a list owned by SubCategory. This adapter reads that list but never changes
 * it. A card click hands the item to the SubCatSelection callback, which toggles membership. The
 * adapter then redraws every card, and each bind chooses the background by checking whether its
 * item is in the list.
 */
package com.e.ifazig.facilityfeedback.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.e.facilityfeedback.R;
import com.e.ifazig.facilityfeedback.activity.SubCategory;
import com.e.ifazig.facilityfeedback.api_model.GetSubCategoryApiResponse;
import com.e.ifazig.facilityfeedback.interfacess.SubCatSelection;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryListAdapter extends RecyclerView.Adapter<SubCategoryListAdapter.MyViewHolder> {
    Context context;
    private List<GetSubCategoryApiResponse.ReturnDatum> mData;
    private final SubCatSelection subCatSelection;
    /**
     * This is the same list the activity updates in its click callback, so membership checks here
     * always see the current selection.
     */
    private final ArrayList<GetSubCategoryApiResponse.ReturnDatum> selectionData;

    public SubCategoryListAdapter(SubCategory ctx, List<GetSubCategoryApiResponse.ReturnDatum> mData, ArrayList<GetSubCategoryApiResponse.ReturnDatum> selectionList, SubCatSelection subCatSelection) {
        this.context = ctx;
        this.mData = mData;
        this.subCatSelection = subCatSelection;
        this.selectionData = selectionList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_sub_category_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final  GetSubCategoryApiResponse.ReturnDatum itemsData = mData.get(position);

        holder.tvCategoryName.setText(itemsData.getSubCategoryName());

        Glide.with(context)
                .load(mData.get(position).getSubCategoryImage())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(holder.ivProductImage);

        holder.cardview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first, so the selection is updated before the redraw below
                // reads it.
                subCatSelection.catOnItemClick(itemsData);
                // A full redraw rebinds every visible card, not just the clicked one, so each
                // card's background follows the updated selection.
                notifyDataSetChanged();


            }
        });

        // Both branches set the background and the text color. A recycled card therefore never
        // keeps the highlight of the item it showed before.
        if (selectionData.contains(itemsData)) {

            holder.llParant.setBackground(ContextCompat.getDrawable(context, R.drawable.cardviewselectioncolor));
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(context, R.color.black));


        }else {
            holder.llParant.setBackground(ContextCompat.getDrawable(context, R.drawable.cardviewcolor));
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        // The item count follows the response list given at construction.
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategoryName;
        MaterialCardView cardview1;
        LinearLayout llParant;
        ImageView ivProductImage;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvCategoryName=itemView.findViewById(R.id.tvCategoryName);
            cardview1=itemView.findViewById(R.id.cardview1);
            llParant=itemView.findViewById(R.id.llParant);
            ivProductImage=itemView.findViewById(R.id.ivProductImage);
        }
    }
}
