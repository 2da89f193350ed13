/*
 * Gson model for a feedback record: each field maps to the JSON key given in its SerializedName.
 * It carries location and category ids, score, comments, CUid and a list of field id/name pairs.
 * Fields are boxed types, so an unset value stays null, and Gson's default configuration omits
 * null fields from the output.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain getter/setter bean; Gson reads and writes the fields directly, so accessor names have no
 * effect on the JSON.
 */
public class InsertDataModel {

    /**
     * Expose only has an effect if Gson is built with excludeFieldsWithoutExposeAnnotation, and
     * every field here carries it.
     */
    @SerializedName("FeedbackID")
    @Expose
    private Integer feedbackID;
    @SerializedName("CompanyId")
    @Expose
    private Integer companyId;
    @SerializedName("LocationId")
    @Expose
    private Integer locationId;
    @SerializedName("BuildingId")
    @Expose
    private Integer buildingId;
    @SerializedName("FloorId")
    @Expose
    private Integer floorId;
    @SerializedName("WingId")
    @Expose
    private Integer wingId;
    @SerializedName("ZoneId")
    @Expose
    private Integer zoneId;
    @SerializedName("StateId")
    @Expose
    private Integer stateId;
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("ScoreId")
    @Expose
    private Integer scoreId;
    /**
     * Unlike the other ids, SubCategoryId is a String, so it serialises as a JSON string rather
     * than a number.
     */
    @SerializedName("SubCategoryId")
    @Expose
    private String subCategoryId;
    @SerializedName("Comments")
    @Expose
    private String comments;
    /**
     * The JSON key is "CUid", taken from the annotation and not from the field name cUid or the
     * getCUid accessor.
     */
    @SerializedName("CUid")
    @Expose
    private Integer cUid;
    /**
     * Starting with an empty list makes a new model serialise "FieldData" as [] instead of
     * dropping the key, and lets callers add entries without a null check.
     */
    @SerializedName("FieldData")
    @Expose
    private List<FieldDatum> fieldData = new ArrayList<>();

    public Integer getFeedbackID() {
        return feedbackID;
    }

    public void setFeedbackID(Integer feedbackID) {
        this.feedbackID = feedbackID;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public Integer getWingId() {
        return wingId;
    }

    public void setWingId(Integer wingId) {
        this.wingId = wingId;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getScoreId() {
        return scoreId;
    }

    public void setScoreId(Integer scoreId) {
        this.scoreId = scoreId;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getCUid() {
        return cUid;
    }

    public void setCUid(Integer cUid) {
        this.cUid = cUid;
    }

    public List<FieldDatum> getFieldData() {
        return fieldData;
    }

    /**
     * Replaces the list reference; passing null brings back Gson's default of omitting the key.
     */
    public void setFieldData(List<FieldDatum> fieldData) {
        this.fieldData = fieldData;
    }

    /**
     * One FieldData entry, pairing a numeric FieldID with its FieldName text.
     */
    public static class FieldDatum {

        @SerializedName("FieldID")
        @Expose
        private Integer fieldID;
        @SerializedName("FieldName")
        @Expose
        private String fieldName;

        public Integer getFieldID() {
            return fieldID;
        }

        public void setFieldID(Integer fieldID) {
            this.fieldID = fieldID;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

    }
}
