/*
 * Shows SpinnerDialog over a started LoginActivity and checks its search filter, the index it
 * reports for a pick, and how it closes. show() builds one SpinnerModel per name, records every
 * pick in picked, and returns the dialog that Robolectric saw shown last.
 */
package com.e.ifazig.facilityfeedback.spinnerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e.facilityfeedback.R;
import com.e.ifazig.facilityfeedback.AppTestBase;
import com.e.ifazig.facilityfeedback.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class SpinnerDialogTest extends AppTestBase {
    private final List<String> picked = new ArrayList<>();

    private AlertDialog show(String... names) {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<SpinnerModel> items = new ArrayList<>();
        for (String name : names) {
            SpinnerModel model = new SpinnerModel();
            model.setName(name);
            items.add(model);
        }
        SpinnerDialog dialog = new SpinnerDialog(activity, items, "Location");
        // Each pick is recorded as item@position, so a test can check both what was picked and its
        // index.
        dialog.bindOnSpinerListener((item, position) -> picked.add(item + "@" + position));
        dialog.showSpinerDialog();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void typingFiltersAndThePickReportsItsIndexInTheFullList() {
        AlertDialog dialog = show("Chennai", "Bengaluru", "Mumbai", "Pune");
        ListView list = dialog.findViewById(R.id.list);
        assertEquals("Location", ((TextView) dialog.findViewById(R.id.spinerTitle)).getText().toString());
        assertEquals(4, list.getAdapter().getCount());

        ((EditText) dialog.findViewById(R.id.searchBox)).setText("mu");
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Lays the list out so the filtered row has a view to click.
        layout(list);
        list.performItemClick(list.getChildAt(0), 0, 0);

        // The pick reports 2, Mumbai's index in the full list of four, and not 0, its row in the
        // filtered list; the pick also closes the dialog.
        assertEquals(List.of("Mumbai@2"), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeDismissesWithoutAPick() {
        AlertDialog dialog = show("Chennai");
        // The close button dismisses the dialog without calling the listener.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(), picked);
    }
}
