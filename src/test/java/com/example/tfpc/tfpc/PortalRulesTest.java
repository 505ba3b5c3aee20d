package com.example.tfpc.tfpc;

import android.app.Activity;

import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Utility.CommonClass.PrefManager;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import org.json.JSONObject;
import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The server rules the screens rest on, asked through the app's own web service class. */
public class PortalRulesTest extends PortalTest {

    private static JSONObject call(BiConsumer<FitchDataFromJson, VolleyResponseListerner> request, Activity activity) {
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        request.accept(new FitchDataFromJson(activity, "test"), new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) {
                reply.set(response);
            }

            @Override
            public void onError(String message, String title) {
                reply.set(new JSONObject());
            }
        });
        waitFor(() -> reply.get() != null);
        return reply.get();
    }

    @Test
    public void wrongPasswordCodeAndTokenAreRefusedAndPagingEndsInAnEmptyPage() throws Exception {
        Activity home = launch();
        assertNotEquals("1", call((f, l) -> f.login(ADMIN, "wrong", l), home).getString("status"));
        String userId = call((f, l) -> f.login(ADMIN, ADMIN_PASSWORD, l), home).getJSONObject("data").getString("user_id");
        String code = server.lastCode();
        assertNotEquals("1", call((f, l) -> f.otp(userId, code.equals("000000") ? "111111" : "000000", l), home).getString("status"));
        JSONObject data = call((f, l) -> f.otp(userId, code, l), home).getJSONObject("data");

        PrefManager prefManager = new PrefManager(home);
        prefManager.setLoginDetails("not-the-token", userId, data.getString("name"), data.getString("role"));
        assertNotEquals("1", call((f, l) -> f.getTitle("1", "", l), home).getString("status"));

        prefManager.setLoginDetails(data.getString("token"), userId, data.getString("name"), data.getString("role"));
        assertEquals(10, call((f, l) -> f.getTitle("1", "", l), home).getJSONObject("data").getJSONArray("release_movies_list").length());
        JSONObject past = call((f, l) -> f.getTitle("3", "", l), home);
        assertEquals("1", past.getString("status"));
        assertEquals(0, past.getJSONObject("data").getJSONArray("release_movies_list").length());
    }
}
