/*
 * Tests of the rating screen, reached as a visitor reaches it from the Washroom tile. The star
 * count picks the score at the same position, and field values are validated in a fixed order
 * before either branch. A one-star score passes the fields to SubCategory; a five-star score posts
 * a complaint and opens the success screen.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.facilityfeedback.R;
import com.e.ifazig.facilityfeedback.AppTestBase;
import com.e.ifazig.facilityfeedback.utility.LanguageConstants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RateUsActivityTest extends AppTestBase {

    /** Opens the rating screen as a visitor does: the Washroom tile of a kiosk set up for it. */
    private RateUsActivity rateWashroom() {
        CategoryHome home = start(CategoryHome.class, CategoryHomeTest.setupExtras("3,7"));
        tapRow(home.findViewById(R.id.rvDashboard), 0);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return follow(home, RateUsActivity.class);
    }

    /**
     * Sets field rows by position, in the order email, mobile, employee number, name as these
     * tests use them.
     */
    private void fill(RateUsActivity activity, String... values) {
        RecyclerView fields = activity.findViewById(R.id.rvFields);
        waitFor(() -> fields.getAdapter() != null);
        // Laid out first, since rows that were never laid out have no child views.
        layout(fields);
        for (int i = 0; i < values.length; i++) {
            ((EditText) fields.getChildAt(i).findViewById(R.id.edEditext)).setText(values[i]);
        }
    }

    private void rateAndSubmit(RateUsActivity activity, int stars) {
        ((RatingBar) activity.findViewById(R.id.rbRating)).setRating(stars);
        activity.findViewById(R.id.llSubmit).performClick();
    }

    @Test
    public void eachStarSelectsTheScoreAtItsPosition() {
        RateUsActivity activity = rateWashroom();
        RatingBar stars = activity.findViewById(R.id.rbRating);
        TextView title = activity.findViewById(R.id.tvRatingTitle);
        assertEquals(5, stars.getNumStars());

        // Two stars pick index 1 of the five scores, "Poor".
        stars.setRating(2);
        assertEquals("Poor", title.getText().toString());
        // Zero stars clear the title and show the default ic_star_people image.
        stars.setRating(0);
        assertEquals("", title.getText().toString());
        ImageView image = activity.findViewById(R.id.tvSmileImage);
        assertEquals(R.drawable.ic_star_people, shadowOf(image.getDrawable()).getCreatedFromResId());
        // With zero stars the rating message wins even though every field is still blank.
        activity.findViewById(R.id.llSubmit).performClick();
        assertEquals(LanguageConstants.pleaserating, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachFieldTypeIsCheckedBeforeAnythingIsSent() {
        RateUsActivity activity = rateWashroom();
        // The server keeps complaints from earlier tests, so the count is taken before and
        // compared after.
        int posted = SERVER.complaints().size();
        // Each row breaks one field, in check order: a bad email, a 5-digit mobile, a non-numeric
        // employee number, then a blank name.
        String[][] inputs = {
                {"visitor@", "9876543210", "4521", "Asha"},
                {"visitor@example.com", "98765", "4521", "Asha"},
                {"visitor@example.com", "9876543210", "45a", "Asha"},
                {"visitor@example.com", "9876543210", "4521", " "}};
        String[] messages = {LanguageConstants.invaildEmailFormat, LanguageConstants.invailphoneFormat,
                LanguageConstants.numbersOnly + " Employee number Field", LanguageConstants.pleaseenterfields};
        for (int i = 0; i < inputs.length; i++) {
            fill(activity, inputs[i]);
            // Alternates one and five stars, so both the SubCategory branch and the posting branch
            // are shown to validate first.
            rateAndSubmit(activity, i % 2 == 0 ? 1 : 5);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        // Nothing was started and nothing was posted.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(posted, SERVER.complaints().size());
    }

    @Test
    public void aRecycledFieldShowsAndUpdatesOnlyTheFieldItIsBoundTo() {
        RecyclerView fields = rateWashroom().findViewById(R.id.rvFields);
        waitFor(() -> fields.getAdapter() != null);
        RecyclerView.Adapter adapter = fields.getAdapter();
        // A holder created and bound by hand behaves like one that the list recycles between
        // positions.
        RecyclerView.ViewHolder row = adapter.createViewHolder(fields, 0);
        EditText input = row.itemView.findViewById(R.id.edEditext);
        adapter.bindViewHolder(row, 0);
        input.setText("visitor@example.com");
        // Rebinding to row 1 shows row 1's own empty value, so the text typed earlier belongs to
        // row 0 and is not left in the reused view.
        adapter.bindViewHolder(row, 1);
        assertEquals("", input.getText().toString());
        input.setText("9876543210");
        // Text typed while the holder was bound to row 1 did not overwrite row 0's value.
        adapter.bindViewHolder(row, 0);
        assertEquals("visitor@example.com", input.getText().toString());
    }

    @Test
    public void aSubCategoryScoreHandsTheFieldsToSubCategory() {
        RateUsActivity activity = rateWashroom();
        fill(activity, "visitor@example.com", "9876543210", "4521", "Asha");
        // One star selects score id 1, which sends the fields to SubCategory instead of posting.
        rateAndSubmit(activity, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubCategory.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("SCOREID", 0));
        // ITEMS is a JSON array of the four fields, and each typed value is carried under
        // FieldName.
        JsonArray fields = JsonParser.parseString(next.getStringExtra("ITEMS")).getAsJsonArray();
        assertEquals(4, fields.size());
        assertEquals("9876543210", fields.get(1).getAsJsonObject().get("FieldName").getAsString());
        // RateUsActivity finishes itself when it hands over.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherScorePostsTheComplaintAndOpensSuccess() {
        RateUsActivity activity = rateWashroom();
        fill(activity, "visitor@example.com", "9876543210", "4521", "Asha");
        rateAndSubmit(activity, 5);
        // Posting is asynchronous, so the test waits for the success screen to be started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        follow(activity, SuccessAcitivity.class);
        JsonObject complaint = SERVER.complaints().get(SERVER.complaints().size() - 1);
        assertEquals(5, complaint.get("ScoreId").getAsInt());
        assertEquals(3, complaint.get("CategoryId").getAsInt());
        assertEquals(111, complaint.get("BuildingId").getAsInt());
        // The setup extras carry no floor, and the complaint reports FloorId 0.
        assertEquals(0, complaint.get("FloorId").getAsInt());
        assertEquals(1, complaint.get("CUid").getAsInt());
        assertEquals(4, complaint.getAsJsonArray("FieldData").size());
    }
}
