/*
 * Shows the sub-categories of the category whose id is stored under "_pref_temp_category_id" and
 * sends the user's picks as one feedback record. onCreate reads the field data and score id from
 * the intent, then starts two independent requests: one fills the title and header image, the
 * other builds a three-column grid. Grid clicks add or remove items in selectionList, which this
 * activity owns. The same list is passed to the adapter, which only reads it to highlight cards.
 * The submit button turns that list, the stored location preferences and the comment into an
 * InsertDataModel, posts it as JSON, and opens SuccessAcitivity on a true status.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.e.facilityfeedback.R;
import com.e.facilityfeedback.databinding.ActivitySubCategoryBinding;
import com.e.ifazig.facilityfeedback.adapters.SubCategoryListAdapter;
import com.e.ifazig.facilityfeedback.api.CommonApiCalls;
import com.e.ifazig.facilityfeedback.api_model.GetCategoryByIdApiResponse;
import com.e.ifazig.facilityfeedback.api_model.GetSubCategoryApiResponse;
import com.e.ifazig.facilityfeedback.api_model.InsertComplaintApiResponse;
import com.e.ifazig.facilityfeedback.api_model.InsertDataModel;
import com.e.ifazig.facilityfeedback.callback.CommonCallback;
import com.e.ifazig.facilityfeedback.interfacess.SubCatSelection;
import com.e.ifazig.facilityfeedback.utility.CommonFunctions;
import com.e.ifazig.facilityfeedback.utility.LanguageConstants;
import com.e.ifazig.facilityfeedback.utility.SessionManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SubCategory extends AppCompatActivity implements View.OnClickListener{
    ActivitySubCategoryBinding binding;
    /**
     * Raw JSON of the field list passed under the "ITEMS" extra; it is parsed into apiList.
     */
    private String ITEMS;
    /**
     * The adapter gets this same instance. Items are appended in click order, so that order
     * decides the order of ids in the submitted string.
     */
    public ArrayList<GetSubCategoryApiResponse.ReturnDatum> selectionList = new ArrayList<>();
    private SubCategoryListAdapter adapter;
    private GetSubCategoryApiResponse items;
    /**
     * Field data sent with the feedback; it stays null when no "ITEMS" extra arrives.
     */
    private List<InsertDataModel.FieldDatum> apiList;
    /**
     * Score id from the "SCOREID" extra; it keeps the field default 0 when "ITEMS" is absent.
     */
    private int scoreid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category);
        // The submit and back listeners are attached only inside this branch, so they are set only
        // when an "ITEMS" string was passed.
        if (getIntent().getExtras().getString("ITEMS")!=null){
            ITEMS  = getIntent().getExtras().getString("ITEMS");
            scoreid  = getIntent().getExtras().getInt("SCOREID");
            if (ITEMS != null ){
                Gson gson = new Gson();
                // The TypeToken keeps the generic element type, so Gson builds FieldDatum objects
                // instead of generic maps.
                Type type = new TypeToken<List<InsertDataModel.FieldDatum>>() {}.getType();
                apiList = gson.fromJson(ITEMS, type);
            }
            binding.llSubmit.setOnClickListener(this);
            binding.ivbackArrow.setOnClickListener(this);
        }

        // Both requests run without waiting on each other and fill separate views, so their
        // responses may arrive in either order.
        callSubCategoryApi();
        callCategoryByIdApi();

    }

    /**
     * Uses only the first element of the response for the toolbar text and image. A false status
     * or empty data leaves both unchanged, and a failure is ignored.
     */
    private void callCategoryByIdApi() {
        CommonApiCalls.getInstance().getCategoryByIdDetails(this, SessionManager.getInstance().getFromPreference("_pref_temp_category_id"), new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object result) {
                GetCategoryByIdApiResponse categoryByIdApiResponse = (GetCategoryByIdApiResponse)result;
                if (categoryByIdApiResponse.getStatus()&& categoryByIdApiResponse.getReturnData() != null && categoryByIdApiResponse.getReturnData().size() >0){
                    binding.tlbarText.setText(categoryByIdApiResponse.getReturnData().get(0).getCategoryName());
                    Glide.with(SubCategory.this)
                            .load(categoryByIdApiResponse.getReturnData().get(0).getImageID())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                            .into(binding.ivhomeImage);
                }
            }

            @Override
            public void onFailure(String Message) {

            }
        });
    }


    /**
     * The adapter and layout manager are created only on a true status with non-empty data.
     * Otherwise the grid stays without an adapter.
     */
    private void callSubCategoryApi() {
        CommonApiCalls.getInstance().getSubCategoryDetails(this,SessionManager.getInstance().getFromPreference("_pref_temp_category_id"), new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object result) {
                items = (GetSubCategoryApiResponse)result;
                if (items.getStatus()&& items.getReturnData() != null && items.getReturnData().size() >0){

                    adapter = new SubCategoryListAdapter(SubCategory.this, items.getReturnData(), selectionList, new SubCatSelection() {
                        @Override
                        public void catOnItemClick(Object clickItem) {
                            GetSubCategoryApiResponse.ReturnDatum itemsData = (GetSubCategoryApiResponse.ReturnDatum) clickItem;


                            // The adapter passes an element of the same response list, so a second
                            // click on a card finds it here and removes it, which makes each click
                            // a toggle.
                            if (selectionList.contains(itemsData)) {
                                selectionList.remove(itemsData);

                                // The comments box is shown, its text kept, while any selected
                                // item has getCommant() true; the loop stops at the first one.
                                // Otherwise, an empty list included, it is hidden and cleared.
                                int i;
                                for (i = 0; i < selectionList.size(); i++) {
                                    if (selectionList.get(i).getCommant()){
                                        break;
                                    }
                                }
                                if (i < selectionList.size()) {
                                    binding.llComments.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llComments.setVisibility(View.GONE);
                                    binding.edComments.setText("");
                                }

                            } else{
                                // Appending keeps click order; the visibility check below then
                                // re-scans the whole list.
                                selectionList.add(itemsData);

                                int i;
                                // Same visibility rule as in the removal branch.
                                for (i = 0; i < selectionList.size(); i++) {
                                    if (selectionList.get(i).getCommant()){
                                        break;
                                    }
                                }
                                if (i < selectionList.size()) {
                                    binding.llComments.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llComments.setVisibility(View.GONE);
                                    binding.edComments.setText("");
                                }

                            }
                        }
                    });

                   binding.rvDashboard.setAdapter(adapter);
                   // Cell clicks only change item backgrounds, not the grid's own size.
                   binding.rvDashboard.setHasFixedSize(true);
                   binding.rvDashboard.setNestedScrollingEnabled(false);
                   // Three cells per row.
                   GridLayoutManager lm = new GridLayoutManager(SubCategory.this, 3);
                   binding.rvDashboard.setLayoutManager(lm);

                }
            }

            @Override
            public void onFailure(String Message) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivbackArrow:
                finish();
                break;

            case R.id.llSubmit:

                // An empty selection shows a validation message and sends nothing.
                if (selectionList.size()<=0){

                    CommonFunctions.getInstance().validationEmptyError(SubCategory.this, LanguageConstants.selectatlestone);

                }else {

                    // Joins the selected ids with commas, with no leading comma: picks with ids 4,
                    // then 9, then 12 give "4,9,12".
                    String subCat="";
                    for (int i = 0; i< selectionList.size(); i++) {


                        if (subCat.isEmpty()){
                            subCat = ""+selectionList.get(i).getSubCategoryID();
                        }else {
                            subCat = subCat+","+selectionList.get(i).getSubCategoryID();

                        }
                    }



                    // Each stored id becomes 0 when its preference is empty and is parsed as an
                    // int otherwise. For example, "" gives 0 and "7" gives 7. The feedback id is
                    // always sent as 0.
                    InsertDataModel model = new InsertDataModel();
                    model.setFeedbackID(0);
                    model.setCompanyId(SessionManager.getInstance().getFromPreference("_pref_company_id").isEmpty() ? 0: Integer.parseInt(SessionManager.getInstance().getFromPreference("_pref_company_id")));
                    model.setLocationId(SessionManager.getInstance().getFromPreference("_pref_location_id").isEmpty() ? 0: Integer.parseInt(SessionManager.getInstance().getFromPreference("_pref_location_id")));
                    model.setBuildingId(SessionManager.getInstance().getFromPreference("_pref_building_id").isEmpty() ? 0: Integer.parseInt(SessionManager.getInstance().getFromPreference("_pref_building_id")));
                    model.setFloorId(SessionManager.getInstance().getFromPreference("_pref_floor_id").isEmpty() ? 0: Integer.parseInt(SessionManager.getInstance().getFromPreference("_pref_floor_id")));
                    model.setWingId(SessionManager.getInstance().getFromPreference("_pref_wing_id").isEmpty() ? 0: Integer.parseInt(SessionManager.getInstance().getFromPreference("_pref_wing_id")));
                    model.setZoneId(SessionManager.getInstance().getFromPreference("_pref_zone_id").isEmpty() ? 0: Integer.parseInt(SessionManager.getInstance().getFromPreference("_pref_zone_id")));
                    model.setStateId(SessionManager.getInstance().getFromPreference("_pref_state_id").isEmpty() ? 0: Integer.parseInt(SessionManager.getInstance().getFromPreference("_pref_state_id")));
                    model.setCategoryId(SessionManager.getInstance().getFromPreference("_pref_temp_category_id").isEmpty() ? 0: Integer.parseInt(SessionManager.getInstance().getFromPreference("_pref_temp_category_id")));
                    model.setScoreId(scoreid);
                    // When the comments box was hidden, the visibility rule already cleared it, so
                    // this is then empty.
                    model.setComments(binding.edComments.getText().toString().trim());
                    model.setCUid(Integer.parseInt(SessionManager.getInstance().getFromPreference("_pref_user_id")));
                    model.setSubCategoryId(subCat);
                    // With Gson's default settings, a null apiList is left out of the JSON rather
                    // than written as null.
                    model.setFieldData(apiList);

                    Gson g = new Gson();
                    // The model is sent as a JSON string, not as an object.
                    String insertComplaintInput = g.toJson(model);

                    CommonApiCalls.getInstance().insertComplaint(SubCategory.this,insertComplaintInput, new CommonCallback.Listener() {
                        @Override
                        public void onSuccess(Object result) {
                            InsertComplaintApiResponse response =(InsertComplaintApiResponse)result;
                            // On a true status the success screen opens. Otherwise the server's
                            // message is shown and this screen stays open with the selection
                            // unchanged.
                            if (response.getStatus()){

                                CommonFunctions.getInstance().newIntentForRelt(SubCategory.this, SuccessAcitivity.class, Bundle.EMPTY, true, 1);

                            }else {
                                CommonFunctions.getInstance().successResponseToast(SubCategory.this,response.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(String error) {

                        }
                    });

                }
                break;

        }
    }


}
