/*
 * Calls ApiClient.getSuperClassify against the server set up by StandInBackend.install(), and
 * checks that HdkCatCallback hands over the first category's sub-categories from both groups, in
 * order. The reply comes back off the test thread and reaches the callback through the main
 * looper. The test therefore polls: it sleeps, then drains the Robolectric main looper, until got
 * holds something.
 */
package com.priravio.app.core.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.priravio.app.core.bean.HdkCat;
import com.priravio.app.core.bean.HdkSubCat;
import com.priravio.app.core.callback.api.HdkCatCallback;
import com.priravio.app.testing.StandInBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The category tab's call: ApiClient to the stand-in backend, parsed by HdkCatCallback. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientRoundTripTest {

    @Test
    public void superClassifyKeepsEveryGroupOfACategory() throws Exception {
        StandInBackend.install();
        List<String> got = new ArrayList<>();
        ApiClient.getSuperClassify(new HdkCatCallback() {
            @Override public void onCatList(List<HdkCat> data) {
                // Each entry is cid, main name, a space and the sub-category name, so the expected
                // string shows cid 1 four times, once per sub-category.
                for (HdkSubCat sub : data.get(0).getList()) got.add(data.get(0).getCid() + data.get(0).getMainName() + " " + sub.getSonName());
            }
            // A failure is recorded as text, so it ends the polling loop and shows up in the
            // assertion message.
            @Override public void onFailure(int errId, Exception e) { got.add("failure " + e); }
        });
        // At most 500 rounds of 10 ms, about 5 seconds; if nothing arrives, got stays empty and
        // the assertion reports "[]".
        for (int i = 0; i < 500 && got.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the server sends category 1's four sub-categories in two groups
        assertEquals("[1女装 连衣裙, 1女装 T恤, 1女装 半身裙, 1女装 外套]", got.toString());
    }
}
