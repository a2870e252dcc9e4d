/*
 * Adds nothing to DataCallback, so all handling comes from the base class unchanged.
 */
package com.priravio.app.main;

import com.priravio.app.core.callback.api.DataCallback;

class PlaceholderDataCallback extends DataCallback {
}
