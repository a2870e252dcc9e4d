/*
 * Boots the Application named in the manifest under Robolectric and checks what its startup leaves
 * behind: BaseApplication must hold the app context and a Realm, and the shared OkHttpUtils client
 * must be configured.
 */
package com.priravio.app.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.priravio.app.MainApplication;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    /** The manifest's Application starts and its hooks install the database and the HTTP client. */
    @Test
    public void applicationStartsWithDatabaseAndHttpClient() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertEquals(RuntimeEnvironment.getApplication(), BaseApplication.getAppContext());
        assertNotNull(BaseApplication.getRealm());

        // The client must have 5000 ms connect and read timeouts and exactly one application
        // interceptor, so any interceptor added at startup changes this count.
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        assertEquals(5000, client.connectTimeoutMillis());
        assertEquals(5000, client.readTimeoutMillis());
        assertEquals(1, client.interceptors().size());
    }
}
