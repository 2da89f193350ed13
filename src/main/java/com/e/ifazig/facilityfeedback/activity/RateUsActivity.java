/*
 * Shows a rating screen whose stars come from a score list passed in as JSON, and loads the form
 * fields for the field id kept in preferences. On submit it either forwards the chosen score and
 * the validated field values to SubCategory, or posts a full feedback record to the
 * insert-complaint service. onCreate decodes the score list and wires the views, callFiledsApi
 * fills returnData asynchronously, the rating listener keeps score in step with the stars, and
 * onClick reads both score and returnData. Field values are validated only if the fields call has
 * already answered with data.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.e.facilityfeedback.R;
import com.e.facilityfeedback.databinding.ActivityRateUsBinding;
import com.e.ifazig.facilityfeedback.adapters.FieldsListItemAdapter;
import com.e.ifazig.facilityfeedback.api.CommonApiCalls;
import com.e.ifazig.facilityfeedback.api_model.GetFieldsByIdApiResponse;
import com.e.ifazig.facilityfeedback.api_model.GetScoreApiResponse;
import com.e.ifazig.facilityfeedback.api_model.InsertComplaintApiResponse;
import com.e.ifazig.facilityfeedback.api_model.InsertDataModel;
import com.e.ifazig.facilityfeedback.callback.CommonCallback;
import com.e.ifazig.facilityfeedback.utility.CommonFunctions;
import com.e.ifazig.facilityfeedback.utility.LanguageConstants;
import com.e.ifazig.facilityfeedback.utility.SessionManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class RateUsActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityRateUsBinding binding;
    /**
     * Score list decoded from the ITEMS extra; its entry count sets the number of stars, and entry
     * i belongs to star i+1.
     */
    private GetScoreApiResponse items;
    /**
     * Raw JSON text of the ITEMS extra, kept only to be decoded into items.
     */
    private String ITEMS;
    /**
     * Score entry for the current star count, or null while no star is chosen; onClick refuses to
     * submit while it is null.
     */
    private GetScoreApiResponse.ReturnDatum score;
    private Integer scoreId=0;
    private GetFieldsByIdApiResponse getFieldsByIdApiResponse;
    /**
     * Field definitions from callFiledsApi, shared with the adapter; it stays null until that call
     * succeeds with data, and until then submit skips field validation entirely.
     */
    private List<GetFieldsByIdApiResponse.ReturnDatum> returnData;
    private FieldsListItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rate_us);

        // The submit button gets its listener only inside this branch, so without an ITEMS extra
        // the screen can be viewed and left with the back arrow but never submitted.
        if (getIntent().getExtras().getString("ITEMS") != null) {
            ITEMS = getIntent().getExtras().getString("ITEMS");
            if (ITEMS != null) {
                // The extra holds a GetScoreApiResponse as JSON; Gson rebuilds it, so the stars,
                // names and images come from the caller's data rather than from a new request.
                items = new Gson().fromJson(ITEMS,GetScoreApiResponse.class);
                if (items.getReturnData() != null && items.getReturnData().size()>0){
                    // One star per score entry with whole-star steps, so a rating of n always maps
                    // to entry n-1; for example five entries give five stars, and a rating of 3
                    // selects entry 2.
                    binding.rbRating.setNumStars(items.getReturnData().size());
                    binding.rbRating.setStepSize(1);
                    binding.llTitle.setVisibility(View.VISIBLE);
                    binding.llRating.setVisibility(View.VISIBLE);

                } else {
                    // With no entries the title and rating rows are hidden, so score can never be
                    // set and a submit tap only shows the rating warning.
                    binding.llTitle.setVisibility(View.GONE);
                    binding.llRating.setVisibility(View.GONE);
                }



            }
            binding.llSubmit.setOnClickListener(this);
        }
        // The fields request starts after the intent is read and runs asynchronously; returnData
        // is filled only when it answers, which may be after the user has already rated.
        callFiledsApi();

        binding.ivbackArrow.setOnClickListener(this);
        binding.rbRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Truncating the float to int loses nothing here because the step size is 1.
                int ratings = (int) v;
                // Each star maps to the score entry at the same position
                if (items.getReturnData()!= null && items.getReturnData().size()>0) {
                    // Entries before the match reset the title, image and score, but the break
                    // stops at the match, so those resets never undo it. A rating of 0 matches no
                    // entry, so every pass resets and score ends null.
                    for (int i = 0; i<items.getReturnData().size(); i++) {
                        if (ratings == i+1) {
                            // Glide loads the entry's score image into the smiley view, letting
                            // Glide choose how to cache it on disk so returning to a star may
                            // reuse the stored image.
                            Glide.with(RateUsActivity.this).load(items.getReturnData().get(i).getScoreImage())
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                    .into(binding.tvSmileImage);
                            // score is taken from the same entry whose name and image are shown,
                            // so the submitted score id always matches what the user sees.
                            binding.tvRatingTitle.setText(items.getReturnData().get(i).getScoreName());
                            score = items.getReturnData().get(i);
                            break;

                        } else {
                            binding.tvRatingTitle.setText("");
                            binding.tvSmileImage.setImageResource(R.drawable.ic_star_people);
                            score=null;

                        }

                    }
                }

            }
        });


    }

    private void callFiledsApi() {
        // The field set is chosen by the field id stored in preferences; the listener runs later,
        // after onCreate has returned.
        CommonApiCalls.getInstance().getFieldsByIdDetails(this, SessionManager.getInstance().getFromPreference("_pref_field_id"), new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object result) {
                getFieldsByIdApiResponse=(GetFieldsByIdApiResponse) result;
                // A false status or a null list leaves the list empty and returnData null.
                // A failed request shows why in onFailure.
                if (getFieldsByIdApiResponse.getStatus()){
                    if (getFieldsByIdApiResponse.getReturnData()!=null){
                        returnData=getFieldsByIdApiResponse.getReturnData();
                        // The adapter is given returnData itself, so onClick later reads each
                        // entry's getFieldNameInput from these same objects when it validates.
                        adapter=new FieldsListItemAdapter(RateUsActivity.this,returnData);
                        binding.rvFields.setAdapter(adapter);
                        binding.rvFields.setHasFixedSize(true);
                        binding.rvFields.setNestedScrollingEnabled(false);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(RateUsActivity.this);
                        binding.rvFields.setLayoutManager(layoutManager);

                    }
                }
            }

            @Override
            public void onFailure(String response) {
                // The failure text from the call is shown as a toast and the field list stays
                // empty.
                CommonFunctions.getInstance().successResponseToast(RateUsActivity.this, response);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both the back arrow and the submit row come here; they are told apart by view id.
        switch (view.getId()){
            case R.id.ivbackArrow:
                finish();
                break;

            case R.id.llSubmit:
                // With no star chosen, score is null and the submit stops at a rating warning.
                if (score!=null) {
                    // Scores flagged as having subcategories go on to SubCategory, which receives
                    // the score id and the field values; any other score is posted from here as a
                    // complete record.
                    if (score.getIsSubCategory()) {
                        Bundle bundle=new Bundle();
                        List<InsertDataModel.FieldDatum> list = new ArrayList<>();
                        // isValide turns false at the first failing field; that field's message is
                        // shown, the loop stops and nothing is sent, so at most one message
                        // appears per tap.
                        boolean isValide = true;
                        if(returnData != null) {
                                for(int i =0; i < returnData.size(); i++) {

                                    // Type 1 fields must hold a valid email; the entered text, not
                                    // the field's label, becomes the FieldDatum name, paired with
                                    // the field id.
                                    if(returnData.get(i).getFieldTypeID().equals(1)) {

                                        if (returnData.get(i).getFieldNameInput()!= null && CommonFunctions.getInstance().isValidEmail(returnData.get(i).getFieldNameInput())) {
                                            InsertDataModel.FieldDatum fieldDatum = new InsertDataModel.FieldDatum();
                                            fieldDatum.setFieldName(returnData.get(i).getFieldNameInput());
                                            fieldDatum.setFieldID(returnData.get(i).getFieldID());

                                            list.add(fieldDatum);
                                        }else {
                                            isValide = false;
                                            CommonFunctions.getInstance().validationWarningError(RateUsActivity.this, LanguageConstants.invaildEmailFormat);
                                            break;
                                        }
                                    } else if(returnData.get(i).getFieldTypeID().equals(2)){

                                        if (returnData.get(i).getFieldNameInput() != null && CommonFunctions.getInstance().isValidMobile(returnData.get(i).getFieldNameInput())){

                                            InsertDataModel.FieldDatum fieldDatum = new InsertDataModel.FieldDatum();
                                            fieldDatum.setFieldName(returnData.get(i).getFieldNameInput());
                                            fieldDatum.setFieldID(returnData.get(i).getFieldID());

                                            list.add(fieldDatum);

                                        }else {
                                            isValide = false;
                                            CommonFunctions.getInstance().validationWarningError(RateUsActivity.this, LanguageConstants.invailphoneFormat);
                                            break;

                                        }
                                    } else if(returnData.get(i).getFieldTypeID().equals(3)) {
                                        if (returnData.get(i).getFieldNameInput() != null &&CommonFunctions.getInstance().isNumbersOnly(returnData.get(i).getFieldNameInput())) {
                                            InsertDataModel.FieldDatum fieldDatum = new InsertDataModel.FieldDatum();
                                            fieldDatum.setFieldName(returnData.get(i).getFieldNameInput());
                                            fieldDatum.setFieldID(returnData.get(i).getFieldID());

                                            list.add(fieldDatum);

                                        } else {
                                            isValide = false;
                                            CommonFunctions.getInstance().validationWarningError(RateUsActivity.this, LanguageConstants.numbersOnly + " " + returnData.get(i).getFieldName() + " Field");
                                            break;

                                        }
                                    } else if(returnData.get(i).getFieldTypeID().equals(4)) {
                                        if (returnData.get(i).getFieldNameInput() != null && !returnData.get(i).getFieldNameInput().trim().isEmpty()){
                                            InsertDataModel.FieldDatum fieldDatum = new InsertDataModel.FieldDatum();
                                            fieldDatum.setFieldName(returnData.get(i).getFieldNameInput());
                                            fieldDatum.setFieldID(returnData.get(i).getFieldID());
                                            list.add(fieldDatum);

                                        }else {
                                            isValide = false;
                                            CommonFunctions.getInstance().validationWarningError(RateUsActivity.this,LanguageConstants.pleaseenterfields);
                                            break;

                                        }


                                    }else {
                                        // Any other field type is copied without checks, even when
                                        // its input is null.
                                        InsertDataModel.FieldDatum fieldDatum = new InsertDataModel.FieldDatum();
                                        fieldDatum.setFieldName(returnData.get(i).getFieldNameInput());
                                        fieldDatum.setFieldID(returnData.get(i).getFieldID());
                                        list.add(fieldDatum);
                                    }
                                }
                            // Field values travel as a JSON list of FieldDatum under the ITEMS
                            // key, the same key this screen reads a score list from; the TypeToken
                            // keeps the element type so Gson writes each FieldDatum fully.
                            if(isValide) {
                                bundle.putInt("SCOREID", score.getScoreID());
                                bundle.putString("ITEMS", new Gson().toJson(list, new TypeToken<List<InsertDataModel.FieldDatum>>() {}.getType()));
                                CommonFunctions.getInstance().newIntent(RateUsActivity.this, SubCategory.class, bundle, true);
                            }

                        } else {
                            // If the fields have not loaded, SubCategory receives only the score
                            // id and no ITEMS entry at all.
                            bundle.putInt("SCOREID", score.getScoreID());

                            CommonFunctions.getInstance().newIntent(RateUsActivity.this, SubCategory.class, bundle,true);
                        }

                    }else {
                        // Direct path: the record is assembled from stored session ids, the chosen
                        // score and the validated fields, then posted without visiting
                        // SubCategory.
                        List<InsertDataModel.FieldDatum> list = new ArrayList<>();
                        InsertDataModel insertDataModel=new InsertDataModel();
                        boolean isValide = true;
                        // The feedback id is always sent as 0 on this path.
                        insertDataModel.setFeedbackID(0);
                        // Company, location, building, category and user ids are parsed with
                        // Integer.valueOf with no empty check, so these preferences must hold
                        // integer text or the tap throws NumberFormatException.
                        insertDataModel.setCompanyId(Integer.valueOf(SessionManager.getInstance().getFromPreference("_pref_company_id")));
                        insertDataModel.setLocationId(Integer.valueOf(SessionManager.getInstance().getFromPreference("_pref_location_id")));
                        insertDataModel.setBuildingId(Integer.valueOf(SessionManager.getInstance().getFromPreference("_pref_building_id")));
                        // Floor, wing, zone and state are optional: an empty preference sends 0
                        // instead of being parsed, so an empty floor id gives floorId 0.
                        if(!SessionManager.getInstance().getFromPreference("_pref_floor_id").isEmpty()) {
                            insertDataModel.setFloorId(Integer.valueOf(SessionManager.getInstance().getFromPreference("_pref_floor_id")));
                        } else {
                            insertDataModel.setFloorId(0);
                        }

                        if(!SessionManager.getInstance().getFromPreference("_pref_wing_id").isEmpty()) {
                            insertDataModel.setWingId(Integer.valueOf(SessionManager.getInstance().getFromPreference("_pref_wing_id")));
                        } else {
                            insertDataModel.setWingId(0);
                        }

                        if(!SessionManager.getInstance().getFromPreference("_pref_zone_id").isEmpty()) {
                            insertDataModel.setZoneId(Integer.valueOf(SessionManager.getInstance().getFromPreference("_pref_zone_id")));
                        } else {
                            insertDataModel.setZoneId(0);
                        }


                        if(!SessionManager.getInstance().getFromPreference("_pref_state_id").isEmpty()) {
                            insertDataModel.setStateId(Integer.valueOf(SessionManager.getInstance().getFromPreference("_pref_state_id")));
                        }else {
                            insertDataModel.setStateId(0);
                        }

                        insertDataModel.setCategoryId(Integer.valueOf(SessionManager.getInstance().getFromPreference("_pref_temp_category_id")));

                        // The score id comes from the star the user picked; score is non-null here
                        // because of the check at the top of this case.
                        insertDataModel.setScoreId(score.getScoreID());
                        // No subcategory or comment is collected on this path, so both are sent as
                        // empty strings.
                        insertDataModel.setSubCategoryId("");
                        insertDataModel.setComments("");
                        insertDataModel.setCUid(Integer.valueOf(SessionManager.getInstance().getFromPreference("_pref_user_id")));


                        // The same per-type validation as the subcategory path; a failing field
                        // stops the loop before any request is made.
                        if(returnData!=null) {
                            for(int i =0; i < returnData.size(); i++) {

                                if(returnData.get(i).getFieldTypeID().equals(1)) {

                                    if (returnData.get(i).getFieldNameInput()!= null && CommonFunctions.getInstance().isValidEmail(returnData.get(i).getFieldNameInput())) {
                                        InsertDataModel.FieldDatum fieldDatum = new InsertDataModel.FieldDatum();
                                        fieldDatum.setFieldName(returnData.get(i).getFieldNameInput());
                                        fieldDatum.setFieldID(returnData.get(i).getFieldID());

                                        list.add(fieldDatum);
                                    }else {
                                        isValide = false;
                                        CommonFunctions.getInstance().validationWarningError(RateUsActivity.this, LanguageConstants.invaildEmailFormat);
                                        break;
                                    }
                                } else if(returnData.get(i).getFieldTypeID().equals(2)){

                                    if (returnData.get(i).getFieldNameInput() != null && CommonFunctions.getInstance().isValidMobile(returnData.get(i).getFieldNameInput())){

                                        InsertDataModel.FieldDatum fieldDatum = new InsertDataModel.FieldDatum();
                                        fieldDatum.setFieldName(returnData.get(i).getFieldNameInput());
                                        fieldDatum.setFieldID(returnData.get(i).getFieldID());

                                        list.add(fieldDatum);

                                    }else {
                                        isValide = false;
                                        CommonFunctions.getInstance().validationWarningError(RateUsActivity.this, LanguageConstants.invailphoneFormat);
                                        break;

                                    }
                                } else if(returnData.get(i).getFieldTypeID().equals(3)) {
                                    if (returnData.get(i).getFieldNameInput() != null &&CommonFunctions.getInstance().isNumbersOnly(returnData.get(i).getFieldNameInput())) {
                                        InsertDataModel.FieldDatum fieldDatum = new InsertDataModel.FieldDatum();
                                        fieldDatum.setFieldName(returnData.get(i).getFieldNameInput());
                                        fieldDatum.setFieldID(returnData.get(i).getFieldID());

                                        list.add(fieldDatum);

                                    } else {
                                        isValide = false;
                                        CommonFunctions.getInstance().validationWarningError(RateUsActivity.this, LanguageConstants.numbersOnly + " " + returnData.get(i).getFieldName() + " Field");
                                        break;

                                    }
                                } else if(returnData.get(i).getFieldTypeID().equals(4)) {
                                    if (returnData.get(i).getFieldNameInput() != null && !returnData.get(i).getFieldNameInput().trim().isEmpty()){
                                        InsertDataModel.FieldDatum fieldDatum = new InsertDataModel.FieldDatum();
                                        fieldDatum.setFieldName(returnData.get(i).getFieldNameInput());
                                        fieldDatum.setFieldID(returnData.get(i).getFieldID());
                                        list.add(fieldDatum);

                                    }else {
                                        isValide = false;
                                        CommonFunctions.getInstance().validationWarningError(RateUsActivity.this,LanguageConstants.pleaseenterfields);
                                        break;

                                    }


                                }else {
                                    InsertDataModel.FieldDatum fieldDatum = new InsertDataModel.FieldDatum();
                                    fieldDatum.setFieldName(returnData.get(i).getFieldNameInput());
                                    fieldDatum.setFieldID(returnData.get(i).getFieldID());
                                    list.add(fieldDatum);
                                }
                            }
                            if(isValide) {
                                // The validated list is attached last, then the whole model is
                                // serialized to JSON and handed to insertComplaint as a string.
                                insertDataModel.setFieldData(list);
                                String insertComplaintInput = new Gson().toJson(insertDataModel);
                                System.out.println("Input ==> " + insertComplaintInput);
                                CommonApiCalls.getInstance().insertComplaint(RateUsActivity.this, insertComplaintInput, new CommonCallback.Listener() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        InsertComplaintApiResponse response = (InsertComplaintApiResponse) result;
                                        // Only a true status opens SuccessAcitivity with an empty
                                        // bundle; otherwise the server message is shown and the
                                        // user stays on this screen and can tap submit again.
                                        if(response.getStatus()) {
                                            CommonFunctions.getInstance().newIntentForRelts(RateUsActivity.this, SuccessAcitivity.class, Bundle.EMPTY, true);
                                        } else {
                                            CommonFunctions.getInstance().successResponseToast(RateUsActivity.this, response.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onFailure(String response) {

                                    }
                                });
                            }

                        } else {
                            // With no field list loaded, the feedback is posted with an empty
                            // field list. On success this path shows the server message and, like
                            // the path above, opens SuccessAcitivity.
                            insertDataModel.setFieldData(list);
                            String insertComplaintInput = new Gson().toJson(insertDataModel);
                            System.out.println("Input ==> " + insertComplaintInput);
                            CommonApiCalls.getInstance().insertComplaint(RateUsActivity.this, insertComplaintInput, new CommonCallback.Listener() {
                                @Override
                                public void onSuccess(Object result) {
                                    InsertComplaintApiResponse response = (InsertComplaintApiResponse) result;
                                    if(response.getStatus()) {
                                        CommonFunctions.getInstance().successResponseToast(RateUsActivity.this, response.getMessage());

                                        CommonFunctions.getInstance().newIntentForRelts(RateUsActivity.this, SuccessAcitivity.class, Bundle.EMPTY, true);
                                    } else {
                                        CommonFunctions.getInstance().successResponseToast(RateUsActivity.this, response.getMessage());
                                    }
                                }

                                @Override
                                public void onFailure(String response) {

                                }
                            });

                        }

                    }
                }else {
                    CommonFunctions.getInstance().validationEmptyError(RateUsActivity.this,LanguageConstants.pleaserating);
                }
                break;

        }
    }
}
