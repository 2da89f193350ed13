/*
 * Binds a list of categories to cards showing a name and an image. Clicking a card first requests
 * score details for the stored user. In the success callback, the whole response goes to
 * RateUsActivity as JSON under "ITEMS", and the clicked category id is stored in
 * "_pref_temp_category_id". SubCategory later reads that preference for its requests and its
 * submitted category id. If the score request fails, there is no navigation and the stored
 * category id keeps its previous value.
 */
package com.e.ifazig.facilityfeedback.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.e.facilityfeedback.R;
import com.e.ifazig.facilityfeedback.activity.CategoryHome;
import com.e.ifazig.facilityfeedback.activity.RateUsActivity;
import com.e.ifazig.facilityfeedback.api.CommonApiCalls;
import com.e.ifazig.facilityfeedback.api_model.GetCategoryByIdApiResponse;
import com.e.ifazig.facilityfeedback.api_model.GetScoreApiResponse;
import com.e.ifazig.facilityfeedback.callback.CommonCallback;
import com.e.ifazig.facilityfeedback.utility.CommonFunctions;
import com.e.ifazig.facilityfeedback.utility.SessionManager;
import com.google.gson.Gson;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.MyViewHolder> {
    Context context;
    /**
     * The adapter reads the caller's list for binding and does not add to it or remove from it.
     */
    private List<GetCategoryByIdApiResponse.ReturnDatum> mData;

    public CategoryListAdapter(CategoryHome ctx, List<GetCategoryByIdApiResponse.ReturnDatum> mData) {
        this.context = ctx;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_category_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Declared final so the click listener below can capture this position's item.
        final  GetCategoryByIdApiResponse.ReturnDatum itemsData = mData.get(position);
        holder.tvCategoryName.setText(itemsData.getCategoryName());
        Glide.with(context)
                .load(mData.get(position).getImageID())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(holder.ivProductImage);

        holder.cardview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The score request is made on every click, so two quick clicks can start two
                // requests and open the next screen twice.
                CommonApiCalls.getInstance().getScoreDetails(context, SessionManager.getInstance().getFromPreference("_pref_user_id"), new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object result) {
                        GetScoreApiResponse items = (GetScoreApiResponse) result;
                        Bundle b = new Bundle();
                        Gson gson = new Gson();
                        // The response is passed as a JSON string, which the receiving activity
                        // has to parse again.
                        String scoreData =gson.toJson(items);
                        b.putString("ITEMS",scoreData);
                        CommonFunctions.getInstance().newIntent(context,RateUsActivity.class,b,false);
                        // The category id is written after the navigation call, in the same
                        // callback. A failed score request therefore never records it.
                        SessionManager.getInstance().insertIntoPreference(context,"_pref_temp_category_id",String.valueOf(itemsData.getCategoryId()));
                    }

                    @Override
                    public void onFailure(String Message) {

                    }
                });

            }
        });

    }

    @Override
    public int getItemCount() {
        // The item count follows the caller's list directly, so the caller must notify the adapter
        // after changing it.
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategoryName;
        CardView cardview1;
        LinearLayout llParant;
        ImageView ivProductImage;

        /**
         * The child views are found once per holder and reused for each item the holder later
         * shows.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            tvCategoryName=itemView.findViewById(R.id.tvCategoryName);
            cardview1=itemView.findViewById(R.id.cardview1);
            llParant=itemView.findViewById(R.id.llParant);
            ivProductImage=itemView.findViewById(R.id.ivProductImage);
        }
    }
}
