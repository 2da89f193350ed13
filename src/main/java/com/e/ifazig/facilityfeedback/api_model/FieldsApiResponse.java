/*
 * Gson fills one ReturnDatum per field row from FieldID and FieldName. FieldsAdapter shows the
 * name in its checkbox rows.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldsApiResponse extends BaseApiResponse<FieldsApiResponse.ReturnDatum> {

    public static class ReturnDatum {

        @SerializedName("FieldID")
        @Expose
        private Integer fieldID;
        @SerializedName("FieldName")
        @Expose
        private String fieldName;

        public Integer getFieldID() {
            return fieldID;
        }

        public String getFieldName() {
            return fieldName;
        }
    }
}
