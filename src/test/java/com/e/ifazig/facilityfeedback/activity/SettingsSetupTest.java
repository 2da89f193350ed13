/*
 * Tests of the kiosk setup screen: chained single-choice pickers that each need the one before,
 * and multi-select popups for categories and fields. Submit checks the choices in order and then
 * opens CategoryHome with every id as a string extra.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.facilityfeedback.R;
import com.e.ifazig.facilityfeedback.AppTestBase;
import com.e.ifazig.facilityfeedback.utility.LanguageConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SettingsSetupTest extends AppTestBase {

    /**
     * These are the extras LoginActivity sends for the test server's user 1 in country 91.
     */
    private SettingsSetup settings() {
        Bundle extras = new Bundle();
        extras.putString("USERID", "1");
        extras.putString("COUNTRYID", "91");
        return start(SettingsSetup.class, extras);
    }

    /** Taps a picker row and picks the named entry in the searchable list that opens. */
    private void pick(SettingsSetup activity, int row, String name) {
        // The previous dialog is kept so that the wait ends only when a new one appears.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(row).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        ListView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.list);
        // Laid out so the ListView creates its row views.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) {
                // Goes through the list's item click listener, as a real tap on that row would.
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    /** Taps a multi-pick row, ticks the given rows of its popup and saves. */
    private void tick(SettingsSetup activity, int row, int... rows) {
        activity.findViewById(row).performClick();
        // Waits until the popup exists and is showing before any rows are tapped.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i : rows) {
            tapRow(dialog.findViewById(R.id.rvlist), i);
        }
        // Save applies the ticks, and the screen's label then lists the ticked names.
        dialog.findViewById(R.id.btnSave).performClick();
    }

    private String text(SettingsSetup activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void setupOpensCategoryHomeWithEveryId() {
        SettingsSetup activity = settings();
        pick(activity, R.id.llCompany, "Greenfield Facilities");
        pick(activity, R.id.llLoaction, "Chennai");
        pick(activity, R.id.llBuilding, "Tower A");
        pick(activity, R.id.llFloor, "Ground floor");
        pick(activity, R.id.llWing, "West wing");
        pick(activity, R.id.llZone, "South zone");
        pick(activity, R.id.llState, "Tamil Nadu");
        // Rows 1 then 0 are Pantry (id 7) and Washroom (id 3). Names and ids keep the tap order,
        // giving "Pantry,Washroom" and "7,3".
        tick(activity, R.id.llCategory, 1, 0);
        // Field row i has id i + 1, so rows 0, 2 and 3 give "1,3,4".
        tick(activity, R.id.llFields, 0, 2, 3);
        assertEquals("Chennai", text(activity, R.id.tvLoaction));
        assertEquals("Pantry,Washroom", text(activity, R.id.tvCategorysss));
        assertEquals("Email,Employee number,Name", text(activity, R.id.tvFields));

        activity.findViewById(R.id.rlySubmit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryHome.class.getName(), next.getComponent().getClassName());
        // Each extra is checked with its key as the message, so a failure names the id that went
        // wrong.
        String[] keys = {"USERID", "COMPANYID", "LOCATIONID", "BUILDINGID", "FLOORID", "WINGID", "ZONEID", "STATEID", "CATEGORYID", "FIELDID", "SETTINGSETUPPAGE"};
        String[] ids = {"1", "1", "11", "111", "1111", "6", "8", "33", "7,3", "1,3,4", "1"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], ids[i], next.getStringExtra(keys[i]));
        }
    }

    @Test
    public void eachPickerWaitsForTheOneBefore() {
        SettingsSetup activity = settings();
        // Each row is tapped with nothing picked, and each must refuse with a toast and open no
        // dialog.
        int[] rows = {R.id.llLoaction, R.id.llBuilding, R.id.llFloor, R.id.llWing, R.id.llZone, R.id.llState};
        // Wing asks for the floor, zone reuses the location message and state asks for the zone.
        String[] messages = {LanguageConstants.selectCompanyfirst, LanguageConstants.selectlocationfirst,
                LanguageConstants.selectbuildingfirst, LanguageConstants.selectfloorfirst,
                LanguageConstants.selectlocationfirst, LanguageConstants.selectzonefirst};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void submitNamesTheFirstMissingChoice() {
        SettingsSetup activity = settings();
        // Submit checks the label texts, so setting one to "picked" moves the check on to the next
        // missing choice.
        int[] labels = {R.id.tvCompany, R.id.tvLoaction, R.id.tvBuilding, R.id.tvCategorysss, R.id.tvFields};
        String[] messages = {LanguageConstants.selectCompanyfirst, LanguageConstants.selectlocationfirst,
                LanguageConstants.selectbuildingfirst, LanguageConstants.selectcategoryirst, LanguageConstants.selectfieldsfirst};
        for (int i = 0; i < labels.length; i++) {
            activity.findViewById(R.id.rlySubmit).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            ((TextView) activity.findViewById(labels[i])).setText("picked");
        }
        // None of the five submits started CategoryHome, including the last one, with fields still
        // empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void untickingACategoryDropsItFromTheJoinedNames() {
        SettingsSetup activity = settings();
        // Row 2 is ticked, then row 0, then row 2 is tapped again to untick it, leaving only
        // Washroom.
        tick(activity, R.id.llCategory, 2, 0, 2);
        assertEquals("Washroom", text(activity, R.id.tvCategorysss));
    }
}
