/*
 * Gson fills one ReturnDatum per field row from FieldID, FieldName and FieldTypeID. Each row also
 * carries a writable input slot that is set later on the same object, so the list must stay the
 * same instances for the input to survive.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFieldsByIdApiResponse extends BaseApiResponse<GetFieldsByIdApiResponse.ReturnDatum> {

    public static class ReturnDatum {

        @SerializedName("FieldID")
        @Expose
        private Integer fieldID;
        @SerializedName("FieldName")
        @Expose
        private String fieldName;
        @SerializedName("FieldTypeID")
        @Expose
        private Integer fieldTypeID;
        /** What the visitor typed; kept here by FieldsListItemAdapter. */
        private String fieldNameInput;

        public Integer getFieldID() {
            return fieldID;
        }

        public String getFieldName() {
            return fieldName;
        }

        public Integer getFieldTypeID() {
            return fieldTypeID;
        }

        public String getFieldNameInput() {
            return fieldNameInput;
        }

        public void setFieldNameInput(String fieldNameInput) {
            this.fieldNameInput = fieldNameInput;
        }
    }
}
