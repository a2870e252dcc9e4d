/*
 * Drives WareRepository on the app's Realm. One listener is registered with loadCollected, then
 * goods keyed by sid are saved, marked, updated, cleared and deleted. Every list the listener
 * receives is copied into loads. The main looper is drained after each batch of writes, so pending
 * deliveries reach the listener before the test reads the latest one.
 */
package com.priravio.app.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.callback.SimpleListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Collect list through WareRepository on the app's Realm: saved goods are found and updated by sid,
 * the collected list is handed to the listener again after each change, and clearing empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class WareRepositoryTest {

    @Test
    public void collectedGoodsAreSavedUpdatedListedAndCleared() {
        WareRepository repository = new WareRepository();
        List<List<WareBean>> loads = new ArrayList<>();
        repository.loadCollected(new SimpleListener<WareBean>() {
            @Override
            public void onListLoaded(List<WareBean> list) {
                // A copy is stored so later assertions see the contents as they were when
                // delivered.
                loads.add(new ArrayList<>(list));
            }
        });
        repository.save(ware("1", "first"));
        repository.save(ware("2", "second"));
        // Only sid 1 is marked collected, so the latest delivered list must hold just "first".
        repository.markCollected("1", true, null);
        idle();

        // The last element of loads is the most recent delivery after the writes above.
        List<WareBean> collected = loads.get(loads.size() - 1);
        assertEquals(1, collected.size());
        assertEquals("first", collected.get(0).getSname());

        // Saving an existing sid replaces its fields instead of adding a second entry, as findWare
        // for sid 2 then shows.
        repository.save(ware("2", "second again"));
        // Updating credentials must keep the collected flag set earlier, which isCollected checks
        // below.
        repository.updateCredentials("1", "short", "", "token");
        idle();

        assertEquals("second again", repository.findWare("sid", "2").getSname());
        WareBean first = repository.findWare("sid", "1");
        assertEquals("short", first.getCrslink());
        assertEquals("token", first.getCrtoken());
        assertTrue(first.isCollected());

        // Clearing triggers one more delivery, and that latest list is empty.
        repository.clearCollected();
        idle();
        assertTrue(loads.get(loads.size() - 1).isEmpty());

        // After deleteAll, findWare finds nothing for sid 1 and returns null.
        repository.deleteAll();
        idle();
        assertNull(repository.findWare("sid", "1"));
        repository.close();
    }

    private static WareBean ware(String sid, String name) {
        WareBean ware = new WareBean();
        ware.setSid(sid);
        ware.setSname(name);
        return ware;
    }

    /**
     * Runs whatever the repository posted to the main looper, including listener deliveries.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
