package com.priravio.app.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.bean.RankBean;
import com.priravio.app.core.callback.api.DataCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home rank list's first page, asked through ApiClient, answered by the stand-in backend and parsed. */
@RunWith(RobolectricTestRunner.class)
public class BackendRankListTest {

    @Test
    public void defaultPageArrivesRankedByTwoHourSales() throws Exception {
        StandInBackend.install();
        final List<RankBean> got = new ArrayList<>();
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals but must still record a failure.
        final Exception[] failure = new Exception[1];
        ApiClient.getDefaultPage(1, new DataCallback() {
            @Override
            public void onData(String data) {
                got.addAll(JSON.parseArray(data, RankBean.class));
            }

            @Override
            public void onFailure(int code, Exception e) {
                // A failure with no exception still becomes non-null, carrying its code, so
                // assertNull reports it.
                failure[0] = e == null ? new Exception("code " + code) : e;
            }
        });
        // Stops at the first data, the first failure or the 500th round; idling the main looper
        // delivers work posted to it.
        for (int i = 0; i < 500 && got.isEmpty() && failure[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(failure[0]);
        assertEquals(30, got.size());
        for (int i = 1; i < got.size(); i++) {
            assertTrue(got.get(i - 1).getTwoHoursSales() >= got.get(i).getTwoHoursSales());
        }
        assertTrue(got.get(0).getActualPrice() < got.get(0).getOriginalPrice());
    }
}
