/*
 * Drives the sub-category screen under Robolectric: washroom() seeds the session and starts the
 * screen with a score and one filled field, and each test then taps grid rows and checks what the
 * screen shows or posts. The first test checks that a submit needs at least one pick, and that the
 * picks, comment, score, zone and field data go out in one complaint. The second test checks each
 * row's highlight, and that the comment box opens and clears with row 2's pick.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.facilityfeedback.R;
import com.e.ifazig.facilityfeedback.AppTestBase;
import com.e.ifazig.facilityfeedback.utility.LanguageConstants;
import com.e.ifazig.facilityfeedback.utility.SessionManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SubCategoryTest extends AppTestBase {

    /** The Washroom's sub-categories, reached after a "Poor" rating with one field filled. */
    private SubCategory washroom() {
        // The screen reads these session values; the tests expect zone 8 back in the posted
        // complaint and, with category 3, a toolbar titled Washroom.
        String[][] session = {{"_pref_user_id", "1"}, {"_pref_company_id", "1"}, {"_pref_location_id", "11"},
                {"_pref_building_id", "111"}, {"_pref_zone_id", "8"}, {"_pref_temp_category_id", "3"}};
        for (String[] entry : session) {
            SessionManager.getInstance().insertIntoPreference(RuntimeEnvironment.getApplication(), entry[0], entry[1]);
        }
        Bundle extras = new Bundle();
        // SCOREID 2 comes back as the complaint's ScoreId, and ITEMS, a JSON array of filled
        // fields, comes back under FieldData.
        extras.putInt("SCOREID", 2);
        extras.putString("ITEMS", "[{\"FieldID\":1,\"FieldName\":\"visitor@example.com\"}]");
        return start(SubCategory.class, extras);
    }

    @Test
    public void pickedSubCategoriesArePostedAsOneComplaint() {
        SubCategory activity = washroom();
        RecyclerView grid = activity.findViewById(R.id.rvDashboard);
        // Waits until the category has loaded, seen from its title, before the first submit.
        waitFor(() -> "Washroom".equals(((TextView) activity.findViewById(R.id.tlbarText)).getText().toString()));
        // A submit with nothing picked must raise the pick-at-least-one toast.
        activity.findViewById(R.id.llSubmit).performClick();
        assertEquals(LanguageConstants.selectatlestone, ShadowToast.getTextOfLatestToast());

        // Rows 0, 1 and 2 are picked in that order, and their ids are expected joined by commas in
        // the same order: 4,9,12.
        tapRow(grid, 0);
        tapRow(grid, 1);
        tapRow(grid, 2);
        ((EditText) activity.findViewById(R.id.edComments)).setText("Tap is leaking ");
        // The comment was typed with a trailing space, which the posted Comments must not keep.
        activity.findViewById(R.id.llSubmit).performClick();
        // Waits for the screen to start its next activity after the submit; request code 1 shows
        // it was started for a result.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // The newest complaint the server holds is the one this submit posted.
        JsonObject complaint = SERVER.complaints().get(SERVER.complaints().size() - 1);
        assertEquals("4,9,12", complaint.get("SubCategoryId").getAsString());
        assertEquals("Tap is leaking", complaint.get("Comments").getAsString());
        assertEquals(2, complaint.get("ScoreId").getAsInt());
        assertEquals(8, complaint.get("ZoneId").getAsInt());
        assertEquals("visitor@example.com", complaint.getAsJsonArray("FieldData").get(0).getAsJsonObject().get("FieldName").getAsString());
    }

    @Test
    public void tapsToggleTheHighlightAndTheCommentBoxFollowsThePicks() {
        SubCategory activity = washroom();
        RecyclerView grid = activity.findViewById(R.id.rvDashboard);
        View comments = activity.findViewById(R.id.llComments);
        EditText comment = activity.findViewById(R.id.edComments);

        // Row 2 alone governs the comment box: picking it opens the box, and unpicking it hides
        // the box and empties what was typed.
        tapRow(grid, 2);
        assertEquals(View.VISIBLE, comments.getVisibility());
        comment.setText("Mirror broken");
        tapRow(grid, 2);
        assertEquals(View.GONE, comments.getVisibility());
        assertEquals("", comment.getText().toString());

        // A pick of row 0 on its own leaves the box hidden.
        tapRow(grid, 0);
        assertEquals(View.GONE, comments.getVisibility());
        tapRow(grid, 2);
        comment.setText("Mirror broken");
        // Picking another row while row 2 stays picked keeps the box open and keeps the text as
        // typed.
        tapRow(grid, 1);
        assertEquals(View.VISIBLE, comments.getVisibility());
        assertEquals("Mirror broken", comment.getText().toString());
        assertEquals(R.drawable.cardviewselectioncolor, background(grid, 1));

        // Unpicking row 2 hides and clears the box even though rows 0 and 1 are still picked, and
        // gives row 2 the plain card background again.
        tapRow(grid, 2);
        assertEquals(View.GONE, comments.getVisibility());
        assertEquals("", comment.getText().toString());
        assertEquals(R.drawable.cardviewcolor, background(grid, 2));
    }

    /**
     * Tells a picked row from an unpicked one by the drawable resource its llParant background was
     * created from: cardviewselectioncolor when picked, cardviewcolor when not. getChildAt counts
     * only the grid's attached children, so the row must be on screen.
     */
    private static int background(RecyclerView grid, int row) {
        return shadowOf(grid.getChildAt(row).findViewById(R.id.llParant).getBackground()).getCreatedFromResId();
    }
}
