/*
 * Calls CommonApiCalls against the test server and checks that each answer reaches the listener
 * already parsed and on the main thread. Both callbacks append to answers, so a test waits for the
 * list's size to grow and then reads the answers in the order they came.
 */
package com.e.ifazig.facilityfeedback.api;

import android.os.Looper;

import com.e.ifazig.facilityfeedback.AppTestBase;
import com.e.ifazig.facilityfeedback.api_model.BuildingApiResponse;
import com.e.ifazig.facilityfeedback.callback.CommonCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommonApiCallsTest extends AppTestBase {
    private final List<Object> answers = new ArrayList<>();

    private final CommonCallback.Listener listener = new CommonCallback.Listener() {
        @Override
        public void onSuccess(Object object) {
            // Each callback fails the test if it runs on any thread other than the main one.
            assertTrue(Looper.getMainLooper().isCurrentThread());
            answers.add(object);
        }

        @Override
        public void onFailure(String msg) {
            assertTrue(Looper.getMainLooper().isCurrentThread());
            answers.add(msg);
        }
    };

    @Test
    public void answersArriveParsedOnTheMainThread() {
        CommonApiCalls.getInstance().getBuildingDetails(RuntimeEnvironment.getApplication(), "1", "11", listener);
        // Waiting before the next call keeps answers in call order, so index 0 answers user 1 and
        // index 1 answers user 2.
        waitFor(() -> answers.size() == 1);
        CommonApiCalls.getInstance().getBuildingDetails(RuntimeEnvironment.getApplication(), "2", "11", listener);
        waitFor(() -> answers.size() == 2);

        BuildingApiResponse first = (BuildingApiResponse) answers.get(0);
        BuildingApiResponse second = (BuildingApiResponse) answers.get(1);
        assertTrue(first.getStatus());
        assertEquals("Tower B", first.getReturnData().get(1).getBuildingName());
        // A lookup that finds nothing still arrives through onSuccess, as a response with Status
        // false and a message, not through onFailure.
        assertFalse(second.getStatus());
        assertEquals("No buildings found", second.getMessage());
    }

    @Test
    public void aRefusedRequestReachesOnFailure() {
        // A body that is not JSON is refused with HTTP 400, and onFailure gets the status code and
        // reason phrase, not the text of the reply body.
        CommonApiCalls.getInstance().insertComplaint(RuntimeEnvironment.getApplication(), "not json", listener);
        waitFor(() -> answers.size() == 1);
        assertEquals("400 Bad Request", answers.get(0));
    }
}
