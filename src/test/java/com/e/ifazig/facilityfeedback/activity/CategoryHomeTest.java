/*
 * Robolectric tests of the category grid. With the setup flag the extras replace the stored
 * session; without it the stored session decides the tiles. An unknown category shows the server's
 * message, tapping a tile opens rating with the scores as JSON, and the back arrow returns to
 * login.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.facilityfeedback.R;
import com.e.ifazig.facilityfeedback.AppTestBase;
import com.e.ifazig.facilityfeedback.api_model.GetScoreApiResponse;
import com.e.ifazig.facilityfeedback.utility.SessionManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CategoryHomeTest extends AppTestBase {

    /**
     * Extras shaped as SettingsSetup sends them, all strings, with the setup flag "1" and no
     * floor, wing, zone or state; RateUsActivityTest reuses these extras.
     */
    static Bundle setupExtras(String categoryIds) {
        Bundle extras = new Bundle();
        extras.putString("SETTINGSETUPPAGE", "1");
        extras.putString("USERID", "1");
        extras.putString("COMPANYID", "1");
        extras.putString("LOCATIONID", "11");
        extras.putString("BUILDINGID", "111");
        extras.putString("CATEGORYID", categoryIds);
        extras.putString("FIELDID", "1,2,3,4");
        return extras;
    }

    private static String stored(String key) {
        return SessionManager.getInstance().getFromPreference(key);
    }

    @Test
    public void setupReplacesTheSessionAndShowsItsCategoriesInThreeColumns() {
        // Stored first so the test can see setup clear a value whose extra is absent.
        SessionManager.getInstance().insertIntoPreference(RuntimeEnvironment.getApplication(), "_pref_floor_id", "1112");
        CategoryHome activity = start(CategoryHome.class, setupExtras("3,7"));

        assertEquals("3,7", stored("_pref_category_id"));
        assertEquals("111", stored("_pref_building_id"));
        assertEquals("", stored("_pref_floor_id"));
        RecyclerView grid = activity.findViewById(R.id.rvDashboard);
        waitFor(() -> grid.getAdapter() != null);
        // The two ids in "3,7" give two tiles.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void withoutTheSetupFlagTheStoredSessionStays() {
        SessionManager.getInstance().insertIntoPreference(RuntimeEnvironment.getApplication(), "_pref_category_id", "8");
        Bundle extras = setupExtras("3");
        // With the flag set to "0", the extras' category "3" is ignored and the stored "8" decides
        // the single tile.
        extras.putString("SETTINGSETUPPAGE", "0");
        CategoryHome activity = start(CategoryHome.class, extras);

        RecyclerView grid = activity.findViewById(R.id.rvDashboard);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("8", stored("_pref_category_id"));
    }

    @Test
    public void unknownCategoriesShowTheServersMessage() {
        start(CategoryHome.class, setupExtras("99"));
        // The server's message for an unknown id arrives as the toast.
        waitForToast("No categories found");
    }

    @Test
    public void tappingATileOpensRatingWithTheScoresAndRemembersTheCategory() {
        CategoryHome activity = start(CategoryHome.class, setupExtras("3,7"));
        // Row 1 is the second id, 7, which is then found under _pref_temp_category_id.
        tapRow(activity.findViewById(R.id.rvDashboard), 1);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RateUsActivity.class.getName(), next.getComponent().getClassName());
        // The scores travel as one JSON string in the ITEMS extra; entry 1 of the 5 is the
        // two-star score.
        GetScoreApiResponse scores = new Gson().fromJson(next.getStringExtra("ITEMS"), GetScoreApiResponse.class);
        assertEquals(5, scores.getReturnData().size());
        assertEquals("Poor", scores.getReturnData().get(1).getScoreName());
        assertEquals("7", stored("_pref_temp_category_id"));
    }

    @Test
    public void backArrowOpensLogin() {
        CategoryHome activity = start(CategoryHome.class, setupExtras("3"));
        activity.findViewById(R.id.ivbackArrow).performClick();
        // follow fails unless the screen started last is LoginActivity.
        follow(activity, LoginActivity.class);
    }
}
