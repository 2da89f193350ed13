/*
 * Reuses MultiAdapter's rows, ticks and click handling for field items, changing only the row text
 * and the callback.
 */
package com.e.ifazig.facilityfeedback.adapters;

import android.content.Context;

import com.e.facilityfeedback.adapters.MultiAdapter;
import com.e.ifazig.facilityfeedback.api_model.FieldsApiResponse;
import com.e.ifazig.facilityfeedback.interfacess.FieldsSelection;

import java.util.List;

/**
 * Multi-pick list of input fields, ticked the same way as the categories' MultiAdapter.
 */
public class FieldsAdapter extends MultiAdapter {

    public FieldsAdapter(Context ctx, List<FieldsApiResponse.ReturnDatum> mData,
                         List<FieldsApiResponse.ReturnDatum> selectionList, FieldsSelection fieldsSelection) {
        // The method reference turns the fields callback into the CatSelection the base class
        // calls, so a click reaches fieldsOnItemClick with the clicked item.
        super(ctx, mData, selectionList, fieldsSelection::fieldsOnItemClick);
    }

    @Override
    protected String getName(Object item) {
        // Overrides the base cast, which would fail on field items.
        return ((FieldsApiResponse.ReturnDatum) item).getFieldName();
    }
}
