/*
 * Collects a facility selection (company, location, building, floor, wing, zone, state) plus
 * multi-selected categories and fields, then forwards all chosen IDs to CategoryHome. Each
 * single-choice row calls a CommonApiCalls method with the ID picked one level up, turns the
 * returned list into SpinnerModel entries and shows a SpinnerDialog; a pick writes both the row's
 * text and the matching ID field. Categories and fields are prefetched in onCreate and cached, and
 * their dialogs toggle items in shared selection lists that Save joins into comma-separated names
 * and IDs. onClick enforces the order of picks by checking that the parent row's text is non-empty
 * before fetching, and submit checks company, location, building, category and fields before
 * building the bundle.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.facilityfeedback.R;
import com.e.facilityfeedback.adapters.MultiAdapter;
import com.e.facilityfeedback.databinding.SettingsRequestBinding;
import com.e.ifazig.facilityfeedback.adapters.FieldsAdapter;
import com.e.ifazig.facilityfeedback.api.CommonApiCalls;
import com.e.ifazig.facilityfeedback.api_model.BuildingApiResponse;
import com.e.ifazig.facilityfeedback.api_model.CategoryApiResponse;
import com.e.ifazig.facilityfeedback.api_model.CompanyApiResponse;
import com.e.ifazig.facilityfeedback.api_model.FieldsApiResponse;
import com.e.ifazig.facilityfeedback.api_model.FloorListApiResponse;
import com.e.ifazig.facilityfeedback.api_model.LocationApiResponse;
import com.e.ifazig.facilityfeedback.api_model.StateApiResponse;
import com.e.ifazig.facilityfeedback.api_model.WingApiResponse;
import com.e.ifazig.facilityfeedback.api_model.ZoneApiResponse;
import com.e.ifazig.facilityfeedback.callback.CommonCallback;
import com.e.ifazig.facilityfeedback.interfacess.CatSelection;
import com.e.ifazig.facilityfeedback.interfacess.FieldsSelection;
import com.e.ifazig.facilityfeedback.spinnerdialog.OnSpinerItemClick;
import com.e.ifazig.facilityfeedback.spinnerdialog.SpinnerDialog;
import com.e.ifazig.facilityfeedback.spinnerdialog.SpinnerModel;
import com.e.ifazig.facilityfeedback.utility.CommonFunctions;
import com.e.ifazig.facilityfeedback.utility.LanguageConstants;

import java.util.ArrayList;
import java.util.List;

public class SettingsSetup extends AppCompatActivity implements View.OnClickListener {
    /**
     * Bound to settings_request in onCreate; every click handler and API callback writes through
     * it, so it must be set before initView runs or any request is made.
     */
    SettingsRequestBinding binding;
    /**
     * Read from the launching intent's extras; both stay null when no extras are passed. userID is
     * sent with the company, location, building, category and field requests and forwarded on
     * submit.
     */
    private String userID, countryID;
    /**
     * Each ID is set only in its own dialog pick handler and stays null until then. companyID keys
     * the location request, locationID keys the building, zone and state requests, and buildingID
     * keys the floor request.
     */
    private String companyID, locationID, buildingID, floorID;
    /**
     * categoryId and fieldsId hold comma-joined IDs built by the popups' Save buttons, for example
     * "3,7" for two picks.
     */
    private String wingID, zoneID, stateID, categoryId, fieldsId;

    /**
     * Null until a category fetch succeeds with a non-null list; onClick uses that null to decide
     * between opening the cached list and fetching with openPopup 1.
     */
    private List<CategoryApiResponse.ReturnDatum> categorydetails;
    /**
     * Fetches the field list for userID. An openPopup of 1 opens the selection dialog when data
     * arrives; 0, as used by onCreate, only fills the cache. A true status with a null list caches
     * nothing and opens nothing, so the next tap on the row fetches again.
     */
    private void getFieldsDetails(int openPopup) {
        CommonApiCalls.getInstance().getFieldsDetails(this, userID, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object data) {
                FieldsApiResponse fieldsApiResponse = ((FieldsApiResponse) data);
                List<FieldsApiResponse.ReturnDatum> returnData = fieldsApiResponse.getReturnData();
                // When status is false, the server message is shown through successResponseToast,
                // as onFailure shows why the request failed.
                if (fieldsApiResponse.getStatus()) {
                    if (returnData == null) return;
                    // Each successful fetch replaces the cache that fieldspopup and later taps on
                    // the row read from.
                    fieldsdetails = returnData;
                    if (openPopup == 1) {
                        fieldspopup(fieldsdetails);
                    }
                } else {
                    CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, fieldsApiResponse.getMessage());
                }
            }

            @Override
            public void onFailure(String data) {
                CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, data);
            }
        });
    }

    /**
     * Cached field list with the same null-means-not-loaded rule as categorydetails.
     */
    private List<FieldsApiResponse.ReturnDatum> fieldsdetails;

    /**
     * selectedCat and selectedFields outlive any one dialog: they are handed to each adapter and
     * toggled by its callback, so picks made earlier are still in the lists when the dialog
     * reopens. Because the cached response list is reused on later openings, the same item
     * instances are added and removed.
     */
    List<CategoryApiResponse.ReturnDatum> selectedCat = new ArrayList<>();
    List<FieldsApiResponse.ReturnDatum> selectedFields = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as content and returns the generated
        // binding used by every later view access.
        binding = DataBindingUtil.setContentView(SettingsSetup.this, R.layout.settings_request);
        // Without extras, userID and countryID stay null and the requests below are sent with a
        // null user.
        if (getIntent().getExtras() != null) {
            userID = getIntent().getExtras().getString("USERID");
            countryID = getIntent().getExtras().getString("COUNTRYID");
        }
        // initView must run before the fetches so listeners and hints are in place when callbacks
        // arrive.
        initView();
        // Both prefetches pass 0 so they only fill the caches; they write different fields, so the
        // order in which they complete does not matter.
        getCategoryDetails(0);
        getFieldsDetails(0);
    }


    /**
     * Sets every hint and label from LanguageConstants and routes all twelve clickable views (nine
     * rows, submit, back and logout) to this activity's onClick.
     */
    private void initView() {
        binding.tlbarText.setText(LanguageConstants.feedbackDetails);
        binding.tvCompany.setHint(LanguageConstants.companytxt);
        binding.tvLoaction.setHint(LanguageConstants.locationtxt);
        binding.tvBuilding.setHint(LanguageConstants.buildingtxt);
        binding.tvFloor.setHint(LanguageConstants.floortxt);
        binding.tvWing.setHint(LanguageConstants.wingtxt);
        binding.tvState.setHint(LanguageConstants.statetxt);
        binding.tvZone.setHint(LanguageConstants.zonetxt);
        binding.tvCategorysss.setHint(LanguageConstants.categorytxt);
        binding.tvFields.setHint(LanguageConstants.fieldstxt);
        binding.rlySubmit.setText(LanguageConstants.submit);
        binding.llCompany.setOnClickListener(this);
        binding.llLoaction.setOnClickListener(this);
        binding.llBuilding.setOnClickListener(this);
        binding.llFloor.setOnClickListener(this);
        binding.llWing.setOnClickListener(this);
        binding.llState.setOnClickListener(this);
        binding.llZone.setOnClickListener(this);
        binding.llCategory.setOnClickListener(this);
        binding.llFields.setOnClickListener(this);
        binding.rlySubmit.setOnClickListener(this);
        binding.ivbackArrow.setOnClickListener(this);
        binding.ivlogout.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Each level's gate checks the parent row's displayed text rather than its ID field;
        // because the pick handlers set text and ID together, non-empty text means the ID was
        // assigned.
        switch (view.getId()) {
            case R.id.llCompany:
                getCompanyDetails();
                break;
            case R.id.llLoaction:
                // Location needs a company, since getLocationDetails sends companyID.
                if (binding.tvCompany.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().validationEmptyError(SettingsSetup.this, LanguageConstants.selectCompanyfirst);
                    return;
                }

                getLocationDetails();
                break;
            case R.id.llBuilding:
                // Building needs a location, since getBuildingDetails sends locationID.
                if (binding.tvLoaction.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().validationEmptyError(SettingsSetup.this, LanguageConstants.selectlocationfirst);
                    return;
                }

                getBuildingDetails();
                break;
            case R.id.llFloor:
                // Floor needs a building, since getFloorDetails sends buildingID.
                if (binding.tvBuilding.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().validationEmptyError(SettingsSetup.this, LanguageConstants.selectbuildingfirst);
                    return;
                }

                getFloorDetails();
                break;
            case R.id.llWing:
                // Wing needs a floor, since getWingDetails sends floorID.
                if (binding.tvFloor.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().validationEmptyError(SettingsSetup.this, LanguageConstants.selectfloorfirst);
                    return;
                }

                getWingDetails();
                break;
            case R.id.llState:
                // State is gated on the zone row, which itself requires a location; the state
                // request sends locationID.
                if (binding.tvZone.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().validationEmptyError(SettingsSetup.this, LanguageConstants.selectzonefirst);
                    return;
                }

                getStateDetails();
                break;

            case R.id.llZone:
                // Zone needs only a location, not building or floor, matching getZoneDetails
                // sending locationID.
                if (binding.tvLoaction.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().validationEmptyError(SettingsSetup.this, LanguageConstants.selectlocationfirst);
                    return;
                }

                getZoneDetails();
                break;

            case R.id.llCategory:
                // With a cached list the dialog opens at once. Otherwise, because the prefetch
                // failed, returned no data or has not returned yet, it fetches with 1 so the
                // dialog opens when the data arrives.
                if (categorydetails != null) {
                    catpopup(categorydetails);
                } else {
                    getCategoryDetails(1);
                }


                break;

            case R.id.llFields:
                // Same cache-or-fetch choice as categories, using fieldsdetails and
                // getFieldsDetails(1).
                if (fieldsdetails != null) {
                    fieldspopup(fieldsdetails);
                } else {
                    getFieldsDetails(1);
                }
                break;
            case R.id.rlySubmit:
                // Checks run in this order and stop at the first empty row with its own message.
                // Floor, wing, zone and state are not checked, so their IDs reach the bundle as
                // null when never picked.
                if (binding.tvCompany.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().validationEmptyError(SettingsSetup.this, LanguageConstants.selectCompanyfirst);
                    return;
                }

                if (binding.tvLoaction.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().validationEmptyError(SettingsSetup.this, LanguageConstants.selectlocationfirst);
                    return;
                }
                if (binding.tvBuilding.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().validationEmptyError(SettingsSetup.this, LanguageConstants.selectbuildingfirst);
                    return;
                }

                if (binding.tvCategorysss.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().validationEmptyError(SettingsSetup.this, LanguageConstants.selectcategoryirst);
                    return;
                }
                if (binding.tvFields.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().validationEmptyError(SettingsSetup.this, LanguageConstants.selectfieldsfirst);
                    return;
                }

                submitApi();
                break;
            case R.id.ivbackArrow:
                // Back and logout both only close this activity.
                finish();
                break;
            case R.id.ivlogout:
                finish();
                break;
        }
    }

    /**
     * Finishes any CategoryHome still referenced by its static tempCategoryHome before opening a
     * new one, then passes every selection ID plus the SETTINGSETUPPAGE flag "1" through
     * CommonFunctions.newIntentForRelts.
     */
    private void submitApi() {
        // The null check covers the case where no CategoryHome instance has stored itself in
        // tempCategoryHome.
        if (CategoryHome.tempCategoryHome != null) CategoryHome.tempCategoryHome.finish();
        Bundle bundle = new Bundle();
        bundle.putString("USERID", userID);
        bundle.putString("COMPANYID", companyID);
        bundle.putString("LOCATIONID", locationID);
        bundle.putString("BUILDINGID", buildingID);
        bundle.putString("FLOORID", floorID);
        bundle.putString("WINGID", wingID);
        bundle.putString("ZONEID", zoneID);
        bundle.putString("STATEID", stateID);
        bundle.putString("CATEGORYID", categoryId);
        bundle.putString("FIELDID", fieldsId);
        bundle.putString("SETTINGSETUPPAGE", "1");
        CommonFunctions.getInstance().newIntentForRelts(this, CategoryHome.class, bundle, true);
    }


    /**
     * Shows returnData in a dialog's RecyclerView with a MultiAdapter that shares selectedCat.
     * Save rebuilds the row text and categoryId from selectedCat in the order items were picked,
     * not list order. For example, picking "A" (id 3) and then "B" (id 7) gives text "A,B" and
     * categoryId "3,7".
     */
    public void catpopup(List<CategoryApiResponse.ReturnDatum> returnData) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout_recycleview);
        // Tapping outside dismisses the dialog without running Save, so toggles made in it stay in
        // selectedCat while the row text and categoryId keep their previous values.
        dialog.setCanceledOnTouchOutside(true);
        RecyclerView rvlist = dialog.findViewById(R.id.rvlist);
        Button btnSave = dialog.findViewById(R.id.btnSave);
        rvlist.setLayoutManager(new LinearLayoutManager(this));
        rvlist.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The callback flips membership (remove if present, add if absent), so an item is never in
        // selectedCat twice.
        MultiAdapter multiAdapter = new MultiAdapter(SettingsSetup.this, returnData, selectedCat, o -> {
            CategoryApiResponse.ReturnDatum returnDatum = (CategoryApiResponse.ReturnDatum) o;
            if (selectedCat.contains(returnDatum)) {
                selectedCat.remove(returnDatum);
            } else {
                selectedCat.add(returnDatum);
            }
        });
        rvlist.setAdapter(multiAdapter);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String choosedCategory = "";
                String choosedCategoryID = "";
                // The empty checks decide whether to prepend a comma. With nothing selected both
                // strings stay "", leaving the row empty so submit rejects it.
                for (int i = 0; i < selectedCat.size(); i++) {
                    CategoryApiResponse.ReturnDatum returnDatum = selectedCat.get(i);
                    if (choosedCategory.isEmpty()) {
                        choosedCategory = returnDatum.getCategoryName();
                    } else {
                        choosedCategory = choosedCategory + "," + returnDatum.getCategoryName();
                    }
                    if (choosedCategoryID.isEmpty()) {
                        choosedCategoryID = returnDatum.getCategoryId().toString();
                    } else {
                        choosedCategoryID = choosedCategoryID + "," + returnDatum.getCategoryId().toString();
                    }
                }
                binding.tvCategorysss.setText(choosedCategory);
                // categoryId is taken from this joined string only, so it changes only when Save
                // is pressed.
                categoryId = choosedCategoryID;
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Mirrors catpopup for fields: FieldsAdapter shares selectedFields, and Save writes
     * comma-joined names to tvFields and comma-joined IDs to fieldsId, in the order items were
     * picked.
     */
    public void fieldspopup(List<FieldsApiResponse.ReturnDatum> returnData) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout_recycleview);
        // As in catpopup, an outside tap closes without Save, leaving toggles in selectedFields
        // but not in tvFields or fieldsId.
        dialog.setCanceledOnTouchOutside(true);
        RecyclerView rvlist = dialog.findViewById(R.id.rvlist);
        Button btnSave = dialog.findViewById(R.id.btnSave);
        rvlist.setLayoutManager(new LinearLayoutManager(this));
        rvlist.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Toggle callback that keeps selectedFields free of duplicates.
        FieldsAdapter fieldsAdapter = new FieldsAdapter(SettingsSetup.this, returnData, selectedFields, o -> {
            FieldsApiResponse.ReturnDatum returnDatum = (FieldsApiResponse.ReturnDatum) o;
            if (selectedFields.contains(returnDatum)) {
                selectedFields.remove(returnDatum);
            } else {
                selectedFields.add(returnDatum);
            }
        });
        rvlist.setAdapter(fieldsAdapter);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String choosedField = "";
                String choosedFieldID = "";
                // Joins field names and IDs with commas; for example, picks with IDs 4 then 9 give
                // fieldsId "4,9". An empty selection yields "" and fails the submit check.
                for (int i = 0; i < selectedFields.size(); i++) {
                    FieldsApiResponse.ReturnDatum returnDatum = selectedFields.get(i);
                    if (choosedField.isEmpty()) {
                        choosedField = returnDatum.getFieldName();
                    } else {
                        choosedField = choosedField + "," + returnDatum.getFieldName();
                    }
                    if (choosedFieldID.isEmpty()) {
                        choosedFieldID = returnDatum.getFieldID().toString();
                    } else {
                        choosedFieldID = choosedFieldID + "," + returnDatum.getFieldID().toString();
                    }
                }
                binding.tvFields.setText(choosedField);
                fieldsId = choosedFieldID;
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Fetches categories for userID. openPopup 1 opens catpopup on arrival, while 0 only caches. A
     * false status shows the server message; a true status with a null list leaves categorydetails
     * null so the next tap retries.
     */
    private void getCategoryDetails(int openPopup) {
        CommonApiCalls.getInstance().getCategoryDetails(this, userID, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object data) {
                CategoryApiResponse categoryApiResponse = ((CategoryApiResponse) data);
                List<CategoryApiResponse.ReturnDatum> returnData = categoryApiResponse.getReturnData();
                if (categoryApiResponse.getStatus()) {
                    if (returnData == null) return;
                    categorydetails = returnData;
                    if (openPopup == 1) {
                        catpopup(categorydetails);
                    }
                } else {
                    CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, categoryApiResponse.getMessage());
                }
            }

            @Override
            public void onFailure(String data) {
                CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, data);
            }
        });

    }

    /**
     * Lists zones for the chosen location. Each entry becomes a SpinnerModel with its ID as a
     * string and its name as label, in response order. A pick sets tvZone's text and tag and
     * zoneID. A false status or a failed request shows a toast instead of a dialog.
     */
    private void getZoneDetails() {
        CommonApiCalls.getInstance().getZoneDetails(this, locationID, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object data) {
                ZoneApiResponse zoneApiResponse = ((ZoneApiResponse) data);
                List<ZoneApiResponse.ReturnDatum> returnData = zoneApiResponse.getReturnData();
                if (zoneApiResponse.getStatus()) {
                    if (returnData == null) return;
                    final ArrayList<SpinnerModel> mSpinnerModels = new ArrayList<>();
                    // The models keep response order, so a position reported by the dialog indexes
                    // straight into mSpinnerModels in the pick handler.
                    for (int i = 0; i < returnData.size(); i++) {
                        SpinnerModel spinnerModel = new SpinnerModel();
                        spinnerModel.setId(String.valueOf(returnData.get(i).getZoneID()));
                        spinnerModel.setName(returnData.get(i).getZoneName());
                        mSpinnerModels.add(spinnerModel);
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(SettingsSetup.this, mSpinnerModels, LanguageConstants.location);
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            // Text, tag and zoneID are set from the same entry, which keeps the
                            // state gate (based on this text) in step with zoneID.
                            binding.tvZone.setText(mSpinnerModels.get(position).getName());
                            binding.tvZone.setTag(mSpinnerModels.get(position).getId());
                            zoneID = mSpinnerModels.get(position).getId();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                } else {
                    CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, zoneApiResponse.getMessage());
                }
            }

            @Override
            public void onFailure(String data) {
                CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, data);
            }
        });
    }

    /**
     * Lists states using locationID, in the same way as zones; a pick sets tvState's text and tag
     * and stateID.
     */
    private void getStateDetails() {
        CommonApiCalls.getInstance().getStateDetails(this, locationID, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object data) {
                StateApiResponse stateApiResponse = ((StateApiResponse) data);
                List<StateApiResponse.ReturnDatum> returnData = stateApiResponse.getReturnData();
                if (stateApiResponse.getStatus()) {
                    if (returnData == null) return;
                    final ArrayList<SpinnerModel> mSpinnerModels = new ArrayList<>();
                    for (int i = 0; i < returnData.size(); i++) {
                        SpinnerModel spinnerModel = new SpinnerModel();
                        spinnerModel.setId(String.valueOf(returnData.get(i).getStateID()));
                        spinnerModel.setName(returnData.get(i).getStateName());
                        mSpinnerModels.add(spinnerModel);
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(SettingsSetup.this, mSpinnerModels, LanguageConstants.location);
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            binding.tvState.setText(mSpinnerModels.get(position).getName());
                            binding.tvState.setTag(mSpinnerModels.get(position).getId());
                            // stateID is read only by submitApi, which does not check it, so it
                            // may be null there.
                            stateID = mSpinnerModels.get(position).getId();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                } else {
                    CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, stateApiResponse.getMessage());
                }
            }

            @Override
            public void onFailure(String data) {
                CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, data);
            }
        });
    }

    /**
     * Lists wings for the chosen floorID; a pick sets tvWing's text and tag and wingID.
     */
    private void getWingDetails() {
        CommonApiCalls.getInstance().getWingDetails(this, floorID, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object data) {
                WingApiResponse wingApiResponse = ((WingApiResponse) data);
                List<WingApiResponse.ReturnDatum> returnData = wingApiResponse.getReturnData();
                if (wingApiResponse.getStatus()) {
                    if (returnData == null) return;
                    final ArrayList<SpinnerModel> mSpinnerModels = new ArrayList<>();
                    for (int i = 0; i < returnData.size(); i++) {
                        SpinnerModel spinnerModel = new SpinnerModel();
                        spinnerModel.setId(String.valueOf(returnData.get(i).getWingID()));
                        spinnerModel.setName(returnData.get(i).getWingName());
                        mSpinnerModels.add(spinnerModel);
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(SettingsSetup.this, mSpinnerModels, LanguageConstants.location);
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            binding.tvWing.setText(mSpinnerModels.get(position).getName());
                            binding.tvWing.setTag(mSpinnerModels.get(position).getId());
                            wingID = mSpinnerModels.get(position).getId();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                } else {
                    CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, wingApiResponse.getMessage());
                }
            }

            @Override
            public void onFailure(String data) {
                CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, data);
            }
        });
    }

    /**
     * Lists floors for the chosen buildingID; a pick sets tvFloor and floorID, which unlocks the
     * wing row.
     */
    private void getFloorDetails() {
        CommonApiCalls.getInstance().getFloorDetails(this, buildingID, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object data) {
                FloorListApiResponse floorListApiResponse = ((FloorListApiResponse) data);
                List<FloorListApiResponse.ReturnDatum> returnData = floorListApiResponse.getReturnData();
                if (floorListApiResponse.getStatus()) {
                    if (returnData == null) return;
                    final ArrayList<SpinnerModel> mSpinnerModels = new ArrayList<>();
                    for (int i = 0; i < returnData.size(); i++) {
                        SpinnerModel spinnerModel = new SpinnerModel();
                        spinnerModel.setId(String.valueOf(returnData.get(i).getFloorID()));
                        spinnerModel.setName(returnData.get(i).getFloorName());
                        mSpinnerModels.add(spinnerModel);
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(SettingsSetup.this, mSpinnerModels, LanguageConstants.location);
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            binding.tvFloor.setText(mSpinnerModels.get(position).getName());
                            binding.tvFloor.setTag(mSpinnerModels.get(position).getId());
                            // floorID becomes the key for the next wing request.
                            floorID = mSpinnerModels.get(position).getId();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                } else {
                    CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, floorListApiResponse.getMessage());
                }
            }

            @Override
            public void onFailure(String data) {
                CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, data);
            }
        });
    }

    /**
     * Lists buildings using both userID and locationID; a pick sets tvBuilding and buildingID,
     * which unlocks the floor row and satisfies the submit check.
     */
    private void getBuildingDetails() {
        CommonApiCalls.getInstance().getBuildingDetails(this, userID, locationID, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object data) {
                BuildingApiResponse buildingApiResponse = ((BuildingApiResponse) data);
                List<BuildingApiResponse.ReturnDatum> returnData = buildingApiResponse.getReturnData();
                if (buildingApiResponse.getStatus()) {
                    if (returnData == null) return;
                    final ArrayList<SpinnerModel> mSpinnerModels = new ArrayList<>();
                    for (int i = 0; i < returnData.size(); i++) {
                        SpinnerModel spinnerModel = new SpinnerModel();
                        spinnerModel.setId(String.valueOf(returnData.get(i).getBuildingID()));
                        spinnerModel.setName(returnData.get(i).getBuildingName());
                        mSpinnerModels.add(spinnerModel);
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(SettingsSetup.this, mSpinnerModels, LanguageConstants.location);
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            binding.tvBuilding.setText(mSpinnerModels.get(position).getName());
                            binding.tvBuilding.setTag(mSpinnerModels.get(position).getId());
                            buildingID = mSpinnerModels.get(position).getId();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                } else {
                    CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, buildingApiResponse.getMessage());
                }
            }

            @Override
            public void onFailure(String data) {
                CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, data);
            }
        });
    }

    /**
     * Lists locations using userID and companyID; a pick sets tvLoaction and locationID, which
     * unlocks the building and zone rows.
     */
    private void getLocationDetails() {
        CommonApiCalls.getInstance().getLocationDetails(this, userID, companyID, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object data) {
                LocationApiResponse locationApiResponse = ((LocationApiResponse) data);
                List<LocationApiResponse.ReturnDatum> returnData = locationApiResponse.getReturnData();
                if (locationApiResponse.getStatus()) {
                    if (returnData == null) return;
                    final ArrayList<SpinnerModel> mSpinnerModels = new ArrayList<>();
                    for (int i = 0; i < returnData.size(); i++) {
                        SpinnerModel spinnerModel = new SpinnerModel();
                        spinnerModel.setId(String.valueOf(returnData.get(i).getLocationID()));
                        spinnerModel.setName(returnData.get(i).getLocationName());
                        mSpinnerModels.add(spinnerModel);
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(SettingsSetup.this, mSpinnerModels, LanguageConstants.location);
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            binding.tvLoaction.setText(mSpinnerModels.get(position).getName());
                            binding.tvLoaction.setTag(mSpinnerModels.get(position).getId());
                            // locationID is later sent by the building, zone and state requests.
                            locationID = mSpinnerModels.get(position).getId();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                } else {
                    CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, locationApiResponse.getMessage());
                }
            }

            @Override
            public void onFailure(String data) {
                CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, data);
            }
        });
    }

    /**
     * Top of the chain, with no gate: lists companies for userID and, on a pick, sets tvCompany
     * and companyID, which unlocks the location row.
     */
    private void getCompanyDetails() {
        CommonApiCalls.getInstance().getCompanyDetails(this, userID, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object data) {
                CompanyApiResponse companyApiResponse = ((CompanyApiResponse) data);
                List<CompanyApiResponse.ReturnDatum> returnData = companyApiResponse.getReturnData();
                if (companyApiResponse.getStatus()) {
                    if (returnData == null) return;
                    final ArrayList<SpinnerModel> mSpinnerModels = new ArrayList<>();
                    for (int i = 0; i < returnData.size(); i++) {
                        SpinnerModel spinnerModel = new SpinnerModel();
                        spinnerModel.setId(String.valueOf(returnData.get(i).getCompanyID()));
                        spinnerModel.setName(returnData.get(i).getCompanyName());
                        mSpinnerModels.add(spinnerModel);
                    }
                    // Only this dialog uses LanguageConstants.company as its title; the other
                    // single-choice dialogs use LanguageConstants.location.
                    SpinnerDialog spinnerDialog = new SpinnerDialog(SettingsSetup.this, mSpinnerModels, LanguageConstants.company);
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            binding.tvCompany.setText(mSpinnerModels.get(position).getName());
                            binding.tvCompany.setTag(mSpinnerModels.get(position).getId());
                            companyID = mSpinnerModels.get(position).getId();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                } else {
                    CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, companyApiResponse.getMessage());
                }
            }

            @Override
            public void onFailure(String data) {
                CommonFunctions.getInstance().successResponseToast(SettingsSetup.this, data);
            }
        });
    }
}
