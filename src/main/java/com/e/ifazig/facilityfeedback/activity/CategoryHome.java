/*
 * Shows a grid of categories for the category id held in preferences. When the screen is launched
 * with the extra SETTINGSETUPPAGE equal to "1", it calls SessionManager Logout and then writes ten
 * id extras into preferences, so the API call that follows reads the newly stored category id.
 * callCategoryByIdDetailsApi fetches the category details and, on a successful non-empty list,
 * installs CategoryListAdapter in a three-column grid; otherwise it shows the server's message as
 * a toast. The back arrow opens LoginActivity.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.e.facilityfeedback.R;
import com.e.facilityfeedback.databinding.ActivityCategoryHomeBinding;
import com.e.ifazig.facilityfeedback.adapters.CategoryListAdapter;
import com.e.ifazig.facilityfeedback.api.CommonApiCalls;
import com.e.ifazig.facilityfeedback.api_model.GetCategoryByIdApiResponse;
import com.e.ifazig.facilityfeedback.callback.CommonCallback;
import com.e.ifazig.facilityfeedback.utility.CommonFunctions;
import com.e.ifazig.facilityfeedback.utility.SessionManager;

import java.util.List;

public class CategoryHome extends AppCompatActivity implements View.OnClickListener {

    ActivityCategoryHomeBinding binding;
    private CategoryListAdapter adapter;
    /**
     * Static handle on the latest instance, replaced on each onCreate and cleared when that
     * instance is destroyed.
     */
    public static CategoryHome tempCategoryHome;
    /**
     * settingsetuppage defaults to "0", but getString replaces it with null when the extras bundle
     * lacks that key, which is why the check that follows tests for null.
     */
    private String settingsetuppage="0", userID,companyID,locationID,buildingID,floorID,wingID,zoneID,stateID,categoryId,fieldsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_home);

        if (getIntent().getExtras() != null) {
            settingsetuppage = getIntent().getExtras().getString("SETTINGSETUPPAGE");

            // Only the exact value "1", compared ignoring case, triggers the copy of the ids into
            // preferences. Any other value leaves the stored preferences untouched.
            if(settingsetuppage!=null && !settingsetuppage.isEmpty() && settingsetuppage.equalsIgnoreCase("1")) {

                userID = getIntent().getExtras().getString("USERID");
                companyID = getIntent().getExtras().getString("COMPANYID");
                locationID = getIntent().getExtras().getString("LOCATIONID");
                buildingID = getIntent().getExtras().getString("BUILDINGID");
                floorID = getIntent().getExtras().getString("FLOORID");
                wingID = getIntent().getExtras().getString("WINGID");
                zoneID = getIntent().getExtras().getString("ZONEID");
                stateID = getIntent().getExtras().getString("STATEID");
                categoryId = getIntent().getExtras().getString("CATEGORYID");
                fieldsId = getIntent().getExtras().getString("FIELDID");

                // Logout runs before the writes. Each extra is passed exactly as read, so a
                // missing key passes null, and _pref_category_id is the key that
                // callCategoryByIdDetailsApi reads back.
                SessionManager.getInstance().Logout();
                SessionManager.getInstance().insertIntoPreference(CategoryHome.this,"_pref_user_id", userID);
                SessionManager.getInstance().insertIntoPreference(CategoryHome.this,"_pref_company_id", companyID);
                SessionManager.getInstance().insertIntoPreference(CategoryHome.this,"_pref_location_id", locationID);
                SessionManager.getInstance().insertIntoPreference(CategoryHome.this,"_pref_building_id", buildingID);
                SessionManager.getInstance().insertIntoPreference(CategoryHome.this,"_pref_floor_id", floorID);
                SessionManager.getInstance().insertIntoPreference(CategoryHome.this,"_pref_wing_id", wingID);
                SessionManager.getInstance().insertIntoPreference(CategoryHome.this,"_pref_zone_id", zoneID);
                SessionManager.getInstance().insertIntoPreference(CategoryHome.this,"_pref_state_id", stateID);
                SessionManager.getInstance().insertIntoPreference(CategoryHome.this,"_pref_category_id", categoryId);
                SessionManager.getInstance().insertIntoPreference(CategoryHome.this,"_pref_field_id", fieldsId);
            }
        }

        // The static reference is set on each creation so that other code can reach the newest
        // instance.
        tempCategoryHome=this;
        // Must come after the preference writes above, because the request reads _pref_category_id
        // from preferences rather than from the intent.
        callCategoryByIdDetailsApi();

        binding.ivbackArrow.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points to this instance. If an older instance is
        // destroyed after a newer onCreate, the newer reference is kept.
        if (tempCategoryHome == this) tempCategoryHome = null;
        super.onDestroy();
    }

    private void callCategoryByIdDetailsApi() {
        String categoryid=SessionManager.getInstance().getFromPreference("_pref_category_id");
        CommonApiCalls.getInstance().getCategoryByIdDetails(CategoryHome.this, categoryid, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                // Casts the result, so the listener must deliver a GetCategoryByIdApiResponse for
                // this request.
                GetCategoryByIdApiResponse categoryByIdApiResponse=(GetCategoryByIdApiResponse) response;
                if(categoryByIdApiResponse.getStatus()){
                    List<GetCategoryByIdApiResponse.ReturnDatum> getCategoryByID=categoryByIdApiResponse.getReturnData();
                    // A null list and an empty list both fall through to the toast, and no adapter
                    // is set in either case.
                    if(getCategoryByID!=null && getCategoryByID.size()>0){
                        adapter = new CategoryListAdapter(CategoryHome.this, getCategoryByID);
                        binding.rvDashboard.setAdapter(adapter);
                        // Fixed size tells the RecyclerView that adapter changes do not resize the
                        // view itself. Nested scrolling is disabled so the list does not compete
                        // with an enclosing scroll container.
                        binding.rvDashboard.setHasFixedSize(true);
                        binding.rvDashboard.setNestedScrollingEnabled(false);
                        // Three columns, so, for example, seven categories fill rows of 3, 3 and
                        // 1.
                        binding.rvDashboard.setLayoutManager(new GridLayoutManager(CategoryHome.this, 3));
                    }else{
                        CommonFunctions.getInstance().successResponseToast(CategoryHome.this,categoryByIdApiResponse.getMessage());
                    }
                }else{
                    CommonFunctions.getInstance().successResponseToast(CategoryHome.this,categoryByIdApiResponse.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivbackArrow:
                // Leaves for LoginActivity with an empty bundle.
                CommonFunctions.getInstance().newIntent(CategoryHome.this, LoginActivity.class,Bundle.EMPTY,false);
                break;
        }
    }
}
